/*
 * Maps layout resource ids and view tags to binding objects for 91 layouts, and maps binding
 * variable ids to their names. A static SparseIntArray turns each R.layout id into a dense
 * internal number from 1 to 91. getDataBinder checks the view's tag, then picks one of two switch
 * methods by blocks of 50, and that method builds the matching BindingImpl from the component and
 * view. getLayoutId goes the other way, from tag string to R.layout id, through a HashMap.
 * convertBrIdToString reads a 16-entry id-to-name table; both nested tables are filled only on
 * first use, and collectDependencies returns one library mapper.
 */
package ru.pelvovia.app.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.pelvovia.app.client.databinding.ActivityAddAppealBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAddMeterValueBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAddPassBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAddProfileBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAddReceptionRecordBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAddTicketBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAppealBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityBankInfoBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityCompanyAutocompleteBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityCompanyProfileBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityDevicesListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityErrorBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityGalleryBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityInitPaymentBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityLoginBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityMeterValuesBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityNewsBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityNewsListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityNewsViewBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityOfficesBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityPassesListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityPasswordRestoreBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityPaymentListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityPeriodReceiptListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityProfileBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityProfileListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityPsbPaymentFormBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityReceiptListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityRegistrationBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityTicketBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityViewDeviceBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityViewStoryBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentAccommodationBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentAddReceptionRecordStepFirstBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentAddReceptionRecordStepSecondBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentAppealListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentAppealRateFormBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentCategoryListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentCommonNewsBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentCompanyNewsBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentFavoritesListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentFileListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentHomeBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentMeterListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentNoticesBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentOrderCreateBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentOrderHistoryListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentOrderRateFormBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentPasswordChangeFormBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentPerformerInfoBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentPhoneChangeFormBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentProductDetailsBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentProductListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentReceptionListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepFirstBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepSecondBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepThirdBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentReviewAppealFormBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentReviewListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentTicketListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentTicketRateFormBindingImpl;
import ru.pelvovia.app.client.databinding.ListActionButtonItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListAppealItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListAutocompleteItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListCategoryItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListDeviceItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListFavoriteRemovedItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListFileItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListMeterItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListMeterValueItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListNewsItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListOfficeItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListOrderHistoryItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListPassItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListPaymentItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListPerformerItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListProductItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListProfileItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReceiptItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReceiptMonthItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReceiptYearItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReceptionItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReceptionOfficeItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReviewItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListSearchItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListStringItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListSubcategoryItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListTicketItemBindingImpl;
import ru.pelvovia.app.client.databinding.SheetPickFileBindingImpl;
import ru.pelvovia.app.client.databinding.StoryBannerItemBindingImpl;
import ru.pelvovia.app.client.databinding.ToolbarBindingImpl;

