/*
 * Connects the banner layout's views to typed fields. mapBindings fills four slots: the root
 * FrameLayout in slot 0 and the card, image and text in slots 1 to 3. The dirty-flag word is the
 * only binding state; invalidateAll marks it and executeBindings clears it.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.R;

/**
 * Binding for story_banner_item, as data binding generates it.
 */
public class StoryBannerItemBindingImpl extends StoryBannerItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot; a slot number here must equal the position its view takes
        // in the cast list of the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_banner, 1);
        sViewsWithIds.put(R.id.card_banner_image, 2);
        sViewsWithIds.put(R.id.card_banner_text, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StoryBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private StoryBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flags from all ones to 0x1 and schedules the first pass.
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
        // No layout variables exist, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change asks for a rebind.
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
