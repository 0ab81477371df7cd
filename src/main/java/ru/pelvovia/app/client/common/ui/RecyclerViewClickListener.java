/*
 * Click callback passing the clicked view, its bound item and its adapter position.
 */
package ru.pelvovia.app.client.common.ui;

import android.view.View;

public interface RecyclerViewClickListener<T> {
    void onClick(View view, T item, int position);
}
