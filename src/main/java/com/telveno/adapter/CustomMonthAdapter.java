/*
 * Draws one month as a calendar grid in a RecyclerView: the first startDay cells are blank
 * padding, and each later cell is one day from counts. A day with data shows either its available
 * and booked slot counts, taken from current, or its pending count, taken from pending;
 * currentValue decides which. Each counts entry says whether the day has a record (contain) and
 * where that record sits (index). In redirect mode, taps on the available count select or deselect
 * days. The selection is kept in dateList and mirrored into the caller's listMonthRecurrent entry
 * for monthName. Otherwise taps pass the day's slot list to static callCalenderApi handlers, or to
 * the OnClickItem callback through a bottom sheet.
 */
package com.telveno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.activity.CreateBookingActivity;
import com.telveno.databinding.ItemCustomMonthBinding;
import com.telveno.fragment.CurrentCopy1Fragment;
import com.telveno.fragment.PendingCopy1Fragment;
import com.telveno.fragment.PendingPaymentFragment;
import com.telveno.pojo.AvaialableCalData;
import com.telveno.pojo.MonthList;
import com.telveno.pojo.myBooking.Count;
import com.telveno.pojo.myBooking.Current;
import com.telveno.pojo.myBooking.Pending;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.Log;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class CustomMonthAdapter extends RecyclerView.Adapter<CustomMonthAdapter.ViewHolder> {

    /**
     * Per-day records for the current view; a day's record is found through counts, never by day
     * number directly.
     */
    private List<Current> current = new ArrayList<>();
    /**
     * One entry per day of the month, in day order, so the size of counts sets how many day cells
     * follow the blank ones.
     */
    private ArrayList<Count> counts = new ArrayList<>();
    private List<Pending> pending = new ArrayList<>();
    /**
     * Number of blank leading cells; position p (p >= startDay) shows day p + 1 - startDay.
     */
    private int startDay;
    /**
     * True shows available and booked counts from current; false shows the pending count from
     * pending.
     */
    private boolean currentValue;
    private Context context;
    private String monthName;
    /**
     * Selection mode: taps on available counts toggle days instead of opening details.
     */
    private boolean redirect = false;
    private OnClickItem newCallBack;
    /**
     * In redirect mode, true keeps at most one selected date and false allows several.
     */
    private boolean singleValue;
    /**
     * Picks PendingPaymentFragment instead of PendingCopy1Fragment as the receiver of pending
     * taps.
     */
    private boolean lastTab;
    private AvaialableCalData avaialableCalData;
    private int count;
    /**
     * currentMonth and currentDay mark "today"; taps on earlier days of that month are refused, so
     * currentDay must parse as an integer.
     */
    private String currentMonth;
    private String currentDay;
    /**
     * Selected days of this month as day-number strings, for example "7" for the 7th.
     */
    private  ArrayList<String> dateList = new ArrayList<>();
    /**
     * Selections per month, shared by reference with the caller, so changes made by addData are
     * visible outside the adapter.
     */
    ArrayList<MonthList> listMonthRecurrent = new ArrayList<>();

    /**
     * Stores the given lists by reference. Each listmonthRecurrent entry needs a non-null
     * monthName and listData, or the restore loop throws.
     */
    public CustomMonthAdapter(Context context, int startday, List<Current> current, boolean currentValue, ArrayList<Count> counts,
                              List<Pending> pending, String monthName, boolean redirect, boolean singleValue,
                              AvaialableCalData avaialableCalDat, int count, ArrayList<MonthList> listmonthRecurrent,String currentMonth, String currentDay, boolean lastTab, OnClickItem callBack) {
        this.context = context;
        this.startDay = startday;
        this.current = current;
        this.currentValue = currentValue;
        this.lastTab = lastTab;
        this.counts = counts;
        this.pending = pending;
        this.monthName = monthName;
        this.redirect = redirect;
        this.singleValue = singleValue;
        this.avaialableCalData = avaialableCalDat;
        this.count = count;
        this.dateList.clear();
        this.listMonthRecurrent = listmonthRecurrent;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;

        this.newCallBack = callBack;

        // An empty list gets an entry for this month, so later selections always have a place to
        // be stored.
        if (listMonthRecurrent.size() == 0) {
            MonthList monthList = new MonthList();
            monthList.monthName = monthName;
            listMonthRecurrent.add(monthList);
        }

        // restore the dates already picked for this month
        for (int i = 0; i < listMonthRecurrent.size(); i++) {
            // The month match ignores case; if several entries share the name, all their dates are
            // appended to dateList.
            if (listMonthRecurrent.get(i).monthName.equalsIgnoreCase(monthName)) {
                if (listMonthRecurrent.get(i).listData.size() > 0) {
                    for (int k = 0; k < listMonthRecurrent.get(i).listData.size(); k++) {
                        dateList.add(listMonthRecurrent.get(i).listData.get(k));
                    }
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_month, parent, false));
    }

    /**
     * Example with startDay 3: position 9 shows day 7 and reads counts index 6; positions 0 to 2
     * take the blank branch.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (position >= startDay) {
            viewHolder.binding.tvDay.setText("" + (position + 1 - startDay));

            // contain marks a day with a record; index then selects that record in current or
            // pending.
            if (counts.get(position - startDay).contain) {
                if (currentValue) {
                    if (current.get(counts.get(position - startDay).index).availableSlot.size() == 0) {
                        Log.e("0=", "" + (position + 1 - startDay));
                        viewHolder.binding.tvAvailable.setText("0");
                    } else {
                        Log.e("1=", "" + (position + 1 - startDay));

                        viewHolder.binding.tvAvailable.setText("" + current.get(counts.get(position - startDay).index).availableSlot.size());

                    }
                    // Booked slots are counted from the same current record as the available ones.
                    viewHolder.binding.tvBooked.setText("" + current.get(counts.get(position - startDay).index).bookedSlots.size());
                    viewHolder.binding.tvPending.setVisibility(View.GONE);
                    viewHolder.binding.tvAvailable.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvBooked.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.tvPending.setVisibility(View.VISIBLE);
                    // The pending text is only set when pending has records; otherwise the cell
                    // keeps its earlier text.
                    if (pending.size() > 0) {
                        viewHolder.binding.tvPending.setText("" + pending.get(counts.get(position - startDay).index).bookedSlots.size());
                    }
                    viewHolder.binding.tvAvailable.setVisibility(View.GONE);
                    viewHolder.binding.tvBooked.setVisibility(View.GONE);
                }
            } else {
                // Days without a record show zeros, while the visibility rules of the chosen mode
                // still apply.
                viewHolder.binding.tvAvailable.setText("0");
                viewHolder.binding.tvBooked.setText("0");
                viewHolder.binding.tvPending.setText("0");
                if (currentValue) {
                    viewHolder.binding.tvPending.setVisibility(View.GONE);
                    viewHolder.binding.tvAvailable.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvBooked.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.tvPending.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvAvailable.setVisibility(View.GONE);
                    viewHolder.binding.tvBooked.setVisibility(View.GONE);
                }
            }
            // Only in selection mode is the available background changed, filled for days in
            // dateList and outlined for the rest. The day number is compared as a string.
            if (redirect) {
                if (dateList.contains("" + (position+1 - startDay))) {
                    // selected item
                    viewHolder.binding.tvAvailable.setBackgroundResource(R.drawable.rectangle_pink);
                } else {
                    // unselected item
                    viewHolder.binding.tvAvailable.setBackgroundResource(R.drawable.pink_round_stroke);
                }
            }
        } else {
            // Padding cells keep their place in the grid but hide the counts. INVISIBLE keeps a
            // view's space, while GONE removes it.
            viewHolder.binding.tvDay.setText("");
            viewHolder.binding.tvAvailable.setVisibility(View.INVISIBLE);
            viewHolder.binding.tvBooked.setVisibility(View.INVISIBLE);
            if (currentValue) {
                viewHolder.binding.tvPending.setVisibility(View.GONE);
                viewHolder.binding.tvAvailable.setVisibility(View.INVISIBLE);
                viewHolder.binding.tvBooked.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.binding.tvAvailable.setVisibility(View.GONE);
                viewHolder.binding.tvBooked.setVisibility(View.GONE);
                viewHolder.binding.tvPending.setVisibility(View.INVISIBLE);
            }
        }


    }

    @Override
    public int getItemCount() {
        // Blank cells plus days; for example, 3 blanks and 30 days give 33 cells.
        return counts.size() + startDay;
    }

    /**
     * Switches between single and multiple selection and clears only dateList; listMonthRecurrent
     * keeps its stored dates.
     */
    public void updateData(boolean singleValueTime) {
        singleValue = singleValueTime;
        dateList.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks avaialableCalData's date as selected by appending it as a string; when that data is
     * null, only the redraw happens.
     */
    public void updateNotifyData() {
        if (avaialableCalData != null)
            dateList.add("" + avaialableCalData.date);
        notifyDataSetChanged();
    }

    /**
     * Mirrors one selection change into listMonthRecurrent. When isReccurrent is false, every
     * month's list is cleared first, so only sValue remains across all months. Then sValue is
     * added to, or removed from, the matching month; remove drops only the first equal string.
     */
    private void addData(boolean isReccurrent, boolean value, String sValue) {
        for (int i = 0; i < listMonthRecurrent.size(); i++) {
            if (!isReccurrent) {
                listMonthRecurrent.get(i).listData.clear();
            }
            if (listMonthRecurrent.get(i).monthName.equalsIgnoreCase(monthName)) {
                if (value) {
                    listMonthRecurrent.get(i).listData.add(sValue);
                } else {
                    listMonthRecurrent.get(i).listData.remove(sValue);
                }
            }
        }

    }

    /**
     * Listeners are attached once per holder and read getAdapterPosition at click time, so a
     * recycled holder always acts on the day it currently shows.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemCustomMonthBinding binding;
        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.tvAvailable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // On a blank cell the index is negative, so counts.get throws; the catch
                        // below logs it and the tap does nothing.
                        if (counts.get(getAdapterPosition() - startDay).contain) {
                            /**check the date of current month *
                             * if the current day is before current date**/
                            boolean lessValue = (currentMonth.equalsIgnoreCase(monthName) && Integer.parseInt(currentDay) > Integer.parseInt("" + (getAdapterPosition() - startDay + 1)));
                            // Example: currentDay "15" and a tap on the 10th of currentMonth set
                            // lessValue, so only the snackbar appears; days of other months are
                            // never blocked.
                            if (!lessValue) {
                                // Only days that still have available slots react to the tap.
                                if (current.get(counts.get(getAdapterPosition() - startDay).index).availableSlot.size() > 0) {
                                    if (redirect) {
                                        // Single mode replaces the whole selection with this day.
                                        // Multi mode toggles the day in dateList and in the
                                        // month's stored list.
                                        if (singleValue) {
                                            dateList.clear();
                                            dateList.add("" + (getAdapterPosition() - startDay + 1));
                                            addData(false, true, "" + (getAdapterPosition() - startDay + 1));
                                        } else {
                                            if (dateList.contains("" + (getAdapterPosition() - startDay + 1))) {
                                                addData(true, false, "" + (getAdapterPosition() - startDay + 1));
                                                dateList.remove("" + (getAdapterPosition() - startDay + 1));
                                            } else {
                                                addData(true, true, "" + (getAdapterPosition() - startDay + 1));
                                                dateList.add("" + (getAdapterPosition() - startDay + 1));
                                            }
                                        }
                                        // The 1 marks the available list, against 2 for booked and
                                        // 3 for pending. The handler also gets the record's date
                                        // and the updated selection.
                                        if (currentValue) {
                                            CreateBookingActivity.callCalenderApi.doSomething("", current.get(counts.get(getAdapterPosition() - startDay).index).availableSlot,
                                                    monthName, getAdapterPosition() - startDay + 1, 1, singleValue, dateList, current.get(counts.get(getAdapterPosition() - startDay).index).date, "");
                                        }
                                        // A full redraw is needed because the previously selected
                                        // cell's background changes as well.
                                        notifyDataSetChanged();
                                    } else {
                                        if (currentValue) {
                                            if (current.get(counts.get(getAdapterPosition() - startDay).index).availableSlot.size() > 0) {
                                                // Outside selection mode, a bottom sheet offers a
                                                // quick action and a detail action.
                                                final BottomSheetDialog dialog = new BottomSheetDialog(context);
                                                dialog.setContentView(R.layout.dialog_bottom_booking);
                                                dialog.show();

                                                // Looked up after setContentView, so
                                                // dialog_bottom_booking must contain both ids.
                                                TextView tvQuick = dialog.findViewById(R.id.tvQuick);
                                                TextView tvDetail = dialog.findViewById(R.id.tvDetail);
                                                tvQuick.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // The position is read again when the sheet button
                                                        // is tapped, and it is passed on together with the
                                                        // slots.
                                                        newCallBack.onItemClick("", current.get(counts.get(getAdapterPosition() - startDay).index).availableSlot,
                                                                monthName, getAdapterPosition() - startDay + 1, 1, singleValue, dateList, current.get(counts.get(getAdapterPosition() - startDay).index).date, "", getAdapterPosition());
                                                        dialog.dismiss();
                                                    }
                                                });

                                                tvDetail.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        // Detail view goes to CurrentCopy1Fragment's static
                                                        // handler instead of the callback.
                                                        CurrentCopy1Fragment.callCalenderApi.doSomething("", current.get(counts.get(getAdapterPosition() - startDay).index).availableSlot,
                                                                monthName, getAdapterPosition() - startDay + 1, 1, singleValue, dateList, current.get(counts.get(getAdapterPosition() - startDay).index).date, "");
                                                    }
                                                });


                                            }
                                        }
                                    }
                                }
                            } else {
                                // Shown for days before currentDay in the current month.
                                GeneralFunctions.showSnack(binding.tvAvailable, context.getString(R.string.past_dates));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Booked counts react only outside selection mode, in current mode, and only when the
            // day has booked slots.
            binding.tvBooked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (counts.get(getAdapterPosition() - startDay).contain) {
                            if (current.get(counts.get(getAdapterPosition() - startDay).index).bookedSlots.size() > 0) {
                                if (!redirect) {
                                    if (currentValue) {
                                        CurrentCopy1Fragment.callCalenderApi.doSomething("", current.get(counts.get(getAdapterPosition() - startDay).index).bookedSlots,
                                                monthName, getAdapterPosition() - startDay + 1, 2, singleValue, dateList, current.get(counts.get(getAdapterPosition() - startDay).index).date, "");
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Pending counts react only in pending mode. Outside selection mode, lastTab picks the
            // fragment handler; in selection mode, the booking screen gets the slots.
            binding.tvPending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        if (counts.get(getAdapterPosition() - startDay).contain) {
                            if (pending.get(counts.get(getAdapterPosition() - startDay).index).bookedSlots.size() > 0) {
                                if (!redirect) {
                                    if (!currentValue) {
                                        if (lastTab) {
                                            PendingPaymentFragment.callCalenderApi.doSomething("", pending.get(counts.get(getAdapterPosition() - startDay).index).bookedSlots,
                                                    monthName, getAdapterPosition() - startDay + 1, 3, singleValue, dateList, pending.get(counts.get(getAdapterPosition() - startDay).index).date, "");
                                        } else {
                                            PendingCopy1Fragment.callCalenderApi.doSomething("", pending.get(counts.get(getAdapterPosition() - startDay).index).bookedSlots,
                                                    monthName, getAdapterPosition() - startDay + 1, 3, singleValue, dateList, pending.get(counts.get(getAdapterPosition() - startDay).index).date, "");
                                        }
                                    }
                                } else {
                                    if (!currentValue) {
                                        CreateBookingActivity.callCalenderApi.doSomething("", pending.get(counts.get(getAdapterPosition() - startDay).index).bookedSlots,
                                                monthName, getAdapterPosition() - startDay + 1, 3, singleValue, dateList, pending.get(counts.get(getAdapterPosition() - startDay).index).date, "");
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Receives the same values as the doSomething calls, plus the adapter position of the tapped
     * cell.
     */
    public interface OnClickItem {
        void onItemClick(String text, ArrayList<String> slots, String currentMonth, int currentDay, int currentValue, boolean singleValue, ArrayList<String> dateList, String currentDate, String changeDate, int position);
    }
}
