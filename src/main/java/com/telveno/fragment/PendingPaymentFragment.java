/*
 * Shows the pending-payment bookings for the "fieldId" argument, either as a month grid or as a
 * table of days by time slot. apiGetFields requests one month of bookings at the calendar cursor
 * and stores the response in getBooking. It then performs a click on the day tab, so every
 * successful load ends in the day table. Month navigation moves the cursor before the request and
 * moves it back if the request fails. setRecylerView builds the month grid on the main thread,
 * while AsyncTaskRunner builds the slot labels and per-day cells in the background and hands them
 * to setDayData() for display.
 */
package com.telveno.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements CallCalenderApi, so code holding the static callCalenderApi reference can open a
 * day's detail screen through doSomething on whichever instance last created its view.
 */
public class PendingPaymentFragment extends Fragment implements View.OnClickListener, CallCalenderApi
{
    /**
     * Inflated in onCreateView; every drawing method reads views through it, so none of them may
     * run before onCreateView.
     */
    private FragmentDays1Binding binding;

    /**
     * Month cursor shared by all drawing and request code. setInit and both tab clicks set it to
     * day 1, and month steps keep that day, so it stays on the first of the shown month.
     * getDayCount and the request timestamp depend on this.
     */
    private Calendar calendar;
    private UserData userData;
    /**
     * Last successful response body. The tab clicks redraw from it without a new request, and the
     * background task reads and sorts its lists in place.
     */
    private GetBooking getBooking;
    /**
     * One entry per day of the shown month, rebuilt by setRecylerView, telling the month adapter
     * whether that day has a pending payment and at which list position.
     */
    private ArrayList<Count> counts = new ArrayList<>();
    private CustomMonthAdapter customMonthAdapter;
    private ArrayList<MonthList> listMonthRecurrent = new ArrayList<>();

    /**
     * Time labels that become the rows of the day table, in display order; replaced with the
     * task's results in onPostExecute.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Every candidate half-hour label in clock order; the background task picks from it the labels
     * that occur in the response.
     */
    private ArrayList<String> list2 = new ArrayList<>();

    static public CallCalenderApi callCalenderApi;

    /**
     * Clears list2 before filling it, so a second attach does not double the labels. The list
     * starts with three spellings of midnight before running through to 11:30 PM; matching is done
     * on each label's lowercase form.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        list2.clear();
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


    /**
     * Full month name of today in the default locale, passed unchanged to the month adapter.
     */
    private String currentMonth = "";
    /**
     * One DayLIst per day of the shown month at index day−1, each holding one cell per label in
     * list; replaced by AsyncTaskRunner.
     */
    private ArrayList<DayLIst> daysList = new ArrayList<>();
    /**
     * Today's day of month, kept as text for the month adapter and as a number for the scroll in
     * the day table.
     */
    private String currentDay = "";
    private int currentDayV = 0;

    public PendingPaymentFragment()
    {
        // Required empty public constructor
    }

