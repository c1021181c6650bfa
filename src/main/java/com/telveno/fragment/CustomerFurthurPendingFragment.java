/*
 * Shows payment records of type "pending" for a from/to month range fetched from the server, or,
 * when the arguments carry "customerpayment", a customer list decoded from the "data" argument.
 * onCreateView sets the range to the current month, wires four labels to a month/year picker
 * dialog that validates the choice and refetches, and sets up search and pull-to-refresh. In
 * payment mode, apiGetCustomer stores the response in dataP and passes it to setData, which
 * prepends a summary row and calls setRecycleView to rebuild the CustomerAdapter. Static fields
 * hold this instance as the filter, calendar and approval callback from onCreateView until
 * onDestroyView. Between onCreate and onDestroy, an "UpdatePaymentPage" broadcast also refetches.
 */
package com.telveno.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.telveno.R;
import com.telveno.activity.BookinDetailPage;
import com.telveno.activity.HomeActivity;
import com.telveno.adapter.BlockedAdapter;
import com.telveno.adapter.CustomerAdapter;
import com.telveno.adapter.SearchAdapter;
import com.telveno.databinding.FragmentCustomerFurthurBinding;
import com.telveno.fragment.customers.CustomerFragment;
import com.telveno.interfaces.AddFilerSearch;
import com.telveno.interfaces.CallCalenderApi;
import com.telveno.interfaces.IsApproved;
import com.telveno.pojo.AvaialableCalData;
import com.telveno.pojo.customerData.CustomerData;
import com.telveno.pojo.customerData.Data;
import com.telveno.pojo.payment.Customer;
import com.telveno.pojo.payment.PaymentData;
import com.telveno.pojo.payment.Pending;
import com.telveno.pojo.search.Datum;
import com.telveno.pojo.search.SearchData;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Other screens reach the live instance through the static fields below, not through a held
 * reference, so these three interfaces only work while those fields are set.
 */
public class CustomerFurthurPendingFragment extends Fragment implements AddFilerSearch, CallCalenderApi, IsApproved {

    private FragmentCustomerFurthurBinding binding;
    private LinearLayoutManager layoutManager;
    private CustomerAdapter customerAdapter;
    private BlockedAdapter blockedAdapter;
    /**
     * The from side is kept in currentMonth/currentYear and the to side in toMonth/toYear. Months
     * are 0-based like Calendar.MONTH and are shifted to 1-based only for request parameters and
     * picker preselection.
     */
    private int currentMonth, toMonth, toYear, currentYear;
    private UserData userData;
    /**
     * Holds the grintaFy, manual and blocked lists decoded from the "data" argument. In payment
     * mode it stays an empty Data, which CustomerAdapter still receives.
     */
    private Data data = new Data();
    /**
     * Replaced by each successful payment response. setData then puts a summary row at the top of
     * its non-empty lists.
     */
    private com.telveno.pojo.payment.Data dataP = new com.telveno.pojo.payment.Data();
    /**
     * Gets the pending customers of every response passed to setData. The field-name filter
     * searches it to find a fieldId.
     */
    public Pending pending = new Pending();
    /**
     * Static, set in onCreateView and cleared in onDestroyView, so callers see null when no view
     * of this fragment exists.
     */
    public static AddFilerSearch addFilerSearch;
    private Calendar calendar;
    public static CallCalenderApi callCalenderApi;
    /**
     * Forwarded as AvaialableCalData.isApproved when a booking day is opened. It is false until
     * doSomething(boolean) is called.
     */
    private boolean isApproved = false;
    public static IsApproved isApprovedS;

    @Override
    public void doSomething(boolean isApproved) {
        this.isApproved = isApproved;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_furthur, container, false);
        // Each new view takes over the static callbacks, so the latest instance receives filter
        // and calendar events.
        addFilerSearch = this;
        callCalenderApi = this;

        // A missing stored user falls back to an empty UserData, so userData is not null later.
        // Its languageID chooses the weekday language on the booking screen.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null)
            userData = new UserData();

        isApprovedS = this;

