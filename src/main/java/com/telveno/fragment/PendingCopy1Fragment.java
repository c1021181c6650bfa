/*
 * Shows a field's pending bookings for one month, either as a calendar grid or as a table of days
 * against time slots. Every fetch goes through apiGetFields, which requests the bookings for the
 * month held in the shared calendar field. On success it stores them in getBooking and then clicks
 * tvDay, so the day table is what ends up on screen. AsyncTaskRunner builds that table off the
 * main thread: it turns the pending entries into per-day rows of slot cells, matched against the
 * time labels seeded in onAttach, and hands them to setDayData() for display. Month navigation
 * moves calendar before the request and moves it back if the request fails or no connection
 * exists.
 */
package com.telveno.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.adapter.CustomMonthAdapter;
import com.telveno.adapter.LeftAdapterCopy;
import com.telveno.adapter.TopAdapterCopy;
import com.telveno.databinding.FragmentDays1Binding;
import com.telveno.interfaces.CallCalenderApi;
import com.telveno.pojo.AvaialableCalData;
import com.telveno.pojo.DayFurthurLIst;
import com.telveno.pojo.DayLIst;
import com.telveno.pojo.MonthList;
import com.telveno.pojo.myBooking.Count;
import com.telveno.pojo.myBooking.GetBooking;
import com.telveno.pojo.myBooking.Pending;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.utils.Log;
import com.telveno.web.RestClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also receives CallCalenderApi callbacks; the only calendar callback with a body here is
 * doSomething, which opens CalenderAvailableFragment for a chosen date.
 */
