/*
 * Builds a manual booking for a customer of one of the owner's fields, or changes an existing one.
 * All steps share one state: fieldId, the shown month in calendar, the picked dates, pickedTime
 * and the slot chips. onCreate loads the booking to edit and then the fields, or only the fields.
 * Selecting a field loads that month's bookings and the free slots. Taps on the month or day grid
 * come back through the static callbacks into pickDay, which asks for slots again. payment checks
 * the form, gets a price from the server (or reuses the edited booking) and opens the order
 * summary in frame1.
 */
package com.telveno.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.adapter.CustomMonthAdapter;
import com.telveno.adapter.LeftAdapterCopy;
import com.telveno.adapter.SlotTimePromotionAdapter;
import com.telveno.adapter.TopAdapterCopy;
import com.telveno.databinding.ActivityCraeteBookingsBinding;
import com.telveno.fragment.CalenderAvailableFragment;
import com.telveno.fragment.OrderSummaryFragment;
import com.telveno.interfaces.CallCalenderApi;
import com.telveno.interfaces.UpdateDateTime;
import com.telveno.pojo.AvaialableCalData;
import com.telveno.pojo.DataList;
import com.telveno.pojo.DataSummaery;
import com.telveno.pojo.DayFurthurLIst;
import com.telveno.pojo.DayLIst;
import com.telveno.pojo.GetFields;
import com.telveno.pojo.Invoice;
import com.telveno.pojo.MonthList;
import com.telveno.pojo.UserImage;
import com.telveno.pojo.aminities.AvailableSlots;
import com.telveno.pojo.createField.SlotCheck;
import com.telveno.pojo.getFieldDetails.Data;
import com.telveno.pojo.getFieldDetails.GetFieldDetails;
import com.telveno.pojo.myBooking.Count;
import com.telveno.pojo.myBooking.Current;
import com.telveno.pojo.myBooking.GetBooking;
import com.telveno.pojo.ownerDetail.OwnerDetails;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The owner books a slot for a customer: field, customer (looked up by mobile number), booking
 * type, date(s) on the month or day grid, and slot; the payment step is OrderSummaryFragment in
 * frame1. Opened empty, with a day and slot from the calendar ("avaialableCalData", field fixed by
 * "fieldIdBool"/"fieldId"), or on an existing manual booking ("booking_id", "is_edit").
 */
public class CreateBookingActivity extends AppCompatActivity implements View.OnClickListener, CallCalenderApi, UpdateDateTime {
    /**
     * Set in onResume, so the grids always reach the instance on screen.
     */
    public static CallCalenderApi callCalenderApi;
    /**
     * Registered in onResume next to callCalenderApi. onDestroy clears it only while it still
     * points to this instance.
     */
    public static UpdateDateTime updateDateTime;
    /**
     * Sent as frequency, in the order of the frequency spinner.
     */
    private static final String[] FREQUENCIES = {"WEEKLY", "MONTHLY"};
    /**
     * Bound once in onCreate. Every view and every Retrofit callback reaches the layout through
     * it.
     */
    private ActivityCraeteBookingsBinding binding;
    /**
     * Read by locale() and showMonth for languageID, so it must be set before the first
     * monthName() call.
     */
    private UserData userData;
    /**
     * The shown month, pinned to its 1st.
     */
    private Calendar calendar;
    /**
     * Today's month name and day of month. They are taken before calendar is pinned to the 1st or
     * moved, and are passed to CustomMonthAdapter.
     */
    private String currentMonth, currentDay;
    /**
     * Null until the first successful apiGetBookings, and showMonth draws no grid while it is
     * null. On a failed reload the previous month's data stays, which still matches because the
     * month step is undone.
     */
    private GetBooking getBooking;
    /**
     * Replaced by the server list in apiGetFields. Field spinner positions are indexes into it.
     */
    private ArrayList<DataList> fields = new ArrayList<>();
    /**
     * An empty fieldId means no field: payment refuses and apiGetSlots skips the request.
     * bookingId is null unless the screen was opened on a booking, and is then sent with the slot
     * query and to the summary.
     */
    private String fieldId, bookingId;
    /**
     * True only when opened with "is_edit". It locks the field spinner, makes the booking's own
     * slot count as free, and skips the pricing request in payment.
     */
    private boolean isEdit;
    /**
     * The booking being edited.
     */
    private Data booking;
    /**
     * Null until the first setMonthData, and rebuilt on every month redraw. That is why the
     * booking-type listener checks it for null.
     */
    private CustomMonthAdapter customMonthAdapter;
    /**
     * Holds exactly one MonthList after setMonthData: the shown month's name and the day numbers
     * picked in it.
     */
    private ArrayList<MonthList> listMonthRecurrent = new ArrayList<>();
    /**
     * The picked dates (epoch-ms strings, earliest first) and the slots offered for them.
     */
    private ArrayList<String> dates = new ArrayList<>();
    /**
     * Filled only from the apiGetSlots reply. payment takes the name of the last ticked entry as
     * the booking time.
     */
    private ArrayList<SlotCheck> slots = new ArrayList<>();
    /**
     * The slot label to tick when slots arrive, set from the calendar, a day-grid tap or the
     * edited booking. An empty string ticks nothing.
     */
    private String pickedTime = "";
    /**
     * True for spinner position 0 (one time). Because it starts true, a selection callback for
     * position 0 changes nothing, so a date preselected from the calendar survives.
     */
    private boolean singleDate = true;
    /**
     * Replaced on every player lookup reply and filled from the edited booking. It goes into the
     * summary as the customer's picture.
     */
    private UserImage userImage = new UserImage();

