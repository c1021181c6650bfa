/*
 * Gives typed, public handles to the views of the activity_craete_bookings layout, along with the
 * static methods that produce them. The inflate overloads build a new view tree from
 * R.layout.activity_craete_bookings. The bind overloads wrap a tree that is already inflated. Each
 * overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(), so both routes end in one ViewDataBinding helper call
 * that returns the binding for this layout. The constructor only stores views and evaluates
 * nothing, so every field is ready as soon as a factory method returns.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

public abstract class ActivityCraeteBookingsBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so a binding never switches to
   * other views. Fields and parameters are sorted by name in character-code order, which is why
   * rlcreateField follows rlVisible and tvavailableSlot comes last.
   */
  @NonNull
  public final Button btnPayment;

  @NonNull
  public final RelativeLayout cal;

  @NonNull
  public final RelativeLayout calenderView;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final TextView next;

  @NonNull
  public final RelativeLayout option;

  @NonNull
  public final RelativeLayout periodFrequency;

  @NonNull
  public final TextView prevoius;

  @NonNull
  public final RelativeLayout rlBookField;

  @NonNull
  public final RelativeLayout rlGone;

  @NonNull
  public final RelativeLayout rlSpinnerBook;

  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final RelativeLayout rlcreateField;

  @NonNull
  public final RelativeLayout rlopt;

  @NonNull
  public final RelativeLayout rrDay;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final RecyclerView rvFields2;

  @NonNull
  public final RecyclerView rvFieldsTop;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView selectTxt;

  @NonNull
  public final Spinner spChooseField;

  @NonNull
  public final RelativeLayout spineerFrequency;

  @NonNull
  public final Spinner spinnerBookField;

  @NonNull
  public final Spinner spinnerFrequecy;

  @NonNull
  public final Spinner spinnerRepeatition;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout topBelow;

  @NonNull
  public final TextView tvBookingSlot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPendingBookings;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSlots;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvavailableSlot;

  /**
   * Callers must pass views in exactly this parameter order. Many neighbouring parameters share a
   * type, such as the runs of RelativeLayout, Spinner and TextView slots, so two swapped arguments
   * still compile but wire a field to another view. _localFieldCount tells the base class how many
   * observable fields it will track.
   */
  protected ActivityCraeteBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayment, RelativeLayout cal, RelativeLayout calenderView, EditText etCustomerName,
      EditText etEmail, EditText etPhoneNumber, FrameLayout frame1, ImageView ivImage,
      ImageView ivUser, RelativeLayout layout, LinearLayout leftLayout, View lineView,
      LinearLayout llMonth, TextView monthName, TextView next, RelativeLayout option,
      RelativeLayout periodFrequency, TextView prevoius, RelativeLayout rlBookField,
      RelativeLayout rlGone, RelativeLayout rlSpinnerBook, RelativeLayout rlVisible,
      RelativeLayout rlcreateField, RelativeLayout rlopt, RelativeLayout rrDay,
      RecyclerView rvDataList, RecyclerView rvFields2, RecyclerView rvFieldsTop,
      RecyclerView rvTime, NestedScrollView scroll, TextView selectTxt, Spinner spChooseField,
      RelativeLayout spineerFrequency, Spinner spinnerBookField, Spinner spinnerFrequecy,
      Spinner spinnerRepeatition, TextView timeValue, RelativeLayout top, RelativeLayout topBelow,
      TextView tvBookingSlot, TextView tvCancel, TextView tvChoose, TextView tvDateMonth,
      TextView tvDay, TextView tvMonth, TextView tvPendingBookings, TextView tvSelect,
      TextView tvSlots, TextView tvTitle, TextView tvavailableSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.cal = cal;
    this.calenderView = calenderView;
    this.etCustomerName = etCustomerName;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.frame1 = frame1;
    this.ivImage = ivImage;
    this.ivUser = ivUser;
    this.layout = layout;
    this.leftLayout = leftLayout;
    this.lineView = lineView;
    this.llMonth = llMonth;
    this.monthName = monthName;
    this.next = next;
    this.option = option;
    this.periodFrequency = periodFrequency;
    this.prevoius = prevoius;
    this.rlBookField = rlBookField;
    this.rlGone = rlGone;
    this.rlSpinnerBook = rlSpinnerBook;
    this.rlVisible = rlVisible;
    this.rlcreateField = rlcreateField;
    this.rlopt = rlopt;
    this.rrDay = rrDay;
    this.rvDataList = rvDataList;
    this.rvFields2 = rvFields2;
    this.rvFieldsTop = rvFieldsTop;
    this.rvTime = rvTime;
    this.scroll = scroll;
    this.selectTxt = selectTxt;
    this.spChooseField = spChooseField;
    this.spineerFrequency = spineerFrequency;
    this.spinnerBookField = spinnerBookField;
    this.spinnerFrequecy = spinnerFrequecy;
    this.spinnerRepeatition = spinnerRepeatition;
    this.timeValue = timeValue;
    this.top = top;
    this.topBelow = topBelow;
    this.tvBookingSlot = tvBookingSlot;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
    this.tvDateMonth = tvDateMonth;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvPendingBookings = tvPendingBookings;
    this.tvSelect = tvSelect;
    this.tvSlots = tvSlots;
    this.tvTitle = tvTitle;
    this.tvavailableSlot = tvavailableSlot;
  }

  /**
   * Inflates a new tree from the layout under an optional parent. Following LayoutInflater's
   * rules, when attachToRoot is false the parent only supplies layout params and the caller adds
   * the root later.
   */
  @NonNull
  public static ActivityCraeteBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller picks the binding component, which is handed
   * unchanged to inflateInternal together with the layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityCraeteBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCraeteBookingsBinding>inflateInternal(inflater, R.layout.activity_craete_bookings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() itself, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivityCraeteBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate; the other overloads with no component
   * argument reach their deprecated twins through this same pattern.
   */
  @Deprecated
  @NonNull
  public static ActivityCraeteBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the new views get no parent layout params until
    // the caller attaches the root somewhere.
    return ViewDataBinding.<ActivityCraeteBookingsBinding>inflateInternal(inflater, R.layout.activity_craete_bookings, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's tree, using the default component.
   */
  public static ActivityCraeteBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCraeteBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from
    // R.layout.activity_craete_bookings, because the lookup is keyed by that layout id.
    return (ActivityCraeteBookingsBinding)bind(component, view, R.layout.activity_craete_bookings);
  }
}