public class PendingCopy1Fragment extends Fragment implements View.OnClickListener, CallCalenderApi {
    private FragmentDays1Binding binding;
    /**
     * Public and static so it can be reached without a fragment reference; set in onCreateView and
     * cleared in onDestroyView only while it still points at this instance.
     */
    public static CallCalenderApi callCalenderApi;
    /**
     * Kept on the first day of the shown month after setInit; read and moved by the navigation
     * methods, read by the request, the adapters and the background task.
     */
    private Calendar calendar;
    /**
     * One entry per day of the shown month, rebuilt by setRecylerView for the month grid.
     */
    private ArrayList<Count> counts = new ArrayList<>();
    private CustomMonthAdapter customMonthAdapter;
    private ArrayList<MonthList> listMonthRecurrent = new ArrayList<>();
    /**
     * Latest successful response; the background task and setDayData() read this field rather than
     * any parameter.
     */
    private GetBooking getBooking;
    /**
     * Sorted time labels that form the rows of the day table; replaced wholesale by each finished
     * AsyncTaskRunner.
     */
    private ArrayList<String> list=new ArrayList<>();
    /**
     * Candidate slot labels in a fixed order; a label becomes a row only if its lower-case form
     * appears in some pending entry's bookedSlots.
     */
    private ArrayList<String> list2=new ArrayList<>();
    private UserData userData;
    /**
     * currentMonth, currentDay and currentDayV are captured once from today's date in setInit and
     * do not follow navigation.
     */
    private String currentMonth = "";
    private ArrayList<DayLIst> daysList=new ArrayList<>();
    private String currentDay = "";
    private int currentDayV=0;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cleared first so that re-attaching the same instance does not append a second copy of
        // the labels. The insertion order only decides discovery order; AsyncTaskRunner re-sorts
        // the matched labels by parsed time.
        list2.clear();list2.add("0:00 AM");
        list2.add("0:30 AM");
        list2.add("00:00 AM");
        list2.add("00:30 AM");list2.add("12:00 AM");
        list2.add("12:30 AM");list2.add("1:00 AM");
        list2.add("1:30 AM");list2.add("2:00 AM");
        list2.add("2:30 AM");list2.add("3:00 AM");
        list2.add("3:30 AM");list2.add("4:00 AM");
        list2.add("4:30 AM");list2.add("5:00 AM");
        list2.add("5:30 AM");list2.add("6:00 AM");
        list2.add("6:30 AM");list2.add("7:00 AM");
        list2.add("7:30 AM");list2.add("8:00 AM");
        list2.add("8:30 AM");list2.add("9:00 AM");
        list2.add("9:30 AM");list2.add("10:00 AM");
        list2.add("10:30 AM");list2.add("11:00 AM");
        list2.add("11:30 AM");list2.add("12:00 PM");
        list2.add("12:30 PM");list2.add("1:00 PM");
        list2.add("1:30 PM");list2.add("2:00 PM");
        list2.add("2:30 PM");list2.add("3:00 PM");
        list2.add("3:30 PM");list2.add("4:00 PM");
        list2.add("4:30 PM");list2.add("5:00 PM");
        list2.add("5:30 PM");list2.add("6:00 PM");
        list2.add("6:30 PM");list2.add("7:00 PM");
        list2.add("7:30 PM");list2.add("8:00 PM");
        list2.add("8:30 PM");list2.add("9:00 PM");
        list2.add("9:30 PM");list2.add("10:00 PM");
        list2.add("10:30 PM");list2.add("11:00 PM");
        list2.add("11:30 PM");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_days1, container, false);
        // Registers this instance as the shared callback receiver for as long as its view exists.
        callCalenderApi = this;
        binding.tvDay.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvBookingSlot.setOnClickListener(this);
        binding.rvFieldsTop.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Keep the header row and the slot grid scrolling together
        final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        // The two-slot array lets each anonymous listener refer to the other. Before scrolling its
        // partner, each listener detaches the partner's listener, otherwise the partner's
        // onScrolled would scroll this list by the same delta and the two would keep echoing; the
        // listener is re-attached right after.
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                binding.rvFields2.removeOnScrollListener(scrollListeners[1]);
                binding.rvFields2.scrollBy(dx, dy);
                binding.rvFields2.addOnScrollListener(scrollListeners[1]);
            }
        };
        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                binding.rvFieldsTop.removeOnScrollListener(scrollListeners[0]);
                binding.rvFieldsTop.scrollBy(dx, dy);
                binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);
            }
        };
        binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);
        binding.rvFields2.addOnScrollListener(scrollListeners[1]);
        binding.rvFields2.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        // setInit must run before apiGetFields because the request sends calendar's time, and the
        // click listeners for next and previous are set there.
        setInit();
        apiGetFields(true, 0);

        binding.llMonth.setVisibility(View.VISIBLE);
        binding.rrDay.setVisibility(View.GONE);
        // The response callback reads userData; Retrofit delivers it later on the main thread,
        // after this assignment has run.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        // English uses the left/right rounded drawables as named; any other language gets the
        // mirrored pair, matching the ar-SA month names used for the labels elsewhere in this
        // class.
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
        // Only the pending-bookings label is shown in this screen; the available and booking-slot
        // labels are hidden.
        binding.tvavailableSlot.setVisibility(View.GONE);
        binding.tvBookingSlot.setVisibility(View.GONE);
        binding.tvPendingBookings.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Compared against this so that a newer instance that has already registered itself is not
        // cleared by an older one being destroyed.
        if (callCalenderApi == this) callCalenderApi = null;
    }

    @Override
    public void onClick(View v) {
        // next and previous act on whichever container is visible: day view steps through
        // setDayData, month view through setData; both move calendar by one month and fetch again.
        switch (v.getId()) {
            case R.id.next:
                if (binding.rrDay.getVisibility() == View.VISIBLE) {
                    setDayData(2, null);
                } else {
                    setData(2, null);
                }
                break;
            case R.id.prevoius:
                if (binding.rrDay.getVisibility() == View.VISIBLE) {
                    setDayData(1, null);
                } else {
                    setData(1, null);
                }
                break;
            case R.id.tvDay:
                // Also fired programmatically after every successful fetch. The day is reset to 1,
                // then setDayData(0, getBooking) starts the background build only when data has
                // been loaded.
                binding.rrDay.setVisibility(View.VISIBLE);
                binding.llMonth.setVisibility(View.GONE);
                binding.llMonth.setVisibility(View.GONE);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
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

            // Rebuilds the month grid from the cached getBooking without a new request; nothing is
            // drawn if no response has arrived yet.
            case R.id.tvMonth:
                binding.llMonth.setVisibility(View.VISIBLE);
                binding.rrDay.setVisibility(View.GONE);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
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
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Pinning the day to 1 after reading today's values keeps month arithmetic from clamping, e.g.
     * stepping forward from the 31st would otherwise land on the last day of a shorter month, and
     * lets getDayCount read the weekday of the 1st.
     */
    private void setInit() {
        binding.prevoius.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        currentMonth = new SimpleDateFormat("MMMM").format(calendar.getTime());
        currentDay = calendar.get(Calendar.DAY_OF_MONTH) + "";
        currentDayV = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * For every day j from 1 to the month's length, counts gets a Count with count=j, and
     * contain/index point at the first pending entry whose date falls on day j. Example: in a
     * 30-day month with pending entries on days 3, 5 and 5 at indexes 0, 1 and 2, counts[4] gets
     * contain=true and index=1, and counts[0] gets contain=false and index=0.
     */
    private void setRecylerView(final GetBooking getBooking, String month) {
        if (getBooking != null && getBooking.data.pending.size() > 0) {
            // Dates are compared as text with compareToIgnoreCase, not parsed, before the day
            // lookup below runs.
            Collections.sort(getBooking.data.pending, new Comparator<Pending>() {
                @Override
                public int compare(Pending s1, Pending s2) {
                    return s1.date.compareToIgnoreCase(s2.date);
                }
            });
        }

        counts.clear();
        for (int j = 1; j <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); j++) {
            Count count = new Count();
            if (getBooking != null && getBooking.data.pending.size() > 0) {
                // The inner loop stops at the first match, so index always names the earliest
                // entry for that day; a miss on every entry leaves contain false.
                for (int i = 0; i < getBooking.data.pending.size(); i++) {
                    if (j == getDate(getBooking.data.pending.get(i).date)) {
                        count.contain = true;
                        count.index = i;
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
            count.count = j;
            counts.add(count);
        }

        // getBooking.data.current is read without a null check, so getBooking must be non-null;
        // setData only calls this when it is. getDayCount() passes the 0–6 weekday index of the
        // 1st, and the grid below has 7 columns, one per index.
        customMonthAdapter = new CustomMonthAdapter(getActivity(), getDayCount(), getBooking.data.current, false, counts, getBooking.data.pending, month, false, false, null, calendar.get(Calendar.MONTH), listMonthRecurrent, currentMonth, currentDay, false,new CustomMonthAdapter.OnClickItem() {
            @Override
            public void onItemClick(String fieldid, ArrayList<String> slotesAvailable, String monthName, int date, int optionValue, boolean singleValue, ArrayList<String> dateList, String dateValue, String _id, int count) {

            }
        });
        binding.rvDataList.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        binding.rvDataList.setAdapter(customMonthAdapter);
        // tvDateMonth shows the abbreviated month followed by a comma and the year, while
        // monthName shows only the abbreviation. Each uses English or ar-SA names depending on
        // languageID.
        if (userData.languageID.equalsIgnoreCase("EN")) {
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
     * Expects date to be epoch milliseconds as a decimal string; Long.parseLong throws on anything
     * else. The dd text from GeneralFunctions.getFormatFromDate has a leading zero removed before
     * parsing, so "07" becomes "7" and returns 7, while "23" returns 23.
     */
    private int getDate(String date) {
        return Integer.parseInt(GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(date)), "dd").substring(0, 1).equals("0") ? GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(date)), "dd").substring(1) : GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(date)), "dd"));
    }

    /**
     * Weekday of calendar, normally the 1st, numbered from Sunday=0 to Saturday=6. Locale.ENGLISH
     * keeps the names comparable whatever the device locale is. Example: a month starting on a
     * Wednesday gives 3; an unmatched name falls back to 0.
     */
    private int getDayCount() {
        String weekDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime());
        if (weekDay.equalsIgnoreCase("Sunday")) {
            return 0;
        } else if (weekDay.equalsIgnoreCase("Monday")) {
            return 1;
        } else if (weekDay.equalsIgnoreCase("Tuesday")) {
            return 2;
        } else if (weekDay.equalsIgnoreCase("Wednesday")) {
            return 3;
        } else if (weekDay.equalsIgnoreCase("Thursday")) {
            return 4;
        } else if (weekDay.equalsIgnoreCase("Friday")) {
            return 5;
        } else if (weekDay.equalsIgnoreCase("Saturday")) {
            return 6;
        }
        return 0;
    }

    private void setDayData(GetBooking getBooking) {
        if (getBooking.data.pending != null ) {
            TopAdapterCopy customDaysAdapter =
                    new TopAdapterCopy(getActivity(), new SimpleDateFormat("MMM").format(calendar.getTime()), calendar.get(Calendar.DAY_OF_MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH), new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime()), calendar);
            binding.rvFieldsTop.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            binding.rvFieldsTop.setAdapter(customDaysAdapter);
            final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
            ArrayList<HorizontalScrollView> scrollViews = new ArrayList<>();
            scrollListeners[0] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    binding.rvFields2.removeOnScrollListener(scrollListeners[1]);
                    binding.rvFields2.scrollBy(dx, dy);
                    binding.rvFields2.addOnScrollListener(scrollListeners[1]);
                }
            };
            scrollListeners[1] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    binding.rvFieldsTop.removeOnScrollListener(scrollListeners[0]);
                    binding.rvFieldsTop.scrollBy(dx, dy);
                    binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);
                }
            };
            binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);
            binding.rvFields2.addOnScrollListener(scrollListeners[1]);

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
    }

    /**
     * value 1 and 2 step calendar back or forward and fetch that month in month mode; any other
     * value only redraws from the given response, and does nothing when it is null.
     */
    private void setData(int value, GetBooking getBooking) {
        if (value == 1) {
            calendar.add(Calendar.MONTH, -1);
            apiGetFields(true, -1);
        } else if (value == 2) {
            calendar.add(Calendar.MONTH, 1);
            apiGetFields(true, 1);
        } else {
            if (getBooking != null) {
                setRecylerView(getBooking, new SimpleDateFormat("MMMM").format(calendar.getTime()));
            }
        }
    }

    /**
     * Same stepping as setData but fetches in day mode. For value 0 the parameter only gates the
     * start; the task itself reads the getBooking field.
     */
    private void setDayData(int value, GetBooking getBooking) {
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
     * setData picks which renderer runs on success, and calPlusMinus records the month step
     * already applied so a failure can undo it; 0 means no step and nothing to undo.
     */
    private void apiGetFields(final boolean setData, final int calPlusMinus) {
        GeneralFunctions.hideKeyboard(getActivity());
        final Call<GetBooking> call;
        if (CheckNetworkConnection.isOnline(getContext())) {

            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            // Needs arguments holding "fieldId"; the second parameter is calendar's epoch millis,
            // which is the 1st of the shown month at the time of day captured in setInit.
            call = RestClient.getModalApiService(getActivity()).apiGetBookings(getArguments().getString("fieldId"), calendar.getTimeInMillis() + "");
            call.enqueue(new Callback<GetBooking>() {
                @Override
                public void onResponse(Call<GetBooking> call, Response<GetBooking> response) {
                    // The fragment may have been detached or lost its view while the call was in
                    // flight; touching binding then would act on a dead view, so only the dialog
                    // is dismissed.
                    if (getActivity() == null || getView() == null) {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }
                    if (response.isSuccessful()) {
                        getBooking = response.body();
                        // Trace for the first load: setData(0) builds the month grid, then
                        // performClick on tvDay switches to the day view and calls setDayData(0,
                        // getBooking), which starts AsyncTaskRunner.
                        if (setData) {
                            setData(0, getBooking);
                        } else {
                            setDayData(0, getBooking);
                        }
                        binding.tvDay.performClick();
                    } else {
                        // An error response reverses the earlier step, e.g. after next moved
                        // calendar forward one month, calPlusMinus=1 moves it back, so the shown
                        // month matches the data still held.
                        if (calPlusMinus == -1) {
                            calendar.add(Calendar.MONTH, 1);
                        } else if (calPlusMinus == 1) {
                            calendar.add(Calendar.MONTH, -1);
                        }
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<GetBooking> call, Throwable t) {
                    // A transport failure undoes the month step the same way as an error response.
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                    if (calPlusMinus == -1) {
                        calendar.add(Calendar.MONTH, 1);
                    } else if (calPlusMinus == 1) {
                        calendar.add(Calendar.MONTH, -1);
                    }
                }
            });

        } else {
            // With no connection the month step taken before the call is undone as well.
            if (calPlusMinus == -1) {
                calendar.add(Calendar.MONTH, 1);
            } else if (calPlusMinus == 1) {
                calendar.add(Calendar.MONTH, -1);
            }
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    @Override
    public void doSomething(String refundId, ArrayList<String> availableSlot, String monthName, int date, int optionValue, boolean singleValue, ArrayList<String> dateList, String dateValue, String fieldId) {
        CalenderAvailableFragment calenderAvailableFragment = new CalenderAvailableFragment();
        Bundle bundle = new Bundle();
        AvaialableCalData calData = new AvaialableCalData();
        calData.monthName = monthName;
        // A separate Calendar is used so that setting the chosen day does not disturb the shared
        // calendar, which must stay on the 1st. Example: date=15 copies the month and sets day 15
        // to get its English weekday name.
        Calendar mcalendar = Calendar.getInstance();
        mcalendar.setTime(calendar.getTime());
        mcalendar.set(Calendar.DAY_OF_MONTH, date);
        calData.weekDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(mcalendar.getTime());
        calData.date = date;
        calData.fieldId = getArguments().getString("fieldId");
        calData.year = calendar.get(Calendar.YEAR);
        calData.option = optionValue;
        calData.dateValue = dateValue;
        // With a null or empty availableSlot, nothing is added to calData.availableSlot.
        if (availableSlot != null && availableSlot.size() > 0) {
            calData.availableSlot.addAll(availableSlot);
        } else {
            ArrayList<String> list = new ArrayList<>();
            calData.availableSlot.addAll(list);
        }
        // The target fragment receives the data as a JSON string under "avaialableCalData",
        // produced by GeneralFunctions.getJSONFromOBJ.
        bundle.putString("avaialableCalData", GeneralFunctions.getJSONFromOBJ(calData));
        calenderAvailableFragment.setArguments(bundle);
        // Replaces the content of R.id.frame and adds the change to the back stack, so back
        // returns to this fragment.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.frame, calenderAvailableFragment, "").addToBackStack("CalenderAvailableFragment").commit();

    }
    /**
     * Builds the day table off the main thread. It reads getBooking, list2 and calendar from the
     * enclosing fragment and fills its own daysList and list, which shadow the fragment's fields
     * until onPostExecute copies them across on the main thread.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        private String resp;
        private ArrayList<DayLIst> daysList = new ArrayList<>();
        private ArrayList<String> list = new ArrayList<>();

        @Override
        protected String doInBackground(String... params) {
            // publishProgress is called, but this task has no onProgressUpdate override, so
            // nothing is shown from it.
            publishProgress("Sleeping..."); // Calls onProgressUpdate()
            try {
                // System.currentTimeMillis() is recorded through the app's Log helper before and
                // after the build.
                Log.e("before",""+System.currentTimeMillis());
                daysList.clear();
                list.clear();
                // Collects every list2 label booked in at least one pending entry, without
                // duplicates and in list2 order.
                for(int i=0;i<getBooking.data.pending.size();i++)
                {
                    for(int j=0;j<list2.size();j++)
                    {
                        // bookedSlots is matched against the lower-cased label, so a booked slot
                        // must be stored in lower case, e.g. "9:00 am", to match "9:00 AM".
                        if(getBooking.data.pending.get(i).bookedSlots.contains(list2.get(j).toLowerCase()) && !list.contains(list2.get(j)))
                        {
                            list.add(list2.get(j));
                        }
                    }
                }
                // Each label is parsed as an h:mm a time in Locale.US; if parsing fails, that
                // entry keeps the current time from new Date().
                List<Date> timeList = new ArrayList<Date>();
                for(int i=0;i<list.size();i++)
                {
                    Date date=new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.US);
                    try {
                        date=sdf.parse(list.get(i));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    timeList.add(date);
                }
                // Each row keeps the label as listed, so a "0:00 AM" row still matches the
                // server's "0:00 am"; equal times take their labels in turn.
                List<String> labels = new ArrayList<>(list);
                List<Date> unsorted = new ArrayList<>(timeList);
                Collections.sort(timeList);
                list.clear();
                // Rebuilds list in time order. Example: labels ["9:00 AM","1:00 PM","8:30 AM"]
                // sort to 8:30, 9:00, 13:00; indexOf finds positions 2, 0 and 1, giving ["8:30
                // AM","9:00 AM","1:00 PM"]. Nulling each found slot makes an equal time find the
                // next matching label on the next pass.
                for(int i=0;i<timeList.size();i++)
                {
                    int listed = unsorted.indexOf(timeList.get(i));
                    String date1= labels.get(listed);
                    unsorted.set(listed, null);
                    list.add(date1);
                }
                // Starts with a row for every day of the month, each holding one cell per label
                // with available=0, so days without pending entries still render.
                for(int i=1;i<=calendar.getActualMaximum(Calendar.DAY_OF_MONTH);i++)
                {
                    DayLIst dayLIst=new DayLIst();
                    for(int j=0;j<list.size();j++)
                    {
                        DayFurthurLIst dayFurthurLIst=new DayFurthurLIst();
                        dayFurthurLIst.available=0;
                        dayLIst.slotList.add(dayFurthurLIst);
                    }
                    daysList.add(i-1,dayLIst);
                }

                // A day that has a pending entry gets a fresh row: 5 where the label is in
                // bookedSlots (with that entry's slot list and duration attached), 4 where it is
                // not, and 0 throughout if the entry has no booked slots.
                for (int i=0;i<getBooking.data.pending.size();i++)
                {
                    DayLIst dayLIst=new DayLIst();
                    for(int j=0;j<list.size();j++)
                    {
                        DayFurthurLIst dayFurthurLIst=new DayFurthurLIst();
                        if (getBooking.data.pending.get(i).bookedSlots.size() == 0) {
                            dayFurthurLIst.available=0;
                        } else if (getBooking.data.pending.get(i).bookedSlots.size() > 0) {
                            if(getBooking.data.pending.get(i).bookedSlots.contains(list.get(j).toLowerCase()))
                            {
                                dayFurthurLIst.available=5;
                                dayFurthurLIst.slotList=getBooking.data.pending.get(i).bookedSlots;
                                dayFurthurLIst.slotDuration=getBooking.data.pending.get(i).duration;
                            }else {
                                dayFurthurLIst.available=4;
                            }
                        }
                        dayLIst.slotList.add(dayFurthurLIst);
                    }
                    // Swaps the day's default row for the built one at index day-1; when two
                    // entries share a day, the later one in pending replaces the earlier.
                    daysList.remove(getDate(getBooking.data.pending.get(i).date)-1);
                    daysList.add(getDate(getBooking.data.pending.get(i).date)-1,dayLIst);
                }
                Log.e("after",""+System.currentTimeMillis());

            } catch (Exception e) {
                // Any exception stops the build, and whatever the lists hold at that point is
                // still delivered to onPostExecute.
                e.printStackTrace();
            }
            return resp;
        }


        @Override
        protected void onPostExecute(String result) {
            if(LoadingBox.isDialogShowing()) LoadingBox.dismissLoadingDialog();
            if(getActivity()==null || getView()==null) return;
            PendingCopy1Fragment.this.daysList = daysList;
            PendingCopy1Fragment.this.list = list;
            setDayData();
        }

        @Override
        protected void onPreExecute() {
            // Runs on the calling thread when execute() is called, so the dialog is up before the
            // background build starts.
            if(getActivity()!=null)
            LoadingBox.showLoadingDialog(getActivity(),getString(R.string.loading));
        }
    }
    @Override
    public void editManualBooking(String userData) {

    }
    /**
     * Draws the day table from the fields set by AsyncTaskRunner; getBooking must be non-null. The
     * header uses calendar with its day pinned to 1 and the month's length.
     */
    private void setDayData()
    {
        if (getBooking.data.pending != null ) {
            TopAdapterCopy customDaysAdapter =
                    new TopAdapterCopy(getActivity(), new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()), calendar.get(Calendar.DAY_OF_MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH), new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime()), calendar);
            // The left column is rebuilt from scratch with one items_left row per time label, in
            // the same order as the slot cells in each daysList row.
            binding.leftLayout.removeAllViews();
            for(int i=0;i<list.size();i++)
            {
                View view=getActivity().getLayoutInflater().inflate(R.layout.items_left,null);
                TextView tvDays=view.findViewById(R.id.monthName);
                tvDays.setText(list.get(i));
                binding.leftLayout.addView(view);
            }
            binding.rvFieldsTop.setAdapter(customDaysAdapter);
            // The slot grid is a horizontal list of day rows built from daysList and list; its
            // click callbacks do nothing in this screen.
            LeftAdapterCopy leftAdapter = new LeftAdapterCopy(getActivity(), new SimpleDateFormat("MMMM").format(calendar.getTime()), daysList, list, false, false,calendar, new LeftAdapterCopy.OnClickItem() {
                @Override
                public void onItemClick(String choose, ArrayList<String> availableSlot, String monthName, int date, int optionValue, boolean singleValue, ArrayList<String> dateList, String dateValue, String bookingId, int position) {

                }

                @Override
                public void onCancelBooking(String fieldId, String date, String selectedPosition) {

                }
            });
            binding.rvFields2.setAdapter(leftAdapter);
            binding.rvFields2.setNestedScrollingEnabled(false);
            // The scroll is posted so it runs after the new adapters are attached and laid out. It
            // only happens when the shown month and year equal today's.
            getView().post(new Runnable() {

                public void run() {
                    if(calendar.get(Calendar.MONTH)==Calendar.getInstance().get(Calendar.MONTH) && calendar.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR))
                    {
                        // The target position is today's day-of-month number. Scrolling the header
                        // triggers its scroll listener, which moves rvFields2 by the same amount,
                        // so both lists land together.
                        binding.rvFieldsTop.smoothScrollToPosition(currentDayV);
                    }
                }
            });
        }
        // The labels are refreshed even when pending is null, so the header text always follows
        // calendar's month and year.
        if (userData.languageID.equalsIgnoreCase("EN")) {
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
}