        // The calendar is moved to day 1 of the current month and is not changed again in this
        // class. The booking screen takes its year and month from it.
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // From and to start equal, so the first request covers only the current month. Example: in
        // the fifth month both stored months are 4, and both are sent as "5".
        currentMonth = calendar.get(Calendar.MONTH);
        toMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        toYear = calendar.get(Calendar.YEAR);

        // Stored months are 0-based, so the labels use getMonth with isLess false.
        binding.fromYear.setText("" + currentYear);
        binding.toYear.setText("" + toYear);
        binding.fromMonth.setText("" + getMonth(currentMonth, false));
        binding.toMonth.setText("" + getMonth(toMonth, false));

        // All four labels open the same dialog. The first flag picks the month or year wheel, and
        // the second picks the from side (true) or the to side (false).
        binding.fromMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMonthYearPicker(true, true);
            }
        });

        binding.fromYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMonthYearPicker(false, true);
            }
        });

        binding.toMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMonthYearPicker(true, false);
            }
        });

        binding.toYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMonthYearPicker(false, false);
            }
        });

        // getArguments() must be non-null here. In customer mode the lists come from the JSON
        // "data" argument and no request is sent. In payment mode the first fetch shows the
        // loading box.
        if (getArguments().getBoolean("customerpayment")) {
            data = GeneralFunctions.getOBJFromJSON(getArguments().getString("data"), Data.class);
            setCustomerData();
        } else {
            apiGetCustomer(true, false, "");
        }

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Masking with IME_MASK_ACTION compares only the action part of actionId.
                // Returning true consumes every editor action, not just search.
                if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.etSearch.getText().toString().trim().length() > 0) {
                        apiSearchAPK();
                    } else {
                        GeneralFunctions.showSnack(getView(), getString(R.string.enter_search_txt));
                        binding.recycleViewSearch.setVisibility(View.GONE);
                    }

                }
                return true;

            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field, or leaving only spaces, hides the search results without
                // sending a request.
                if (binding.etSearch.getText().toString().trim().length() <= 0) {
                    binding.recycleViewSearch.setVisibility(View.GONE);
                }
            }
        });

        // Pull-to-refresh refetches without the loading box. apiGetCustomer stops the swipe
        // spinner in every outcome, including offline.
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                apiGetCustomer(false, false, "");
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each static is cleared only if it still points to this instance, so a newer instance
        // that already registered keeps its callbacks.
        if (addFilerSearch == this) addFilerSearch = null;
        if (callCalenderApi == this) callCalenderApi = null;
        if (isApprovedS == this) isApprovedS = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An "UpdatePaymentPage" broadcast triggers a refresh without the loading box. It is
        // registered once, here, so it also reaches the page while another screen covers it.
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter("UpdatePaymentPage"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Both calls go through getActivity(), so the
        // fragment must be attached at both points.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * Customer mode shows the customer area and hides the date range, the reverse of setData.
     * "setHint" 0 and 1 show grintaFy and manual through CustomerAdapter. Any other value shows
     * blocked through BlockedAdapter, with a block-specific search hint.
     */
    private void setCustomerData() {

        binding.rlCustomerItems.setVisibility(View.VISIBLE);
        binding.dateSelct.setVisibility(View.GONE);

        if (getArguments().getInt("setHint") == 0) {
            binding.etSearch.setHint(R.string.seach_customers_by_name_or_phone_number);
            // The list must be non-null here, because size() is called directly. setRecycleView
            // checks for null itself.
            if (data.grintaFy.size() > 0) {
                setRecycleView(0);
                binding.noData.setVisibility(View.GONE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
            }
        } else if (getArguments().getInt("setHint") == 1) {
            if (data.manual.size() > 0) {
                setRecycleView(1);
                binding.noData.setVisibility(View.GONE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
            }
            binding.etSearch.setHint(R.string.seach_customers_by_name_or_phone_number);
        } else {
            if (data.blocked.size() > 0) {
                setBlockedRecycleView();
                binding.noData.setVisibility(View.GONE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
            }
            binding.etSearch.setHint(R.string.enter_name_number_block);
        }
    }

    /**
     * It is called with the object just stored in dataP, so the summary row goes into the same
     * lists the adapter shows.
     */
    private void setData(com.telveno.pojo.payment.Data data1) {

        pending.customers.addAll(data1.pending.customers);
        pending.pendingAmount = data1.pending.pendingAmount;

        binding.dateSelct.setVisibility(View.VISIBLE);
        binding.rlCustomerItems.setVisibility(View.GONE);

        // One Customer flagged isFirstItem carries the totals of all four sections. The same
        // object is inserted at the top of each list.
        Customer customer = new Customer();
        customer.isFirstItem = true;
        customer.pendingAmount = data1.pending.pendingAmount;
        customer.receivedOnline = data1.received.online;
        customer.receivedCash = data1.received.cash;
        customer.progressAmountReceived = data1.progress.amountReceived;
        customer.progressPendingAmount = data1.progress.pendingAmount;
        customer.refundAmount = data1.refund.refundAmount;

        // Only non-empty lists get the summary row. An empty section therefore still has size 0 in
        // setRecycleView and shows noData instead of a lone summary.
        if (dataP.pending.customers.size() > 0) {
            dataP.pending.customers.add(0, customer);
        }
        if (dataP.progress.customers.size() > 0) {
            dataP.progress.customers.add(0, customer);
        }
        if (dataP.received.customers.size() > 0) {
            dataP.received.customers.add(0, customer);
        }
        if (dataP.refund.customers.size() > 0) {
            dataP.refund.customers.add(0, customer);
        }

        // "setHint" picks the section shown: 0 is received, 1 is pending, 2 is progress, and any
        // other value is refund.
        if (getArguments().getInt("setHint") == 0) {
            setRecycleView(0);
        } else if (getArguments().getInt("setHint") == 1) {
            setRecycleView(1);
        } else if (getArguments().getInt("setHint") == 2) {
            setRecycleView(2);
        } else {
            setRecycleView(3);
        }
    }

    /**
     * Refetches without the loading box. Like other unfiltered fetches, it also resets the home
     * spinner through apiGetCustomer.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            apiGetCustomer(false, false, "");
        }
    };

    /**
     * isMonth chooses the wheel, and fromTo true edits the from side. Every Done tap dismisses the
     * dialog, valid or not. Each accepted choice refetches with the loading box.
     */
    private void setMonthYearPicker(final boolean isMonth, final boolean fromTo) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_date_picker);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        final WheelMonthPicker monthPicker = (WheelMonthPicker) dialog.findViewById(R.id.monthPicker);
        final WheelYearPicker yearPicker = (WheelYearPicker) dialog.findViewById(R.id.yearPicker);

        if (isMonth) {
            title.setText(R.string.select_month);
            monthPicker.setVisibility(View.VISIBLE);
            monthPicker.setAtmospheric(true);
            monthPicker.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            monthPicker.setCyclic(true);
            monthPicker.setVisibleItemCount(7);

            // The wheel counts months from 1, so the stored 0-based month plus one preselects it.
            if (!fromTo)
                monthPicker.setSelectedMonth(toMonth + 1);
            else
                monthPicker.setSelectedMonth(currentMonth + 1);

        } else {
            title.setText(R.string.select_year);
            yearPicker.setVisibility(View.VISIBLE);
            yearPicker.setAtmospheric(true);
            yearPicker.setYearStart(2017);
            yearPicker.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
        }

        TextView tvDone = (TextView) dialog.findViewById(R.id.tvDone);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branches are checked in this order: from-month, to-month, from-year, then
                // to-year.
                if (isMonth && fromTo) {
                    int currentMonthC = monthPicker.getCurrentMonth();
                    // the picker is 1-based, the stored months are 0-based
                    if (currentYear == toYear && currentMonthC - 1 > toMonth) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.select_valid_month));
                    } else {
                        // The raw picker value is stored and the label uses getMonth with isLess
                        // true before the value is decremented. Example: picking 3 labels the
                        // third month name (index 2) and leaves currentMonth at 2.
                        currentMonth = monthPicker.getCurrentMonth();
                        binding.fromMonth.setText("" + getMonth(monthPicker.getCurrentMonth(), true));
                        currentMonth = currentMonth - 1;
                        apiGetCustomer(true, false, "");
                    }
                } else if (isMonth && !fromTo) {
                    int currentMonthC = monthPicker.getCurrentMonth();
                    // A to-month before the from-month in the same year is refused. Example: with
                    // currentMonth 4, picker 4 gives 3 < 4 and is rejected, while picker 5 gives 4
                    // and is accepted.
                    if (currentYear == toYear && currentMonthC - 1 < currentMonth) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.select_valid_month));
                    } else {
                        toMonth = monthPicker.getCurrentMonth();
                        binding.toMonth.setText("" + getMonth(monthPicker.getCurrentMonth(), true));
                        toMonth = toMonth - 1;
                        apiGetCustomer(true, false, "");
                    }
                } else if (!isMonth && fromTo) {
                    int currentYearC = yearPicker.getCurrentYear();
                    // A from-year later than the to-year is rejected, unless it equals the year
                    // already chosen. For example, with from 2023 and to 2022, re-picking 2023
                    // passes, but 2024 is refused. The same year as the to-year needs a from-month
                    // not later than the to-month.
                    if ((currentYearC != currentYear && currentYearC > toYear)
                            || (currentYearC == toYear && currentMonth > toMonth)) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.valid_year));
                    } else {
                        currentYear = yearPicker.getCurrentYear();
                        binding.fromYear.setText("" + yearPicker.getCurrentYear());
                        apiGetCustomer(true, false, "");
                    }
                } else {
                    int currentYearC = yearPicker.getCurrentYear();
                    // A to-year earlier than the from-year is rejected, unless it equals the
                    // current to-year. The same year as the from-year needs a to-month not
                    // earlier than the from-month.
                    if ((currentYearC != toYear && currentYearC < currentYear)
                            || (currentYearC == currentYear && toMonth < currentMonth)) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.valid_year));
                    } else {
                        toYear = yearPicker.getCurrentYear();
                        binding.toYear.setText("" + yearPicker.getCurrentYear());
                        apiGetCustomer(true, false, "");
                    }
                }
                // The dialog also closes after a rejection, so the user must reopen it to choose
                // again.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * In customer mode, position 0 is grintaFy and any other value is manual. In payment mode, 0
     * is received, 1 is pending, 2 is progress and anything else is refund. The visibility checks
     * tolerate null sections, but the adapter is built either way.
     */
    private void setRecycleView(int position) {

        if (getArguments().getBoolean("customerpayment")) {
            if (position == 0) {
                if(data.grintaFy!=null && data.grintaFy.size() > 0){
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                }else{
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }

            } else {
                if (data.manual!=null && data.manual.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (position == 0) {
                if (dataP.received!=null && dataP.received.customers.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            } else if (position == 1) {
                if (dataP.pending!=null && dataP.pending.customers.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            } else if (position == 2) {
                if (dataP.progress!=null && dataP.progress.customers.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            } else {
                if (dataP.refund!=null && dataP.refund.customers.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            }
        }

        // A new layout manager and adapter are created on every call. CustomerAdapter gets the
        // mode, the position and both data holders, so one adapter class serves both modes.
        layoutManager = new LinearLayoutManager(getActivity());
        customerAdapter = new CustomerAdapter(getActivity(), getArguments().getBoolean("customerpayment"), position, data, dataP);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(customerAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);

    }

    private void setBlockedRecycleView() {
        layoutManager = new LinearLayoutManager(getActivity());
        // BlockedAdapter receives both the blocked list and the whole Data it belongs to.
        blockedAdapter = new BlockedAdapter(getActivity(), data.blocked, data);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(blockedAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * An empty result hides the result list and shows a "no user" snack instead of an empty list.
     */
    private void setSearchRecycleView(List<Datum> datumList) {
        if (datumList.size() > 0) {
            binding.recycleViewSearch.setVisibility(View.VISIBLE);
            layoutManager = new LinearLayoutManager(getActivity());
            SearchAdapter searchAdapter = new SearchAdapter(getActivity(), datumList);
            binding.recycleViewSearch.setLayoutManager(layoutManager);
            binding.recycleViewSearch.setAdapter(searchAdapter);
        } else {
            binding.recycleViewSearch.setVisibility(View.GONE);
            GeneralFunctions.showSnack(getView(), getString(R.string.no_user_founds));
        }

    }

    /**
     * Sends the untrimmed field text, although the caller checked emptiness on the trimmed text. A
     * successful response must have a body. The loading box closes after success, error and
     * failure.
     */
    private void apiSearchAPK() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {

            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            Call<SearchData> call = RestClient.getModalApiService(getActivity()).apiGetSearchPlayer(binding.etSearch.getText().toString());
            call.enqueue(new Callback<SearchData>() {
                @Override
                public void onResponse(Call<SearchData> call, Response<SearchData> response) {
                    if (response.isSuccessful()) {
                        setSearchRecycleView(response.body().data);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<SearchData> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * isLoading controls the loading box. isRegister adds fieldId so the request is limited to one
     * field; otherwise fieldId is ignored.
     */
    private void apiGetCustomer(final boolean isLoading, final boolean isRegister, String fieldId) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            if (isLoading) {
                LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            }
            HashMap<String, String> map = new HashMap<>();
            // Months are sent 1-based. Example: a range from the first to the third month has
            // stored months 0 and 2, sent as startMonth "1" and endMonth "3".
            map.put("startMonth", "" + (currentMonth + 1));
            map.put("startYear", "" + currentYear);
            map.put("endMonth", "" + (toMonth + 1));
            map.put("endYear", "" + toYear);
            map.put("type", "pending");
            if (isRegister)
                map.put("fieldId", "" + fieldId);

            Call<PaymentData> call = RestClient.getModalApiService(getActivity()).apiGetPayment(map);
            call.enqueue(new Callback<PaymentData>() {
                @Override
                public void onResponse(Call<PaymentData> call, Response<PaymentData> response) {
                    if (response.isSuccessful()) {
                        // dataP is replaced before setData runs, so the summary row lands in the
                        // lists the adapter will read.
                        dataP = response.body().data;
                        setData(response.body().data);
                        // Both inner branches do the same thing. Every unfiltered fetch resets the
                        // home spinner to position 0, while a field-filtered fetch leaves it
                        // alone.
                        if (!isRegister) {
                            if (!isLoading) {
                               HomeActivity.changeSpinnerPosition.doSomething(0);
                            } else {
                               HomeActivity.changeSpinnerPosition.doSomething(0);
                            }
                        }
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    if (isLoading) {
                        LoadingBox.dismissLoadingDialog();
                    }
                    // Stopped after both success and error responses, whether the fetch came from
                    // a swipe or not.
                    binding.swipe.setRefreshing(false);

                }

                @Override
                public void onFailure(Call<PaymentData> call, Throwable t) {
                    if (isLoading) {
                        LoadingBox.dismissLoadingDialog();
                    }
                    binding.swipe.setRefreshing(false);
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            // Offline, no loading box was shown, so only the swipe spinner is stopped before the
            // alert.
            binding.swipe.setRefreshing(false);
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }

    }


    /**
     * isLess true expects a 1-based month (picker values), and false expects a 0-based one (stored
     * months). Names follow the default locale. Example: getMonth(1, true) and getMonth(0, false)
     * both return the first month name. Any index out of range is caught and gives "".
     */
    public String getMonth(int month, boolean isLess) {
        try {
            if (isLess) {
                return new DateFormatSymbols().getMonths()[month - 1];
            } else {
                return new DateFormatSymbols().getMonths()[month];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reloads the customer list but copies only its blocked entries into data, then rebinds
     * BlockedAdapter. CustomerFragment.uPdateBlockCount must be set when the response arrives.
     */
    private void apiBlockList() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            Call<CustomerData> call = RestClient.getModalApiService(getActivity()).apiGetCustomer();
            call.enqueue(new Callback<CustomerData>() {
                @Override
                public void onResponse(Call<CustomerData> call, Response<CustomerData> response) {
                    if (response.isSuccessful()) {
                        data.blocked.clear();
                        data.blocked.addAll(response.body().data.blocked);
                        setBlockedRecycleView();
                        if (data.blocked.size() > 0) {
                            binding.noData.setVisibility(View.GONE);
                        } else {
                            binding.noData.setVisibility(View.VISIBLE);
                        }
                        // The grintaFy and manual counts come from this fragment's current data,
                        // not from the response; only the blocked count is fresh.
                        CustomerFragment.uPdateBlockCount.doSomething(data.grintaFy.size(), data.manual.size(), data.blocked.size());
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<CustomerData> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    @Override
    public void doSomething(String search, int value) {
        if (customerAdapter == null) {
            return;
        }
        customerAdapter.notifyData(search, 1);
        // The "All" string clears the field filter. Otherwise the first pending customer whose
        // fieldName matches gives the field for one filtered request.
        if (search.equalsIgnoreCase(getResources().getString(R.string.all))) {
            apiGetCustomer(true, false, "");
        } else {
            // The first match wins. If no pending customer has that fieldName, no request is sent,
            // although the adapter has already been notified.
            for (int i = 0; i < pending.customers.size(); i++) {
                if (pending.customers.get(i).fieldName.equalsIgnoreCase(search)) {
                    apiGetCustomer(true, true, pending.customers.get(i).fieldId);
                    break;
                }
            }
        }
    }

    @Override
    public void editManualBooking(String userData) {

    }

    /**
     * Packs the chosen booking day into an AvaialableCalData and opens BookinDetailPage with it.
     */
    @Override
    public void doSomething(String refundId, ArrayList<String> availableSlot, String monthName, int date, int optionValue, boolean singleValue, ArrayList<String> dateList,
                            String dateValue, String fieldId) {

        Intent intent = new Intent(getActivity(), BookinDetailPage.class);
        AvaialableCalData avaialableCalData = new AvaialableCalData();

        avaialableCalData.monthName = monthName;
        // Year and month come from calendar, which holds the month when the view was created, not
        // from the selected range.
        avaialableCalData.year = calendar.get(Calendar.YEAR);
        avaialableCalData.date = date;
        avaialableCalData.isApproved = isApproved;
        avaialableCalData.calendarMonth = calendar.get(Calendar.MONTH);
        avaialableCalData.fieldId = fieldId;
        avaialableCalData.dateValue = dateValue;
        avaialableCalData.option = optionValue;

        // The else branch adds nothing, so availableSlot keeps whatever AvaialableCalData starts
        // with.
        if (availableSlot != null && availableSlot.size() > 0) {
            avaialableCalData.availableSlot.addAll(availableSlot);
        } else {
            ArrayList<String> emptySlots = new ArrayList<>();
            avaialableCalData.availableSlot.addAll(emptySlots);
        }


        Calendar dayCalendar = (Calendar) calendar.clone();
        try {
            // Calendar is lenient by default, so a day past the month's end rolls into the next
            // month instead of throwing. The day is set on a copy, so the shared calendar keeps its month.
            dayCalendar.set(Calendar.DAY_OF_MONTH, date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // languageID "EN", in any case, gives an English weekday name. Any other value gives the
        // Arabic name for the Saudi Arabia locale.
        if (userData.languageID.equalsIgnoreCase("EN")) {
            avaialableCalData.weekDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(dayCalendar.getTime());
        } else {
            avaialableCalData.weekDay = new SimpleDateFormat("EEEE", new Locale("ar", "SA")).format(dayCalendar.getTime());
        }

        // refundId must be non-null. An empty id adds no "refundId" extra.
        if (!refundId.isEmpty()) {
            intent.putExtra("refundId", refundId);
        }
        // The whole payload travels as one JSON string extra, built by
        // GeneralFunctions.getJSONFromOBJ.
        intent.putExtra("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableCalData));
        startActivity(intent);

    }


}
