/*
 * Item decoration that converts two dimension resources to pixels once, then sets each item's left
 * and right offsets from its position.
 */
package ru.pelvovia.app.client.common.ui.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal list: the outer margin before the first and after the last item, the
 * inner margin between items.
 */
public class HorizontalListDecoration extends RecyclerView.ItemDecoration {
    private final int outer;
    private final int inner;

    public HorizontalListDecoration(Context context, @DimenRes int outerMargin, @DimenRes int innerMargin) {
        this.outer = context.getResources().getDimensionPixelSize(outerMargin);
        this.inner = context.getResources().getDimensionPixelSize(innerMargin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // NO_POSITION (-1), as while an item is being removed, gets the inner left offset and no
        // right offset.
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? outer : inner;
        // With three items: position 0 gets outer/0, 1 gets inner/0, 2 gets inner/outer; a single
        // item gets outer on both sides.
        outRect.right = position == state.getItemCount() - 1 ? outer : 0;
    }
}
