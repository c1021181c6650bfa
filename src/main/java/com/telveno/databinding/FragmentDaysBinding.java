/*
 * Holds typed references to the seventeen named views of the fragment_days layout. Like the other
 * day screens, it has header RelativeLayouts, text views named next and prevoius beside
 * tvDateMonth, four RecyclerViews and several TextViews. Each reference is a final field assigned
 * once by the protected constructor, in alphabetical parameter order. The static inflate and bind
 * methods pass R.layout.fragment_days to the data binding library, which returns the concrete
 * subclass. The overloads without a component argument supply the default component and delegate
 * to the deprecated ones.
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

public abstract class FragmentDaysBinding extends ViewDataBinding {

  public final RelativeLayout layout;

  public final LinearLayout llMonth;

  public final TextView next;

  public final RelativeLayout option;

  public final TextView prevoius;

  public final RelativeLayout rrDay;

  public final RecyclerView rvDataList;

  public final RecyclerView rvFields;

  public final RecyclerView rvFields2;

  public final RecyclerView rvFieldsTop;

  public final RelativeLayout top;

  public final TextView tvBookingSlot;

  public final TextView tvDateMonth;

  public final TextView tvDay;

  public final TextView tvMonth;

  public final TextView tvPendingBookings;

  public final TextView tvavailableSlot;

  /**
   * A subclass calls this after finding every view by id. Because many parameters share a type,
   * arguments passed in the wrong order would compile and silently bind the wrong views.
   */
  protected FragmentDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, LinearLayout llMonth, TextView next, RelativeLayout option,
      TextView prevoius, RelativeLayout rrDay, RecyclerView rvDataList, RecyclerView rvFields,
      RecyclerView rvFields2, RecyclerView rvFieldsTop, RelativeLayout top, TextView tvBookingSlot,
      TextView tvDateMonth, TextView tvDay, TextView tvMonth, TextView tvPendingBookings,
      TextView tvavailableSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.llMonth = llMonth;
    this.next = next;
    this.option = option;
    this.prevoius = prevoius;
    this.rrDay = rrDay;
    this.rvDataList = rvDataList;
    this.rvFields = rvFields;
    this.rvFields2 = rvFields2;
    this.rvFieldsTop = rvFieldsTop;
    this.top = top;
    this.tvBookingSlot = tvBookingSlot;
    this.tvDateMonth = tvDateMonth;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvPendingBookings = tvPendingBookings;
    this.tvavailableSlot = tvavailableSlot;
  }

  public static FragmentDaysBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaysBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_days; the view is added to root only when attachToRoot is true, though
    // root still provides layout parameters either way.
    return ViewDataBinding.<FragmentDaysBinding>inflateInternal(inflater, R.layout.fragment_days, root, attachToRoot, component);
  }

  public static FragmentDaysBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaysBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent leaves the inflated root detached, with its XML layout parameters unresolved
    // until a container adopts it.
    return ViewDataBinding.<FragmentDaysBinding>inflateInternal(inflater, R.layout.fragment_days, null, false, component);
  }

  public static FragmentDaysBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaysBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from fragment_days.
    return (FragmentDaysBinding)bind(component, view, R.layout.fragment_days);
  }
}
