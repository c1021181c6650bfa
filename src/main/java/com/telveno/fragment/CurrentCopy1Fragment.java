/*
 * Shows one field's bookings for a month, either as a seven-column month grid or as a grid of time
 * rows against day columns, and lets the user quick-book, cancel, edit or open a chosen day. Each
 * month change or refresh goes through apiGetFields, which fetches bookings for the "fieldId"
 * argument and the first day of the displayed month. It stores the result in getBooking, renders
 * it, and then simulates a tap on the day tab. The day grid is built off the main thread by
 * AsyncTaskRunner, which fills list and daysList before setDayData() draws them. The shared
 * calendar is held on day 1 of the displayed month; setInit must run before the first fetch.
 */
package com.telveno.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.activity.CreateBookingActivity;
import com.telveno.adapter.CustomMonthAdapter;
import com.telveno.adapter.LeftAdapterCopy;
import com.telveno.adapter.TopAdapterCopy;
import com.telveno.databinding.FragmentDays1Binding;
import com.telveno.interfaces.CallCalenderApi;
import com.telveno.pojo.AvaialableCalData;
import com.telveno.pojo.DayFurthurLIst;
import com.telveno.pojo.DayLIst;
import com.telveno.pojo.Invoice;
import com.telveno.pojo.MonthList;
import com.telveno.pojo.RegisterPojo;
import com.telveno.pojo.myBooking.Count;
import com.telveno.pojo.myBooking.Current;
import com.telveno.pojo.myBooking.GetBooking;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.utils.Log;
import com.telveno.web.RestClient;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that serves as both the click handler for its tabs and arrows and the CallCalenderApi
 * target for day selections and edits.
 */
