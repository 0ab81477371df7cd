/*
 * Concrete binding for activity_ticket, which has no layout variables. The constructor maps the
 * inflated tree into a 27-slot array, hands the views that have ids to the ActivityTicketBinding
 * constructor, and keeps the root, an unnamed LinearLayout and an included toolbar binding in
 * private fields. Its only dirty state is a single flag bit. invalidateAll sets that bit and
 * cascades to the toolbar, executeBindings clears it and runs the toolbar's bindings, and
 * hasPendingBindings reports work if either this binding or the toolbar has some. Field changes
 * never cause a rebind.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class ActivityTicketBindingImpl extends ActivityTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count: slots 0 to 3 are tagged views without ids, slot 5 is the
        // included toolbar, and slots 4 and 6 to 26 are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root, at layout index 0, includes R.layout.toolbar under the tag "toolbar", and its
        // binding is placed in slot 5 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot, so that mapBindings stores each found view at the index
        // the constructor later reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preloader, 4);
        sViewsWithIds.put(R.id.activity_ticket__gl_header, 6);
        sViewsWithIds.put(R.id.number, 7);
        sViewsWithIds.put(R.id.cost, 8);
        sViewsWithIds.put(R.id.commercial, 9);
        sViewsWithIds.put(R.id.warranty, 10);
        sViewsWithIds.put(R.id.status, 11);
        sViewsWithIds.put(R.id.created_at, 12);
        sViewsWithIds.put(R.id.activity_ticket__gl_text, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.ticket_dates, 15);
        sViewsWithIds.put(R.id.btn_cancel_ticket, 16);
        sViewsWithIds.put(R.id.performers_container, 17);
        sViewsWithIds.put(R.id.performers_header, 18);
        sViewsWithIds.put(R.id.performers_list, 19);
        sViewsWithIds.put(R.id.imageView2, 20);
        sViewsWithIds.put(R.id.activity_ticket__gl_result, 21);
        sViewsWithIds.put(R.id.closed_at, 22);
        sViewsWithIds.put(R.id.rating_star_view, 23);
        sViewsWithIds.put(R.id.btn_rate, 24);
        sViewsWithIds.put(R.id.result_type, 25);
        sViewsWithIds.put(R.id.result_text, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final ToolbarBinding mboundView01;

    public ActivityTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the array using sIncludes and
        // sViewsWithIds; the private constructor then only has to read and cast the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each index must match the tables
        // above: for example, bindings[6] is the header guideline because
        // R.id.activity_ticket__gl_header was put at 6. Slots 2 and 3 are the two tagged
        // containers without ids.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[4]
            , (com.idlestar.ratingstar.RatingStarView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, so it does not linger on
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[5];
        // Registers the toolbar as a child binding, so the toolbar's bindings run and are tracked
        // together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ticketDatesContainer.setTag(null);
        this.ticketResultContainer.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find the
        // existing binding.
        setRootTag(root);
        // Schedules the first binding pass; without it the included toolbar would not be bound
        // until something invalidated it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated explicitly as well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the included toolbar still counts.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar observes with the same lifecycle as this
        // binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields, no observed field exists whose change could request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs, so an invalidation that arrives during
            // the pass sets fresh flags instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