    // Keeps the day header and the slot rows scrolling together, as on the calendar tab.
    private RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[]{new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Each listener detaches the other before forwarding its scroll. Otherwise scrollBy
            // would fire the other listener, which would scroll this list back, and the two would
            // feed each other without end.
            binding.rvFields2.removeOnScrollListener(scrollListeners[1]);
            binding.rvFields2.scrollBy(dx, dy);
            binding.rvFields2.addOnScrollListener(scrollListeners[1]);
        }
    }, new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            binding.rvFieldsTop.removeOnScrollListener(scrollListeners[0]);
            binding.rvFieldsTop.scrollBy(dx, dy);
            binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);
        }
    }};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_craete_bookings);
        // Loaded before monthName() at the next lines because locale() reads languageID. A missing
        // stored object falls back to a fresh UserData.
        userData = Prefs.with(this).getObject("userData", UserData.class);
        if (userData == null)
            userData = new UserData();
        calendar = Calendar.getInstance();
        currentMonth = monthName();
        currentDay = "" + calendar.get(Calendar.DATE);
        // Pinning to the 1st makes DAY_OF_WEEK give the weekday the month starts on, which
        // setMonthData needs. It also makes the epoch value sent to apiGetBookings the 1st of the
        // shown month; the time of day stays the opening time.
        calendar.set(Calendar.DATE, 1);
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        bookingId = getIntent().getStringExtra("booking_id");
        // A missing extra becomes "" so equals checks and isEmpty in payment need no null check.
        fieldId = getIntent().getStringExtra("fieldId") == null ? "" : getIntent().getStringExtra("fieldId");
        // A day and slot chosen on the calendar come preselected.
        if (getIntent().hasExtra("avaialableCalData")) {
            // calData.dateValue is an epoch-ms string like every entry of dates. Only its year and
            // month move the calendar; the day stays the 1st.
            AvaialableCalData calData = GeneralFunctions.getOBJFromJSON(getIntent().getStringExtra("avaialableCalData"), AvaialableCalData.class);
            calendar.set(Calendar.YEAR, calData.year);
            calendar.set(Calendar.MONTH, calData.calendarMonth);
            dates.add(calData.dateValue);
            pickedTime = calData.slotTime;
        }
        binding.rvFieldsTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);
        binding.rvFields2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFields2.addOnScrollListener(scrollListeners[1]);
        // Seven columns, one per weekday of the month grid.
        binding.rvDataList.setLayoutManager(new GridLayoutManager(this, 7));
        // Slot chips, three per row.
        binding.rvTime.setLayoutManager(new GridLayoutManager(this, 3));
        binding.tvCancel.setOnClickListener(this);
        binding.btnPayment.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvDay.setOnClickListener(this);
        binding.prevoius.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        // Spinners are set before showMonth. This first showMonth only draws the toggle and month
        // labels because getBooking is still null.
        setSpinners();
        showMonth(true);
        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves at least 9 trimmed characters starts a lookup. Typing a
                // 10-digit number fires one at 9 and one at 10, and apiGetPlayer drops the reply
                // for any number no longer in the field. Filling the number when editing
                // (apiGetBookingDetails) fires it too.
                if (s.toString().trim().length() >= 9)
                    apiGetPlayer(s.toString().trim());
            }
        });
        // When editing, the booking is loaded first and its reply calls apiGetFields. That way
        // fieldId is known when the field spinner picks its selection.
        if (isEdit)
            apiGetBookingDetails();
        else
            apiGetFields();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume, so the grids' static callbacks reach whichever instance is
        // in front.
        callCalenderApi = this;
        updateDateTime = this;
    }

    @Override
    protected void onDestroy() {
        // editManualBooking starts a new instance before this one finishes. The new one can resume
        // before this onDestroy runs, and the identity check keeps its registration.
        if (callCalenderApi == this)
            callCalenderApi = null;
        if (updateDateTime == this)
            updateDateTime = null;
        super.onDestroy();
    }

    private void setSpinners() {
        ArrayAdapter<String> type = new ArrayAdapter<>(this, R.layout.spinner_dropdown_color,
                new String[]{getString(R.string.one_timmes), getString(R.string.recurrent)});
        type.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerBookField.setAdapter(type);
        binding.spinnerBookField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The frequency and repetition controls show only for recurring bookings.
                binding.rlVisible.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                // Switching between one date and several drops the dates picked so far.
                if (singleDate != (position == 0)) {
                    singleDate = position == 0;
                    dates.clear();
                    slots.clear();
                    // With slots cleared, this empties the chip list right away.
                    showSlots();
                    if (customMonthAdapter != null)
                        customMonthAdapter.updateData(singleDate);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Position 0 is weekly. FREQUENCIES and repeated() both read the position, so the order
        // must match.
        ArrayAdapter<String> frequency = new ArrayAdapter<>(this, R.layout.spinner_dropdown_color,
                new String[]{getString(R.string.weekly), getString(R.string.monthly)});
        frequency.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerFrequecy.setAdapter(frequency);
        // Repeat counts 1 to 12, stored as strings; repeated() and payment read the selected
        // string back.
        ArrayList<String> periods = new ArrayList<>();
        for (int i = 1; i <= 12; i++)
            periods.add("" + i);
        ArrayAdapter<String> period = new ArrayAdapter<>(this, R.layout.spinner_dropdown_color, periods);
        period.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerRepeatition.setAdapter(period);
    }

    /**
     * The field list; the field stays fixed when opened for one ("fieldIdBool") or for editing.
     */
    private void setFieldSpinner() {
        ArrayList<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < fields.size(); i++) {
            names.add(fields.get(i).name);
            // selected stays 0 when fieldId matches no field, for example "" on a fresh open. The
            // first field is then shown, and the listener adopts its id.
            if (fields.get(i)._id.equals(fieldId))
                selected = i;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_dropdown_color, names);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spChooseField.setAdapter(adapter);
        binding.spChooseField.setSelection(selected);
        // The spinner is locked while editing or when the caller fixed the field with
        // "fieldIdBool".
        binding.spChooseField.setEnabled(!isEdit && !getIntent().getBooleanExtra("fieldIdBool", false));
        binding.spChooseField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Another field drops the dates and slot picked for the previous one.
                if (!fields.get(position)._id.equals(fieldId)) {
                    fieldId = fields.get(position)._id;
                    dates.clear();
                    pickedTime = "";
                }
                // Step 0: no month was moved, so nothing needs undoing on failure.
                apiGetBookings(0);
                apiGetSlots();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvMonth:
                showMonth(true);
                break;
            case R.id.tvDay:
                showMonth(false);
                break;
            case R.id.prevoius:
                // The month moves first and the request follows. apiGetBookings undoes the step if
                // the device is offline or the request fails. For example, from March, next shows
                // April; a failure puts the calendar back on March.
                calendar.add(Calendar.MONTH, -1);
                apiGetBookings(-1);
                break;
            case R.id.next:
                calendar.add(Calendar.MONTH, 1);
                apiGetBookings(1);
                break;
            case R.id.btnPayment:
                payment();
                break;
        }
    }

    private void showMonth(boolean month) {
        binding.llMonth.setVisibility(month ? View.VISIBLE : View.GONE);
        binding.rrDay.setVisibility(month ? View.GONE : View.VISIBLE);
        // The toggle's rounded ends are mirrored for right-to-left languages.
        boolean en = userData.languageID.equalsIgnoreCase("EN");
        binding.tvMonth.setBackgroundResource(month ? (en ? R.drawable.green_round_left : R.drawable.green_round_right)
                : (en ? R.drawable.green_unseled_round_left : R.drawable.green_unseled_round_right));
        binding.tvDay.setBackgroundResource(month ? (en ? R.drawable.green_unseled_round_right : R.drawable.green_unseled_round_left)
                : (en ? R.drawable.green_round_right : R.drawable.green_round_left));
        binding.tvMonth.setTextColor(ContextCompat.getColor(this, month ? R.color.white : R.color.app_green));
        binding.tvDay.setTextColor(ContextCompat.getColor(this, month ? R.color.app_green : R.color.white));
        // The header reads like "Mar, 2025", in the user's locale.
        binding.tvDateMonth.setText(new SimpleDateFormat("MMM", locale()).format(calendar.getTime()) + ", " + calendar.get(Calendar.YEAR));
        binding.monthName.setText(new SimpleDateFormat("MMM", locale()).format(calendar.getTime()));
        // Before the first bookings reply only the toggle and labels above are updated.
        if (getBooking == null)
            return;
        if (month)
            setMonthData();
        else
            setDayData();
    }

    /**
     * Month grid in picking mode: a tap on a day's available count picks it (one date, or toggles
     * it among several) and comes back through doSomething with option 1.
     */
    private void setMonthData() {
        ArrayList<Count> counts = new ArrayList<>();
        // One Count per day up to the month's real length, for example 29 for February 2024.
        for (int day = 1; day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            Count count = new Count();
            count.count = day;
            // index is clamped to 0 for days without data. contain tells the adapter whether index
            // points at real data.
            count.index = Math.max(indexOfDay(day), 0);
            count.contain = indexOfDay(day) >= 0;
            counts.add(count);
        }
        // The adapter shows as picked the days listed for its month.
        listMonthRecurrent.clear();
        MonthList picked = new MonthList();
        picked.monthName = monthName();
        for (String date : dates) {
            // Only dates in the shown month count. With dates in March and April, the March grid
            // lists only the March days.
            if (inShownMonth(date))
                picked.listData.add("" + at(date).get(Calendar.DATE));
        }
        listMonthRecurrent.add(picked);
        // DAY_OF_WEEK - 1 gives 0 for Sunday to 6 for Saturday. It is the weekday of the 1st
        // because calendar is pinned there. The listener passed is empty; picks arrive through the
        // static callCalenderApi.
        customMonthAdapter = new CustomMonthAdapter(this, calendar.get(Calendar.DAY_OF_WEEK) - 1, getBooking.data.current, true,
                counts, getBooking.data.pending, monthName(), true, singleDate, null, calendar.get(Calendar.MONTH),
                listMonthRecurrent, currentMonth, currentDay, false, (text, slotList, month, day, value, single, dateList, date, change, position) -> {
        });
        binding.rvDataList.setAdapter(customMonthAdapter);
    }

    /**
     * Day grid: one row of cells per day, one column per half-hour that some day offers or has
     * booked. A tap on a free cell comes back through updateDateTime; the manual-booking menu on a
     * booked cell through callCalenderApi and onCancelBooking.
     */
    private void setDayData() {
        ArrayList<String> timeLabels = new ArrayList<>();
        Calendar time = Calendar.getInstance();
        time.clear();
        // Fixed US format so labels read like "9:30 AM" whatever the device language. Lower-cased,
        // they match the server's slot strings.
        SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.US);
        for (int i = 0; i < 48; i++) {
            // i runs over the 48 half-hours of a day. For example i = 19 gives hour 9, minute 30,
            // so "9:30 AM".
            time.set(Calendar.HOUR_OF_DAY, i / 2);
            time.set(Calendar.MINUTE, i % 2 * 30);
            String label = format.format(time.getTime());
            for (Current current : getBooking.data.current) {
                // The server lists slots in lower case, e.g. "9:30 am".
                if (current.availableSlot.contains(label.toLowerCase()) || current.bookedSlots.contains(label.toLowerCase())) {
                    timeLabels.add(label);
                    // A half-hour gets one column as soon as any day offers or has booked it. A
                    // half-hour no day has gets no column.
                    break;
                }
            }
        }
        ArrayList<DayLIst> days = new ArrayList<>();
        for (int day = 1; day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            DayLIst row = new DayLIst();
            // -1 when the month's data has no entry for this day; its cells then keep the state 0.
            int index = indexOfDay(day);
            for (String label : timeLabels) {
                // 0: no data for the day, 1: free, 2: booked, 4: not a slot of that day.
                DayFurthurLIst cell = new DayFurthurLIst();
                if (index >= 0) {
                    Current current = getBooking.data.current.get(index);
                    cell.date = current.date;
                    cell.slotDuration = current.duration;
                    cell.available = 4;
                    if (current.availableSlot.contains(label.toLowerCase())) {
                        cell.available = 1;
                        cell.slotList = current.availableSlot;
                        // The tick needs both the matching label and the day being among the
                        // picked dates. The same time on other days stays unticked.
                        cell.tick = label.equalsIgnoreCase(pickedTime) && isPicked(day);
                    } else if (current.bookedSlots.contains(label.toLowerCase())) {
                        cell.available = 2;
                        cell.slotList = current.bookedSlots;
                        cell.slotListC = current.slots;
                    }
                }
                row.slotList.add(cell);
            }
            days.add(row);
        }
        // The left column of time labels is rebuilt from scratch, so a repeated redraw does not
        // stack rows.
        binding.leftLayout.removeAllViews();
        for (String label : timeLabels) {
            View row = getLayoutInflater().inflate(R.layout.items_left, null);
            ((TextView) row.findViewById(R.id.monthName)).setText(label);
            binding.leftLayout.addView(row);
        }
        // The adapters move the day of the calendar they get, so they get a copy.
        Calendar shown = (Calendar) calendar.clone();
        // English month abbreviation and the weekday name of the 1st, for days 1 to the month's
        // length.
        binding.rvFieldsTop.setAdapter(new TopAdapterCopy(this, new SimpleDateFormat("MMM", Locale.ENGLISH).format(shown.getTime()),
                1, shown.getActualMaximum(Calendar.DAY_OF_MONTH), new SimpleDateFormat("EEEE", Locale.ENGLISH).format(shown.getTime()), shown));
        LeftAdapterCopy adapter = new LeftAdapterCopy(this, monthName(), days, timeLabels, true, false, (Calendar) calendar.clone(),
                new LeftAdapterCopy.OnClickItem() {
                    @Override
                    public void onItemClick(String selectedField, ArrayList<String> selectedList, String monthName, int currentDate, int calendarView,
                                            boolean isEdit, ArrayList<String> selectedSlotId, String date, String selectedFieldId, int pos) {
                    }

                    @Override
                    public void onCancelBooking(String bookingId, String date, String dayIndex) {
                        apiCancel(bookingId, date);
                    }
                });
        adapter.setLoadingFromCreateBookingActivity();
        binding.rvFields2.setAdapter(adapter);
        binding.rvFields2.setNestedScrollingEnabled(false);
    }

    private Locale locale() {
        // Any language other than EN gets Arabic (Saudi Arabia) month and weekday names.
        return userData.languageID.equalsIgnoreCase("EN") ? Locale.ENGLISH : new Locale("ar", "SA");
    }

    private String monthName() {
        // The full month name of the shown month, for example "March", in the user's locale.
        return new SimpleDateFormat("MMMM", locale()).format(calendar.getTime());
    }

    private Calendar at(String millis) {
        Calendar date = Calendar.getInstance();
        // The string must hold decimal epoch milliseconds, or Long.parseLong throws
        // NumberFormatException. Fields are read in the device's time zone.
        date.setTimeInMillis(Long.parseLong(millis));
        return date;
    }

    private boolean inShownMonth(String millis) {
        // Both month and year must match. A March 2024 date does not count while March 2025 is
        // shown.
        return at(millis).get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && at(millis).get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
    }

    private boolean isPicked(int day) {
        for (String date : dates) {
            if (inShownMonth(date) && at(date).get(Calendar.DATE) == day)
                return true;
        }
        return false;
    }

    /**
     * Index in the month's bookings data of the given day, or -1.
     */
    private int indexOfDay(int day) {
        // Only the day of month is compared, since getBooking holds just the shown month. The
        // first matching entry wins.
        for (int i = 0; i < getBooking.data.current.size(); i++) {
            if (at(getBooking.data.current.get(i).date).get(Calendar.DATE) == day)
                return i;
        }
        return -1;
    }

    /**
     * The picked dates, a recurring booking's each repeated weekly or monthly for the chosen count.
     */
    private ArrayList<String> repeated() {
        ArrayList<String> all = new ArrayList<>();
        // A one-time booking uses each date once. A recurring one uses the repetition spinner's
        // count, which includes the picked date itself.
        int times = singleDate ? 1 : Integer.parseInt(binding.spinnerRepeatition.getSelectedItem().toString());
        for (String date : dates) {
            for (int i = 0; i < times; i++) {
                Calendar day = at(date);
                // Offset i is in weeks for weekly and in months for monthly. For example, weekly
                // with 3 gives d, d+1 week and d+2 weeks.
                day.add(binding.spinnerFrequecy.getSelectedItemPosition() == 0 ? Calendar.WEEK_OF_YEAR : Calendar.MONTH, i);
                // Repeats can overlap, for example two picked dates a week apart with weekly
                // repeats. Each instant is kept once.
                if (!all.contains("" + day.getTimeInMillis()))
                    all.add("" + day.getTimeInMillis());
            }
        }
        // Sorted as numbers, not strings, so the earliest date comes first whatever the digit
        // count.
        Collections.sort(all, (a, b) -> Long.compare(Long.parseLong(a), Long.parseLong(b)));
        return all;
    }

    /**
     * Picks (or, among several dates, adds) a day of the shown month, keeping the dates in order.
     */
    private void pickDay(int day, String millis, boolean add) {
        if (singleDate)
            dates.clear();
        // Runs backwards so a removal does not shift entries still to be checked. Any date on that
        // day of the shown month is dropped before the new one is added, so a day never appears
        // twice.
        for (int i = dates.size() - 1; i >= 0; i--) {
            if (inShownMonth(dates.get(i)) && at(dates.get(i)).get(Calendar.DATE) == day)
                dates.remove(i);
        }
        if (add)
            dates.add(millis);
        // Keeps dates.get(0) the earliest. showSlots and the edit path use it as the reference
        // date.
        Collections.sort(dates, (a, b) -> Long.compare(Long.parseLong(a), Long.parseLong(b)));
        // Every change of the picked dates asks the server again for the slots free on all of
        // them.
        apiGetSlots();
    }

    @Override
    public void doSomething(String id, ArrayList<String> availableSlot, String monthName, int date, int option, boolean singleValue,
                            ArrayList<String> dateList, String dateValue, String fieldIdValue) {
        if (option == 1) {
            // The month grid has already added the day to, or taken it from, dateList.
            pickDay(date, dateValue, dateList.contains("" + date));
        } else {
            // The bookings of a booked slot, over this screen.
            AvaialableCalData calData = new AvaialableCalData();
            calData.monthName = monthName;
            calData.year = calendar.get(Calendar.YEAR);
            calData.date = date;
            calData.calendarMonth = calendar.get(Calendar.MONTH);
            calData.fieldId = fieldId;
            calData.dateValue = dateValue;
            calData.option = option;
            calData.availableSlot.addAll(availableSlot);
            Calendar day = (Calendar) calendar.clone();
            day.set(Calendar.DATE, date);
            // The weekday name of that day in the user's locale, shown by the fragment.
            calData.weekDay = new SimpleDateFormat("EEEE", locale()).format(day.getTime());
            Bundle bundle = new Bundle();
            bundle.putString("avaialableCalData", GeneralFunctions.getJSONFromOBJ(calData));
            Fragment fragment = new CalenderAvailableFragment();
            fragment.setArguments(bundle);
            // Added to the back stack, so back returns to this form with its state intact.
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .replace(R.id.frame1, fragment, "").addToBackStack("CalenderAvailableFragment").commit();
        }
    }

    /**
     * A free cell of the day grid: that day (1-based) and slot.
     */
    @Override
    public void doSomething(int day, String time) {
        // The clone keeps the shown month and the time of day of the opening. Only the day is set
        // from the grid.
        Calendar date = (Calendar) calendar.clone();
        date.set(Calendar.DATE, day);
        // Set before pickDay because pickDay starts apiGetSlots, whose reply ticks the chip that
        // matches pickedTime.
        pickedTime = time;
        pickDay(day, "" + date.getTimeInMillis(), true);
    }

    @Override
    public void editManualBooking(String id) {
        // Opens this screen again in edit mode for that booking and closes the current one.
        startActivity(new Intent(this, CreateBookingActivity.class).putExtra("booking_id", id).putExtra("is_edit", true));
        finish();
    }

    /**
     * Slot chips for the picked dates, one to be ticked; past times are refused by the adapter.
     */
    private void showSlots() {
        binding.rvTime.setAdapter(new SlotTimePromotionAdapter(this, slots, true,
                dates.isEmpty() ? "" + System.currentTimeMillis() : dates.get(0)));
    }

    private void payment() {
        GeneralFunctions.hideKeyboard(this);
        String time = "";
        // The last ticked chip wins. An empty result means no slot was chosen.
        for (SlotCheck slot : slots) {
            if (slot.tick)
                time = slot.name;
        }
        String email = binding.etEmail.getText().toString().trim();
        // The checks run in order (field, phone length, name, optional e-mail, dates, slot), and
        // only the first failure is reported.
        if (fieldId.isEmpty()) {
            GeneralFunctions.showSnack(binding.btnPayment, getString(R.string.select_field1));
        } else if (binding.etPhoneNumber.getText().toString().trim().length() < 9) {
            binding.etPhoneNumber.setError(getString(R.string.eror_valid_number));
            binding.etPhoneNumber.requestFocus();
        } else if (check(binding.etCustomerName)) {
            if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.etEmail.setError(getString(R.string.invalid_email));
                binding.etEmail.requestFocus();
            } else if (dates.isEmpty()) {
                GeneralFunctions.showSnack(binding.btnPayment, getString(R.string.selectdataes));
            } else if (time.isEmpty()) {
                GeneralFunctions.showSnack(binding.btnPayment, getString(R.string.selecttime));
            } else {
                DataSummaery summary = new DataSummaery();
                summary.name = binding.etCustomerName.getText().toString().trim();
                summary.mobileNo = binding.etPhoneNumber.getText().toString().trim();
                summary.email = email;
                summary.userImage = userImage;
                summary.fieldId = fieldId;
                // The expanded list: every repetition of a recurring booking, not just the dates
                // tapped.
                summary.date.addAll(repeated());
                summary.time = time;
                summary.bookingType = singleDate ? "ONE" : "RECURRING";
                if (!singleDate) {
                    // Frequency and period are filled only for recurring bookings.
                    // apiGetFieldDetails sends them only when frequency is non-null.
                    summary.frequency = FREQUENCIES[binding.spinnerFrequecy.getSelectedItemPosition()];
                    summary.period = binding.spinnerRepeatition.getSelectedItem().toString();
                }
                // When editing, the loaded booking gets the new dates and time and goes straight
                // to the summary without a pricing request. A new booking is priced by the server
                // first.
                if (isEdit) {
                    booking.date = repeated();
                    booking.time = time;
                    openSummary(summary, booking);
                } else {
                    apiGetFieldDetails(summary);
                }
            }
        }
    }

    /**
     * Only an empty value fails; the error text uses the hint, so the field needs one.
     */
    private boolean check(EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            // For example, a hint "Customer name" gives the error "Customer name" followed by a
            // tab and the required text.
            editText.setError(editText.getHint() + " \t" + getString(R.string.required));
            editText.requestFocus();
            return false;
        }
        return true;
    }

    private void openSummary(DataSummaery summary, Data data) {
        OrderSummaryFragment fragment = new OrderSummaryFragment();
        Bundle bundle = new Bundle();
        // Both objects travel as JSON strings, to be read back by the fragment. setFinish is
        // passed as true.
        bundle.putString("dataSummaery", GeneralFunctions.getJSONFromOBJ(summary));
        bundle.putString("data", GeneralFunctions.getJSONFromOBJ(data));
        bundle.putBoolean("is_edit", isEdit);
        bundle.putString("booking_id", bookingId);
        bundle.putBoolean("setFinish", true);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.frame1, fragment, "").addToBackStack("OrderSummaryFragment").commit();
    }

    private boolean online() {
        if (CheckNetworkConnection.isOnline(this))
            return true;
        // Every API call except the player lookup goes through this check, and shows an alert when
        // offline.
        new DialogPopup().alertPopup(this, getString(R.string.connection_failed), getString(R.string.network_error), "Error");
        return false;
    }

    private void apiGetFields() {
        if (!online())
            return;
        LoadingBox.showLoadingDialog(this, getString(R.string.loading));
        RestClient.getModalApiService(this).getFields().enqueue(new Callback<GetFields>() {
            @Override
            public void onResponse(Call<GetFields> call, Response<GetFields> response) {
                LoadingBox.dismissLoadingDialog();
                if (!response.isSuccessful()) {
                    // The error body goes to the shared validator, anchored on the payment button.
                    GeneralFunctions.validateResponseSuccess(CreateBookingActivity.this, response.errorBody(), binding.btnPayment);
                } else if (response.body().data.isEmpty()) {
                    // No field to book: OK closes the screen.
                    new DialogPopup().alertPopup(CreateBookingActivity.this, "", getString(R.string.create_a_field), "noField");
                } else {
                    // The spinner is built only once fields exist. Its listener then loads
                    // bookings and slots.
                    fields = response.body().data;
                    setFieldSpinner();
                }
            }

            @Override
            public void onFailure(Call<GetFields> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralFunctions.showSomeWWerror(binding.btnPayment);
            }
        });
    }

    /**
     * Loads the shown month of the field. step is the month step already taken, undone on failure.
     */
    private void apiGetBookings(final int step) {
        if (!online()) {
            // The month step from onClick is undone even when nothing is sent, so the calendar
            // matches the data still shown.
            calendar.add(Calendar.MONTH, -step);
            return;
        }
        LoadingBox.showLoadingDialog(this, getString(R.string.loading));
        // Sends the field and the epoch ms of the shown month's 1st.
        RestClient.getModalApiService(this).apiGetBookings(fieldId, "" + calendar.getTimeInMillis()).enqueue(new Callback<GetBooking>() {
            @Override
            public void onResponse(Call<GetBooking> call, Response<GetBooking> response) {
                LoadingBox.dismissLoadingDialog();
                if (response.isSuccessful()) {
                    getBooking = response.body();
                } else {
                    calendar.add(Calendar.MONTH, -step);
                    GeneralFunctions.validateResponseSuccess(CreateBookingActivity.this, response.errorBody(), binding.btnPayment);
                }
                // Redraws in whichever mode is visible; a visible llMonth means month mode. On the
                // error path this also refreshes the labels for the restored month.
                showMonth(binding.llMonth.getVisibility() == View.VISIBLE);
            }

            @Override
            public void onFailure(Call<GetBooking> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                // onClick draws nothing before the reply, so undoing the step is enough to keep
                // the headers and data in step.
                calendar.add(Calendar.MONTH, -step);
                GeneralFunctions.showSomeWWerror(binding.btnPayment);
            }
        });
    }

    /**
     * The slots free on every picked date; the one picked on the calendar comes ticked.
     */
    private void apiGetSlots() {
        // Cleared first, so stale chips disappear even when the method returns early below.
        slots.clear();
        showSlots();
        if (dates.isEmpty() || fieldId.isEmpty() || !online())
            return;
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldId", fieldId);
        // The server gets the expanded dates as a JSON array of epoch-ms strings.
        map.put("date", new Gson().toJson(repeated()));
        // Editing, the booking's own slot counts as free.
        if (isEdit)
            map.put("bookingId", bookingId);
        LoadingBox.showLoadingDialog(this, getString(R.string.loading));
        RestClient.getModalApiService(this).apigetSlots(map).enqueue(new Callback<AvailableSlots>() {
            @Override
            public void onResponse(Call<AvailableSlots> call, Response<AvailableSlots> response) {
                LoadingBox.dismissLoadingDialog();
                if (response.isSuccessful()) {
                    // Cleared again before filling, so only this reply's slots are listed.
                    slots.clear();
                    for (String name : response.body().data) {
                        SlotCheck slot = new SlotCheck();
                        slot.name = name;
                        slot.tick = name.equalsIgnoreCase(pickedTime);
                        slots.add(slot);
                    }
                    showSlots();
                } else {
                    GeneralFunctions.validateResponseSuccess(CreateBookingActivity.this, response.errorBody(), binding.btnPayment);
                }
            }

            @Override
            public void onFailure(Call<AvailableSlots> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralFunctions.showSomeWWerror(binding.btnPayment);
            }
        });
    }

    /**
     * A registered player with this number fills name, e-mail and picture; otherwise they are
     * typed.
     */
    private void apiGetPlayer(String mobileNo) {
        // No alert and no loading box here, because this runs quietly while the number is typed.
        if (!CheckNetworkConnection.isOnline(this))
            return;
        RestClient.getModalApiService(this).getPlayerMobile(mobileNo).enqueue(new Callback<OwnerDetails>() {
            @Override
            public void onResponse(Call<OwnerDetails> call, Response<OwnerDetails> response) {
                // Only the reply for the number now in the field is applied.
                if (!mobileNo.equals(binding.etPhoneNumber.getText().toString().trim()))
                    return;
                // Reset first, so a previous number's picture is not kept when this number has no
                // player.
                userImage = new UserImage();
                if (response.isSuccessful() && response.body().data != null) {
                    binding.etCustomerName.setText(response.body().data.fullName);
                    binding.etEmail.setText(response.body().data.email);
                    if (response.body().data.profilePicURL != null) {
                        userImage.original = response.body().data.profilePicURL.original;
                        userImage.thumbnail = response.body().data.profilePicURL.thumbnail;
                    }
                }
                // Called on every reply for the current number, so the picture always follows the
                // latest lookup.
                GeneralFunctions.roundImage(CreateBookingActivity.this, userImage.thumbnail, binding.ivUser);
            }

            @Override
            public void onFailure(Call<OwnerDetails> call, Throwable t) {
            }
        });
    }

    /**
     * Prices the booking for the payment step.
     */
    private void apiGetFieldDetails(final DataSummaery summary) {
        if (!online())
            return;
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldId", fieldId);
        map.put("date", new Gson().toJson(summary.date));
        map.put("time", summary.time);
        map.put("bookingType", summary.bookingType);
        // Present only for recurring bookings, as payment fills frequency only then.
        if (summary.frequency != null) {
            map.put("frequency", summary.frequency);
            map.put("period", summary.period);
        }
        LoadingBox.showLoadingDialog(this, getString(R.string.loading));
        RestClient.getModalApiService(this).apiGetFieldDetails(map).enqueue(new Callback<GetFieldDetails>() {
            @Override
            public void onResponse(Call<GetFieldDetails> call, Response<GetFieldDetails> response) {
                LoadingBox.dismissLoadingDialog();
                // The priced field data goes with the summary to the payment step.
                if (response.isSuccessful())
                    openSummary(summary, response.body().data);
                else
                    GeneralFunctions.validateResponseSuccess(CreateBookingActivity.this, response.errorBody(), binding.btnPayment);
            }

            @Override
            public void onFailure(Call<GetFieldDetails> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralFunctions.showSomeWWerror(binding.btnPayment);
            }
        });
    }

    /**
     * Fills the form from the booking being edited, then loads its field.
     */
    private void apiGetBookingDetails() {
        if (!online())
            return;
        LoadingBox.showLoadingDialog(this, getString(R.string.loading));
        RestClient.getModalApiService(this).apiGetBookingDetails(bookingId).enqueue(new Callback<GetFieldDetails>() {
            @Override
            public void onResponse(Call<GetFieldDetails> call, Response<GetFieldDetails> response) {
                LoadingBox.dismissLoadingDialog();
                if (!response.isSuccessful()) {
                    GeneralFunctions.validateResponseSuccess(CreateBookingActivity.this, response.errorBody(), binding.btnPayment);
                    return;
                }
                booking = response.body().data;
                // Set before apiGetFields, so setFieldSpinner selects this field and its listener
                // keeps the loaded dates.
                fieldId = booking.fieldId._id;
                binding.etPhoneNumber.setText(booking.mobileNo);
                binding.etCustomerName.setText(booking.fullName);
                binding.etEmail.setText(booking.email);
                if (booking.profilePicURL != null) {
                    userImage.original = booking.profilePicURL.original;
                    userImage.thumbnail = booking.profilePicURL.thumbnail;
                    GeneralFunctions.roundImage(CreateBookingActivity.this, userImage.thumbnail, binding.ivUser);
                }
                // A missing type counts as one-time. singleDate is set before setSelection, so the
                // spinner callback finds no change and keeps the dates added next.
                singleDate = booking.bookingType == null || booking.bookingType.equalsIgnoreCase("ONE");
                binding.spinnerBookField.setSelection(singleDate ? 0 : 1);
                dates.addAll(booking.date);
                pickedTime = booking.time;
                if (!dates.isEmpty()) {
                    // Shows the month of the booking's earliest date; the day stays the 1st.
                    calendar.set(Calendar.YEAR, at(dates.get(0)).get(Calendar.YEAR));
                    calendar.set(Calendar.MONTH, at(dates.get(0)).get(Calendar.MONTH));
                }
                apiGetFields();
            }

            @Override
            public void onFailure(Call<GetFieldDetails> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralFunctions.showSomeWWerror(binding.btnPayment);
            }
        });
    }

    /**
     * Cancels a manual booking from the day grid, then reloads the month.
     */
    private void apiCancel(String id, String date) {
        if (!online())
            return;
        LoadingBox.showLoadingDialog(this, getString(R.string.loading));
        RestClient.getModalApiService(this).apiCancel(id, date, "false").enqueue(new Callback<Invoice>() {
            @Override
            public void onResponse(Call<Invoice> call, Response<Invoice> response) {
                LoadingBox.dismissLoadingDialog();
                if (response.isSuccessful()) {
                    Toast.makeText(CreateBookingActivity.this, getString(R.string.success_cancel), Toast.LENGTH_SHORT).show();
                    // Step 0 reloads the same month so the cancelled slot shows as free.
                    apiGetBookings(0);
                } else {
                    GeneralFunctions.validateResponseSuccess(CreateBookingActivity.this, response.errorBody(), binding.btnPayment);
                }
            }

            @Override
            public void onFailure(Call<Invoice> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralFunctions.showSomeWWerror(binding.btnPayment);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump interceptors apply to every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
