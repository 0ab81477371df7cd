/*
 * Abstract data-binding holder for the fragment_home layout. It exposes every view with an id,
 * including labels, menu buttons, nested containers, a RecyclerView and a NestedScrollView, as
 * public final fields. A subclass that has already found the views passes them to the protected
 * constructor, which assigns each field once. The inflate overloads create the tree under an
 * optional parent or detached, and the bind overloads wrap a tree that already exists. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads, and every path reaches ViewDataBinding keyed by R.layout.fragment_home.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountAddress;

  @NonNull
  public final TextView accountBalance;

  /**
   * Typed as a plain View, so callers get only generic View behaviour such as visibility, not a
   * widget-specific API.
   */
  @NonNull
  public final View accountInfoPreloader;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button btnAddAppeal;

  @NonNull
  public final Button btnAddReception;

  @NonNull
  public final Button btnAddTicket;

  /**
   * An ImageButton, unlike the Button fields, so it has no text of its own.
   */
  @NonNull
  public final ImageButton btnCopyAccountNumber;

  @NonNull
  public final Button btnGoToPayment;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageButton fragmentHomeBtnGoToProfileList;

  @NonNull
  public final TextView fragmentHomeLabelAccount;

  @NonNull
  public final TextView fragmentHomeLabelBalance;

  @NonNull
  public final TextView fragmentHomeLabelCompany;

  @NonNull
  public final Button fragmentHomeMenuCameras;

  @NonNull
  public final Button fragmentHomeMenuCounting;

  @NonNull
  public final Button fragmentHomeMenuNews;

  @NonNull
  public final Button fragmentHomeMenuPasses;

  @NonNull
  public final Button fragmentHomeMenuPayments;

  /**
   * This container and the wrapper fields below are exposed as layout types, so callers can change
   * their children or visibility directly.
   */
  @NonNull
  public final RelativeLayout fragmentHomeProfileContainer;

  @NonNull
  public final LinearLayout fragmentHomeUserNameWrapper;

  @NonNull
  public final CardView fragmentHomeUserPhotoWrapper;

  @NonNull
  public final ImageButton listOfficeItemBtnCall;

  /**
   * Typed as a ConstraintLayout, not a button widget, so any click handling must be attached to
   * the layout view itself.
   */
  @NonNull
  public final ConstraintLayout marketplaceCommonButton;

  @NonNull
  public final CardView marketplaceCommonButtonContainer;

  @NonNull
  public final ImageView marketplaceCommonButtonIcon;

  @NonNull
  public final ConstraintLayout marketplaceCommonButtonSubContainer;

  @NonNull
  public final TextView marketplaceCommonButtonSubtitle;

  @NonNull
  public final TextView marketplaceCommonButtonTitle;

  @NonNull
  public final LinearLayout menuCameras;

  @NonNull
  public final LinearLayout menuPasses;

  @NonNull
  public final TextView profileName;

  /**
   * A RecyclerView, so it shows nothing until a caller attaches an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView storiesBannerSliderList;

  /**
   * Typed as NestedScrollView, so scrolling happens inside this view rather than in the fragment's
   * root.
   */
  @NonNull
  public final NestedScrollView storiesModule;

  /**
   * The view parameters arrive in alphabetical field order, from accountAddress to storiesModule,
   * not in layout order, so a subclass must supply all of them in exactly this sequence or views
   * end up in the wrong fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountAddress, TextView accountBalance, View accountInfoPreloader,
      TextView accountNumber, ImageView avatar, Button btnAddAppeal, Button btnAddReception,
      Button btnAddTicket, ImageButton btnCopyAccountNumber, Button btnGoToPayment,
      TextView companyName, ImageButton fragmentHomeBtnGoToProfileList,
      TextView fragmentHomeLabelAccount, TextView fragmentHomeLabelBalance,
      TextView fragmentHomeLabelCompany, Button fragmentHomeMenuCameras,
      Button fragmentHomeMenuCounting, Button fragmentHomeMenuNews, Button fragmentHomeMenuPasses,
      Button fragmentHomeMenuPayments, RelativeLayout fragmentHomeProfileContainer,
      LinearLayout fragmentHomeUserNameWrapper, CardView fragmentHomeUserPhotoWrapper,
      ImageButton listOfficeItemBtnCall, ConstraintLayout marketplaceCommonButton,
      CardView marketplaceCommonButtonContainer, ImageView marketplaceCommonButtonIcon,
      ConstraintLayout marketplaceCommonButtonSubContainer,
      TextView marketplaceCommonButtonSubtitle, TextView marketplaceCommonButtonTitle,
      LinearLayout menuCameras, LinearLayout menuPasses, TextView profileName,
      RecyclerView storiesBannerSliderList, NestedScrollView storiesModule) {
    // ViewDataBinding receives the component, the root view and _localFieldCount, which sizes its
    // tracking of observed fields; it must be called before any fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAddress = accountAddress;
    this.accountBalance = accountBalance;
    this.accountInfoPreloader = accountInfoPreloader;
    this.accountNumber = accountNumber;
    this.avatar = avatar;
    this.btnAddAppeal = btnAddAppeal;
    this.btnAddReception = btnAddReception;
    this.btnAddTicket = btnAddTicket;
    this.btnCopyAccountNumber = btnCopyAccountNumber;
    this.btnGoToPayment = btnGoToPayment;
    this.companyName = companyName;
    this.fragmentHomeBtnGoToProfileList = fragmentHomeBtnGoToProfileList;
    this.fragmentHomeLabelAccount = fragmentHomeLabelAccount;
    this.fragmentHomeLabelBalance = fragmentHomeLabelBalance;
    this.fragmentHomeLabelCompany = fragmentHomeLabelCompany;
    this.fragmentHomeMenuCameras = fragmentHomeMenuCameras;
    this.fragmentHomeMenuCounting = fragmentHomeMenuCounting;
    this.fragmentHomeMenuNews = fragmentHomeMenuNews;
    this.fragmentHomeMenuPasses = fragmentHomeMenuPasses;
    this.fragmentHomeMenuPayments = fragmentHomeMenuPayments;
    this.fragmentHomeProfileContainer = fragmentHomeProfileContainer;
    this.fragmentHomeUserNameWrapper = fragmentHomeUserNameWrapper;
    this.fragmentHomeUserPhotoWrapper = fragmentHomeUserPhotoWrapper;
    this.listOfficeItemBtnCall = listOfficeItemBtnCall;
    this.marketplaceCommonButton = marketplaceCommonButton;
    this.marketplaceCommonButtonContainer = marketplaceCommonButtonContainer;
    this.marketplaceCommonButtonIcon = marketplaceCommonButtonIcon;
    this.marketplaceCommonButtonSubContainer = marketplaceCommonButtonSubContainer;
    this.marketplaceCommonButtonSubtitle = marketplaceCommonButtonSubtitle;
    this.marketplaceCommonButtonTitle = marketplaceCommonButtonTitle;
    this.menuCameras = menuCameras;
    this.menuPasses = menuPasses;
    this.profileName = profileName;
    this.storiesBannerSliderList = storiesBannerSliderList;
    this.storiesModule = storiesModule;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree stays
   * detached; with true, the tree is added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component reach it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which generated binding to build for the inflated tree,
    // and the result is returned typed as FragmentHomeBinding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, equivalent to a null root with attachToRoot false, so no container
   * layout parameters are applied.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it always inflates detached and differs from the overload above only by
   * taking the component directly.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from fragment_home instead of creating a new one.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the single-argument bind reaches it with DataBindingUtil's default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed down, which makes the lookup return a binding for
    // fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
