/*
 * Holds the toolbar layout's title text view in a final field set by the constructor, so a screen
 * that includes the toolbar can set its title directly.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of toolbar. Included by screens with their own toolbar.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView appbarTitle;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitle = appbarTitle;
  }
}
