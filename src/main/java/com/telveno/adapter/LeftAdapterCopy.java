/*
 * Draws a booking grid in which each row is one day from monthList and each cell is a TextView for
 * one time slot, coloured by that slot's availability code, and turns taps on those cells into
 * booking actions. Binding writes a '#'-separated tag on each cell, and onMyClickImage1 parses
 * that tag back into day index, slot index, code, date and, for booked slots, booker and booking
 * id. The slot index picks the time label from list, so list and each day's slotList are read in
 * step. A tap either ticks one slot and redraws, opens a bottom-sheet dialog, or calls the
 * constructor's OnClickItem or static callbacks held on CreateBookingActivity and several
 * fragments. The shared Calendar supplies the year and, in day mode, has its DATE field changed.
 */
package com.telveno.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.activity.CreateBookingActivity;
import com.telveno.databinding.ItemLeftCalenderCopy1Binding;
import com.telveno.fragment.CurrentCopy1Fragment;
import com.telveno.fragment.PendingCopy1Fragment;
import com.telveno.fragment.PendingPaymentFragment;
import com.telveno.pojo.DayLIst;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.Log;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LeftAdapterCopy extends RecyclerView.Adapter<LeftAdapterCopy.ViewHolder> {
    private Context context;
    /**
     * A new list holding the caller's DayLIst objects; the objects themselves are shared, so tick
     * flags set on a tap are visible to the caller too.
     */
    private ArrayList<DayLIst> monthList = new ArrayList<>();
    private OnClickItem newCallBack;

    /**
     * Time labels indexed by slot position: cell i of every day reads list.get(i), so list needs
     * at least as many entries as the longest slotList. The click paths parse these labels as
     * hh:mm a in English.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Chooses what a tap on an open slot (code 1) does: true ticks the slot in place, false opens
     * the quick or detailed booking sheet.
     */
    private boolean dayCalendar;
    /**
     * Held by reference: day-mode taps change its DATE field, and the month paths read its YEAR
     * when building the slot's date.
     */
    private Calendar calendar;
    /**
     * Month name spliced into a dd-MMMM-yyyy string and parsed in the user's language locale, so
     * it must match that locale's month names.
     */
    private String monthName2;
    /**
     * One LayoutParams instance shared by every slot cell, sized from the dp_60 and dp_56
     * dimensions.
     */
    private LinearLayout.LayoutParams lparams;
    private UserData userData;
    /**
     * Only the manual-booking sheet reads this; when true, its edit and details actions go to
     * CreateBookingActivity's callback instead of CurrentCopy1Fragment's.
     */
    private boolean adapterFromCreateBookingActivity = false;
    /**
     * Picks where taps on code-5 (grey) slots are sent: PendingPaymentFragment when true,
     * PendingCopy1Fragment otherwise.
     */
    private boolean lastTab;

    public LeftAdapterCopy(Context applicationContext,
                           String monthName,
                           ArrayList<DayLIst> monthList,
                           ArrayList<String> timeList,
                           boolean dayCalendar,
                           boolean lastTab,
                           Calendar calendar,
                           OnClickItem onClickItem) {
        this.context = applicationContext;
        this.monthName2 = monthName;
        // Read once here; its languageID later picks the locale for parsing monthName2, with EN
        // giving English and anything else Arabic.
        userData = Prefs.with(context).getObject("userData", UserData.class);
        lparams = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.dp_60),
                context.getResources().getDimensionPixelOffset(R.dimen.dp_56));
        this.lastTab = lastTab;
        this.monthList.addAll(monthList);
        this.list.addAll(timeList);
        this.dayCalendar = dayCalendar;
        this.calendar = calendar;
        newCallBack = onClickItem;

    }

    /**
     * The flag is read when the sheet's buttons are pressed, not at bind time, so calling this any
     * time before then takes effect.
     */
    public void setLoadingFromCreateBookingActivity() {
        adapterFromCreateBookingActivity = true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_calender_copy1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int positionValue) {
        // Binding appends new cells to holder.binding.main without removing earlier ones, so
        // holders are kept out of recycling to avoid reusing a filled row for another day.
        holder.setIsRecyclable(false);
        Log.e("positionValue==", "" + positionValue);
        // One cell per slot of this day, added in slot order, so cell i sits under the time label
        // list.get(i).
        for (int i = 0; i < monthList.get(positionValue).slotList.size(); i++) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(lparams);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            view.setTextColor(ContextCompat.getColor(context, R.color.white));
            view.setMaxLines(2);
            // Green is the default: codes 0 and 4 switch to line_drawable, 1 to pink, 5 to grey,
            // and 2 to a booking style only when a booked entry matches. Any other code keeps
            // green.
            view.setBackgroundResource(R.drawable.line_drawable_green);
            String slotDuration = monthList.get(positionValue).slotList.get(i).slotDuration;
            if (monthList.get(positionValue).slotList.get(i).available == 0) {
                view.setBackgroundResource(R.drawable.line_drawable);
            } else if (monthList.get(positionValue).slotList.get(i).available == 1) {
                // tick marks the single slot selected in day mode, drawn in the lighter pink.
                if (monthList.get(positionValue).slotList.get(i).tick) {
                    view.setBackgroundResource(R.drawable.line_drawable_pink_light);
                } else {
                    view.setBackgroundResource(R.drawable.line_drawable_pink);
                }
            } else if (monthList.get(positionValue).slotList.get(i).available == 2) {

                try {
                    for (int j = 0; j < monthList.get(positionValue).slotList.get(i).slotListC.size(); j++) {
                        // Looks for the booked entry whose time equals this cell's label, ignoring
                        // case. Only a match styles the cell and sets its tag, and if several
                        // entries match, the last one wins.
                        if (list.get(i).equalsIgnoreCase(monthList.get(positionValue).slotList.get(i).slotListC.get(j).time)) {
                            // A non-zero bookedBy gets a filled green cell with white text; zero
                            // gets a green outline with green text. On a tap, zero opens the
                            // manual-booking sheet and non-zero takes the app-booking path.
                            if (monthList.get(positionValue).slotList.get(i).slotListC.get(j).bookedBy != 0) {
                                view.setBackgroundResource(R.drawable.rectangle_green_player);
                                view.setText(monthList.get(positionValue).slotList.get(i).slotListC.get(j).name);
                                view.setTextColor(ContextCompat.getColor(context, R.color.white));
                            } else {
                                view.setTextColor(ContextCompat.getColor(context, R.color.app_green));
                                view.setBackgroundResource(R.drawable.line_drawable_green);
                                view.setText(monthList.get(positionValue).slotList.get(i).slotListC.get(j).name);
                            }
                            // Six fields: for day index 3 and slot 5 this gives
                            // "3#5#2#<date>#<bookedBy>#<bookingId>". The click handler reads index
                            // 4 for the booker and index 5 for the booking id.
                            view.setTag(positionValue + "#" + i + "#" +
                                    monthList.get(positionValue).slotList.get(i).available + "#" +
                                    monthList.get(positionValue).slotList.get(i).date + "#" +
                                    monthList.get(positionValue).slotList.get(i).slotListC.get(j).bookedBy + "#" +
                                    monthList.get(positionValue).slotList.get(i).slotListC.get(j).bookingId);
                        }
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                        view.setBackgroundResource(R.drawable.line_drawable_green);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        view.setBackgroundResource(R.drawable.line_drawable_green);
                    }
                }
            } else if (monthList.get(positionValue).slotList.get(i).available == 4) {
                view.setBackgroundResource(R.drawable.line_drawable);
            } else if (monthList.get(positionValue).slotList.get(i).available == 5) {
                view.setBackgroundResource(R.drawable.line_drawable_grey);
            }

            // Non-booked cells get five fields, the last a single space, so the split yields
            // indexes 0 to 4; the code-1 and code-5 tap paths read only indexes 0 to 3. A code-2
            // cell with no matching entry gets no tag at all.
            if (monthList.get(positionValue).slotList.get(i).available != 2) {
                view.setTag(positionValue + "#" + i + "#" +
                        monthList.get(positionValue).slotList.get(i).available + "#" +
                        monthList.get(positionValue).slotList.get(i).date + "# ");
            }
            // Each cell gets its own listener; the captured row position is passed on only as pos
            // in quick booking.
            view.setOnClickListener(new onMyClickImage1(positionValue));
            holder.binding.main.addView(view);
        }


    }

    @Override
    public int getItemCount() {
        return monthList.size();
    }

    /**
     * Callbacks to the screen that owns the grid: onItemClick comes from quick booking, and
     * onCancelBooking from the cancel button of either booking sheet.
     */
    public interface OnClickItem {
        void onItemClick(String selectedField,
                         ArrayList<String> selectedList,
                         String monthName,
                         int currentDate,
                         int calendarView,
                         boolean isEdit,
                         ArrayList<String> selectedSlotId,
                         String date,
                         String selectedFieldId,
                         int pos);

        /**
         * dayIndex is the 0-based day index from the tag, unlike the 1-based day number passed
         * everywhere else.
         */
        void onCancelBooking(String bookingId, String date, String dayIndex);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeftCalenderCopy1Binding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Formats an epoch-millisecond instant with the given pattern and English month and day names,
     * using a fresh Calendar in the default time zone.
     */
    private String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormat
        // format
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        // Create a calendar object that
        // will convert the specified
        // milliSeconds to time
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        // Return converted date.
        return format.format(calendar.getTime());
    }

    public class onMyClickImage1 implements View.OnClickListener {
        /**
         * The initial 1 is always replaced by the constructor.
         */
        private int pos = 1;

        public onMyClickImage1(int positionValue) {
            pos = positionValue;
        }

        @Override
        public void onClick(final View v) {
            try {
                // tag: day index # slot index # availability # date # booked by # booking id
                String[] separated = v.getTag().toString().split("#");
                ArrayList<String> availableSlot = new ArrayList<>();
                // Single-element list holding the tapped slot's time label; it is passed as both
                // the selected list and the selected slot ids.
                availableSlot.add(list.get(Integer.parseInt(separated[1])));
                if (Integer.parseInt(separated[2]) == 1) {
                    if (dayCalendar) {
                        // Converts the 0-based day index to a day of month: index 4 sets DATE to 5
                        // on the shared calendar, which stays changed after this tap.
                        calendar.set(Calendar.DATE, Integer.parseInt(separated[0]) + 1);
                        String inputDate = getDate(calendar.getTimeInMillis(), "dd-MM-yyyy") + " " + list.get(Integer.parseInt(separated[1]));
                        SimpleDateFormat formatt = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
                        // A time label not in English hh:mm a form throws here, and the outer
                        // catch ends the tap without feedback.
                        Date date = formatt.parse(inputDate);
                        // Only slots at or after the current moment can be chosen; past ones show
                        // a snackbar.
                        if (!date.before(new Date())) {
                            // Clearing every tick before setting one leaves at most one ticked
                            // slot in monthList, and notifyDataSetChanged then redraws so the
                            // choice shows in light pink.
                            for (int i = 0; i < monthList.size(); i++) {
                                for (int j = 0; j < monthList.get(i).slotList.size(); j++) {
                                    monthList.get(i).slotList.get(j).tick = false;
                                }
                            }
                            monthList.get(Integer.parseInt(separated[0])).slotList.get(Integer.parseInt(separated[1])).tick = true;
                            notifyDataSetChanged();
                            // Reports the 1-based day and the time label through the static
                            // callback held on CreateBookingActivity.
                            CreateBookingActivity.updateDateTime.doSomething(Integer.parseInt(separated[0]) + 1, list.get(Integer.parseInt(separated[1])));
                        } else {
                            GeneralFunctions.showSnack(v, context.getString(R.string.valid_time_value));
                        }
                    } else {
                        SimpleDateFormat sdf;
                        // The month name may be Arabic, so the day-month-year string is parsed in
                        // the user's locale, then reformatted in English so the time can be
                        // appended and parsed with an English pattern. For example, day index 9
                        // becomes "10-<month>-<year>" before the time label is added.
                        if (userData.languageID.equalsIgnoreCase("EN")) {
                            sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
                        } else {
                            sdf = new SimpleDateFormat("dd-MMMM-yyyy", new Locale("ar"));
                        }
                        Date date = null;
                        try {
                            date = sdf.parse(Integer.parseInt(separated[0]) + 1 + "-" + monthName2 + "-" + calendar.get(Calendar.YEAR));
                            sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
                            SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MMMM-yyyy hh:mm a", Locale.ENGLISH);
                            String neww = sdf.format(date) + " " + list.get(Integer.parseInt(separated[1]));
                            date = timeFormat.parse(neww);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Current or future slots open a sheet offering quick booking or a
                        // detailed booking screen; past slots show a snackbar.
                        if (!date.before(new Date()) || date.equals(new Date())) {
                            BottomSheetDialog dialog = new BottomSheetDialog(context);
                            dialog.setContentView(R.layout.dialog_bottom_booking);
                            dialog.show();
                            TextView tvQuick = (TextView) dialog.findViewById(R.id.tvQuick);
                            TextView tvDetail = (TextView) dialog.findViewById(R.id.tvDetail);
                            tvQuick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Quick booking passes calendarView 1, no edit, an empty field
                                    // and field id, the tag's date and the row position.
                                    newCallBack.onItemClick("",
                                            availableSlot,
                                            monthName2,
                                            Integer.parseInt(separated[0]) + 1,
                                            1,
                                            false,
                                            availableSlot,
                                            separated[3],
                                            "",
                                            pos);
                                    dialog.dismiss();
                                }
                            });

                            tvDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // Detailed booking goes to CurrentCopy1Fragment's static
                                    // callback with the same values, except pos.
                                    CurrentCopy1Fragment.callCalenderApi.doSomething("", availableSlot, monthName2, Integer.parseInt(separated[0]) + 1, 1, false, availableSlot, separated[3], "");

                                }
                            });
                        } else {
                            GeneralFunctions.showSnack(v, context.getString(R.string.valid_time_value));
                        }
                    }

                } else if (Integer.parseInt(separated[2]) == 2) {
                    // A bookedBy of 0 opens the sheet headed with manual_booking, offering edit,
                    // details and cancel.
                    if (Integer.parseInt(separated[4]) == 0) {
                        // booked
                        BottomSheetDialog dialog = new BottomSheetDialog(context);
                        dialog.setContentView(R.layout.dialog_bottom);
                        dialog.show();
                        TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
                        TextView tvImage = (TextView) dialog.findViewById(R.id.tvImage);
                        TextView tvVideo = (TextView) dialog.findViewById(R.id.tvVideo);
                        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

                        SimpleDateFormat sdf;
                        if (userData.languageID.equalsIgnoreCase("EN")) {
                            sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
                        } else {
                            sdf = new SimpleDateFormat("dd-MMMM-yyyy", new Locale("ar"));
                        }
                        Date date = null;
                        try {
                            date = sdf.parse(Integer.parseInt(separated[0]) + 1 + "-" + monthName2 + "-" + calendar.get(Calendar.YEAR));
                            sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
                            SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MMMM-yyyy hh:mm a", Locale.ENGLISH);
                            String neww = sdf.format(date) + " " + list.get(Integer.parseInt(separated[1]));
                            date = timeFormat.parse(neww);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Past manual bookings lose the edit action; details and cancel stay.
                        if (date != null && date.before(new Date()) && !date.equals(new Date())) {
                            tvImage.setVisibility(View.GONE);
                        }


                        if (tvHeading != null) {
                            tvHeading.setText(context.getString(R.string.manual_booking));
                        }

                        if (tvImage != null) {
                            tvImage.setText(context.getString(R.string.edit));
                            tvImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    if (adapterFromCreateBookingActivity) {
                                        // Edit is keyed by the booking id in tag field 5 and
                                        // routed by the flag from
                                        // setLoadingFromCreateBookingActivity.
                                        CreateBookingActivity.callCalenderApi.editManualBooking(separated[5]);
                                    } else {
                                        CurrentCopy1Fragment.callCalenderApi.editManualBooking(separated[5]);
                                    }

                                }
                            });
                        }

                        if (tvVideo != null) {
                            tvVideo.setText(context.getString(R.string.bookings_details));
                            tvVideo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    if (adapterFromCreateBookingActivity) {
                                        // The details button passes calendarView 2 with the tapped
                                        // day and time, routed by the same flag as edit.
                                        CreateBookingActivity.callCalenderApi.doSomething("", availableSlot, monthName2, Integer.parseInt(separated[0]) + 1, 2, false, availableSlot, separated[3], "");
                                    } else {
                                        CurrentCopy1Fragment.callCalenderApi.doSomething("", availableSlot, monthName2, Integer.parseInt(separated[0]) + 1, 2, false, availableSlot, separated[3], "");
                                    }


                                }
                            });
                        }

                        if (tvCancel != null) {
                            tvCancel.setText(context.getString(R.string.cancel_booking));
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Cancel passes the booking id, the date and the 0-based day
                                    // index; the dialog closes after the callback returns.
                                    newCallBack.onCancelBooking(separated[5], separated[3], separated[0]);
                                    dialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // Bookings with a non-zero bookedBy: current or future ones open the
                        // app-booking sheet, which has details and cancel but no edit.
                        SimpleDateFormat sdf;
                        if (userData.languageID.equalsIgnoreCase("EN")) {
                            sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
                        } else {
                            sdf = new SimpleDateFormat("dd-MMMM-yyyy", new Locale("ar"));
                        }
                        Date date = null;
                        try {
                            date = sdf.parse(Integer.parseInt(separated[0]) + 1 + "-" + monthName2 + "-" + calendar.get(Calendar.YEAR));
                            sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
                            SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MMMM-yyyy hh:mm a", Locale.ENGLISH);
                            String neww = sdf.format(date) + " " + list.get(Integer.parseInt(separated[1]));
                            date = timeFormat.parse(neww);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!date.before(new Date()) || date.equals(new Date())) {
                            BottomSheetDialog dialog = new BottomSheetDialog(context);
                            dialog.setContentView(R.layout.dialog_bottom);
                            dialog.show();
                            TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
                            TextView tvImage = (TextView) dialog.findViewById(R.id.tvImage);
                            TextView tvVideo = (TextView) dialog.findViewById(R.id.tvVideo);
                            TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
                            if (tvImage != null)
                                tvImage.setVisibility(View.GONE);

                            if (tvHeading != null) {
                                tvHeading.setText(context.getString(R.string.app_booking));
                            }
                            if (tvVideo != null) {
                                tvVideo.setText(context.getString(R.string.bookings_details));
                                tvVideo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        CurrentCopy1Fragment.callCalenderApi.doSomething("", availableSlot, monthName2, Integer.parseInt(separated[0]) + 1, 2, false, availableSlot, separated[3], "");
                                    }
                                });
                            }
                            if (tvCancel != null) {
                                tvCancel.setText(context.getString(R.string.cancel_booking));
                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        newCallBack.onCancelBooking(separated[5], separated[3], separated[0]);
                                        dialog.dismiss();
                                    }
                                });
                            }
                        } else {
                            // Past app bookings skip the sheet and open details directly.
                            CurrentCopy1Fragment.callCalenderApi.doSomething("", availableSlot, monthName2, Integer.parseInt(separated[0]) + 1, 2, false, availableSlot, separated[3], "");
                        }
                    }

                } else if (Integer.parseInt(separated[2]) == 5) {
                    // Grey code-5 slots go straight to details with calendarView 3, on the
                    // fragment chosen by lastTab. Taps on codes 0 and 4 match no branch and do
                    // nothing.
                    if (lastTab) {
                        PendingPaymentFragment.callCalenderApi.doSomething("", availableSlot, monthName2, Integer.parseInt(separated[0]) + 1, 3, false, availableSlot, separated[3], "");

                    } else {
                        PendingCopy1Fragment.callCalenderApi.doSomething("", availableSlot, monthName2, Integer.parseInt(separated[0]) + 1, 3, false, availableSlot, separated[3], "");
                    }
                }


            } catch (Exception e) {
                // Tag parsing, date parsing, index and null failures anywhere in the tap end here,
                // so the tap has no visible effect.
                e.printStackTrace();
            }


        }
    }
}
