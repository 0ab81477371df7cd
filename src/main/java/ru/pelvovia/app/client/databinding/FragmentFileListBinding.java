/*
 * Abstract holder for the file-list layout's views (the upload button, the list and its container)
 * plus the model variable. A subclass supplies setModel and passes the views it has found in
 * through the constructor, which stores each one once in a final field.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.pelvovia.app.client.common.ui.files.display.FileListViewModel;

/**
 * Typed access to the views of fragment_file_list. The model is the list's FileListViewModel.
 */
public abstract class FragmentFileListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final LinearLayout fileListContainer;

  /**
   * Stays null until setModel is called.
   */
  @Nullable
  protected FileListViewModel mModel;

  protected FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, RecyclerView fileList, LinearLayout fileListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.fileList = fileList;
    this.fileListContainer = fileListContainer;
  }

  public abstract void setModel(@Nullable FileListViewModel model);
}
