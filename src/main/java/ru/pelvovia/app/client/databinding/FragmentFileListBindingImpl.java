/*
 * Wires the file-list layout to its typed fields and records model changes as dirty bits. setModel
 * stores the model, sets bit 0x1 and asks for a rebind, while invalidateAll sets only bit 0x2.
 * executeBindings clears all bits without touching any view.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.common.ui.files.display.FileListViewModel;

import ru.pelvovia.app.client.R;

/**
 * Binding for fragment_file_list, as data binding generates it.
 * The model variable is held for the layout; no view expression reads it.
 */
public class FragmentFileListBindingImpl extends FragmentFileListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_upload, 1);
        sViewsWithIds.put(R.id.file_list, 2);
        sViewsWithIds.put(R.id.file_list_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root LinearLayout, 1 to 3 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flags of 0x1 after setModel become 0x2, which still
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches by type and ignores variableId, so any FileListViewModel is taken as the model;
        // any other value, null included, returns false.
        if (variable instanceof FileListViewModel) {
            setModel((FileListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable FileListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs so that an invalidate bit already pending survives: 0x2 becomes 0x3. The lock
            // guards the flags against concurrent reads in hasPendingBindings and executeBindings.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
