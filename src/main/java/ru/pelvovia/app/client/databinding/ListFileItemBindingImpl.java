/*
 * Connects the file row layout's nine views to typed fields: the root FrameLayout sits in slot 0
 * and the eight id-registered views in slots 1 to 8. The only state is the dirty-flag word.
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, since the row
 * binds no expressions.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.R;

/**
 * Binding for list_file_item, as data binding generates it.
 */
public class ListFileItemBindingImpl extends ListFileItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the parameter order of the parent constructor; a number that points
        // at the wrong slot would cast a view to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete_file, 1);
        sViewsWithIds.put(R.id.error_container, 2);
        sViewsWithIds.put(R.id.extension, 3);
        sViewsWithIds.put(R.id.file_preview, 4);
        sViewsWithIds.put(R.id.image_preview, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.preloader_container, 7);
        sViewsWithIds.put(R.id.size, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above; the null argument passes no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ListFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs in the constructor, so a freshly inflated row already reports a pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The row has no variables; the call stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all bits in one assignment; the lock keeps this from interleaving with
            // invalidateAll on another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
