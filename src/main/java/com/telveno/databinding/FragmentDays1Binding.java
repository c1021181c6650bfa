/*
 * Holds typed references to the nineteen named views of the fragment_days1 layout: four
 * RelativeLayouts, two LinearLayouts, three RecyclerViews and ten TextViews, each in a final
 * field. The protected constructor assigns them in alphabetical parameter order. The static
 * inflate and bind methods pass R.layout.fragment_days1 to the data binding library, which returns
 * the concrete subclass. The overloads without a component argument use the default component and
 * forward to the deprecated ones that take it explicitly.
 */
package com.telveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;

public abstract class FragmentDays1Binding extends ViewDataBinding {

  public final RelativeLayout layout;

  public final LinearLayout leftLayout;

  public final LinearLayout llMonth;

  public final TextView monthName;

  public final TextView next;

  public final RelativeLayout option;

  public final TextView prevoius;

  public final RelativeLayout rrDay;

  public final RecyclerView rvDataList;

  public final RecyclerView rvFields2;

  public final RecyclerView rvFieldsTop;

  public final RelativeLayout top;

  public final TextView tvBookingSlot;

  public final TextView tvBookingSlot1;

  public final TextView tvDateMonth;

  public final TextView tvDay;

  public final TextView tvMonth;

  public final TextView tvPendingBookings;

  public final TextView tvavailableSlot;

  /**
   * Parameter order must match exactly what the subclass passes. Many neighbours share a type,
   * such as tvBookingSlot and tvBookingSlot1, so a swap would compile and quietly attach a field
   * to the wrong view.
   */
  protected FragmentDays1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, LinearLayout leftLayout, LinearLayout llMonth, TextView monthName,
      TextView next, RelativeLayout option, TextView prevoius, RelativeLayout rrDay,
      RecyclerView rvDataList, RecyclerView rvFields2, RecyclerView rvFieldsTop,
      RelativeLayout top, TextView tvBookingSlot, TextView tvBookingSlot1, TextView tvDateMonth,
      TextView tvDay, TextView tvMonth, TextView tvPendingBookings, TextView tvavailableSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.leftLayout = leftLayout;
    this.llMonth = llMonth;
    this.monthName = monthName;
    this.next = next;
    this.option = option;
    this.prevoius = prevoius;
    this.rrDay = rrDay;
    this.rvDataList = rvDataList;
    this.rvFields2 = rvFields2;
    this.rvFieldsTop = rvFieldsTop;
    this.top = top;
    this.tvBookingSlot = tvBookingSlot;
    this.tvBookingSlot1 = tvBookingSlot1;
    this.tvDateMonth = tvDateMonth;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvPendingBookings = tvPendingBookings;
    this.tvavailableSlot = tvavailableSlot;
  }

  public static FragmentDays1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDays1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_days1 and adds it to root only when attachToRoot is true; otherwise root
    // serves only for layout parameters.
    return ViewDataBinding.<FragmentDays1Binding>inflateInternal(inflater, R.layout.fragment_days1, root, attachToRoot, component);
  }

  public static FragmentDays1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDays1Binding inflate(LayoutInflater inflater, Object component) {
    // Uses a null parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentDays1Binding>inflateInternal(inflater, R.layout.fragment_days1, null, false, component);
  }

  public static FragmentDays1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDays1Binding bind(View view, Object component) {
    // Assumes the view was inflated from fragment_days1; the cast to this type depends on that.
    return (FragmentDays1Binding)bind(component, view, R.layout.fragment_days1);
  }
}
