/*
 * Connects the home screen's views to the typed fields of its parent binding. mapBindings fills a
 * 36-slot array, with the root ScrollView in slot 0 and the views whose ids are registered in the
 * static table in slots 1 to 35. The private constructor then casts each slot to its field's type
 * in that order. With no layout variables, the only binding state is the dirty-flag word, which
 * invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.R;

/**
 * Binding for fragment_home, as data binding generates it: no variables, 35 views by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Built once per class load and shared by every instance; mapBindings reads it to place each
     * id's view in its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids are listed in alphabetical order and numbered one after another. Adding or
        // removing a view shifts every later number, so the table, the array size passed to
        // mapBindings and the cast order must all change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_address, 1);
        sViewsWithIds.put(R.id.account_balance, 2);
        sViewsWithIds.put(R.id.account_info_preloader, 3);
        sViewsWithIds.put(R.id.account_number, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.btn_add_appeal, 6);
        sViewsWithIds.put(R.id.btn_add_reception, 7);
        sViewsWithIds.put(R.id.btn_add_ticket, 8);
        sViewsWithIds.put(R.id.btn_copy_account_number, 9);
        sViewsWithIds.put(R.id.btn_go_to_payment, 10);
        sViewsWithIds.put(R.id.company_name, 11);
        sViewsWithIds.put(R.id.fragment_home__btn_go_to_profile_list, 12);
        sViewsWithIds.put(R.id.fragment_home__label_account, 13);
        sViewsWithIds.put(R.id.fragment_home__label_balance, 14);
        sViewsWithIds.put(R.id.fragment_home__label_company, 15);
        sViewsWithIds.put(R.id.fragment_home__menu_cameras, 16);
        sViewsWithIds.put(R.id.fragment_home__menu_counting, 17);
        sViewsWithIds.put(R.id.fragment_home__menu_news, 18);
        sViewsWithIds.put(R.id.fragment_home__menu_passes, 19);
        sViewsWithIds.put(R.id.fragment_home__menu_payments, 20);
        sViewsWithIds.put(R.id.fragment_home__profile_container, 21);
        sViewsWithIds.put(R.id.fragment_home__user_name_wrapper, 22);
        sViewsWithIds.put(R.id.fragment_home__user_photo_wrapper, 23);
        sViewsWithIds.put(R.id.list_office_item_btn_call, 24);
        sViewsWithIds.put(R.id.marketplace_common_button, 25);
        sViewsWithIds.put(R.id.marketplace_common_button_container, 26);
        sViewsWithIds.put(R.id.marketplace_common_button_icon, 27);
        sViewsWithIds.put(R.id.marketplace_common_button_sub_container, 28);
        sViewsWithIds.put(R.id.marketplace_common_button_subtitle, 29);
        sViewsWithIds.put(R.id.marketplace_common_button_title, 30);
        sViewsWithIds.put(R.id.menu_cameras, 31);
        sViewsWithIds.put(R.id.menu_passes, 32);
        sViewsWithIds.put(R.id.profile_name, 33);
        sViewsWithIds.put(R.id.stories_banner_slider_list, 34);
        sViewsWithIds.put(R.id.stories_module, 35);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one slot for the root plus the 35 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, not by id: slot 3 is a plain View and slot 35 a NestedScrollView,
        // while the root in slot 0 is a ScrollView. If a view's type in the layout no longer
        // matches its cast, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is reset to null once its view has been taken from slot 0.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be found from
        // the view.
        setRootTag(root);
        // Narrows the all-ones start value to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 instead of OR-ing, since there is only one bit to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same monitor as the writers, so a flag set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist; the id and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so a pass only resets the flags, after which
        // hasPendingBindings answers false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