/**
 * The class has no instance fields, and every table it reads is static and filled once when its
 * class is initialized. Any number of instances therefore share the same lookups, and creating one
 * costs nothing beyond the object itself.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any result not above 0 as an unknown layout. The numbers run without gaps
   * so that (n - 1) / 50 puts each into a block: 1 to 50 into block 0 and 51 to 91 into block 1.
   */
  private static final int LAYOUT_ACTIVITYADDAPPEAL = 1;

  private static final int LAYOUT_ACTIVITYADDMETERVALUE = 2;

  private static final int LAYOUT_ACTIVITYADDPASS = 3;

  private static final int LAYOUT_ACTIVITYADDPROFILE = 4;

  private static final int LAYOUT_ACTIVITYADDRECEPTIONRECORD = 5;

  private static final int LAYOUT_ACTIVITYADDTICKET = 6;

  private static final int LAYOUT_ACTIVITYAPPEAL = 7;

  private static final int LAYOUT_ACTIVITYBANKINFO = 8;

  private static final int LAYOUT_ACTIVITYCOMPANYAUTOCOMPLETE = 9;

  private static final int LAYOUT_ACTIVITYCOMPANYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYDEVICESLIST = 11;

  private static final int LAYOUT_ACTIVITYERROR = 12;

  private static final int LAYOUT_ACTIVITYGALLERY = 13;

  private static final int LAYOUT_ACTIVITYINITPAYMENT = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMETERVALUES = 16;

  private static final int LAYOUT_ACTIVITYNEWS = 17;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 18;

  private static final int LAYOUT_ACTIVITYNEWSVIEW = 19;

  private static final int LAYOUT_ACTIVITYOFFICES = 20;

  private static final int LAYOUT_ACTIVITYPASSESLIST = 21;

  private static final int LAYOUT_ACTIVITYPASSWORDRESTORE = 22;

  private static final int LAYOUT_ACTIVITYPAYMENTLIST = 23;

  private static final int LAYOUT_ACTIVITYPERIODRECEIPTLIST = 24;

  private static final int LAYOUT_ACTIVITYPROFILE = 25;

  private static final int LAYOUT_ACTIVITYPROFILELIST = 26;

  private static final int LAYOUT_ACTIVITYPSBPAYMENTFORM = 27;

  private static final int LAYOUT_ACTIVITYRECEIPTLIST = 28;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 29;

  private static final int LAYOUT_ACTIVITYTICKET = 30;

  private static final int LAYOUT_ACTIVITYVIEWDEVICE = 31;

  /**
   * Activity layouts take 1 to 32. Fragment layouts follow from 33 to 61, list item layouts take
   * 62 to 88, and the last three layouts take 89 to 91.
   */
  private static final int LAYOUT_ACTIVITYVIEWSTORY = 32;

  /**
   * 33 starts the fragment numbers and is still below 50, so this layout and the fragments after
   * it up to 50 are handled in the first switch method.
   */
  private static final int LAYOUT_FRAGMENTACCOMMODATION = 33;

  private static final int LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPFIRST = 34;

  private static final int LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPSECOND = 35;

  private static final int LAYOUT_FRAGMENTAPPEALLIST = 36;

  private static final int LAYOUT_FRAGMENTAPPEALRATEFORM = 37;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 38;

  private static final int LAYOUT_FRAGMENTCOMMONNEWS = 39;

  private static final int LAYOUT_FRAGMENTCOMPANYNEWS = 40;

  private static final int LAYOUT_FRAGMENTFAVORITESLIST = 41;

  private static final int LAYOUT_FRAGMENTFILELIST = 42;

  private static final int LAYOUT_FRAGMENTHOME = 43;

  private static final int LAYOUT_FRAGMENTMETERLIST = 44;

  private static final int LAYOUT_FRAGMENTNOTICES = 45;

  private static final int LAYOUT_FRAGMENTORDERCREATE = 46;

  private static final int LAYOUT_FRAGMENTORDERHISTORYLIST = 47;

  private static final int LAYOUT_FRAGMENTORDERRATEFORM = 48;

  private static final int LAYOUT_FRAGMENTPASSWORDCHANGEFORM = 49;

  /**
   * 50 is the last number in block 0, since (50 - 1) / 50 = 0. Its case must therefore live in
   * internalGetViewDataBinding0, and it is the last case there.
   */
  private static final int LAYOUT_FRAGMENTPERFORMERINFO = 50;

  /**
   * 51 opens block 1, since (51 - 1) / 50 = 1. If a case sat in the other switch method than its
   * number selects, dispatch would reach a switch without it and return null.
   */
  private static final int LAYOUT_FRAGMENTPHONECHANGEFORM = 51;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 52;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 53;

  private static final int LAYOUT_FRAGMENTRECEPTIONLIST = 54;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSTEPFIRST = 55;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSTEPSECOND = 56;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSTEPTHIRD = 57;

  private static final int LAYOUT_FRAGMENTREVIEWAPPEALFORM = 58;

  private static final int LAYOUT_FRAGMENTREVIEWLIST = 59;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 60;

  private static final int LAYOUT_FRAGMENTTICKETRATEFORM = 61;

  /**
   * List item layouts begin at 62, which is inside block 1, so every list item binding is built by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTACTIONBUTTONITEM = 62;

  private static final int LAYOUT_LISTAPPEALITEM = 63;

  private static final int LAYOUT_LISTAUTOCOMPLETEITEM = 64;

  private static final int LAYOUT_LISTCATEGORYITEM = 65;

  private static final int LAYOUT_LISTDEVICEITEM = 66;

  private static final int LAYOUT_LISTFAVORITEREMOVEDITEM = 67;

  private static final int LAYOUT_LISTFILEITEM = 68;

  private static final int LAYOUT_LISTMETERITEM = 69;

  private static final int LAYOUT_LISTMETERVALUEITEM = 70;

  private static final int LAYOUT_LISTNEWSITEM = 71;

  private static final int LAYOUT_LISTOFFICEITEM = 72;

  private static final int LAYOUT_LISTORDERHISTORYITEM = 73;

  private static final int LAYOUT_LISTPASSITEM = 74;

  private static final int LAYOUT_LISTPAYMENTITEM = 75;

  private static final int LAYOUT_LISTPERFORMERITEM = 76;

  private static final int LAYOUT_LISTPRODUCTITEM = 77;

  private static final int LAYOUT_LISTPROFILEITEM = 78;

  private static final int LAYOUT_LISTRECEIPTITEM = 79;

  private static final int LAYOUT_LISTRECEIPTMONTHITEM = 80;

  private static final int LAYOUT_LISTRECEIPTYEARITEM = 81;

  private static final int LAYOUT_LISTRECEPTIONITEM = 82;

  private static final int LAYOUT_LISTRECEPTIONOFFICEITEM = 83;

  private static final int LAYOUT_LISTREVIEWITEM = 84;

  private static final int LAYOUT_LISTSEARCHITEM = 85;

  private static final int LAYOUT_LISTSTRINGITEM = 86;

  private static final int LAYOUT_LISTSUBCATEGORYITEM = 87;

  private static final int LAYOUT_LISTTICKETITEM = 88;

  private static final int LAYOUT_SHEETPICKFILE = 89;

  private static final int LAYOUT_STORYBANNERITEM = 90;

  /**
   * 91 is the highest number and matches the capacity given to both INTERNAL_LAYOUT_ID_LOOKUP and
   * the HashMap in InnerLayoutIdLookup. A layout numbered 101 or more would compute block 2, which
   * the dispatch switch has no case for, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_TOOLBAR = 91;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. Each layout needs
   * exactly one put here: if a layout is missing from this table, getDataBinder returns null for
   * it even when its case exists in a switch method. A capacity of 91 matches the number of
   * entries, so the puts below do not grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

  static {
    // The static block runs once when the class is initialized, before any method can read the
    // table. SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
    // these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_appeal, LAYOUT_ACTIVITYADDAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_meter_value, LAYOUT_ACTIVITYADDMETERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_pass, LAYOUT_ACTIVITYADDPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_profile, LAYOUT_ACTIVITYADDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_reception_record, LAYOUT_ACTIVITYADDRECEPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_ticket, LAYOUT_ACTIVITYADDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_appeal, LAYOUT_ACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_bank_info, LAYOUT_ACTIVITYBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_company_autocomplete, LAYOUT_ACTIVITYCOMPANYAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_company_profile, LAYOUT_ACTIVITYCOMPANYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_devices_list, LAYOUT_ACTIVITYDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_init_payment, LAYOUT_ACTIVITYINITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_meter_values, LAYOUT_ACTIVITYMETERVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_news_view, LAYOUT_ACTIVITYNEWSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_offices, LAYOUT_ACTIVITYOFFICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_passes_list, LAYOUT_ACTIVITYPASSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_password_restore, LAYOUT_ACTIVITYPASSWORDRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_payment_list, LAYOUT_ACTIVITYPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_period_receipt_list, LAYOUT_ACTIVITYPERIODRECEIPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_profile_list, LAYOUT_ACTIVITYPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_psb_payment_form, LAYOUT_ACTIVITYPSBPAYMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_receipt_list, LAYOUT_ACTIVITYRECEIPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_view_device, LAYOUT_ACTIVITYVIEWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_view_story, LAYOUT_ACTIVITYVIEWSTORY);
    // Fragment entries start here with internal number 33. Each resource id is paired with the
    // constant of the same layout name, and that constant is the number its switch case tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_accommodation, LAYOUT_FRAGMENTACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_add_reception_record_step_first, LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_add_reception_record_step_second, LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_appeal_list, LAYOUT_FRAGMENTAPPEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_appeal_rate_form, LAYOUT_FRAGMENTAPPEALRATEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_common_news, LAYOUT_FRAGMENTCOMMONNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_company_news, LAYOUT_FRAGMENTCOMPANYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_favorites_list, LAYOUT_FRAGMENTFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_meter_list, LAYOUT_FRAGMENTMETERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_notices, LAYOUT_FRAGMENTNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_order_create, LAYOUT_FRAGMENTORDERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_order_history_list, LAYOUT_FRAGMENTORDERHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_order_rate_form, LAYOUT_FRAGMENTORDERRATEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_password_change_form, LAYOUT_FRAGMENTPASSWORDCHANGEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_performer_info, LAYOUT_FRAGMENTPERFORMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_phone_change_form, LAYOUT_FRAGMENTPHONECHANGEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_reception_list, LAYOUT_FRAGMENTRECEPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_registration_step_first, LAYOUT_FRAGMENTREGISTRATIONSTEPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_registration_step_second, LAYOUT_FRAGMENTREGISTRATIONSTEPSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_registration_step_third, LAYOUT_FRAGMENTREGISTRATIONSTEPTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_review_appeal_form, LAYOUT_FRAGMENTREVIEWAPPEALFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_review_list, LAYOUT_FRAGMENTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_ticket_rate_form, LAYOUT_FRAGMENTTICKETRATEFORM);
    // List item entries start here with internal number 62. From this line on, every value
    // dispatches to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_action_button_item, LAYOUT_LISTACTIONBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_appeal_item, LAYOUT_LISTAPPEALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_autocomplete_item, LAYOUT_LISTAUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_category_item, LAYOUT_LISTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_device_item, LAYOUT_LISTDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_favorite_removed_item, LAYOUT_LISTFAVORITEREMOVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_file_item, LAYOUT_LISTFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_meter_item, LAYOUT_LISTMETERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_meter_value_item, LAYOUT_LISTMETERVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_news_item, LAYOUT_LISTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_office_item, LAYOUT_LISTOFFICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_order_history_item, LAYOUT_LISTORDERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_pass_item, LAYOUT_LISTPASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_payment_item, LAYOUT_LISTPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_performer_item, LAYOUT_LISTPERFORMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_product_item, LAYOUT_LISTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_profile_item, LAYOUT_LISTPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_receipt_item, LAYOUT_LISTRECEIPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_receipt_month_item, LAYOUT_LISTRECEIPTMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_receipt_year_item, LAYOUT_LISTRECEIPTYEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_reception_item, LAYOUT_LISTRECEPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_reception_office_item, LAYOUT_LISTRECEPTIONOFFICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_review_item, LAYOUT_LISTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_search_item, LAYOUT_LISTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_string_item, LAYOUT_LISTSTRINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_subcategory_item, LAYOUT_LISTSUBCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_ticket_item, LAYOUT_LISTTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.sheet_pick_file, LAYOUT_SHEETPICKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.story_banner_item, LAYOUT_STORYBANNERITEM);
    // This is the last entry. The table now holds 91 pairs, and each internal number from 1 to 91
    // is used exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Handles internal numbers 1 to 50. For each one, the tag must equal the exact string
   * "layout/<name>_0" for that layout. A match constructs that layout's binding class from the
   * given component and view. Any other tag throws IllegalArgumentException naming the layout and
   * echoing the tag received. Because equals is called on the string literal, a tag of another
   * type, such as an Integer, simply fails to match rather than causing a cast error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not the resource id. Passing
    // the R.layout value here instead would not select the intended case.
    switch(internalId) {
      case LAYOUT_ACTIVITYADDAPPEAL: {
        // The whole string, including the _0 suffix, must match. For example, a view tagged
        // "layout/activity_add_appeal_0" yields an ActivityAddAppealBindingImpl, while
        // "layout/activity_add_appeal_1" or "activity_add_appeal_0" falls to the throw below.
        if ("layout/activity_add_appeal_0".equals(tag)) {
          return new ActivityAddAppealBindingImpl(component, view);
        }
        // Throwing here instead of returning null reports that the layout id and the view
        // disagree: the id selected activity_add_appeal, but the tag named something else. The
        // message includes the received tag's string form.
        throw new IllegalArgumentException("The tag for activity_add_appeal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDMETERVALUE: {
        if ("layout/activity_add_meter_value_0".equals(tag)) {
          return new ActivityAddMeterValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_meter_value is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDPASS: {
        if ("layout/activity_add_pass_0".equals(tag)) {
          return new ActivityAddPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_pass is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDPROFILE: {
        if ("layout/activity_add_profile_0".equals(tag)) {
          return new ActivityAddProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDRECEPTIONRECORD: {
        if ("layout/activity_add_reception_record_0".equals(tag)) {
          return new ActivityAddReceptionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_reception_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDTICKET: {
        if ("layout/activity_add_ticket_0".equals(tag)) {
          return new ActivityAddTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ticket is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAPPEAL: {
        if ("layout/activity_appeal_0".equals(tag)) {
          return new ActivityAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBANKINFO: {
        if ("layout/activity_bank_info_0".equals(tag)) {
          return new ActivityBankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMPANYAUTOCOMPLETE: {
        if ("layout/activity_company_autocomplete_0".equals(tag)) {
          return new ActivityCompanyAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_autocomplete is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMPANYPROFILE: {
        if ("layout/activity_company_profile_0".equals(tag)) {
          return new ActivityCompanyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEVICESLIST: {
        if ("layout/activity_devices_list_0".equals(tag)) {
          return new ActivityDevicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devices_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINITPAYMENT: {
        if ("layout/activity_init_payment_0".equals(tag)) {
          return new ActivityInitPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMETERVALUES: {
        if ("layout/activity_meter_values_0".equals(tag)) {
          return new ActivityMeterValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_values is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWSLIST: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new ActivityNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWSVIEW: {
        if ("layout/activity_news_view_0".equals(tag)) {
          return new ActivityNewsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOFFICES: {
        if ("layout/activity_offices_0".equals(tag)) {
          return new ActivityOfficesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offices is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPASSESLIST: {
        if ("layout/activity_passes_list_0".equals(tag)) {
          return new ActivityPassesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passes_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPASSWORDRESTORE: {
        if ("layout/activity_password_restore_0".equals(tag)) {
          return new ActivityPasswordRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_restore is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYMENTLIST: {
        if ("layout/activity_payment_list_0".equals(tag)) {
          return new ActivityPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERIODRECEIPTLIST: {
        if ("layout/activity_period_receipt_list_0".equals(tag)) {
          return new ActivityPeriodReceiptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_period_receipt_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFILELIST: {
        if ("layout/activity_profile_list_0".equals(tag)) {
          return new ActivityProfileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPSBPAYMENTFORM: {
        if ("layout/activity_psb_payment_form_0".equals(tag)) {
          return new ActivityPsbPaymentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_psb_payment_form is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRECEIPTLIST: {
        if ("layout/activity_receipt_list_0".equals(tag)) {
          return new ActivityReceiptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTICKET: {
        if ("layout/activity_ticket_0".equals(tag)) {
          return new ActivityTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIEWDEVICE: {
        if ("layout/activity_view_device_0".equals(tag)) {
          return new ActivityViewDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIEWSTORY: {
        if ("layout/activity_view_story_0".equals(tag)) {
          return new ActivityViewStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_story is invalid. Received: " + tag);
      }
      // This is the first fragment case, number 33. Fragment layouts use the same tag rule as
      // activity layouts, so the fragment's view must carry "layout/fragment_accommodation_0".
      case LAYOUT_FRAGMENTACCOMMODATION: {
        if ("layout/fragment_accommodation_0".equals(tag)) {
          return new FragmentAccommodationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accommodation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPFIRST: {
        if ("layout/fragment_add_reception_record_step_first_0".equals(tag)) {
          return new FragmentAddReceptionRecordStepFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_reception_record_step_first is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPSECOND: {
        if ("layout/fragment_add_reception_record_step_second_0".equals(tag)) {
          return new FragmentAddReceptionRecordStepSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_reception_record_step_second is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPEALLIST: {
        if ("layout/fragment_appeal_list_0".equals(tag)) {
          return new FragmentAppealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appeal_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPEALRATEFORM: {
        if ("layout/fragment_appeal_rate_form_0".equals(tag)) {
          return new FragmentAppealRateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appeal_rate_form is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCATEGORYLIST: {
        if ("layout/fragment_category_list_0".equals(tag)) {
          return new FragmentCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMONNEWS: {
        if ("layout/fragment_common_news_0".equals(tag)) {
          return new FragmentCommonNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_news is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMPANYNEWS: {
        if ("layout/fragment_company_news_0".equals(tag)) {
          return new FragmentCompanyNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_news is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFAVORITESLIST: {
        if ("layout/fragment_favorites_list_0".equals(tag)) {
          return new FragmentFavoritesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFILELIST: {
        if ("layout/fragment_file_list_0".equals(tag)) {
          return new FragmentFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMETERLIST: {
        if ("layout/fragment_meter_list_0".equals(tag)) {
          return new FragmentMeterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTICES: {
        if ("layout/fragment_notices_0".equals(tag)) {
          return new FragmentNoticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notices is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERCREATE: {
        if ("layout/fragment_order_create_0".equals(tag)) {
          return new FragmentOrderCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_create is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERHISTORYLIST: {
        if ("layout/fragment_order_history_list_0".equals(tag)) {
          return new FragmentOrderHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERRATEFORM: {
        if ("layout/fragment_order_rate_form_0".equals(tag)) {
          return new FragmentOrderRateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_rate_form is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPASSWORDCHANGEFORM: {
        if ("layout/fragment_password_change_form_0".equals(tag)) {
          return new FragmentPasswordChangeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_change_form is invalid. Received: " + tag);
      }
      // This is the last case of block 0 and pairs with LAYOUT_FRAGMENTPERFORMERINFO = 50. A case
      // added after it with a number above 50 would never be reached from getDataBinder.
      case LAYOUT_FRAGMENTPERFORMERINFO: {
        if ("layout/fragment_performer_info_0".equals(tag)) {
          return new FragmentPerformerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_performer_info is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder sends only 1 to 50 here, and
    // each of those has a case, so calls from that method never reach this line.
    return null;
  }

  /**
   * Applies the same tag check and construction as block 0, for internal numbers 51 to 91. These
   * are the remaining fragment layouts, all list item layouts, and the sheet, story banner and
   * toolbar layouts. Each case either returns a new binding or throws IllegalArgumentException,
   * and a number not listed returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only numbers 51 to 91 have cases here. A number from block 0 sent to this method would fall
    // through to the null return.
    switch(internalId) {
      // This is the first case of block 1, number 51, the smallest value for which (n - 1) / 50
      // equals 1.
      case LAYOUT_FRAGMENTPHONECHANGEFORM: {
        if ("layout/fragment_phone_change_form_0".equals(tag)) {
          return new FragmentPhoneChangeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_change_form is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTDETAILS: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECEPTIONLIST: {
        if ("layout/fragment_reception_list_0".equals(tag)) {
          return new FragmentReceptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reception_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTRATIONSTEPFIRST: {
        if ("layout/fragment_registration_step_first_0".equals(tag)) {
          return new FragmentRegistrationStepFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_step_first is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTRATIONSTEPSECOND: {
        if ("layout/fragment_registration_step_second_0".equals(tag)) {
          return new FragmentRegistrationStepSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_step_second is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTRATIONSTEPTHIRD: {
        if ("layout/fragment_registration_step_third_0".equals(tag)) {
          return new FragmentRegistrationStepThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_step_third is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREVIEWAPPEALFORM: {
        if ("layout/fragment_review_appeal_form_0".equals(tag)) {
          return new FragmentReviewAppealFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_appeal_form is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREVIEWLIST: {
        if ("layout/fragment_review_list_0".equals(tag)) {
          return new FragmentReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTICKETLIST: {
        if ("layout/fragment_ticket_list_0".equals(tag)) {
          return new FragmentTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTICKETRATEFORM: {
        if ("layout/fragment_ticket_rate_form_0".equals(tag)) {
          return new FragmentTicketRateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_rate_form is invalid. Received: " + tag);
      }
      // This is the first list item case, number 62. List item bindings are checked the same way,
      // so each item view passed in must carry its own "layout/list_..._0" tag, or this case
      // throws.
      case LAYOUT_LISTACTIONBUTTONITEM: {
        if ("layout/list_action_button_item_0".equals(tag)) {
          return new ListActionButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_action_button_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTAPPEALITEM: {
        if ("layout/list_appeal_item_0".equals(tag)) {
          return new ListAppealItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_appeal_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTAUTOCOMPLETEITEM: {
        if ("layout/list_autocomplete_item_0".equals(tag)) {
          return new ListAutocompleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_autocomplete_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTCATEGORYITEM: {
        if ("layout/list_category_item_0".equals(tag)) {
          return new ListCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_category_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTDEVICEITEM: {
        if ("layout/list_device_item_0".equals(tag)) {
          return new ListDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_device_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTFAVORITEREMOVEDITEM: {
        if ("layout/list_favorite_removed_item_0".equals(tag)) {
          return new ListFavoriteRemovedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_favorite_removed_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTFILEITEM: {
        if ("layout/list_file_item_0".equals(tag)) {
          return new ListFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_file_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTMETERITEM: {
        if ("layout/list_meter_item_0".equals(tag)) {
          return new ListMeterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_meter_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTMETERVALUEITEM: {
        if ("layout/list_meter_value_item_0".equals(tag)) {
          return new ListMeterValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_meter_value_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTNEWSITEM: {
        if ("layout/list_news_item_0".equals(tag)) {
          return new ListNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_news_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTOFFICEITEM: {
        if ("layout/list_office_item_0".equals(tag)) {
          return new ListOfficeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_office_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTORDERHISTORYITEM: {
        if ("layout/list_order_history_item_0".equals(tag)) {
          return new ListOrderHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_order_history_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTPASSITEM: {
        if ("layout/list_pass_item_0".equals(tag)) {
          return new ListPassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_pass_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTPAYMENTITEM: {
        if ("layout/list_payment_item_0".equals(tag)) {
          return new ListPaymentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_payment_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTPERFORMERITEM: {
        if ("layout/list_performer_item_0".equals(tag)) {
          return new ListPerformerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_performer_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTPRODUCTITEM: {
        if ("layout/list_product_item_0".equals(tag)) {
          return new ListProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_product_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTPROFILEITEM: {
        if ("layout/list_profile_item_0".equals(tag)) {
          return new ListProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_profile_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTRECEIPTITEM: {
        if ("layout/list_receipt_item_0".equals(tag)) {
          return new ListReceiptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_receipt_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTRECEIPTMONTHITEM: {
        if ("layout/list_receipt_month_item_0".equals(tag)) {
          return new ListReceiptMonthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_receipt_month_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTRECEIPTYEARITEM: {
        if ("layout/list_receipt_year_item_0".equals(tag)) {
          return new ListReceiptYearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_receipt_year_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTRECEPTIONITEM: {
        if ("layout/list_reception_item_0".equals(tag)) {
          return new ListReceptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reception_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTRECEPTIONOFFICEITEM: {
        if ("layout/list_reception_office_item_0".equals(tag)) {
          return new ListReceptionOfficeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reception_office_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTREVIEWITEM: {
        if ("layout/list_review_item_0".equals(tag)) {
          return new ListReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_review_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTSEARCHITEM: {
        if ("layout/list_search_item_0".equals(tag)) {
          return new ListSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTSTRINGITEM: {
        if ("layout/list_string_item_0".equals(tag)) {
          return new ListStringItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_string_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTSUBCATEGORYITEM: {
        if ("layout/list_subcategory_item_0".equals(tag)) {
          return new ListSubcategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_subcategory_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTTICKETITEM: {
        if ("layout/list_ticket_item_0".equals(tag)) {
          return new ListTicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_ticket_item is invalid. Received: " + tag);
      }
      // Numbers 89 to 91 cover the three layouts that are neither activity, fragment nor list item
      // layouts. Their tags follow the same "layout/<name>_0" form.
      case LAYOUT_SHEETPICKFILE: {
        if ("layout/sheet_pick_file_0".equals(tag)) {
          return new SheetPickFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_pick_file is invalid. Received: " + tag);
      }
      case LAYOUT_STORYBANNERITEM: {
        if ("layout/story_banner_item_0".equals(tag)) {
          return new StoryBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_banner_item is invalid. Received: " + tag);
      }
      // This is the last case, number 91, the highest internal number. (91 - 1) / 50 = 1 keeps it
      // in this method.
      case LAYOUT_TOOLBAR: {
        // Here the layout name is just toolbar, so the expected tag is "layout/toolbar_0".
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder sends only 51 to 91
    // here, and all of them have cases.
    return null;
  }

  /**
   * Converts the resource id to an internal number, requires a tag on the view, then picks the
   * block method. For example, R.layout.toolbar maps to 91, and (91 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 checks the tag against "layout/toolbar_0" and returns a
   * ToolbarBindingImpl. For a resource id not in the table, get returns 0 and the method returns
   * null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table gives 0, which fails the test below and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so a view for an unlisted
      // layout needs no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before dispatch with a RuntimeException, not the per-layout
        // IllegalArgumentException. The two different messages tell a missing tag apart from a
        // wrong one.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method
      switch ((localizedLayoutId - 1) / 50) {
        // For example, LAYOUT_ACTIVITYLOGIN = 15 gives (15 - 1) / 50 = 0 and lands here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // For example, LAYOUT_LISTNEWSITEM = 71 gives (71 - 1) / 50 = 1 and lands here.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, or for an internal number
    // whose block has no case in the switch above.
    return null;
  }

  /**
   * Handles the form that takes an array of views. A null or empty array returns null at once, so
   * views[0] is never read out of range. For a listed layout, the first view's tag must be
   * non-null or a RuntimeException is thrown. Every path that does not throw returns null, and no
   * binding is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The resource id is looked up in the same way as in the single-view form. An unlisted id
    // gives 0, and the tag is not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a listed layout with a tagged first view and an unlisted layout end here with null.
    return null;
  }

  /**
   * Reverses the main path, turning a tag string such as "layout/activity_login_0" into
   * R.layout.activity_login. A null tag returns 0 before the lookup class is touched, so that call
   * does not trigger InnerLayoutIdLookup's initialization.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, which
    // fills the HashMap. The JVM runs a class initializer once, even when several threads reach
    // this line together. Tags are matched exactly, so any difference in case or suffix misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in the map gives null, which is turned into 0 here so that null is never
    // unboxed. 0 is the not-found result, the same value this mapper uses for an unknown layout
    // elsewhere.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id, for example 14 gives "viewModel" and 0
   * gives "_all". An id outside 0 to 15 is not in the SparseArray, whose get then returns null,
   * and that null is returned unchanged with no default string.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call of this method initializes InnerBrLookup and fills its table; later calls
    // only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new mapper instance, so a caller that
   * changes the returned list does not affect later calls. The capacity of 1 matches the single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl, in another package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class, it is initialized
   * on first access to sKeys, not when the outer class loads, so a process that never calls
   * convertBrIdToString never builds it. The ids run from 0 to 15 without gaps, and after "_all"
   * the names are in alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 16 matches the 16 entries put below, so filling the table does not grow its
     * arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // In the data binding library, BR._all is the id used to signal that every property changed,
      // and here it keeps id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "appeal");
      sKeys.put(2, "bag");
      sKeys.put(3, "item");
      sKeys.put(4, "login");
      sKeys.put(5, "loginViewModel");
      sKeys.put(6, "model");
      sKeys.put(7, "office");
      sKeys.put(8, "order");
      sKeys.put(9, "payment");
      sKeys.put(10, "profile");
      sKeys.put(11, "receipt");
      sKeys.put(12, "stepModel");
      sKeys.put(13, "ticket");
      // For example, id 14 resolves to "viewModel" through convertBrIdToString.
      sKeys.put(14, "viewModel");
      // 15 is the highest id; any larger id is absent and yields null.
      sKeys.put(15, "year");
    }
  }

  /**
   * Holds the tag-to-resource-id table, which only getLayoutId reads. The keys are the same
   * "layout/<name>_0" strings the switch methods compare against, and the values are the R.layout
   * ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. Following a tag here and then its resource id
   * there leads back to the case that checks that same tag. A layout added to one table but not
   * the other breaks that round trip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 91 up to 128 buckets, with a resize threshold of 96
     * at the default load factor, so the 91 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

    static {
      // For example, the tag "layout/activity_add_appeal_0" maps to R.layout.activity_add_appeal,
      // whose value in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/activity_add_appeal_0", ru.pelvovia.app.client.R.layout.activity_add_appeal);
      sKeys.put("layout/activity_add_meter_value_0", ru.pelvovia.app.client.R.layout.activity_add_meter_value);
      sKeys.put("layout/activity_add_pass_0", ru.pelvovia.app.client.R.layout.activity_add_pass);
      sKeys.put("layout/activity_add_profile_0", ru.pelvovia.app.client.R.layout.activity_add_profile);
      sKeys.put("layout/activity_add_reception_record_0", ru.pelvovia.app.client.R.layout.activity_add_reception_record);
      sKeys.put("layout/activity_add_ticket_0", ru.pelvovia.app.client.R.layout.activity_add_ticket);
      sKeys.put("layout/activity_appeal_0", ru.pelvovia.app.client.R.layout.activity_appeal);
      sKeys.put("layout/activity_bank_info_0", ru.pelvovia.app.client.R.layout.activity_bank_info);
      sKeys.put("layout/activity_company_autocomplete_0", ru.pelvovia.app.client.R.layout.activity_company_autocomplete);
      sKeys.put("layout/activity_company_profile_0", ru.pelvovia.app.client.R.layout.activity_company_profile);
      sKeys.put("layout/activity_devices_list_0", ru.pelvovia.app.client.R.layout.activity_devices_list);
      sKeys.put("layout/activity_error_0", ru.pelvovia.app.client.R.layout.activity_error);
      sKeys.put("layout/activity_gallery_0", ru.pelvovia.app.client.R.layout.activity_gallery);
      sKeys.put("layout/activity_init_payment_0", ru.pelvovia.app.client.R.layout.activity_init_payment);
      sKeys.put("layout/activity_login_0", ru.pelvovia.app.client.R.layout.activity_login);
      sKeys.put("layout/activity_meter_values_0", ru.pelvovia.app.client.R.layout.activity_meter_values);
      sKeys.put("layout/activity_news_0", ru.pelvovia.app.client.R.layout.activity_news);
      sKeys.put("layout/activity_news_list_0", ru.pelvovia.app.client.R.layout.activity_news_list);
      sKeys.put("layout/activity_news_view_0", ru.pelvovia.app.client.R.layout.activity_news_view);
      sKeys.put("layout/activity_offices_0", ru.pelvovia.app.client.R.layout.activity_offices);
      sKeys.put("layout/activity_passes_list_0", ru.pelvovia.app.client.R.layout.activity_passes_list);
      sKeys.put("layout/activity_password_restore_0", ru.pelvovia.app.client.R.layout.activity_password_restore);
      sKeys.put("layout/activity_payment_list_0", ru.pelvovia.app.client.R.layout.activity_payment_list);
      sKeys.put("layout/activity_period_receipt_list_0", ru.pelvovia.app.client.R.layout.activity_period_receipt_list);
      sKeys.put("layout/activity_profile_0", ru.pelvovia.app.client.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_list_0", ru.pelvovia.app.client.R.layout.activity_profile_list);
      sKeys.put("layout/activity_psb_payment_form_0", ru.pelvovia.app.client.R.layout.activity_psb_payment_form);
      sKeys.put("layout/activity_receipt_list_0", ru.pelvovia.app.client.R.layout.activity_receipt_list);
      sKeys.put("layout/activity_registration_0", ru.pelvovia.app.client.R.layout.activity_registration);
      sKeys.put("layout/activity_ticket_0", ru.pelvovia.app.client.R.layout.activity_ticket);
      sKeys.put("layout/activity_view_device_0", ru.pelvovia.app.client.R.layout.activity_view_device);
      sKeys.put("layout/activity_view_story_0", ru.pelvovia.app.client.R.layout.activity_view_story);
      sKeys.put("layout/fragment_accommodation_0", ru.pelvovia.app.client.R.layout.fragment_accommodation);
      sKeys.put("layout/fragment_add_reception_record_step_first_0", ru.pelvovia.app.client.R.layout.fragment_add_reception_record_step_first);
      sKeys.put("layout/fragment_add_reception_record_step_second_0", ru.pelvovia.app.client.R.layout.fragment_add_reception_record_step_second);
      sKeys.put("layout/fragment_appeal_list_0", ru.pelvovia.app.client.R.layout.fragment_appeal_list);
      sKeys.put("layout/fragment_appeal_rate_form_0", ru.pelvovia.app.client.R.layout.fragment_appeal_rate_form);
      sKeys.put("layout/fragment_category_list_0", ru.pelvovia.app.client.R.layout.fragment_category_list);
      sKeys.put("layout/fragment_common_news_0", ru.pelvovia.app.client.R.layout.fragment_common_news);
      sKeys.put("layout/fragment_company_news_0", ru.pelvovia.app.client.R.layout.fragment_company_news);
      sKeys.put("layout/fragment_favorites_list_0", ru.pelvovia.app.client.R.layout.fragment_favorites_list);
      sKeys.put("layout/fragment_file_list_0", ru.pelvovia.app.client.R.layout.fragment_file_list);
      sKeys.put("layout/fragment_home_0", ru.pelvovia.app.client.R.layout.fragment_home);
      sKeys.put("layout/fragment_meter_list_0", ru.pelvovia.app.client.R.layout.fragment_meter_list);
      sKeys.put("layout/fragment_notices_0", ru.pelvovia.app.client.R.layout.fragment_notices);
      sKeys.put("layout/fragment_order_create_0", ru.pelvovia.app.client.R.layout.fragment_order_create);
      sKeys.put("layout/fragment_order_history_list_0", ru.pelvovia.app.client.R.layout.fragment_order_history_list);
      sKeys.put("layout/fragment_order_rate_form_0", ru.pelvovia.app.client.R.layout.fragment_order_rate_form);
      sKeys.put("layout/fragment_password_change_form_0", ru.pelvovia.app.client.R.layout.fragment_password_change_form);
      sKeys.put("layout/fragment_performer_info_0", ru.pelvovia.app.client.R.layout.fragment_performer_info);
      sKeys.put("layout/fragment_phone_change_form_0", ru.pelvovia.app.client.R.layout.fragment_phone_change_form);
      sKeys.put("layout/fragment_product_details_0", ru.pelvovia.app.client.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_product_list_0", ru.pelvovia.app.client.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_reception_list_0", ru.pelvovia.app.client.R.layout.fragment_reception_list);
      sKeys.put("layout/fragment_registration_step_first_0", ru.pelvovia.app.client.R.layout.fragment_registration_step_first);
      sKeys.put("layout/fragment_registration_step_second_0", ru.pelvovia.app.client.R.layout.fragment_registration_step_second);
      sKeys.put("layout/fragment_registration_step_third_0", ru.pelvovia.app.client.R.layout.fragment_registration_step_third);
      sKeys.put("layout/fragment_review_appeal_form_0", ru.pelvovia.app.client.R.layout.fragment_review_appeal_form);
      sKeys.put("layout/fragment_review_list_0", ru.pelvovia.app.client.R.layout.fragment_review_list);
      sKeys.put("layout/fragment_ticket_list_0", ru.pelvovia.app.client.R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_ticket_rate_form_0", ru.pelvovia.app.client.R.layout.fragment_ticket_rate_form);
      sKeys.put("layout/list_action_button_item_0", ru.pelvovia.app.client.R.layout.list_action_button_item);
      sKeys.put("layout/list_appeal_item_0", ru.pelvovia.app.client.R.layout.list_appeal_item);
      sKeys.put("layout/list_autocomplete_item_0", ru.pelvovia.app.client.R.layout.list_autocomplete_item);
      sKeys.put("layout/list_category_item_0", ru.pelvovia.app.client.R.layout.list_category_item);
      sKeys.put("layout/list_device_item_0", ru.pelvovia.app.client.R.layout.list_device_item);
      sKeys.put("layout/list_favorite_removed_item_0", ru.pelvovia.app.client.R.layout.list_favorite_removed_item);
      sKeys.put("layout/list_file_item_0", ru.pelvovia.app.client.R.layout.list_file_item);
      sKeys.put("layout/list_meter_item_0", ru.pelvovia.app.client.R.layout.list_meter_item);
      sKeys.put("layout/list_meter_value_item_0", ru.pelvovia.app.client.R.layout.list_meter_value_item);
      sKeys.put("layout/list_news_item_0", ru.pelvovia.app.client.R.layout.list_news_item);
      sKeys.put("layout/list_office_item_0", ru.pelvovia.app.client.R.layout.list_office_item);
      sKeys.put("layout/list_order_history_item_0", ru.pelvovia.app.client.R.layout.list_order_history_item);
      sKeys.put("layout/list_pass_item_0", ru.pelvovia.app.client.R.layout.list_pass_item);
      sKeys.put("layout/list_payment_item_0", ru.pelvovia.app.client.R.layout.list_payment_item);
      sKeys.put("layout/list_performer_item_0", ru.pelvovia.app.client.R.layout.list_performer_item);
      sKeys.put("layout/list_product_item_0", ru.pelvovia.app.client.R.layout.list_product_item);
      sKeys.put("layout/list_profile_item_0", ru.pelvovia.app.client.R.layout.list_profile_item);
      sKeys.put("layout/list_receipt_item_0", ru.pelvovia.app.client.R.layout.list_receipt_item);
      sKeys.put("layout/list_receipt_month_item_0", ru.pelvovia.app.client.R.layout.list_receipt_month_item);
      sKeys.put("layout/list_receipt_year_item_0", ru.pelvovia.app.client.R.layout.list_receipt_year_item);
      sKeys.put("layout/list_reception_item_0", ru.pelvovia.app.client.R.layout.list_reception_item);
      sKeys.put("layout/list_reception_office_item_0", ru.pelvovia.app.client.R.layout.list_reception_office_item);
      sKeys.put("layout/list_review_item_0", ru.pelvovia.app.client.R.layout.list_review_item);
      sKeys.put("layout/list_search_item_0", ru.pelvovia.app.client.R.layout.list_search_item);
      sKeys.put("layout/list_string_item_0", ru.pelvovia.app.client.R.layout.list_string_item);
      sKeys.put("layout/list_subcategory_item_0", ru.pelvovia.app.client.R.layout.list_subcategory_item);
      sKeys.put("layout/list_ticket_item_0", ru.pelvovia.app.client.R.layout.list_ticket_item);
      sKeys.put("layout/sheet_pick_file_0", ru.pelvovia.app.client.R.layout.sheet_pick_file);
      sKeys.put("layout/story_banner_item_0", ru.pelvovia.app.client.R.layout.story_banner_item);
      // This is the last of 91 entries. It matches the toolbar case, which checks the same tag
      // under internal number 91.
      sKeys.put("layout/toolbar_0", ru.pelvovia.app.client.R.layout.toolbar);
    }
  }
}