public class CurrentCopy1Fragment extends Fragment implements View.OnClickListener,
        CallCalenderApi
{
    /**
     * Static handle set to the current instance in onCreateView and cleared in onDestroyView only
     * while it still points here, so a newer instance's handle is not wiped by an older one being
     * destroyed.
     */
    public static CallCalenderApi callCalenderApi;
    private FragmentDays1Binding binding;
    /**
     * Displayed month, normally pinned to day 1 at the time of day setInit ran; its millis are
     * what the server is asked for, and doSomething moves it to a picked date until a tab click
     * resets it.
     */
    private Calendar calendar;
    /**
     * Last successful server response; the tab clicks re-render from it without a new request, and
     * AsyncTaskRunner reads it directly.
     */
    private GetBooking getBooking;
    private CustomMonthAdapter customMonthAdapter;
    /**
     * One cell per day of the displayed month for the month grid, rebuilt by setRecyclerView.
     */
    private ArrayList<Count> counts = new ArrayList<>();
    private int calendarCount = 0;
    private Handler handler = new Handler();
    private ArrayList<MonthList> listMonthRecurrent = new ArrayList<>();
    /**
     * Time labels that form the rows of the day grid, sorted by time; replaced wholesale by
     * AsyncTaskRunner.onPostExecute.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Every candidate half-hour label; AsyncTaskRunner keeps only the ones that occur in the
     * server data.
     */
    private ArrayList<String> list2 = new ArrayList<>();
    /**
     * Today's full month name in the device's default locale and today's date as text, handed to
     * the month adapter.
     */
    private String currentMonth = "", currentDay = "";
    /**
     * One DayLIst per day of the month, index 0 being day 1, each with one cell per label in list.
     */
    private ArrayList<DayLIst> daysList = new ArrayList<>();
    /**
     * Today's day of the month, used to scroll the day grid's header when the current month is
     * shown.
     */
    private int currentDayV = 0;
    /**
     * Header position to scroll back to after a cancel, parsed from the adapter's position string.
     */
    private int editedDay = 0;
    private UserData userData;
    /**
     * Set by a cancel request and consumed by the scroll runnable posted in setDayData(), so the
     * view returns to the edited day and not to today.
     */
    private boolean cancelBooking = false;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ends the host activity when the "killIt" broadcast arrives.
            getActivity().finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once, so the calendar still closes while the booking screens cover it.
        getActivity().registerReceiver(broadcastReceiver,new IntentFilter("killIt"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate so the receiver does not outlive the fragment.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Cleared first because onAttach can run again when the fragment is re-attached, which
        // would otherwise double every label.
        list2.clear();
        // Several spellings of the midnight hour are listed; since each label is matched
        // lowercased against the server's slot strings, whichever form the server sends finds a
        // row.
        list2.add("0:00 AM");
        list2.add("0:30 AM");
        list2.add("00:00 AM");
        list2.add("00:30 AM");
        list2.add("12:00 AM");
        list2.add("12:30 AM");

        list2.add("1:00 AM");
        list2.add("1:30 AM");
        list2.add("2:00 AM");
        list2.add("2:30 AM");

        list2.add("3:00 AM");
        list2.add("3:30 AM");
        list2.add("4:00 AM");
        list2.add("4:30 AM");

        list2.add("5:00 AM");
        list2.add("5:30 AM");
        list2.add("6:00 AM");
        list2.add("6:30 AM");

        list2.add("7:00 AM");
        list2.add("7:30 AM");
        list2.add("8:00 AM");
        list2.add("8:30 AM");

        list2.add("9:00 AM");
        list2.add("9:30 AM");
        list2.add("10:00 AM");
        list2.add("10:30 AM");

        list2.add("11:00 AM");
        list2.add("11:30 AM");
        list2.add("12:00 PM");
        list2.add("12:30 PM");

        list2.add("1:00 PM");
        list2.add("1:30 PM");
        list2.add("2:00 PM");
        list2.add("2:30 PM");

        list2.add("3:00 PM");
        list2.add("3:30 PM");
        list2.add("4:00 PM");
        list2.add("4:30 PM");

        list2.add("5:00 PM");
        list2.add("5:30 PM");
        list2.add("6:00 PM");
        list2.add("6:30 PM");

        list2.add("7:00 PM");
        list2.add("7:30 PM");
        list2.add("8:00 PM");
        list2.add("8:30 PM");

        list2.add("9:00 PM");
        list2.add("9:30 PM");
        list2.add("10:00 PM");
        list2.add("10:30 PM");

        list2.add("11:00 PM");
        list2.add("11:30 PM");
    }

    // Keeps the header row and the slot grid scrolling together without feedback loops
    RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[]{new RecyclerView.OnScrollListener() {
        // Index 0 is attached to rvFieldsTop and mirrors its dx and dy onto rvFields2; index 1
        // does the reverse for rvFields2.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            binding.rvFields2.removeOnScrollListener(scrollListeners[1]);
            binding.rvFields2.scrollBy(dx, dy);
            binding.rvFields2.addOnScrollListener(scrollListeners[1]);
        }
    }, new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            binding.rvFieldsTop.removeOnScrollListener(scrollListeners[0]);
            binding.rvFieldsTop.scrollBy(dx, dy);
            binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);
        }
    }};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The horizontal header and grid lists get their listeners here, before setInit and the
        // first fetch, so any scroll from the first render is mirrored.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_days1, container, false);
        binding.rvFieldsTop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);

        binding.rvFields2.addOnScrollListener(scrollListeners[1]);
        binding.rvFields2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Published as the static handle so this instance receives day selections and edit
        // requests.
        callCalenderApi = this;
        binding.tvDay.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvBookingSlot.setOnClickListener(this);
        // setInit must come before apiGetFields because the request sends calendar's millis.
        setInit();
        // First load asks for month rendering with no month step to undo; the success path then
        // switches to the day tab.
        apiGetFields(true, 0);
        binding.llMonth.setVisibility(View.VISIBLE);
        binding.rrDay.setVisibility(View.GONE);
        // userData is read after the request is enqueued, but Retrofit delivers the response later
        // on the main thread, after this method has returned, so the render methods see it set. A
        // missing stored object falls back to a default UserData.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null)
            userData = new UserData();
        // Month tab starts highlighted; for languages other than EN the rounded left and right
        // drawables swap sides to mirror the layout.
        if (userData.languageID.equalsIgnoreCase("EN")) {
            binding.tvDay.setBackgroundResource(R.drawable.green_unseled_round_right);
            binding.tvDay.setTextColor(getResources().getColor(R.color.app_green));
            binding.tvMonth.setBackgroundResource(R.drawable.green_round_left);
            binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.tvDay.setBackgroundResource(R.drawable.green_unseled_round_left);
            binding.tvDay.setTextColor(getResources().getColor(R.color.app_green));
            binding.tvMonth.setBackgroundResource(R.drawable.green_round_right);
            binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only if still this instance; a fragment created since then keeps its handle.
        if (callCalenderApi == this) callCalenderApi = null;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Switches to the day grid and rebuilds it from the cached response; calendar goes
            // back to day 1 because doSomething may have moved it. With no response yet,
            // setDayData(0, null) draws nothing.
            case R.id.tvDay:
                binding.rrDay.setVisibility(View.VISIBLE);
                binding.llMonth.setVisibility(View.GONE);
                binding.llMonth.setVisibility(View.GONE);
                calendar.set(Calendar.DATE, 1);
                setDayData(0, getBooking);
                if (userData.languageID.equalsIgnoreCase("EN")) {
                    binding.tvMonth.setBackgroundResource(R.drawable.green_unseled_round_left);
                    binding.tvMonth.setTextColor(getResources().getColor(R.color.app_green));
                    binding.tvDay.setBackgroundResource(R.drawable.green_round_right);
                    binding.tvDay.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvMonth.setBackgroundResource(R.drawable.green_unseled_round_right);
                    binding.tvMonth.setTextColor(getResources().getColor(R.color.app_green));
                    binding.tvDay.setBackgroundResource(R.drawable.green_round_left);
                    binding.tvDay.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            // Switches to the month grid from the cached response; as with the day tab, a null
            // response draws nothing.
            case R.id.tvMonth:
                calendar.set(Calendar.DATE, 1);
                binding.llMonth.setVisibility(View.VISIBLE);
                binding.rrDay.setVisibility(View.GONE);
                setData(0, getBooking);
                if (userData.languageID.equalsIgnoreCase("EN")) {
                    binding.tvDay.setBackgroundResource(R.drawable.green_unseled_round_right);
                    binding.tvDay.setTextColor(getResources().getColor(R.color.app_green));
                    binding.tvMonth.setBackgroundResource(R.drawable.green_round_left);
                    binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvDay.setBackgroundResource(R.drawable.green_unseled_round_left);
                    binding.tvDay.setTextColor(getResources().getColor(R.color.app_green));
                    binding.tvMonth.setBackgroundResource(R.drawable.green_round_right);
                    binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            // Value 2 steps forward one month and value 1 steps back, in whichever view is
            // visible; both trigger a new fetch.
            case R.id.next:
                if (binding.rrDay.getVisibility() == View.VISIBLE)
                    setDayData(2, null);
                else
                    setData(2, null);
                break;
            case R.id.prevoius:
                if (binding.rrDay.getVisibility() == View.VISIBLE)
                    setDayData(1, null);
                else
                    setData(1, null);
                break;
        }
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Records today's values before pinning calendar to day 1, so currentDay and currentDayV keep
     * the real date. Example: on the 17th, currentDay is "17", currentDayV is 17 and calendar is
     * the 1st of the same month at the current clock time.
     */
    private void setInit()
    {
        binding.prevoius.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        currentMonth = new SimpleDateFormat("MMMM").format(calendar.getTime());
        currentDay = calendar.get(Calendar.DATE) + "";
        currentDayV = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, 1);
    }

    /**
     * Precondition: getBooking is not null, since its lists are read unconditionally when the
     * adapter is built; setData checks this before calling.
     */
    private void setRecyclerView(GetBooking getBooking, String monthName) {
        calendar.set(Calendar.DATE, 1);
        // Bookings are ordered by their date strings, so the index stored in each Count points
        // into this sorted list.
        if (getBooking != null && getBooking.data.current.size() > 0)
            Collections.sort(getBooking.data.current, new Comparator<Current>() {
                public int compare(Current s1, Current s2) {
                    return s1.date.compareToIgnoreCase(s2.date);
                }
            });
        // For each day from 1 to the month's length, the first booking whose day of month matches
        // is recorded. Example: sorted bookings on the 3rd and 10th give day 3 contain=true index
        // 0 and day 10 contain=true index 1; every other day gets contain=false index 0.
        counts.clear();
        for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            Count count = new Count();
            if (getBooking != null && getBooking.data.current.size() > 0) {
                for (int i1 = 0; i1 < getBooking.data.current.size(); i1++) {
                    if (i == getDate(getBooking.data.current.get(i1).date)) {
                        count.contain = true;
                        count.index = i1;
                        break;
                    } else {
                        count.contain = false;
                        count.index = 0;
                    }
                }
            } else {
                count.contain = false;
                count.index = 0;
            }
            // count.count holds the day number, one based.
            count.count = i;
            counts.add(count);

        }
        // getDayCount() gives the number of blank leading cells, the weekday of the 1st with
        // Sunday as 0, so day 1 lands in the right column of the seven-wide grid.
        customMonthAdapter = new CustomMonthAdapter(getActivity(), getDayCount(), getBooking.data.current, true, counts, getBooking.data.pending, monthName, false,
                false,
                null, calendar.get(Calendar.MONTH), listMonthRecurrent, currentMonth, currentDay
                , false, new CustomMonthAdapter.OnClickItem() {
            @Override
            public void onItemClick(String bookingId, ArrayList<String> availableSlot, String monthName, int date, int option, boolean singleValue, ArrayList<String> dateList, String dateValue, String fieldId, int adapterPosition) {
                // A month cell tap books the first listed slot right away; an empty slot list
                // would throw here. Position 0 marks the request as coming from the month grid.
                if (CheckNetworkConnection.isOnline(getContext()))
                    apiQuickBooking(date, availableSlot.get(0), 0, "false");
            }
        });
        binding.rvDataList.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        binding.rvDataList.setAdapter(customMonthAdapter);
        if (userData.languageID.equalsIgnoreCase("EN")) {
            // Header reads like "Mar, 2024" in English or the Arabic (Saudi Arabia) month
            // abbreviation otherwise.
            binding.tvDateMonth.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()) + ", " + calendar.get(Calendar.YEAR));
        } else {
            binding.tvDateMonth.setText(new SimpleDateFormat("MMM", new Locale("ar", "SA")).format(calendar.getTime()) + ", " + calendar.get(Calendar.YEAR));
        }
        if (userData.languageID.equalsIgnoreCase("EN")) {
            binding.monthName.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()));
        } else {
            binding.monthName.setText(new SimpleDateFormat("MMM", new Locale("ar", "SA")).format(calendar.getTime()));
        }
    }

    /**
     * Expects epoch milliseconds as text; it formats them as two-digit "dd", drops a leading zero
     * and parses the rest. Example: a date falling on the 5th gives "05", then "5", then 5. A
     * non-numeric string throws NumberFormatException.
     */
    private int getDate(String date) {
        return Integer.parseInt(GeneralFunctions.getFormatFromDate((new Date(Long.parseLong(date))), "dd").substring(0, 1).equals("0") ? GeneralFunctions.getFormatFromDate((new Date(Long.parseLong(date))), "dd").substring(1) :
                GeneralFunctions.getFormatFromDate((new Date(Long.parseLong(date))), "dd"));

    }

    /**
     * Weekday of calendar's current date as 0 to 6 with Sunday as 0, worked out from the English
     * day name so device language cannot change the match; any other name gives 0. Example: a
     * month starting on a Wednesday gives 3.
     */
    private int getDayCount() {
        String day = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime());
        if (day.equalsIgnoreCase("Sunday")) {
            return 0;
        } else if (day.equalsIgnoreCase("Monday")) {
            return 1;
        } else if (day.equalsIgnoreCase("Tuesday")) {
            return 2;
        } else if (day.equalsIgnoreCase("Wednesday")) {
            return 3;
        } else if (day.equalsIgnoreCase("Thursday")) {
            return 4;
        } else if (day.equalsIgnoreCase("Friday")) {
            return 5;
        } else if (day.equalsIgnoreCase("Saturday")) {
            return 6;
        }
        return 0;
    }

    /**
     * Draws the day grid from list and daysList, which AsyncTaskRunner must have filled first; any
     * exception, including a null getBooking, is printed and stops the rest of the drawing.
     */
    private void setDayData()
    {
        try
        {
            if (getBooking.data.current != null)
            {
                // Left column gets one inflated row per time label, in the sorted order of list,
                // so it lines up with the grid rows.
                binding.leftLayout.removeAllViews();
                for (int i = 0; i < list.size(); i++)
                {
                    View layRes = getActivity().getLayoutInflater().inflate(R.layout.items_left, null);
                    ((TextView) layRes.findViewById(R.id.monthName)).setText(list.get(i));
                    binding.leftLayout.addView(layRes);
                }
                try
                {
                    // Header columns are built from calendar, which is on day 1 here, with the
                    // month length as the column count.
                    TopAdapterCopy topHeaderAdapter = new TopAdapterCopy(getActivity(), new SimpleDateFormat("MMM", Locale.ENGLISH).format(this.calendar.getTime()), this.calendar.get(Calendar.DAY_OF_MONTH), this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH), new SimpleDateFormat("EEEE", Locale.ENGLISH).format(this.calendar.getTime()), calendar);
                    this.binding.rvFieldsTop.setAdapter(topHeaderAdapter);

                }catch (Exception e)
                {
                    e.printStackTrace();
                }

                String monthName;
                if (userData.languageID.equalsIgnoreCase("EN")){
                    monthName = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(calendar.getTime());
                } else {
                    monthName = new SimpleDateFormat("MMMM", new Locale("ar", "SA")).format(calendar.getTime());
                }
                // The grid adapter gets the same list and daysList as the left column; their sizes
                // must match for the rows to line up.
                LeftAdapterCopy adapter = new LeftAdapterCopy(getActivity(),
                        monthName,
                        daysList,
                        list,
                        false,
                        false, calendar, new LeftAdapterCopy.OnClickItem() {
                    @Override
                    public void onItemClick(String bookingId, ArrayList<String> availableSlot, String monthName, int date, int option, boolean singleValue, ArrayList<String> dateList, String dateValue, String fieldId, int selectedPosition) {
                        // A free cell books its first slot at once, with position 1 marking the
                        // day grid as the source.
                        if (CheckNetworkConnection.isOnline(getContext()))
                            apiQuickBooking(date, availableSlot.get(0), 1, "false");
                    }

                    @Override
                    public void onCancelBooking(String bookingId, String date, String selectedPosition) {
                        // The flag and the target position are set before the request so that the
                        // scroll after the refreshed redraw goes to this day. A selectedPosition
                        // that is not numeric throws before the cancel is sent.
                        cancelBooking = true;
                        editedDay = Integer.parseInt(selectedPosition);
                        apiCancelManualBooking(bookingId, date);
                    }
                });
                this.binding.rvFields2.setAdapter(adapter);
                this.binding.rvFields2.setNestedScrollingEnabled(false);
                // Posted so it runs after the new adapters are laid out. Scrolling the header also
                // moves the grid through the paired scroll listeners. Example: in the current
                // month on the 17th, the header scrolls to position 20.
                this.getView().post(new Runnable() {
                    public void run() {
                        if (cancelBooking) {
                            cancelBooking = false;
                            binding.rvFieldsTop.smoothScrollToPosition(editedDay);
                        } else if (calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                            binding.rvFieldsTop.smoothScrollToPosition(currentDayV + 3);
                        }
                    }
                });
            }
            if (userData.languageID.equalsIgnoreCase("EN")) {
                binding.monthName.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()));
            } else {
                binding.monthName.setText(new SimpleDateFormat("MMM", new Locale("ar", "SA")).format(calendar.getTime()));
            }
            if (userData.languageID.equalsIgnoreCase("EN")) {
                binding.tvDateMonth.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()) + ", " + calendar.get(Calendar.YEAR));
            } else {
                binding.tvDateMonth.setText(new SimpleDateFormat("MMM", new Locale("ar", "SA")).format(calendar.getTime()) + ", " + calendar.get(Calendar.YEAR));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Sends the cancel with "false" as the third value; on success a toast is shown and bookings
     * are fetched again with no month step, which redraws the grid and lets the posted runnable
     * scroll to editedDay.
     */
    private void apiCancelManualBooking(String bookingId, String date) {
        LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
        RestClient.getModalApiService(getContext()).apiCancel(bookingId, date, "false").enqueue(new Callback<Invoice>() {
            @Override
            public void onResponse(Call<Invoice> call, Response<Invoice> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(getContext(), getString(R.string.success_cancel), Toast.LENGTH_SHORT).show();
                    apiGetFields(true, 0);
                } else {
                    GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<Invoice> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralFunctions.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Value 1 and value 2 step calendar a month back or forward and fetch with month rendering;
     * the step is passed on so a failed fetch can undo it. Any other value renders the given
     * response and does nothing when it is null.
     */
    private void setData(int value, GetBooking getBooking) {
        binding.tvBookingSlot.setText(getActivity().getResources().getString(R.string.booked_slot));
        binding.tvBookingSlot1.setVisibility(View.GONE);
        binding.tvBookingSlot.setText(getActivity().getResources().getString(R.string.booked_slot));
        if (value == 1) {
            calendar.add(Calendar.MONTH, -1);
            apiGetFields(true, -1);
        } else if (value == 2) {
            calendar.add(Calendar.MONTH, 1);
            apiGetFields(true, 1);
        } else {
            if (getBooking != null) {
                if (userData.languageID.equalsIgnoreCase("EN")) {
                    setRecyclerView(getBooking, new SimpleDateFormat("MMMM", Locale.ENGLISH).format(calendar.getTime()));
                } else {
                    setRecyclerView(getBooking, new SimpleDateFormat("MMMM", new Locale("ar", "SA")).format(calendar.getTime()));
                }
            }
        }
    }

    /**
     * Same stepping as setData but fetches with day rendering. For value 0 the parameter only
     * gates the run: the background task reads the getBooking field, not this argument.
     */
    private void setDayData(int value, GetBooking getBooking) {
        binding.tvBookingSlot.setText(getActivity().getResources().getString(R.string.manual_booking));
        binding.tvBookingSlot1.setVisibility(View.VISIBLE);
        if (value == 1) {
            calendar.add(Calendar.MONTH, -1);
            apiGetFields(false, -1);
        } else if (value == 2) {
            calendar.add(Calendar.MONTH, 1);
            apiGetFields(false, 1);
        } else {
            if (getBooking != null) {
                new AsyncTaskRunner().execute();
            }
        }
    }

    /**
     * setData picks month (true) or day (false) rendering of the response; calPlusMinus is the
     * month step already applied to calendar, -1, 0 or 1, reverted on any failure so calendar
     * keeps matching what is shown.
     */
    private void apiGetFields(final boolean setData, final int calPlusMinus) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            // Needs an arguments bundle holding "fieldId"; the date sent is calendar's millis, the
            // 1st of the displayed month at setInit's time of day.
            RestClient.getModalApiService(getActivity()).apiGetBookings(getArguments().getString("fieldId"),
                    "" + calendar.getTimeInMillis()
            ).enqueue(new Callback<GetBooking>() {
                @Override
                public void onResponse(Call<GetBooking> call, Response<GetBooking> response) {
                    // The dialog is closed before the detach check so it does not stay up when the
                    // fragment's view has already gone.
                    LoadingBox.dismissLoadingDialog();
                    // Guards against a response arriving after the view is destroyed, when binding
                    // and the activity can no longer be used.
                    if (getActivity() == null || getView() == null)
                        return;
                    if (response.isSuccessful()) {
                        getBooking = response.body();
                        if (setData)
                            setData(0, getBooking);
                        else
                            setDayData(0, getBooking);
                        // Every successful fetch ends with a simulated day-tab tap, which resets
                        // calendar to day 1 and rebuilds the day grid from the stored response.
                        binding.tvDay.performClick();
                    } else {
                        // Undo the month step taken before the request
                        if (calPlusMinus == -1)
                            calendar.add(Calendar.MONTH, 1);
                        else if (calPlusMinus == 1)
                            calendar.add(Calendar.MONTH, -1);
                        // Server errors are reported through the shared validator after the step
                        // is undone.
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                }

                @Override
                public void onFailure(Call<GetBooking> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                    if (calPlusMinus == -1)
                        calendar.add(Calendar.MONTH, 1);
                    else if (calPlusMinus == 1)
                        calendar.add(Calendar.MONTH, -1);
                }
            });
        } else {
            // With no connection the month step taken before the call is undone as well.
            if (calPlusMinus == -1)
                calendar.add(Calendar.MONTH, 1);
            else if (calPlusMinus == 1)
                calendar.add(Calendar.MONTH, -1);
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * adapterPosition is the source grid, 0 for month and 1 for day, and picks which tab is tapped
     * afterwards; ignore is "false" on the first try and "true" when the user overrides a warning.
     * The local currentMonth is an int and shadows the String field of the same name.
     */
    private void apiQuickBooking(final int date, final String time, final int adapterPosition, final String ignore) {
        int currentMonth = calendar.get(Calendar.MONTH);
        // The booked day is today's clock time moved to the given date in calendar's month and
        // year; Calendar resolves all three fields together when the millis are read.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE, date);
        cal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        cal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        ArrayList<String> list = new ArrayList<>();
        list.add("" + cal.getTimeInMillis());
        LoadingBox.showLoadingDialog(getContext(), "");
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldId", getArguments().getString("fieldId"));
        // Sent as a one-element JSON array holding the millisecond string.
        map.put("date", new Gson().toJson(list));
        map.put("offset", GeneralFunctions.getCurrentTimezoneOffset());
        map.put("time", time);
        map.put("ignore", ignore);
        RestClient.getModalApiService(getContext()).apiQuickBooking(map).enqueue(new Callback<RegisterPojo>() {
            @Override
            public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // A 402 status inside a successful body is treated as a warning that needs the
                    // user's choice, not as a booking.
                    if (response.body().statusCode == 402) {
                        LoadingBox.dismissLoadingDialog();
                        showPendingRequestAccessDialog(response.body(), date, time, adapterPosition);
                    } else {
                        // Shows the tab the booking came from, then restores calendar's month and
                        // refreshes in day mode. Because 1 is passed as the step, a failed refresh
                        // moves calendar back one month.
                        if (adapterPosition == 0)
                            binding.tvMonth.performClick();
                        else
                            binding.tvDay.performClick();
                        calendar.set(Calendar.MONTH, currentMonth);
                        apiGetFields(false, 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 1000);
                    }
                } else {
                    GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<RegisterPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralFunctions.showSomeWWerror(getView());
            }
        });
    }


    /**
     * Shows the server's message with two choices: the button labelled ignore retries the same
     * booking with ignore "true", and the one labelled confirm ends the host activity. Tapping the
     * outer frame only closes the dialog.
     */
    private void showPendingRequestAccessDialog(final RegisterPojo body, final int date, final String time, final int adapterPosition) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_push);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        params.dimAmount = 0.6f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        Button ok = (Button) dialog.findViewById(R.id.ok);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        text.setText(body.message);
        FrameLayout rv = (FrameLayout) dialog.findViewById(R.id.rv);
        ok.setText(getString(R.string.ignore));
        cancel.setText(getString(R.string.confirm));
        cancel.setVisibility(View.VISIBLE);
        rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // -1 is Activity.RESULT_OK, so the caller of the host activity sees a successful
                // result before it finishes.
                requireActivity().setResult(-1, new Intent());
                requireActivity().finish();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                apiQuickBooking(date, time, adapterPosition, "true");
            }
        });
        dialog.show();
    }

    @Override
    public void doSomething(String id, ArrayList<String> availableSlot, String monthName, int date, int option, boolean singleValue, ArrayList<String> dateList, String dateValue, String fieldId) {
        // Packs the picked day into AvaialableCalData and either opens CreateBookingActivity or
        // shows CalenderAvailableFragment.
        Fragment myFragment = new CalenderAvailableFragment();
        Bundle bundle = new Bundle();
        AvaialableCalData avaialableData = new AvaialableCalData();
        avaialableData.monthName = monthName;
        avaialableData.year = calendar.get(Calendar.YEAR);
        avaialableData.date = date;
        avaialableData.calendarMonth = calendar.get(Calendar.MONTH);
        // fieldId comes from this fragment's arguments, not from the fieldId parameter.
        avaialableData.fieldId = getArguments().getString("fieldId");
        avaialableData.dateValue = dateValue;
        avaialableData.option = option;

        if (availableSlot != null && availableSlot.size() > 0) {
            avaialableData.availableSlot.addAll(availableSlot);
        } else {
            ArrayList<String> slot = new ArrayList<>();
            avaialableData.availableSlot.addAll(slot);
        }
        try {
            // Leaves calendar on the picked date so the weekday name can be formatted; the next
            // tab click puts it back on day 1.
            calendar.set(Calendar.DATE, date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userData.languageID.equalsIgnoreCase("EN")) {
            avaialableData.weekDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime());
        } else {
            avaialableData.weekDay = new SimpleDateFormat("EEEE", new Locale("ar", "SA")).format(calendar.getTime());
        }

        // Option 1 opens booking creation directly with the first slot as the time; an empty slot
        // list throws at get(0). Other options replace R.id.frame with the availability screen and
        // add it to the back stack.
        if (option == 1) {
            Intent intent = new Intent(getContext(), CreateBookingActivity.class);
            avaialableData.slotTime = avaialableData.availableSlot.get(0);
            intent.putExtra("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableData));
            intent.putExtra("fieldIdBool", true);
            intent.putExtra("fromCal",true);
            intent.putExtra("fieldId",avaialableData.fieldId);
            getContext().startActivity(intent);

        } else {
            bundle.putString("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableData));
            myFragment.setArguments(bundle);
            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .replace(R.id.frame, myFragment, "").addToBackStack("CalenderAvailableFragment").commit();
        }
    }

    @Override
    public void editManualBooking(String id) {
        Intent intent = new Intent(getContext(), CreateBookingActivity.class);
        intent.putExtra("booking_id", id);
        intent.putExtra("is_edit", true);
        getContext().startActivity(intent);
    }

    /**
     * Builds list (the sorted time rows) and daysList (one row of cells per day) off the main
     * thread, in the task's own lists. onPostExecute hands them to the fragment fields that
     * setDayData() reads. Any exception is only printed, so a partly built grid can still be drawn.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        private String resp;
        private ArrayList<DayLIst> daysList = new ArrayList<>();
        private ArrayList<String> list = new ArrayList<>();

        @Override
        protected String doInBackground(String... params) {
            publishProgress("Sleeping..."); // Calls onProgressUpdate()
            try {
                Log.e("before", "" + System.currentTimeMillis());
                daysList.clear();
                list.clear();
                // Keeps, in list2 order and without repeats, each label whose lowercased form
                // appears in any day's available or booked slots. Example: one day with available
                // "9:00 am" and booked "10:30 am" gives "9:00 AM" then "10:30 AM".
                for (int i = 0; i < getBooking.data.current.size(); i++) {
                    for (int i1 = 0; i1 < list2.size(); i1++) {
                        if (getBooking.data.current.get(i).availableSlot.contains(list2.get(i1).toLowerCase()) || getBooking.data.current.get(i).bookedSlots.contains(list2.get(i1).toLowerCase())) {
                            if (!list.contains(list2.get(i1))) {
                                list.add(list2.get(i1));
                            }
                        }
                    }
                }
                List<Date> dates = new ArrayList<Date>();
                // Each label is parsed with the US "h:mm a" pattern into a time on the epoch day,
                // so only the time of day decides the order.
                for (int i = 0; i < list.size(); i++) {
                    Date date = new Date();
                    SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.US);
                    try {
                        date = format.parse(list.get(i));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dates.add(date);
                }

                // The labels are sorted as parsed times so that rows run chronologically and not
                // alphabetically. A label that fails to parse keeps new Date(), so it sorts as the
                // current moment. Each row keeps the label as listed, so a "0:00 AM" row still
                // matches the server's "0:00 am" below; equal times take their labels in turn.
                List<String> labels = new ArrayList<>(list);
                List<Date> unsorted = new ArrayList<>(dates);
                Collections.sort(dates);
                list.clear();
                for (int i = 0; i < dates.size(); i++) {
                    // Example: labels "10:00 AM" then "9:00 AM" sort to 9:00 first, which is found
                    // at index 1; then 10:00 is found at index 0, giving "9:00 AM", "10:00 AM".
                    // Setting the used entry to null is what lets a later equal time find the next
                    // label.
                    int listed = unsorted.indexOf(dates.get(i));
                    list.add(labels.get(listed));
                    unsorted.set(listed, null);
                }
                // Every day first gets an empty row with one cell per label marked 0, so days the
                // server sent nothing for still have a full row.
                for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                    DayLIst item = new DayLIst();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        DayFurthurLIst item1 = new DayFurthurLIst();
                        item1.available = 0;
                        item.slotList.add(item1);
                    }
                    daysList.add(i - 1, item);
                }
                // Each day in the response gets its own row. The available codes are: 0 for a day
                // with no slots at all, 1 for a free slot, 2 for a booked slot and 4 for a time
                // that day lacks. Available is tested before booked, so a label in both lists
                // counts as free. slotAlreadyBooked is set only when the day also has bookings.
                for (int i = 0; i < getBooking.data.current.size(); i++) {
                    DayLIst item = new DayLIst();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        DayFurthurLIst item1 = new DayFurthurLIst();
                        if (getBooking.data.current.get(i).availableSlot.size() == 0 && getBooking.data.current.get(i).bookedSlots.size() == 0)
                            item1.available = 0;
                        else if (getBooking.data.current.get(i).availableSlot.size() > 0 && getBooking.data.current.get(i).bookedSlots.size() > 0
                                && getBooking.data.current.get(i).availableSlot.contains(list.get(i1).toLowerCase())) {
                            item1.slotAlreadyBooked = true;
                            item1.slotDuration = getBooking.data.current.get(i).duration;
                            item1.available = 1;
                            item1.date = getBooking.data.current.get(i).date;
                            item1.slotList = getBooking.data.current.get(i).availableSlot;
                        } else if (getBooking.data.current.get(i).availableSlot.size() > 0 && getBooking.data.current.get(i).bookedSlots.size() > 0
                                && getBooking.data.current.get(i).bookedSlots.contains(list.get(i1).toLowerCase())) {
                            item1.available = 2;
                            item1.slotListC = getBooking.data.current.get(i).slots;
                            item1.slotList = getBooking.data.current.get(i).bookedSlots;
                            item1.date = getBooking.data.current.get(i).date;
                            item1.slotDuration = getBooking.data.current.get(i).duration;
                        } else if (getBooking.data.current.get(i).availableSlot.contains(list.get(i1).toLowerCase())) {
                            item1.slotDuration = getBooking.data.current.get(i).duration;
                            item1.available = 1;
                            item1.date = getBooking.data.current.get(i).date;
                            item1.slotList = getBooking.data.current.get(i).availableSlot;
                        } else if (getBooking.data.current.get(i).bookedSlots.contains(list.get(i1).toLowerCase())) {
                            item1.available = 2;
                            item1.slotListC = getBooking.data.current.get(i).slots;
                            item1.slotList = getBooking.data.current.get(i).bookedSlots;
                            item1.slotDuration = getBooking.data.current.get(i).duration;
                            item1.date = getBooking.data.current.get(i).date;
                        } else {
                            item1.available = 4;
                        }
                        item.slotList.add(item1);
                    }
                    // Swaps the prefilled row at index day minus 1 for the built one; if two
                    // entries fall on the same day, the later one wins.
                    daysList.remove(getDate(getBooking.data.current.get(i).date) - 1);
                    daysList.add(getDate(getBooking.data.current.get(i).date) - 1, item);
                }
                Log.e("after", "" + System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return resp;
        }


        @Override
        protected void onPostExecute(String result) {
            // execution of result of Long time consuming operation
            if (LoadingBox.isDialogShowing())
                LoadingBox.dismissLoadingDialog();
            // Loading is cleared first, then nothing is assigned if the view has gone.
            if (getActivity() == null || getView() == null)
                return;
            // The fragment's lists are only replaced here, on the main thread, so the grid on
            // screen keeps its old lists while the task runs.
            CurrentCopy1Fragment.this.daysList = daysList;
            CurrentCopy1Fragment.this.list = list;
            setDayData();
        }


        @Override
        protected void onPreExecute() {
            // Shown on the main thread before the background work starts, and closed in
            // onPostExecute.
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
        }

    }

}