    /**
     * Wires the tabs and arrows, links the two horizontal lists, starts the first month request
     * and applies the month-tab styling. The request completes asynchronously, so its handlers,
     * which read userData, run after the assignment further down.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_days1,container,false);
        // This fragment is exposed through the static field. The most recently created view
        // replaces any earlier one, and onDestroyView clears it.
        callCalenderApi = this;
        binding.tvDay.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvBookingSlot.setOnClickListener(this);
        binding.rvFieldsTop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));

        // A two-element array lets each anonymous listener refer to the other, even though the
        // second one is created after the first.
        final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The other list's listener is removed during the mirrored scroll; otherwise its
                // onScrolled would scroll this list back, and the two would keep calling each
                // other.
                binding.rvFields2.removeOnScrollListener(scrollListeners[1]);
                binding.rvFields2.scrollBy(dx, dy);
                binding.rvFields2.addOnScrollListener(scrollListeners[1]);
            }
        };
        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                binding.rvFieldsTop.removeOnScrollListener(scrollListeners[0]);
                binding.rvFieldsTop.scrollBy(dx, dy);
                binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);
            }
        };
        binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);
        binding.rvFields2.addOnScrollListener(scrollListeners[1]);

        binding.rvFields2.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
        setInit();
        // Offset 0 means this load moved the cursor nowhere, so a failure has nothing to undo.
        apiGetFields(true,0 );
        binding.llMonth.setVisibility(View.VISIBLE);
        binding.rrDay.setVisibility(View.GONE);

        // A missing stored object is replaced by a new UserData, so the later reads of userData
        // never meet null.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);

        if (userData == null)
        {
            userData = new UserData();
        }

        // Both branches mark the month tab as selected with white text and the day tab with green
        // text. They differ only in which side-rounded drawable each tab gets, mirrored when the
        // language is not English.
        if (userData.languageID.equalsIgnoreCase("EN"))
        {
            binding.tvDay.setBackgroundResource(R.drawable.green_unseled_round_right);
            binding.tvDay.setTextColor(getResources().getColor(R.color.app_green));
            binding.tvMonth.setBackgroundResource(R.drawable.green_round_left);
            binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
        }
        else
        {
            binding.tvDay.setBackgroundResource(R.drawable.green_unseled_round_left);
            binding.tvDay.setTextColor(getResources().getColor(R.color.app_green));
            binding.tvMonth.setBackgroundResource(R.drawable.green_round_right);
            binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
        }
        binding.tvavailableSlot.setVisibility(View.GONE);
        binding.tvBookingSlot.setVisibility(View.GONE);
        binding.tvPendingBookings.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    /**
     * The arrows step the month for whichever view is visible; code 1 means back and 2 means
     * forward in both setData and setDayData. The tabs reset the cursor to day 1 and redraw from
     * the cached getBooking without a request, so a tab pressed before the first response draws
     * nothing.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.next:
            {
                if (binding.rrDay.getVisibility() == View.VISIBLE)
                {
                    setDayData(2, null);
                }
                else
                {
                    setData(2, null);
                }
                break;
            }

            case R.id.prevoius:
            {

                if (binding.rrDay.getVisibility() == View.VISIBLE)
                {
                    setDayData(1, null);
                }
                else
                {
                    setData(1, null);
                }
                break;
            }
            case R.id.tvDay:
            {
                binding.rrDay.setVisibility(View.VISIBLE);
                binding.llMonth.setVisibility(View.GONE);
                binding.llMonth.setVisibility(View.GONE);
                calendar.set(Calendar.DATE, 1);
                setDayData(0, getBooking);
                if (userData.languageID.equalsIgnoreCase("EN"))
                {
                    binding.tvMonth.setBackgroundResource(R.drawable.green_unseled_round_left);
                    binding.tvMonth.setTextColor(getResources().getColor(R.color.app_green));
                    binding.tvDay.setBackgroundResource(R.drawable.green_round_right);
                    binding.tvDay.setTextColor(getResources().getColor(R.color.white));
                }
                else
                {
                    binding.tvMonth.setBackgroundResource(R.drawable.green_unseled_round_right);
                    binding.tvMonth.setTextColor(getResources().getColor(R.color.app_green));
                    binding.tvDay.setBackgroundResource(R.drawable.green_round_left);
                    binding.tvDay.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            }
            case R.id.tvMonth:
            {
                binding.llMonth.setVisibility(View.VISIBLE);
                binding.rrDay.setVisibility(View.GONE);
                calendar.set(Calendar.DATE, 1);
                setData(0, getBooking);
                if (userData.languageID.equalsIgnoreCase("EN"))
                {
                    binding.tvDay.setBackgroundResource(R.drawable.green_unseled_round_right);
                    binding.tvDay.setTextColor(getResources().getColor(R.color.app_green));
                    binding.tvMonth.setBackgroundResource(R.drawable.green_round_left);
                    binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
                }
                else
                {
                    binding.tvDay.setBackgroundResource(R.drawable.green_unseled_round_left);
                    binding.tvDay.setTextColor(getResources().getColor(R.color.app_green));
                    binding.tvMonth.setBackgroundResource(R.drawable.green_round_right);
                    binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
                }

                break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * The identity check leaves the static field alone if a newer view has already registered
     * itself there.
     */
    @Override
    public void onDestroyView()
    {
        if (callCalenderApi == this)
        {
            callCalenderApi = null;
        }
        super.onDestroyView();
    }

