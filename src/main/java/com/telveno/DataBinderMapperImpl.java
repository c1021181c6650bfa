/*
 * Maps Android layout resource ids and view tags to data binding objects for the app's layouts.
 * getLayoutId turns a root view tag such as "layout/activity_main_0" into a layout resource id.
 * getDataBinder sends that id through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number,
 * switches on it, checks the view's tag and builds the matching binding class from
 * com.telveno.databinding. The id tables are static and filled once during class initialization,
 * and the shown code only reads them afterwards. collectDependencies and convertBrIdToString
 * answer the rest of the DataBinderMapper contract with one library mapper and a one-entry BR name
 * table.
 */
package com.telveno;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree for a layout to bind: INTERNAL_LAYOUT_ID_LOOKUP (resource id to LAYOUT_
 * constant), the switch in getDataBinder (constant and tag to binding class), and
 * InnerLayoutIdLookup (tag to resource id). Adding or renaming a layout therefore takes a
 * constant, a put in the static block, a case with its tag string, and a key in
 * InnerLayoutIdLookup. A layout that is missing from any of them either gets null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run densely from 1 to 103, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "unknown layout", so a constant of 0 could never be
   * told apart from a miss.
   */
  private static final int LAYOUT_ABOUTAPPITEM = 1;

  /**
   * The values only have to be distinct and positive. They are used as switch labels and table
   * values inside this class and nowhere else in the shown code, so renumbering them all at once
   * changes no behaviour.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 2;

  private static final int LAYOUT_ACTIVITYBOOKINGDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCALENDER = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDSCREEN = 5;

  /**
   * activity_craete_bookings (6) and activity_craetebooking (7) are separate layouts with separate
   * binding classes. Their names differ only by an underscore and a trailing "s", so a wrong pick
   * binds the other class and throws on the tag check.
   */
  private static final int LAYOUT_ACTIVITYCRAETEBOOKINGS = 6;

  /**
   * 7 stands for activity_craetebooking with no underscore. Its tag
   * "layout/activity_craetebooking_0" is what the switch demands for this constant.
   */
  private static final int LAYOUT_ACTIVITYCRAETEBOOKING = 7;

  private static final int LAYOUT_ACTIVITYCRAETEPROMOTION = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYPROFILESCREEN = 11;

  private static final int LAYOUT_ACTIVITYSPLASHFIRST = 12;

  private static final int LAYOUT_ACTIVITYWB = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_AMENITIESITEM = 15;

  private static final int LAYOUT_AMENITIESPOPUP = 16;

  private static final int LAYOUT_APPBARMAIN = 17;

  private static final int LAYOUT_BLOCKITEM = 18;

  private static final int LAYOUT_BOOKINGDETAILS = 19;

  private static final int LAYOUT_BOOKINGPAGERITEM = 20;

  private static final int LAYOUT_CHECKPOPUP = 21;

  private static final int LAYOUT_CONTENTMAIN = 22;

  private static final int LAYOUT_CUSTOMERITEM = 23;

  private static final int LAYOUT_DAILOGSENDCANCEL = 24;

  private static final int LAYOUT_DAILOGSENDRECIEPT = 25;

  private static final int LAYOUT_DIALOGADDREMARK = 26;

  private static final int LAYOUT_DIALOGBOTTOM = 27;

  private static final int LAYOUT_DIALOGBOTTOMBOOKING = 28;

  private static final int LAYOUT_DIALOGBOTTOMLANGUAGE = 29;

  private static final int LAYOUT_DIALOGDECLINEREQUEST = 30;

  private static final int LAYOUT_DIALOGMONEYREFUND = 31;

  /**
   * LAYOUT_DIALOGREVIEW is the number for the resource named dialog_review_, which has a trailing
   * underscore. The constant name drops that underscore, but the resource name, tag and table key
   * all keep it.
   */
  private static final int LAYOUT_DIALOGREVIEW = 32;

  private static final int LAYOUT_FRAGMENTBOOKING = 33;

  private static final int LAYOUT_FRAGMENTBOOKINGDATA = 34;

  private static final int LAYOUT_FRAGMENTCALENDERDATA = 35;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 36;

  /**
   * fragment_customer1 (37) is its own layout, next to fragment_customer (36). Matching is by
   * exact resource id and exact tag string, never by prefix, so the two never collide.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMER1 = 37;

  private static final int LAYOUT_FRAGMENTCUSTOMERFURTHUR = 38;

  private static final int LAYOUT_FRAGMENTCUSTOMERFURTHURNEW = 39;

  private static final int LAYOUT_FRAGMENTCUSTOMERS = 40;

  private static final int LAYOUT_FRAGMENTDAY = 41;

  private static final int LAYOUT_FRAGMENTDAYS = 42;

  /**
   * fragment_days1 (43) and fragment_days (42) are different layouts, like the customer pair
   * above. Each has its own tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTDAYS1 = 43;

  private static final int LAYOUT_FRAGMENTDISCOVER = 44;

  private static final int LAYOUT_FRAGMENTFIELDDESCRIPTION = 45;

  private static final int LAYOUT_FRAGMENTFIELDS = 46;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 47;

  private static final int LAYOUT_FRAGMENTGAMES = 48;

  private static final int LAYOUT_FRAGMENTHELP = 49;

  private static final int LAYOUT_FRAGMENTLOGIN = 50;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 51;

  private static final int LAYOUT_FRAGMENTORDERSUMMARYOWNER = 52;

  private static final int LAYOUT_FRAGMENTPROFILE = 53;

  private static final int LAYOUT_FRAGMENTPROMOTIONSTEPONE = 54;

  private static final int LAYOUT_FRAGMENTPROMOTIONSTEPTWO = 55;

  private static final int LAYOUT_FRAGMENTREGISTER = 56;

  private static final int LAYOUT_FRAGMENTREGISTERPHONENO = 57;

  private static final int LAYOUT_FRAGMENTSETTING = 58;

  private static final int LAYOUT_FRAGMENTSETUPPROFILE = 59;

  private static final int LAYOUT_FRAGMENTSTEPFOURTH = 60;

  private static final int LAYOUT_FRAGMENTSTEPONE = 61;

  private static final int LAYOUT_FRAGMENTSTEPSECOND = 62;

  private static final int LAYOUT_FRAGMENTSTEPTHREE = 63;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 64;

  private static final int LAYOUT_FRAGMENTUPCOMING = 65;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 66;

  private static final int LAYOUT_IMAGEITEMS = 67;

  private static final int LAYOUT_ITEMADD = 68;

  private static final int LAYOUT_ITEMADVERTISINGSTATS = 69;

  private static final int LAYOUT_ITEMAMOUNT = 70;

  private static final int LAYOUT_ITEMCUSTOMCOPYMONTH = 71;

  private static final int LAYOUT_ITEMCUSTOMMONTH = 72;

  private static final int LAYOUT_ITEMDATES = 73;

  private static final int LAYOUT_ITEMFIELDAMENETIES = 74;

  private static final int LAYOUT_ITEMLEFTCALENDER = 75;

  private static final int LAYOUT_ITEMLEFTCALENDERCOPY = 76;

  /**
   * The item_left_calender family has four entries: the base and the _copy, _copy1 and _copy2
   * variants (75 to 78). Each is a separate resource with its own binding class, so editing one
   * layout leaves the other three alone.
   */
  private static final int LAYOUT_ITEMLEFTCALENDERCOPY1 = 77;

  private static final int LAYOUT_ITEMLEFTCALENDERCOPY2 = 78;

  private static final int LAYOUT_ITEMMAINCALENDER = 79;

  private static final int LAYOUT_ITEMMAINCALENDERCOPY = 80;

  private static final int LAYOUT_ITEMNOTIFICATION = 81;

  private static final int LAYOUT_ITEMREVIEWDIALOGS = 82;

  private static final int LAYOUT_ITEMSPONSER = 83;

  private static final int LAYOUT_ITEMTOPCALENDER = 84;

  private static final int LAYOUT_ITEMTOPCALENDERCOPY = 85;

  private static final int LAYOUT_ITEMSACTIVE = 86;

  private static final int LAYOUT_ITEMSBOOKINGLIST = 87;

  private static final int LAYOUT_ITEMSLEFT = 88;

  private static final int LAYOUT_ITEMSMYFIELDS = 89;

  private static final int LAYOUT_ITEMSPROMOTION = 90;

  private static final int LAYOUT_LOWERBAR = 91;

  private static final int LAYOUT_NAVIGATION = 92;

  private static final int LAYOUT_PAGERAVAILABALEITEM = 93;

  private static final int LAYOUT_PAGERPAYMENTITEM = 94;

  private static final int LAYOUT_PAGERPENDINGITEM = 95;

  private static final int LAYOUT_PAGERUPCOMINGITEM = 96;

  private static final int LAYOUT_PAGERUPCOMINGPAYMENTITEM = 97;

  private static final int LAYOUT_PAYMENTITEM = 98;

  private static final int LAYOUT_RECYCLEITEMS = 99;

  private static final int LAYOUT_SEARCHITEM = 100;

  private static final int LAYOUT_SLOTITEM = 101;

  private static final int LAYOUT_SLOTTIMEITEM = 102;

  /**
   * 103 is the highest constant. It equals the entry count of every table in the class, which the
   * capacities of 103 below mirror.
   */
  private static final int LAYOUT_SORTITEM = 103;

  /**
   * The keys are R.layout resource ids and the values are the LAYOUT_ constants. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup costs about seven
   * comparisons for 103 entries. The capacity of 103 matches the number of puts in the block
   * below, so filling it needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // R here is com.telveno.R, the same class InnerLayoutIdLookup names in full. So both tables
    // key the same resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_app_item, LAYOUT_ABOUTAPPITEM);
    // The order of the puts doesn't matter, because SparseIntArray sorts by key on insert. Only
    // the pairing of each resource id with its constant counts, since the switch trusts that
    // pairing when it picks a binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_details, LAYOUT_ACTIVITYBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender, LAYOUT_ACTIVITYCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password_screen, LAYOUT_ACTIVITYCHANGEPASSWORDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_craete_bookings, LAYOUT_ACTIVITYCRAETEBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_craetebooking, LAYOUT_ACTIVITYCRAETEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_craetepromotion, LAYOUT_ACTIVITYCRAETEPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_screen, LAYOUT_ACTIVITYPROFILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_first, LAYOUT_ACTIVITYSPLASHFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wb, LAYOUT_ACTIVITYWB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenities_item, LAYOUT_AMENITIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenities_popup, LAYOUT_AMENITIESPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_item, LAYOUT_BLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_details, LAYOUT_BOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_pager_item, LAYOUT_BOOKINGPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_popup, LAYOUT_CHECKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_item, LAYOUT_CUSTOMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_send_cancel, LAYOUT_DAILOGSENDCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_send_reciept, LAYOUT_DAILOGSENDRECIEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_remark, LAYOUT_DIALOGADDREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_booking, LAYOUT_DIALOGBOTTOMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_language, LAYOUT_DIALOGBOTTOMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_decline_request, LAYOUT_DIALOGDECLINEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_money_refund, LAYOUT_DIALOGMONEYREFUND);
    // dialog_review_ keeps its trailing underscore as the resource name. The tag the switch
    // expects for it therefore has two underscores before the 0: "layout/dialog_review__0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_, LAYOUT_DIALOGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_data, LAYOUT_FRAGMENTBOOKINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calender_data, LAYOUT_FRAGMENTCALENDERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer1, LAYOUT_FRAGMENTCUSTOMER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_furthur, LAYOUT_FRAGMENTCUSTOMERFURTHUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_furthur_new, LAYOUT_FRAGMENTCUSTOMERFURTHURNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customers, LAYOUT_FRAGMENTCUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day, LAYOUT_FRAGMENTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_days, LAYOUT_FRAGMENTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_days1, LAYOUT_FRAGMENTDAYS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_field_description, LAYOUT_FRAGMENTFIELDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fields, LAYOUT_FRAGMENTFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary_owner, LAYOUT_FRAGMENTORDERSUMMARYOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_step_one, LAYOUT_FRAGMENTPROMOTIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_step_two, LAYOUT_FRAGMENTPROMOTIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_phone_no, LAYOUT_FRAGMENTREGISTERPHONENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_profile, LAYOUT_FRAGMENTSETUPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_fourth, LAYOUT_FRAGMENTSTEPFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_one, LAYOUT_FRAGMENTSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_second, LAYOUT_FRAGMENTSTEPSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_three, LAYOUT_FRAGMENTSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming, LAYOUT_FRAGMENTUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_items, LAYOUT_IMAGEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add, LAYOUT_ITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advertising_stats, LAYOUT_ITEMADVERTISINGSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amount, LAYOUT_ITEMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_copy_month, LAYOUT_ITEMCUSTOMCOPYMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_month, LAYOUT_ITEMCUSTOMMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dates, LAYOUT_ITEMDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_ameneties, LAYOUT_ITEMFIELDAMENETIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_calender, LAYOUT_ITEMLEFTCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_calender_copy, LAYOUT_ITEMLEFTCALENDERCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_calender_copy1, LAYOUT_ITEMLEFTCALENDERCOPY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_calender_copy2, LAYOUT_ITEMLEFTCALENDERCOPY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_calender, LAYOUT_ITEMMAINCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_calender_copy, LAYOUT_ITEMMAINCALENDERCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_dialogs, LAYOUT_ITEMREVIEWDIALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponser, LAYOUT_ITEMSPONSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_calender, LAYOUT_ITEMTOPCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_calender_copy, LAYOUT_ITEMTOPCALENDERCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_active, LAYOUT_ITEMSACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_booking_list, LAYOUT_ITEMSBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_left, LAYOUT_ITEMSLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_myfields, LAYOUT_ITEMSMYFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_promotion, LAYOUT_ITEMSPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lower_bar, LAYOUT_LOWERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation, LAYOUT_NAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_availabale_item, LAYOUT_PAGERAVAILABALEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_payment_item, LAYOUT_PAGERPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_pending_item, LAYOUT_PAGERPENDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_upcoming_item, LAYOUT_PAGERUPCOMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_upcoming_payment_item, LAYOUT_PAGERUPCOMINGPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_item, LAYOUT_PAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_items, LAYOUT_RECYCLEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slot_item, LAYOUT_SLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slot_time_item, LAYOUT_SLOTTIMEITEM);
    // This is the 103rd put, so every LAYOUT_ constant from 1 to 103 appears exactly once as a
    // value. A layout left out here would reach the final return null in getDataBinder, even
    // though it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_item, LAYOUT_SORTITEM);
  }

  /**
   * Builds the binding for a single root view. The steps are: map layoutId to an internal number,
   * return null if there is none, demand a non-null tag, then switch. In each case the tag must
   * equal that layout's exact string, or the call throws. Example: layoutId R.layout.activity_main
   * looks up 9, so case LAYOUT_ACTIVITYMAIN runs. A tag of "layout/activity_main_0" yields a new
   * ActivityMainBindingImpl, while any other tag throws IllegalArgumentException with that tag in
   * the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as a layout from another module or a plain non-binding
    // layout, comes back as 0. That is SparseIntArray's default for a missing key, and no constant
    // uses it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is > 0 and not != 0, but since every stored value is between 1 and 103 the two
    // tests accept the same keys. Unknown ids skip the tag check entirely, so an untagged view of
    // an unknown layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case compares it. It is read only
      // for layouts this class knows.
      final Object tag = view.getTag();
      // A null tag fails with a plain RuntimeException before any case runs. Callers that catch
      // IllegalArgumentException for bad tags will not catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one. A value between 1 and 103 always matches a case, because each constant has exactly
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTAPPITEM: {
          // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
          // just compares false and leads to the throw below, not to a ClassCastException. The
          // strings must match InnerLayoutIdLookup's keys, or getLayoutId and this check would
          // disagree about the same view.
          if ("layout/about_app_item_0".equals(tag)) {
            // A fresh binding object is made on every call, with the caller's component and view
            // passed straight through. Nothing is cached here.
            return new com.telveno.databinding.AboutAppItemBindingImpl(component, view);
          }
          // The layout id was known, but the tag belongs to another layout or is malformed. The
          // message appends the tag through string concatenation, so the tag's own toString text
          // shows up in it.
          throw new IllegalArgumentException("The tag for about_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTAPP: {
          if ("layout/activity_about_app_0".equals(tag)) {
            return new com.telveno.databinding.ActivityAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGDETAILS: {
          if ("layout/activity_booking_details_0".equals(tag)) {
            return new com.telveno.databinding.ActivityBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDER: {
          if ("layout/activity_calender_0".equals(tag)) {
            return new com.telveno.databinding.ActivityCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORDSCREEN: {
          if ("layout/activity_change_password_screen_0".equals(tag)) {
            return new com.telveno.databinding.ActivityChangePasswordScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRAETEBOOKINGS: {
          if ("layout/activity_craete_bookings_0".equals(tag)) {
            return new com.telveno.databinding.ActivityCraeteBookingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_craete_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRAETEBOOKING: {
          // The tag lacks the underscore that LAYOUT_ACTIVITYCRAETEBOOKINGS's tag has. A view
          // inflated from activity_craete_bookings but passed with this layoutId fails the check
          // and throws.
          if ("layout/activity_craetebooking_0".equals(tag)) {
            return new com.telveno.databinding.ActivityCraetebookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_craetebooking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRAETEPROMOTION: {
          if ("layout/activity_craetepromotion_0".equals(tag)) {
            return new com.telveno.databinding.ActivityCraetepromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_craetepromotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.telveno.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new com.telveno.databinding.ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESCREEN: {
          if ("layout/activity_profile_screen_0".equals(tag)) {
            return new com.telveno.databinding.ActivityProfileScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHFIRST: {
          if ("layout/activity_splash_first_0".equals(tag)) {
            return new com.telveno.databinding.ActivitySplashFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWB: {
          if ("layout/activity_wb_0".equals(tag)) {
            return new com.telveno.databinding.ActivityWbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new com.telveno.databinding.ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_AMENITIESITEM: {
          if ("layout/amenities_item_0".equals(tag)) {
            return new com.telveno.databinding.AmenitiesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amenities_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AMENITIESPOPUP: {
          if ("layout/amenities_popup_0".equals(tag)) {
            return new com.telveno.databinding.AmenitiesPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amenities_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new com.telveno.databinding.AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKITEM: {
          if ("layout/block_item_0".equals(tag)) {
            return new com.telveno.databinding.BlockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGDETAILS: {
          if ("layout/booking_details_0".equals(tag)) {
            return new com.telveno.databinding.BookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGPAGERITEM: {
          if ("layout/booking_pager_item_0".equals(tag)) {
            return new com.telveno.databinding.BookingPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKPOPUP: {
          if ("layout/check_popup_0".equals(tag)) {
            return new com.telveno.databinding.CheckPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new com.telveno.databinding.ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERITEM: {
          if ("layout/customer_item_0".equals(tag)) {
            return new com.telveno.databinding.CustomerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGSENDCANCEL: {
          if ("layout/dailog_send_cancel_0".equals(tag)) {
            return new com.telveno.databinding.DailogSendCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_send_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGSENDRECIEPT: {
          if ("layout/dailog_send_reciept_0".equals(tag)) {
            return new com.telveno.databinding.DailogSendRecieptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_send_reciept is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDREMARK: {
          if ("layout/dialog_add_remark_0".equals(tag)) {
            return new com.telveno.databinding.DialogAddRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new com.telveno.databinding.DialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMBOOKING: {
          if ("layout/dialog_bottom_booking_0".equals(tag)) {
            return new com.telveno.databinding.DialogBottomBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMLANGUAGE: {
          if ("layout/dialog_bottom_language_0".equals(tag)) {
            return new com.telveno.databinding.DialogBottomLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDECLINEREQUEST: {
          if ("layout/dialog_decline_request_0".equals(tag)) {
            return new com.telveno.databinding.DialogDeclineRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_decline_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONEYREFUND: {
          if ("layout/dialog_money_refund_0".equals(tag)) {
            return new com.telveno.databinding.DialogMoneyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_money_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREVIEW: {
          // The resource name ends in "_", and "_0" is appended as for every other tag, which
          // gives two underscores: "dialog_review_" + "_0" = "dialog_review__0". The binding class
          // name drops the trailing underscore.
          if ("layout/dialog_review__0".equals(tag)) {
            return new com.telveno.databinding.DialogReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_ is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKING: {
          if ("layout/fragment_booking_0".equals(tag)) {
            return new com.telveno.databinding.FragmentBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGDATA: {
          if ("layout/fragment_booking_data_0".equals(tag)) {
            return new com.telveno.databinding.FragmentBookingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDERDATA: {
          if ("layout/fragment_calender_data_0".equals(tag)) {
            return new com.telveno.databinding.FragmentCalenderDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calender_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMER: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new com.telveno.databinding.FragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMER1: {
          // The comparison is exact, so "layout/fragment_customer_0" on a view passed with
          // R.layout.fragment_customer1 throws here. It does not fall back to the
          // fragment_customer case.
          if ("layout/fragment_customer1_0".equals(tag)) {
            return new com.telveno.databinding.FragmentCustomer1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERFURTHUR: {
          if ("layout/fragment_customer_furthur_0".equals(tag)) {
            return new com.telveno.databinding.FragmentCustomerFurthurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_furthur is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERFURTHURNEW: {
          if ("layout/fragment_customer_furthur_new_0".equals(tag)) {
            return new com.telveno.databinding.FragmentCustomerFurthurNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_furthur_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERS: {
          if ("layout/fragment_customers_0".equals(tag)) {
            return new com.telveno.databinding.FragmentCustomersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAY: {
          if ("layout/fragment_day_0".equals(tag)) {
            return new com.telveno.databinding.FragmentDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYS: {
          // fragment_days and fragment_days1 (the next case) each want only their own tag. A view
          // tagged for one but passed with the other's id throws IllegalArgumentException.
          if ("layout/fragment_days_0".equals(tag)) {
            return new com.telveno.databinding.FragmentDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYS1: {
          if ("layout/fragment_days1_0".equals(tag)) {
            return new com.telveno.databinding.FragmentDays1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new com.telveno.databinding.FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIELDDESCRIPTION: {
          if ("layout/fragment_field_description_0".equals(tag)) {
            return new com.telveno.databinding.FragmentFieldDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_field_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIELDS: {
          if ("layout/fragment_fields_0".equals(tag)) {
            return new com.telveno.databinding.FragmentFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new com.telveno.databinding.FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMES: {
          if ("layout/fragment_games_0".equals(tag)) {
            return new com.telveno.databinding.FragmentGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new com.telveno.databinding.FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new com.telveno.databinding.FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new com.telveno.databinding.FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUMMARYOWNER: {
          if ("layout/fragment_order_summary_owner_0".equals(tag)) {
            return new com.telveno.databinding.FragmentOrderSummaryOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_summary_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new com.telveno.databinding.FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONSTEPONE: {
          if ("layout/fragment_promotion_step_one_0".equals(tag)) {
            return new com.telveno.databinding.FragmentPromotionStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONSTEPTWO: {
          if ("layout/fragment_promotion_step_two_0".equals(tag)) {
            return new com.telveno.databinding.FragmentPromotionStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new com.telveno.databinding.FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPHONENO: {
          if ("layout/fragment_register_phone_no_0".equals(tag)) {
            return new com.telveno.databinding.FragmentRegisterPhoneNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_phone_no is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new com.telveno.databinding.FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPPROFILE: {
          if ("layout/fragment_setup_profile_0".equals(tag)) {
            return new com.telveno.databinding.FragmentSetupProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPFOURTH: {
          if ("layout/fragment_step_fourth_0".equals(tag)) {
            return new com.telveno.databinding.FragmentStepFourthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_fourth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPONE: {
          if ("layout/fragment_step_one_0".equals(tag)) {
            return new com.telveno.databinding.FragmentStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPSECOND: {
          if ("layout/fragment_step_second_0".equals(tag)) {
            return new com.telveno.databinding.FragmentStepSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPTHREE: {
          if ("layout/fragment_step_three_0".equals(tag)) {
            return new com.telveno.databinding.FragmentStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new com.telveno.databinding.FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMING: {
          if ("layout/fragment_upcoming_0".equals(tag)) {
            return new com.telveno.databinding.FragmentUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new com.telveno.databinding.FragmentVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEMS: {
          if ("layout/image_items_0".equals(tag)) {
            return new com.telveno.databinding.ImageItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADD: {
          if ("layout/item_add_0".equals(tag)) {
            return new com.telveno.databinding.ItemAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERTISINGSTATS: {
          if ("layout/item_advertising_stats_0".equals(tag)) {
            return new com.telveno.databinding.ItemAdvertisingStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advertising_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMOUNT: {
          if ("layout/item_amount_0".equals(tag)) {
            return new com.telveno.databinding.ItemAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMCOPYMONTH: {
          if ("layout/item_custom_copy_month_0".equals(tag)) {
            return new com.telveno.databinding.ItemCustomCopyMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_copy_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMMONTH: {
          if ("layout/item_custom_month_0".equals(tag)) {
            return new com.telveno.databinding.ItemCustomMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATES: {
          if ("layout/item_dates_0".equals(tag)) {
            return new com.telveno.databinding.ItemDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIELDAMENETIES: {
          if ("layout/item_field_ameneties_0".equals(tag)) {
            return new com.telveno.databinding.ItemFieldAmenetiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_field_ameneties is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTCALENDER: {
          if ("layout/item_left_calender_0".equals(tag)) {
            return new com.telveno.databinding.ItemLeftCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTCALENDERCOPY: {
          // The four item_left_calender variants each build a different binding class. The id
          // picks the case and the tag must then agree, so giving two of them the same tag would
          // make one of them always throw.
          if ("layout/item_left_calender_copy_0".equals(tag)) {
            return new com.telveno.databinding.ItemLeftCalenderCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_calender_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTCALENDERCOPY1: {
          if ("layout/item_left_calender_copy1_0".equals(tag)) {
            return new com.telveno.databinding.ItemLeftCalenderCopy1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_calender_copy1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTCALENDERCOPY2: {
          if ("layout/item_left_calender_copy2_0".equals(tag)) {
            return new com.telveno.databinding.ItemLeftCalenderCopy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_calender_copy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCALENDER: {
          if ("layout/item_main_calender_0".equals(tag)) {
            return new com.telveno.databinding.ItemMainCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCALENDERCOPY: {
          if ("layout/item_main_calender_copy_0".equals(tag)) {
            return new com.telveno.databinding.ItemMainCalenderCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_calender_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new com.telveno.databinding.ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWDIALOGS: {
          if ("layout/item_review_dialogs_0".equals(tag)) {
            return new com.telveno.databinding.ItemReviewDialogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_dialogs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSER: {
          if ("layout/item_sponser_0".equals(tag)) {
            return new com.telveno.databinding.ItemSponserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponser is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPCALENDER: {
          if ("layout/item_top_calender_0".equals(tag)) {
            return new com.telveno.databinding.ItemTopCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPCALENDERCOPY: {
          if ("layout/item_top_calender_copy_0".equals(tag)) {
            return new com.telveno.databinding.ItemTopCalenderCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_calender_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSACTIVE: {
          if ("layout/items_active_0".equals(tag)) {
            return new com.telveno.databinding.ItemsActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSBOOKINGLIST: {
          if ("layout/items_booking_list_0".equals(tag)) {
            return new com.telveno.databinding.ItemsBookingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_booking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLEFT: {
          if ("layout/items_left_0".equals(tag)) {
            return new com.telveno.databinding.ItemsLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMYFIELDS: {
          if ("layout/items_myfields_0".equals(tag)) {
            return new com.telveno.databinding.ItemsMyfieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_myfields is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPROMOTION: {
          if ("layout/items_promotion_0".equals(tag)) {
            return new com.telveno.databinding.ItemsPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_LOWERBAR: {
          if ("layout/lower_bar_0".equals(tag)) {
            return new com.telveno.databinding.LowerBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lower_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATION: {
          // The layout named navigation follows the same "layout/" + name + "_0" rule as all the
          // others: "layout/navigation_0".
          if ("layout/navigation_0".equals(tag)) {
            return new com.telveno.databinding.NavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERAVAILABALEITEM: {
          if ("layout/pager_availabale_item_0".equals(tag)) {
            return new com.telveno.databinding.PagerAvailabaleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_availabale_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERPAYMENTITEM: {
          if ("layout/pager_payment_item_0".equals(tag)) {
            return new com.telveno.databinding.PagerPaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERPENDINGITEM: {
          if ("layout/pager_pending_item_0".equals(tag)) {
            return new com.telveno.databinding.PagerPendingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_pending_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERUPCOMINGITEM: {
          if ("layout/pager_upcoming_item_0".equals(tag)) {
            return new com.telveno.databinding.PagerUpcomingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_upcoming_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERUPCOMINGPAYMENTITEM: {
          if ("layout/pager_upcoming_payment_item_0".equals(tag)) {
            return new com.telveno.databinding.PagerUpcomingPaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_upcoming_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTITEM: {
          if ("layout/payment_item_0".equals(tag)) {
            return new com.telveno.databinding.PaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEMS: {
          if ("layout/recycle_items_0".equals(tag)) {
            return new com.telveno.databinding.RecycleItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_items is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new com.telveno.databinding.SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLOTITEM: {
          if ("layout/slot_item_0".equals(tag)) {
            return new com.telveno.databinding.SlotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLOTTIMEITEM: {
          if ("layout/slot_time_item_0".equals(tag)) {
            return new com.telveno.databinding.SlotTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slot_time_item is invalid. Received: " + tag);
        }
        // This is the last of the 103 cases, matching LAYOUT_SORTITEM = 103, the top of the
        // constant range.
        case  LAYOUT_SORTITEM: {
          if ("layout/sort_item_0".equals(tag)) {
            return new com.telveno.databinding.SortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_item is invalid. Received: " + tag);
        }
      }
    }
    // Control gets here only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known id either returns or throws inside the switch. Null means "not a layout this mapper
    // handles", not a failure.
    return null;
  }

  /**
   * The variant for layouts whose binding spans several root views. It uses the same id lookup and
   * the same null-tag rule as the single-view version, but only views[0]'s tag is ever read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the id lookup. This keeps views[0] below from
    // throwing for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view method, so an unknown layoutId gives 0 and falls to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Later elements of the array are never read in the
      // shown code.
      final Object tag = views[0].getTag();
      // A null tag on views[0] still throws for a known layout, even though no case below would
      // use the tag afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels. A known layout whose first view is tagged therefore reaches
      // return null, just like an unknown layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag to its layout resource id, with 0 meaning "unknown". Example:
   * "layout/fragment_login_0" returns R.layout.fragment_login, which INTERNAL_LAYOUT_ID_LOOKUP
   * turns into 50. getDataBinder then accepts the same tag for that id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that holder class is not
    // initialized by a null lookup.
    if (tag == null) {
      return 0;
    }
    // The first non-null call here triggers InnerLayoutIdLookup's static initializer, which builds
    // the 103-entry map. HashMap.get returns null for a tag that is absent, including a tag that
    // differs only in case or suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException. 0 matches the "not found" value the id table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric BR id back into its name. Only id 0 has an entry, and it maps to "_all". Every
   * other id, negative ones included, returns null, because SparseArray.get gives null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, which holds the one-entry table. The value is
    // returned as is, with no default for a miss.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that should be consulted alongside this one. The list holds exactly
   * one: the mapper from the androidx.databinding base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper object and a new list are created on each call. The caller owns the returned
    // list, and changing it leaves this class unaffected.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested class, so its static block runs only when sKeys is first read, which in the
   * shown code happens only through convertBrIdToString. The JVM runs that initializer once, under
   * its class-initialization lock.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray from BR id to name, sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only name known here. It is the one id for which convertBrIdToString returns
      // non-null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id map. Because it is a separate static nested class, the 103 puts
   * run only when getLayoutId first needs the map, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are boxed R.layout ids. The 103 is a capacity hint
     * equal to the entry count, and which keys are present does not depend on it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key has the form "layout/" + resource name + "_0" and must equal, character for
      // character, the string the matching switch case compares. The value is the same resource id
      // used as the key in INTERNAL_LAYOUT_ID_LOOKUP, which closes the loop from tag to binding
      // class.
      sKeys.put("layout/about_app_item_0", com.telveno.R.layout.about_app_item);
      sKeys.put("layout/activity_about_app_0", com.telveno.R.layout.activity_about_app);
      sKeys.put("layout/activity_booking_details_0", com.telveno.R.layout.activity_booking_details);
      sKeys.put("layout/activity_calender_0", com.telveno.R.layout.activity_calender);
      sKeys.put("layout/activity_change_password_screen_0", com.telveno.R.layout.activity_change_password_screen);
      sKeys.put("layout/activity_craete_bookings_0", com.telveno.R.layout.activity_craete_bookings);
      sKeys.put("layout/activity_craetebooking_0", com.telveno.R.layout.activity_craetebooking);
      sKeys.put("layout/activity_craetepromotion_0", com.telveno.R.layout.activity_craetepromotion);
      sKeys.put("layout/activity_main_0", com.telveno.R.layout.activity_main);
      sKeys.put("layout/activity_profile_0", com.telveno.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_screen_0", com.telveno.R.layout.activity_profile_screen);
      sKeys.put("layout/activity_splash_first_0", com.telveno.R.layout.activity_splash_first);
      sKeys.put("layout/activity_wb_0", com.telveno.R.layout.activity_wb);
      sKeys.put("layout/activity_webview_0", com.telveno.R.layout.activity_webview);
      sKeys.put("layout/amenities_item_0", com.telveno.R.layout.amenities_item);
      sKeys.put("layout/amenities_popup_0", com.telveno.R.layout.amenities_popup);
      sKeys.put("layout/app_bar_main_0", com.telveno.R.layout.app_bar_main);
      sKeys.put("layout/block_item_0", com.telveno.R.layout.block_item);
      sKeys.put("layout/booking_details_0", com.telveno.R.layout.booking_details);
      sKeys.put("layout/booking_pager_item_0", com.telveno.R.layout.booking_pager_item);
      sKeys.put("layout/check_popup_0", com.telveno.R.layout.check_popup);
      sKeys.put("layout/content_main_0", com.telveno.R.layout.content_main);
      sKeys.put("layout/customer_item_0", com.telveno.R.layout.customer_item);
      sKeys.put("layout/dailog_send_cancel_0", com.telveno.R.layout.dailog_send_cancel);
      sKeys.put("layout/dailog_send_reciept_0", com.telveno.R.layout.dailog_send_reciept);
      sKeys.put("layout/dialog_add_remark_0", com.telveno.R.layout.dialog_add_remark);
      sKeys.put("layout/dialog_bottom_0", com.telveno.R.layout.dialog_bottom);
      sKeys.put("layout/dialog_bottom_booking_0", com.telveno.R.layout.dialog_bottom_booking);
      sKeys.put("layout/dialog_bottom_language_0", com.telveno.R.layout.dialog_bottom_language);
      sKeys.put("layout/dialog_decline_request_0", com.telveno.R.layout.dialog_decline_request);
      sKeys.put("layout/dialog_money_refund_0", com.telveno.R.layout.dialog_money_refund);
      // The key keeps both underscores, "layout/dialog_review__0", so a lookup with
      // "layout/dialog_review_0" misses and returns 0.
      sKeys.put("layout/dialog_review__0", com.telveno.R.layout.dialog_review_);
      sKeys.put("layout/fragment_booking_0", com.telveno.R.layout.fragment_booking);
      sKeys.put("layout/fragment_booking_data_0", com.telveno.R.layout.fragment_booking_data);
      sKeys.put("layout/fragment_calender_data_0", com.telveno.R.layout.fragment_calender_data);
      sKeys.put("layout/fragment_customer_0", com.telveno.R.layout.fragment_customer);
      // "layout/fragment_customer1_0" and "layout/fragment_customer_0" (the line above) are
      // distinct HashMap keys. Each one resolves to its own resource id.
      sKeys.put("layout/fragment_customer1_0", com.telveno.R.layout.fragment_customer1);
      sKeys.put("layout/fragment_customer_furthur_0", com.telveno.R.layout.fragment_customer_furthur);
      sKeys.put("layout/fragment_customer_furthur_new_0", com.telveno.R.layout.fragment_customer_furthur_new);
      sKeys.put("layout/fragment_customers_0", com.telveno.R.layout.fragment_customers);
      sKeys.put("layout/fragment_day_0", com.telveno.R.layout.fragment_day);
      sKeys.put("layout/fragment_days_0", com.telveno.R.layout.fragment_days);
      sKeys.put("layout/fragment_days1_0", com.telveno.R.layout.fragment_days1);
      sKeys.put("layout/fragment_discover_0", com.telveno.R.layout.fragment_discover);
      sKeys.put("layout/fragment_field_description_0", com.telveno.R.layout.fragment_field_description);
      sKeys.put("layout/fragment_fields_0", com.telveno.R.layout.fragment_fields);
      sKeys.put("layout/fragment_forgot_password_0", com.telveno.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_games_0", com.telveno.R.layout.fragment_games);
      sKeys.put("layout/fragment_help_0", com.telveno.R.layout.fragment_help);
      sKeys.put("layout/fragment_login_0", com.telveno.R.layout.fragment_login);
      sKeys.put("layout/fragment_notifications_0", com.telveno.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_order_summary_owner_0", com.telveno.R.layout.fragment_order_summary_owner);
      sKeys.put("layout/fragment_profile_0", com.telveno.R.layout.fragment_profile);
      sKeys.put("layout/fragment_promotion_step_one_0", com.telveno.R.layout.fragment_promotion_step_one);
      sKeys.put("layout/fragment_promotion_step_two_0", com.telveno.R.layout.fragment_promotion_step_two);
      sKeys.put("layout/fragment_register_0", com.telveno.R.layout.fragment_register);
      sKeys.put("layout/fragment_register_phone_no_0", com.telveno.R.layout.fragment_register_phone_no);
      sKeys.put("layout/fragment_setting_0", com.telveno.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setup_profile_0", com.telveno.R.layout.fragment_setup_profile);
      sKeys.put("layout/fragment_step_fourth_0", com.telveno.R.layout.fragment_step_fourth);
      sKeys.put("layout/fragment_step_one_0", com.telveno.R.layout.fragment_step_one);
      sKeys.put("layout/fragment_step_second_0", com.telveno.R.layout.fragment_step_second);
      sKeys.put("layout/fragment_step_three_0", com.telveno.R.layout.fragment_step_three);
      sKeys.put("layout/fragment_tutorial_0", com.telveno.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_upcoming_0", com.telveno.R.layout.fragment_upcoming);
      sKeys.put("layout/fragment_verify_otp_0", com.telveno.R.layout.fragment_verify_otp);
      sKeys.put("layout/image_items_0", com.telveno.R.layout.image_items);
      sKeys.put("layout/item_add_0", com.telveno.R.layout.item_add);
      sKeys.put("layout/item_advertising_stats_0", com.telveno.R.layout.item_advertising_stats);
      sKeys.put("layout/item_amount_0", com.telveno.R.layout.item_amount);
      sKeys.put("layout/item_custom_copy_month_0", com.telveno.R.layout.item_custom_copy_month);
      sKeys.put("layout/item_custom_month_0", com.telveno.R.layout.item_custom_month);
      sKeys.put("layout/item_dates_0", com.telveno.R.layout.item_dates);
      sKeys.put("layout/item_field_ameneties_0", com.telveno.R.layout.item_field_ameneties);
      sKeys.put("layout/item_left_calender_0", com.telveno.R.layout.item_left_calender);
      sKeys.put("layout/item_left_calender_copy_0", com.telveno.R.layout.item_left_calender_copy);
      // The copy1 and copy2 variants map to their own resource ids. A tag from one never resolves
      // to the other, because HashMap matching is exact.
      sKeys.put("layout/item_left_calender_copy1_0", com.telveno.R.layout.item_left_calender_copy1);
      sKeys.put("layout/item_left_calender_copy2_0", com.telveno.R.layout.item_left_calender_copy2);
      sKeys.put("layout/item_main_calender_0", com.telveno.R.layout.item_main_calender);
      sKeys.put("layout/item_main_calender_copy_0", com.telveno.R.layout.item_main_calender_copy);
      sKeys.put("layout/item_notification_0", com.telveno.R.layout.item_notification);
      sKeys.put("layout/item_review_dialogs_0", com.telveno.R.layout.item_review_dialogs);
      sKeys.put("layout/item_sponser_0", com.telveno.R.layout.item_sponser);
      sKeys.put("layout/item_top_calender_0", com.telveno.R.layout.item_top_calender);
      sKeys.put("layout/item_top_calender_copy_0", com.telveno.R.layout.item_top_calender_copy);
      sKeys.put("layout/items_active_0", com.telveno.R.layout.items_active);
      sKeys.put("layout/items_booking_list_0", com.telveno.R.layout.items_booking_list);
      sKeys.put("layout/items_left_0", com.telveno.R.layout.items_left);
      sKeys.put("layout/items_myfields_0", com.telveno.R.layout.items_myfields);
      sKeys.put("layout/items_promotion_0", com.telveno.R.layout.items_promotion);
      sKeys.put("layout/lower_bar_0", com.telveno.R.layout.lower_bar);
      sKeys.put("layout/navigation_0", com.telveno.R.layout.navigation);
      sKeys.put("layout/pager_availabale_item_0", com.telveno.R.layout.pager_availabale_item);
      sKeys.put("layout/pager_payment_item_0", com.telveno.R.layout.pager_payment_item);
      sKeys.put("layout/pager_pending_item_0", com.telveno.R.layout.pager_pending_item);
      sKeys.put("layout/pager_upcoming_item_0", com.telveno.R.layout.pager_upcoming_item);
      sKeys.put("layout/pager_upcoming_payment_item_0", com.telveno.R.layout.pager_upcoming_payment_item);
      sKeys.put("layout/payment_item_0", com.telveno.R.layout.payment_item);
      sKeys.put("layout/recycle_items_0", com.telveno.R.layout.recycle_items);
      sKeys.put("layout/search_item_0", com.telveno.R.layout.search_item);
      sKeys.put("layout/slot_item_0", com.telveno.R.layout.slot_item);
      sKeys.put("layout/slot_time_item_0", com.telveno.R.layout.slot_time_item);
      // This is the 103rd key, one per LAYOUT_ constant and one per switch case. Keeping the three
      // counts equal is what lets every tag returned by a view resolve and then bind.
      sKeys.put("layout/sort_item_0", com.telveno.R.layout.sort_item);
    }
  }
}
