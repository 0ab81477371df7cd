/*
 * Abstract holder for one file row's views: the delete button, the error and preloader containers,
 * the file preview with its image, and the name, extension and size texts. The subclass finds the
 * views and passes them through the constructor, which keeps them in final fields. The row
 * declares no layout variables, so callers fill the views in directly.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of list_file_item. One row of the file list.
 */
public abstract class ListFileItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteFile;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView extension;

  @NonNull
  public final LinearLayout filePreview;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout preloaderContainer;

  @NonNull
  public final TextView size;

  /**
   * Parameters arrive in alphabetical order of field name, which is the same order as the slots
   * the subclass casts them from.
   */
  protected ListFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteFile, LinearLayout errorContainer, TextView extension, LinearLayout filePreview, ImageView imagePreview, TextView name, FrameLayout preloaderContainer, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteFile = btnDeleteFile;
    this.errorContainer = errorContainer;
    this.extension = extension;
    this.filePreview = filePreview;
    this.imagePreview = imagePreview;
    this.name = name;
    this.preloaderContainer = preloaderContainer;
    this.size = size;
  }
}