    /**
     * Captures today's month name and day before moving the cursor to the 1st. The cursor keeps
     * the current time of day, which becomes part of the timestamp sent by apiGetFields. For
     * example, at 14:20 on the 17th the cursor becomes the 1st at 14:20, currentDay is "17" and
     * currentDayV is 17.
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
     * Builds the month grid. Callers pass a non-null response, since getBooking.data is read for
     * the adapter unconditionally. The title and month label follow the cursor's month.
     */
    private void setRecylerView(GetBooking getBooking, String monthName)
    {
        if (getBooking != null && getBooking.data.pendingPayment.size() > 0)
        {
            // Dates are compared as text rather than as numbers. The sort works in place, so the
            // shared response list is reordered too.
            Collections.sort(getBooking.data.pendingPayment, new Comparator<Pending>() {
                @Override
                public int compare(Pending o1, Pending o2) {
                    return o1.date.compareToIgnoreCase(o2.date);
                }
            });
        }
        counts.clear();
        // For each day from 1 to the month's last day, the first pending entry whose day of month
        // matches sets contain to true and index to its position; with no match, contain stays
        // false and index 0. For example, with entries sorted as the 3rd and then the 9th, day 9
        // gets true, 1 and day 10 gets false, 0.
        for (int i = 1; i <= calendar.getActualMaximum(Calendar.DATE); i++)
        {

            Count count = new Count();
            if (getBooking != null && getBooking.data.pendingPayment.size() > 0)
            {
                for (int j = 0; j < getBooking.data.pendingPayment.size(); j++)
                {
                    if (i == getDate(getBooking.data.pendingPayment.get(j).date))
                    {
                        count.contain = true;
                        count.index = j;
                        break;
                    }
                    else
                    {
                        count.contain = false;
                        count.index = 0;
                    }

                }
            }
            else
            {
                count.contain = false;
                count.index = 0;
            }
            count.count = i;
            counts.add(count);
        }


        // getDayCount is read while the cursor is on the 1st, giving the weekday offset of the
        // first cell. The click callback passed here does nothing.
        customMonthAdapter = new CustomMonthAdapter(getActivity(), getDayCount(), getBooking.data.current, false, counts, getBooking.data.pendingPayment, monthName, false, false, null, calendar.get(Calendar.MONTH), listMonthRecurrent, currentMonth, currentDay, true,
                new CustomMonthAdapter.OnClickItem() {
                    @Override
                    public void onItemClick(String availability, ArrayList<String> availableSlot, String monthName, int adapterPosition, int dayCount, boolean isdout, ArrayList<String> doutSlots, String dout, String slotId, int recurrent) {
                    }
                });

        // Seven columns, one per weekday, matching getDayCount's numbering from Sunday as 0 to
        // Saturday as 6.
        binding.rvDataList.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        binding.rvDataList.setAdapter(customMonthAdapter);
        if (userData.languageID.equalsIgnoreCase("EN"))
        {
            // Abbreviated month and year, in English, or in the Arabic (Saudi Arabia) locale for
            // any other language.
            binding.tvDateMonth.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()) + ", " + calendar.get(Calendar.YEAR));
        }
        else
        {
            binding.tvDateMonth.setText(new SimpleDateFormat("MMM", new Locale("ar", "SA")).format(calendar.getTime()) + ", " + calendar.get(Calendar.YEAR));
        }

        if (userData.languageID.equalsIgnoreCase("EN"))
        {
            binding.monthName.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()));
        }
        else
        {
            binding.monthName.setText(new SimpleDateFormat("MMM", new Locale("ar", "SA")).format(calendar.getTime()));
        }

    }
    /**
     * Turns a pending entry's date, held as epoch milliseconds in text, into its day of month. Any
     * leading zero is dropped from the "dd" text before parsing, so "07" gives 7 and "23" stays
     * 23. Non-numeric input throws NumberFormatException.
     */
    private int getDate(String inputDate)
    {
        String dateValue = GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(inputDate)), "dd");

        String date = "";
        if (dateValue.substring(0, 1).equals("0"))
        {
            date = dateValue.substring(1);
        }
        else
        {
            date = dateValue;
        }
        return Integer.parseInt(date);
    }

    /**
     * Reads the cursor's weekday in English, so the names compare the same whatever the device
     * locale, and maps it to 0 for Sunday through 6 for Saturday. The final return 0 is reached
     * only if no name matches. With the cursor on the 1st, a month starting on a Wednesday gives
     * 3.
     */
    private int getDayCount()
    {
        String inputDate = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime());
        if (inputDate.equalsIgnoreCase("Sunday"))
        {
            return 0;
        }
        else if (inputDate.equalsIgnoreCase("Monday"))
        {
            return 1;
        }
        else if (inputDate.equalsIgnoreCase("Tuesday"))
        {
            return 2;
        }
        else if (inputDate.equalsIgnoreCase("Wednesday"))
        {
            return 3;
        }
        else if (inputDate.equalsIgnoreCase("Thursday"))
        {
            return 4;
        }
        else if (inputDate.equalsIgnoreCase("Friday"))
        {
            return 5;
        }
        else if (inputDate.equalsIgnoreCase("Saturday"))
        {
            return 6;
        }
        return 0;
    }


    /**
     * Draws the day table's header and left labels from the current field list. Each run attaches
     * a further pair of mirrored scroll listeners to the two lists. The list declared inside the
     * guard exists only within that block, so the labels added below come from the field.
     */
    private void setDayData(GetBooking getBooking)
    {

        if (getBooking.data.pendingPayment != null)
        {
            final TopAdapterCopy topAdapter = new TopAdapterCopy(getActivity(), new SimpleDateFormat("MMM").format(calendar.getTime()), calendar.get(Calendar.DATE), calendar.getActualMaximum(Calendar.DATE), new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime()), calendar);

            binding.rvFieldsTop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
            binding.rvFieldsTop.setAdapter(topAdapter);


            final ArrayList<String> list = new ArrayList<>();

            RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
            scrollListeners[0] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    binding.rvFields2.removeOnScrollListener(scrollListeners[1]);
                    binding.rvFields2.scrollBy(dx, dy);
                    binding.rvFields2.addOnScrollListener(scrollListeners[1]);
                }
            };
            scrollListeners[1] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    binding.rvFieldsTop.removeOnScrollListener(scrollListeners[0]);
                    binding.rvFieldsTop.scrollBy(dx, dy);
                    binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);
                }
            };
            binding.rvFieldsTop.addOnScrollListener(scrollListeners[0]);
            binding.rvFields2.addOnScrollListener(scrollListeners[1]);


        }

        // Old label views are removed first, so repeated draws do not stack rows.
        binding.leftLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++)
        {
            View view = getActivity().getLayoutInflater().inflate(R.layout.items_left, null);
            TextView t = view.findViewById(R.id.monthName);
            t.setText(list.get(i));
            binding.leftLayout.addView(view);
        }
        if (userData.languageID.equalsIgnoreCase("EN"))
        {
            binding.monthName.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()));
        }
        else
        {
            binding.monthName.setText(new SimpleDateFormat("MMM", new Locale("ar", "SA")).format(calendar.getTime()));
        }

        if (userData.languageID.equalsIgnoreCase("EN"))
        {
            binding.tvDateMonth.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()) + ", " + calendar.get(Calendar.YEAR));
        }
        else
        {
            binding.tvDateMonth.setText(new SimpleDateFormat("MMM", new Locale("ar", "SA")).format(calendar.getTime()) + ", " + calendar.get(Calendar.YEAR));
        }
    }

    /**
     * Code 1 steps back a month and code 2 steps forward, each followed by a request whose offset
     * lets a failure undo the step. Any other code draws the month grid from the given response
     * and does nothing when that response is null.
     */
    private void setData(int i, GetBooking getBooking)
    {
        if (i == 1)
        {
            calendar.add(Calendar.MONTH, -1);
            apiGetFields(true,-1 );
        }
        else if (i == 2)
        {
            calendar.add(Calendar.MONTH, 1);
            apiGetFields(true,1 );
        }
        else
        {
            if (getBooking != null)
            {
                setRecylerView(getBooking, new SimpleDateFormat("MMMM").format(calendar.getTime()));
            }
        }
    }

    /**
     * Steps months the same way as setData, but the request is told to redraw the day table. Code
     * 0 starts AsyncTaskRunner, which reads the getBooking field; the argument here only decides
     * whether the task runs.
     */
    private void setDayData(int i, GetBooking getBooking)
    {
        if (i == 1)
        {
            calendar.add(Calendar.MONTH, -1);
            apiGetFields(false,-1 );
        }
        else if (i == 2)
        {
            calendar.add(Calendar.MONTH, 1);
            apiGetFields(false,1 );
        }
        else
        {
            if (getBooking != null)
            {
                new AsyncTaskRunner().execute();
            }
        }
    }

    /**
     * Requests the bookings at the cursor's timestamp. calPlusMinus records the month step the
     * caller already made (-1, 0 or 1), so every failure path can reverse it. For example,
     * pressing next in March moves the cursor to April and passes 1; a failed request moves it
     * back to March, keeping the title and the data in the same month.
     */
    private void apiGetFields(final boolean setData, final int calPlusMinus)
    {

        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext()))
        {

            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            // getArguments() must hold "fieldId"; the timestamp is the cursor in milliseconds,
            // sent as text.
            RestClient.getModalApiService(getActivity()).apiGetBookings(getArguments().getString("fieldId"), calendar.getTimeInMillis() + "").enqueue(new Callback<GetBooking>() {
                @Override
                public void onResponse(Call<GetBooking> call, final Response<GetBooking> response) {
                    // A response that arrives after the view is gone only dismisses the dialog, so
                    // no views of a destroyed screen are touched.
                    if (getActivity() == null || getView() == null)
                    {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }
                    if (response.isSuccessful())
                    {
                        getBooking = response.body();
                        // setData decides which view is drawn first. The click performed next then
                        // switches to the day tab, resets the cursor to the 1st and starts the
                        // background task on the new response.
                        if (setData)
                        {
                            setData(0, getBooking);
                        }
                        else
                        {
                            setDayData(0, getBooking);
                        }
                        binding.tvDay.performClick();
                    }
                    else
                    {
                        if (calPlusMinus == -1)
                        {
                            calendar.add(Calendar.MONTH, 1);
                        }
                        else if (calPlusMinus == 1)
                        {
                            calendar.add(Calendar.MONTH, -1);
                        }
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }

                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<GetBooking> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                    if (calPlusMinus == -1)
                    {
                        calendar.add(Calendar.MONTH, 1);
                    }
                    else if (calPlusMinus == 1)
                    {
                        calendar.add(Calendar.MONTH, -1);
                    }
                }
            });
        }
        else
        {
            // With no connection, any month shift a caller already applied is rolled back.
            if (calPlusMinus == -1)
            {
                calendar.add(Calendar.MONTH, 1);
            }
            else if (calPlusMinus == 1)
            {
                calendar.add(Calendar.MONTH, -1);
            }
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }

    }

    /**
     * Opens CalenderAvailableFragment for day `type` of the cursor's month. The chosen values are
     * packed into an AvaialableCalData and passed as JSON under "avaialableCalData"; the field id
     * comes from this fragment's arguments.
     */
    @Override
    public void doSomething(String date, ArrayList<String> availableSlot, String monthName, int type, int status, boolean checkList, ArrayList<String> slotsId, String disc, String fieldId)
    {

        CalenderAvailableFragment calenderAvailableFragment = new CalenderAvailableFragment();
        Bundle bundle = new Bundle();
        AvaialableCalData avaialableCalData = new AvaialableCalData();
        avaialableCalData.monthName = monthName;
        // A copy of the cursor, so setting its day does not move the shown month. With type 14,
        // the weekday is that of the 14th of the shown month.
        Calendar calendarnew = Calendar.getInstance();
        calendarnew.setTime(calendar.getTime());
        calendarnew.set(Calendar.DATE, type);
        if (userData.languageID.equalsIgnoreCase("EN"))
        {
            avaialableCalData.weekDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendarnew.getTime());
        }
        else
        {
            // Other languages get an Arabic weekday name; this locale has no country, unlike the
            // one used for the titles.
            avaialableCalData.weekDay = new SimpleDateFormat("EEEE", new Locale("ar")).format(calendarnew.getTime());
        }
        avaialableCalData.date = type;
        avaialableCalData.fieldId = getArguments().getString("fieldId");
        avaialableCalData.year = calendar.get(Calendar.YEAR);
        avaialableCalData.option = status;
        avaialableCalData.dateValue = disc;
        // The slots are copied into the data object's own list; a null or empty argument adds
        // nothing.
        if (availableSlot != null && availableSlot.size() > 0)
        {
            avaialableCalData.availableSlot.addAll(availableSlot);
        }
        else
        {
            ArrayList<String> strings1 = new ArrayList<>();
            avaialableCalData.availableSlot.addAll(strings1);
        }
        bundle.putString("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableCalData));
        calenderAvailableFragment.setArguments(bundle);
        // Replaces the R.id.frame container and adds a back-stack entry. Back then returns here
        // and recreates the view, which resets the cursor to the current month and starts a fresh
        // request.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.frame, calenderAvailableFragment, "").addToBackStack("CalenderAvailableFragment").commit();

    }

    /**
     * Displays what AsyncTaskRunner produced. The left column and the body adapter both read list,
     * so the labels and the table rows line up. getBooking must be non-null; its pendingPayment
     * list only decides whether the adapters are rebuilt, while the titles are always updated.
     */
    private void setDayData()
    {

        if (getBooking.data.pendingPayment != null)
        {
            // The header gets the short month name, the cursor's day (the 1st), the month's
            // length, the English weekday of that day and the cursor itself.
            final TopAdapterCopy topAdapter = new TopAdapterCopy(getActivity(), new SimpleDateFormat("MMM").format(calendar.getTime()), calendar.get(Calendar.DATE), calendar.getActualMaximum(Calendar.DATE), new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime()), calendar);

            binding.leftLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++)
            {
                View view = getActivity().getLayoutInflater().inflate(R.layout.items_left, null);
                TextView t = view.findViewById(R.id.monthName);
                t.setText(list.get(i));
                binding.leftLayout.addView(view);
            }
            binding.rvFieldsTop.setAdapter(topAdapter);

            // The body adapter gets the full month name, daysList, the labels and the cursor; both
            // callbacks passed here do nothing.
            final LeftAdapterCopy leftAdapter = new LeftAdapterCopy(getActivity(), new SimpleDateFormat("MMMM").format(calendar.getTime()), daysList, list, false, true, calendar,
                    new LeftAdapterCopy.OnClickItem() {
                        @Override
                        public void onItemClick( String _id, ArrayList<String> doutSlots, String day, int dayCount, int slotCount, boolean isDout, ArrayList<String> slots, String disc, String filedId, int post) {

                        }
                        @Override
                        public void onCancelBooking(String s, String bookingId, String date) {

                        }});

            binding.rvFields2.setAdapter(leftAdapter);
            binding.rvFields2.setNestedScrollingEnabled(false);
            // The scroll is posted so it runs after the new adapter has been laid out. When the
            // month and year match today's, the top row scrolls to today's day.
            getView().post(new Runnable() {
                @Override
                public void run() {
                    if (calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR))
                    {
                        binding.rvFieldsTop.smoothScrollToPosition(currentDayV);

                    }
                }
            });


        }
        if (userData.languageID.equalsIgnoreCase("EN"))
        {
            binding.tvDateMonth.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()) + ", " + calendar.get(Calendar.YEAR));
        }
        else
        {
            binding.tvDateMonth.setText(new SimpleDateFormat("MMM", new Locale("ar", "SA")).format(calendar.getTime()) + ", " + calendar.get(Calendar.YEAR));
        }
        if (userData.languageID.equalsIgnoreCase("EN"))
        {
            binding.monthName.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()));
        }
        else
        {
            binding.monthName.setText(new SimpleDateFormat("MMM", new Locale("ar", "SA")).format(calendar.getTime()));
        }
    }

    /**
     * Required by CallCalenderApi; does nothing on this screen.
     */
    @Override
    public void editManualBooking(String eventId)
    {

    }


    /**
     * Builds the day table off the main thread: it chooses the time labels, then makes one DayLIst
     * per day of the month with one cell per label. onPreExecute shows the loading dialog, and
     * onPostExecute publishes the results only if the fragment still has a view.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String>
    {

        private String resp;

        // The task fills its own lists; onPostExecute copies them into the lists the adapters read.
        private final ArrayList<DayLIst> daysList = new ArrayList<>();
        private final ArrayList<String> list = new ArrayList<>();


        @Override
        protected String doInBackground(String... params)
        {
            publishProgress("Sleeping...");
            try
            {
                Log.e("before", System.currentTimeMillis() + "");
                // Both of this task's lists are cleared, so they are only complete once this
                // method returns.
                daysList.clear();
                list.clear();
                // Labels are first taken from the pending entries' booked slots. They are kept in
                // list2 order, each added once, and lowercasing the label is what lets it match
                // the stored slot text.
                List<Pending> currents = getBooking.data.pendingPayment;
                for (int i = 0; i < currents.size(); i++)
                {
                    for (int j = 0; j < list2.size(); j++)
                    {
                        ArrayList<String> strings = currents.get(i).bookedSlots;
                        if (strings.contains(list2.get(j).toLowerCase()) && !list.contains(list2.get(j)))
                        {
                            list.add(list2.get(j));
                        }
                    }

                }

                // With no label found among pending bookings, labels come from the current
                // entries' available or booked slots instead, and are then sorted by clock time.
                if (list.isEmpty())
                {
                    for (int i = 0; i < getBooking.data.current.size(); i++)
                    {
                        for (int j = 0; j < list2.size(); j++)
                        {

                            if (getBooking.data.current.get(i).availableSlot.contains(list2.get(j).toLowerCase()) || getBooking.data.current.get(i).bookedSlots.contains(list2.get(j).toLowerCase()))
                            {
                                if (!list.contains(list2.get(j)))
                                {
                                    list.add(list2.get(j));
                                }
                            }

                        }

                    }
                    // Each label is parsed with the pattern "h:mm a". A label that fails to parse
                    // keeps the current time and is sorted by that time.
                    List<Date> lstDates = new ArrayList<Date>();
                    for (int i = 0; i < list.size(); i++)
                    {
                        Date d = new Date();
                        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.US);
                        try
                        {
                            d = sdf.parse(list.get(i));
                        }
                        catch (ParseException e)
                        {
                            e.printStackTrace();
                        }
                        lstDates.add(d);
                    }
                    // Each row keeps the label as listed, so a "0:00 AM" row still matches the
                    // server's "0:00 am"; equal times take their labels in turn.
                    List<String> labels = new ArrayList<>(list);
                    List<Date> unsorted = new ArrayList<>(lstDates);
                    Collections.sort(lstDates);
                    list.clear();
                    // For example, labels "1:00 PM" and "9:00 AM" parse to 13:00 and 9:00. After
                    // sorting, indexOf finds 9:00 at position 1 and 13:00 at position 0, giving
                    // "9:00 AM" and then "1:00 PM".
                    for (int i = 0; i < lstDates.size(); i++)
                    {
                        int listed = unsorted.indexOf(lstDates.get(i));
                        list.add(labels.get(listed));
                        unsorted.set(listed, null);
                    }

                }


                // The same in-place text sort as in setRecylerView. When several entries fall on
                // one day, the last one in this order fills that day below.
                Collections.sort(getBooking.data.pendingPayment, new Comparator<Pending>()
                {
                    @Override
                    public int compare(Pending o1, Pending o2)
                    {
                        return o1.date.compareToIgnoreCase(o2.date);
                    }
                });

                // Every day starts as a full row of cells with availability 0, one per label, so
                // days without pending entries still line up with the labels.
                for (int i = 1; i <= calendar.getActualMaximum(Calendar.DATE); i++)
                {
                    DayLIst dayLIst = new DayLIst();
                    for (int j = 0; j < list.size(); j++)
                    {
                        DayFurthurLIst dayFurthurLIst = new DayFurthurLIst();
                        dayFurthurLIst.available = 0;
                        dayLIst.slotList.add(dayFurthurLIst);
                    }
                    daysList.add(i - 1, dayLIst);
                }

                // Each pending entry becomes a whole row for its day. A cell is 0 when the entry
                // has no booked slots, 5 (with the slot list and duration) where the label is
                // among them, and 4 otherwise. For example, with labels 9:00 AM, 9:30 AM and 10:00
                // AM and booked "9:30 am", the row is 4, 5, 4.
                for (int i = 0; i < getBooking.data.pendingPayment.size(); i++)
                {
                    DayLIst dayLIst = new DayLIst();
                    for (int j = 0; j < list.size(); j++)
                    {
                        DayFurthurLIst dayFurthurLIst = new DayFurthurLIst();
                        if (getBooking.data.pendingPayment.get(i).bookedSlots.size() == 0)
                        {
                            dayFurthurLIst.available = 0;
                        }
                        else if (getBooking.data.pendingPayment.get(i).bookedSlots.size() > 0 && getBooking.data.pendingPayment.get(i).bookedSlots.contains(list.get(j).toLowerCase()))
                        {
                            dayFurthurLIst.available = 5;
                            dayFurthurLIst.slotList = getBooking.data.pendingPayment.get(i).bookedSlots;
                            dayFurthurLIst.slotDuration = getBooking.data.pendingPayment.get(i).duration;
                        }
                        else
                        {
                            dayFurthurLIst.available = 4;
                        }
                        dayLIst.slotList.add(dayFurthurLIst);
                    }
                    // Removing and then inserting at day−1 replaces that day's default row,
                    // keeping one row per day. An exception anywhere in the try, such as an entry
                    // dated after the month's last day, is printed and stops the build with the
                    // lists partly filled.
                    daysList.remove(getDate(getBooking.data.pendingPayment.get(i).date) - 1);
                    daysList.add(getDate(getBooking.data.pendingPayment.get(i).date) - 1, dayLIst);
                }
                Log.e("after", System.currentTimeMillis() + "");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return resp;

        }

        @Override
        protected void onPostExecute(String result)
        {
            // The dialog is dismissed before the view check, so it does not stay up when the
            // fragment has lost its view.
            if (LoadingBox.isDialogShowing())
            {
                LoadingBox.dismissLoadingDialog();
            }
            if (getActivity() == null || getView() == null)
            {
                return;
            }
            PendingPaymentFragment.this.daysList.clear();
            PendingPaymentFragment.this.daysList.addAll(daysList);
            PendingPaymentFragment.this.list.clear();
            PendingPaymentFragment.this.list.addAll(list);
            setDayData();
        }

        @Override
        protected void onPreExecute()
        {
            // Runs on the main thread before doInBackground, so the dialog is up while the table
            // is built.
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));

        }

    }

}
