/*
 * Shows payment-progress customers for a month range, or, when opened with a customer payload,
 * that payload's customer lists, in one RecyclerView chosen by the "setHint" argument.
 * onCreateView registers this instance in three static listener fields, defaults both ends of the
 * range to the current month, and either renders the payload or calls apiGetCustomer.
 * apiGetCustomer posts the range to the payment endpoint, and setData stores the result, prepends
 * a totals row and hands the lists to CustomerAdapter. Month and year pickers, swipe-to-refresh
 * and the field filter all refetch through apiGetCustomer. Calendar cells open BookinDetailPage
 * with a JSON-encoded AvaialableCalData.
 */
package com.telveno.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.telveno.pojo.payment.Progress;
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
 * Serves as the target of three callback interfaces: field filtering, calendar-cell taps and the
 * approval flag, each reached through a static field set in onCreateView.
 */
public class CustomerFurthurProgressFragment extends Fragment implements AddFilerSearch, CallCalenderApi, IsApproved {

    private FragmentCustomerFurthurBinding binding;
    private CustomerAdapter customerAdapter;
    private BlockedAdapter blockedAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Customer lists parsed from the "data" argument in customerpayment mode; in the other mode it
     * stays an empty Data but is still passed to CustomerAdapter.
     */
    private Data data = new Data();
    /**
     * Latest payment response; apiGetCustomer replaces it, then setData inserts a totals row into
     * its lists.
     */
    private com.telveno.pojo.payment.Data dataP = new com.telveno.pojo.payment.Data();
    /**
     * Customers copied from each payment response; the field filter searches these by fieldName to
     * find the fieldId to send.
     */
    public Progress progress = new Progress();
    /**
     * Start of the range despite the name: currentMonth and currentYear are the from-month and
     * from-year, with the month 0-based as in Calendar.
     */
    private int currentMonth;
    private int currentYear;
    /**
     * End of the range; toMonth is also 0-based and the pickers keep it at or after the from-month
     * within the same year.
     */
    private int toYear;
    private int toMonth;
    /**
     * The static fields let other screens call into the live instance; they are set in
     * onCreateView and cleared in onDestroyView only while still pointing at this instance.
     */
    public static AddFilerSearch addFilerSearch;
    public static CallCalenderApi callCalenderApi;
    private UserData userData;
    /**
     * Pinned to day 1 of the month in which the view was created; the calendar callback reads its
     * year and month and copies it to set a day.
     */
    private Calendar calendar;
    /**
     * Approval flag copied into AvaialableCalData when a calendar cell opens the detail page.
     */
    private boolean isApproved = false;
    public static IsApproved isApprovedS;

    @Override
    public void editManualBooking(String id) {

    }

    /**
     * Only records the flag; it takes effect on the next calendar-cell tap.
     */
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_furthur, container, false);

        // Registered before any request starts, so callbacks from other screens reach this
        // instance even while the first load is in flight.
        addFilerSearch = this;

        callCalenderApi = this;

        // Falls back to a fresh UserData so later reads such as languageID in the calendar
        // callback have an object to read.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);

        if (userData == null) {
            userData = new UserData();
        }

        isApprovedS = this;

        calendar = Calendar.getInstance();

        calendar.setTime(new Date());

        // Setting day 1 means that cloning and setting a day later starts from a known date inside
        // the current month.
        calendar.set(Calendar.DATE, 1);

        // Both ends start at the current month, so the first request covers one month, for example
        // startMonth 5 to endMonth 5 in May.
        currentMonth = calendar.get(Calendar.MONTH);
        toMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        toYear = calendar.get(Calendar.YEAR);

        binding.fromYear.setText("" + currentYear);
        binding.toYear.setText("" + toYear);

        // The flag is false because the stored month is 0-based and indexes the month-name array
        // directly.
        binding.fromMonth.setText("" + getMonth(currentMonth, false));

        binding.toMonth.setText("" + getMonth(toMonth, false));

        binding.fromMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four labels open one dialog; the arguments pick month or year and from-end
                // or to-end.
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

        // Requires the fragment to be created with arguments; "customerpayment" selects rendering
        // the passed payload instead of fetching payment data.
        if (getArguments().getBoolean("customerpayment")) {

            data = GeneralFunctions.getOBJFromJSON(getArguments().getString("data"), Data.class);

            setCustomerData();
        } else {

            apiGetCustomer(true, false, "");
        }


        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // The masked value 3 is EditorInfo.IME_ACTION_SEARCH, so only the keyboard's
                // search key triggers a search, and blank text only shows a snackbar.
                if (((actionId & EditorInfo.IME_MASK_ACTION) == 3)) {
                    if (binding.etSearch.getText().toString().trim().length() > 0) {
                        apiSearchAPK();
                    } else {
                        GeneralFunctions.showSnack(getView(), getString(R.string.enter_search_txt));
                        binding.recycleViewSearch.setVisibility(View.GONE);
                    }

                }
                // Returns true for every action, so the keyboard's default handling never runs for
                // this field.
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

                // Clearing the text hides old results without another request.
                if (binding.etSearch.getText().toString().trim().length() <= 0) {
                    binding.recycleViewSearch.setVisibility(View.GONE);
                }
            }
        });

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh passes isLoader false, so no loading dialog appears; the callbacks stop
                // the swipe spinner instead.
                apiGetCustomer(false, false, "");
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The identity checks keep a newer instance's registration from being wiped when an older
        // view is destroyed.
        if (addFilerSearch == this) addFilerSearch = null;
        if (callCalenderApi == this) callCalenderApi = null;
        if (isApprovedS == this) isApprovedS = null;
    }

    /**
     * Runs only in customerpayment mode: it shows the customer list area, hides the date range and
     * picks the list by "setHint".
     */
    private void setCustomerData() {

        binding.rlCustomerItems.setVisibility(View.VISIBLE);
        binding.dateSelct.setVisibility(View.GONE);

        // "setHint" 0 shows the grintaFy list, 1 the manual list, and any other value the blocked
        // list with its own hint text; an empty list leaves the adapter unset and shows noData.
        if (getArguments().getInt("setHint") == 0) {
            binding.etSearch.setHint(R.string.seach_customers_by_name_or_phone_number);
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
     * Called from apiGetCustomer with the same object just stored in dataP, so the header rows
     * added here go into dataP's lists.
     */
    private void setData(com.telveno.pojo.payment.Data data) {


        // Appends rather than replaces, so progress keeps the customers of each response this
        // instance has received.
        progress.customers.addAll(data.progress.customers);
        progress.amountReceived = data.progress.amountReceived;
        progress.pendingAmount = data.progress.pendingAmount;

        binding.dateSelct.setVisibility(View.VISIBLE);
        binding.rlCustomerItems.setVisibility(View.GONE);


        // Builds one header row carrying the totals from all four sections; isFirstItem marks it
        // so the adapter can treat it as a header.
        Customer customer = new Customer();
        customer.isFirstItem = true;
        customer.pendingAmount = data.pending.pendingAmount;
        customer.receivedOnline = data.received.online;
        customer.receivedCash = data.received.cash;
        customer.progressAmountReceived = data.progress.amountReceived;
        customer.progressPendingAmount = data.progress.pendingAmount;
        customer.refundAmount = data.refund.refundAmount;

        // The same header object goes to position 0 of each non-empty list only, so an empty list
        // stays empty and still shows noData; a progress list of 3 customers becomes 4 rows.
        if (dataP.pending.customers.size() > 0)
            dataP.pending.customers.add(0, customer);

        if (dataP.progress.customers.size() > 0)
            dataP.progress.customers.add(0, customer);

        if (dataP.received.customers.size() > 0)
            dataP.received.customers.add(0, customer);


        if (dataP.refund.customers.size() > 0)
            dataP.refund.customers.add(0, customer);


        // Here "setHint" 0 to 2 maps to received, pending and progress, and anything else to
        // refund, matching setRecycleView's branches.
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
     * Opens a wheel dialog for one end of the range; on Done it checks the pick against the other
     * end, stores it and refetches, or shows a snackbar and keeps the old value.
     */
    private void setMonthYearPicker(boolean isMonth, boolean isFromDate) {

        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_date_picker);

        TextView title = dialog.findViewById(R.id.title);
        WheelMonthPicker monthPicker = dialog.findViewById(R.id.monthPicker);
        WheelYearPicker yearPicker = dialog.findViewById(R.id.yearPicker);

        if (isMonth) {

            title.setText(R.string.select_month);
            monthPicker.setVisibility(View.VISIBLE);
            monthPicker.setAtmospheric(true);
            monthPicker.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            monthPicker.setCyclic(true);
            monthPicker.setVisibleItemCount(7);

            if (isFromDate) {
                // The wheel uses months 1 to 12, so the stored 0-based month is shifted up by one.
                monthPicker.setSelectedMonth(currentMonth + 1);
            } else {
                monthPicker.setSelectedMonth(toMonth + 1);
            }

        } else {

            title.setText(R.string.select_year);
            yearPicker.setVisibility(View.VISIBLE);
            yearPicker.setAtmospheric(true);
            // Years before 2017 are not selectable.
            yearPicker.setYearStart(2017);
            yearPicker.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));

        }


        TextView tvDone = dialog.findViewById(R.id.tvDone);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isMonth && isFromDate) {

                    // This local shadows the field, which is why the stored values are written
                    // through CustomerFurthurProgressFragment.this.
                    int currentMonth = monthPicker.getCurrentMonth();

                    // Rejects a from-month after the to-month in the same year: with toMonth 2
                    // (March), picking April gives 4 - 1 = 3 > 2 and is refused.
                    if (CustomerFurthurProgressFragment.this.currentYear == toYear && currentMonth - 1 > toMonth) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.select_valid_month));
                    } else {

                        // Stored as picked, labelled with the 1-based name lookup, then shifted
                        // down to 0-based, so the request sends the picked month again.
                        CustomerFurthurProgressFragment.this.currentMonth = monthPicker.getCurrentMonth();
                        binding.fromMonth.setText("" + getMonth(monthPicker.getCurrentMonth(), true));

                        CustomerFurthurProgressFragment.this.currentMonth = CustomerFurthurProgressFragment.this.currentMonth - 1;

                        apiGetCustomer(true, false, "");
                    }
                } else if (isMonth && !isFromDate) {
                    int currentMonth = monthPicker.getCurrentMonth();

                    // Rejects a to-month before the from-month in the same year: with the
                    // from-month 4 (May), picking March gives 3 - 1 = 2 < 4 and is refused.
                    if (CustomerFurthurProgressFragment.this.currentYear == toYear && currentMonth - 1 < CustomerFurthurProgressFragment.this.currentMonth) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.select_valid_month));
                    } else {
                        toMonth = monthPicker.getCurrentMonth();
                        binding.toMonth.setText("" + getMonth(monthPicker.getCurrentMonth(), true));

                        toMonth = toMonth - 1;
                        apiGetCustomer(true, false, "");
                    }

                } else if (!isMonth && isFromDate) {

                    int currentYear = yearPicker.getCurrentYear();

                    // A from-year is rejected when it differs from the current from-year and is
                    // later than toYear, or when it equals toYear while the from-month is later
                    // than the to-month.
                    if ((currentYear != CustomerFurthurProgressFragment.this.currentYear && currentYear > toYear)
                            || (currentYear == toYear && CustomerFurthurProgressFragment.this.currentMonth > toMonth)) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.valid_year));
                    } else {
                        CustomerFurthurProgressFragment.this.currentYear = yearPicker.getCurrentYear();
                        binding.fromYear.setText("" + yearPicker.getCurrentYear());
                        apiGetCustomer(true, false, "");
                    }

                } else {

                    int currentYear = yearPicker.getCurrentYear();
                    // A to-year is rejected when it differs from toYear and is earlier than the
                    // from-year, or when it equals the from-year while the to-month is earlier
                    // than the from-month.
                    if ((currentYear != toYear && currentYear < CustomerFurthurProgressFragment.this.currentYear)
                            || (currentYear == CustomerFurthurProgressFragment.this.currentYear && toMonth < CustomerFurthurProgressFragment.this.currentMonth)) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.valid_year));
                    } else {
                        toYear = yearPicker.getCurrentYear();
                        binding.toYear.setText("" + yearPicker.getCurrentYear());
                        apiGetCustomer(true, false, "");
                    }

                }
                // Runs on both accepted and rejected picks, so a refused value closes the dialog
                // after the snackbar.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sets recycleView or noData visibility from the list that matches the mode and position, then
     * always attaches a new CustomerAdapter, even over an empty list.
     */
    private void setRecycleView(int position) {

        if (getArguments().getBoolean("customerpayment")) {
            if (position == 0) {
                if (data.grintaFy != null && data.grintaFy.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            } else {
                if (data.manual != null && data.manual.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (position == 0) {
                if (dataP.received != null && dataP.received.customers.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            } else if (position == 1) {
                if (dataP.pending != null && dataP.pending.customers.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }

            } else if (position == 2) {
                if (dataP.progress != null && dataP.progress.customers.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            } else {
                if (dataP.refund != null && dataP.refund.customers.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            }
        }

        // The adapter gets both data and dataP plus the mode and position and picks the list
        // itself; a new adapter and layout manager are built on every call.
        layoutManager = new LinearLayoutManager(getActivity());

        customerAdapter = new CustomerAdapter(getActivity(), getArguments().getBoolean("customerpayment"), position, data, dataP);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(customerAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * Blocked customers get their own adapter, which receives both the list and the full Data.
     */
    private void setBlockedRecycleView() {

        layoutManager = new LinearLayoutManager(getActivity());

        blockedAdapter = new BlockedAdapter(getActivity(), data.blocked, data);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(blockedAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * An empty result hides the result list and shows a snackbar instead of an empty list.
     */
    private void setSearchRecycleView(List<Datum> data) {

        if (data.size() > 0) {

            binding.recycleViewSearch.setVisibility(View.VISIBLE);

            layoutManager = new LinearLayoutManager(getActivity());

            SearchAdapter adapter = new SearchAdapter(getActivity(), data);
            binding.recycleViewSearch.setLayoutManager(layoutManager);
            binding.recycleViewSearch.setAdapter(adapter);

        } else {
            binding.recycleViewSearch.setVisibility(View.GONE);
            GeneralFunctions.showSnack(getView(), getString(R.string.no_user_founds));
        }
    }

    /**
     * Sends the search text as typed; the trim check in the editor listener only stops blank
     * queries.
     */
    private void apiSearchAPK() {
        GeneralFunctions.hideKeyboard(getActivity());

        if (CheckNetworkConnection.isOnline(getContext())) {

            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));

            RestClient.getModalApiService(getActivity()).apiGetSearchPlayer(binding.etSearch.getText()
                    .toString()).enqueue(new Callback<SearchData>() {
                @Override
                public void onResponse(Call<SearchData> call, Response<SearchData> response) {

                    if (response.isSuccessful()) {

                        setSearchRecycleView(response.body().data);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }

                    // The loading dialog closes after success or error handling, and also in
                    // onFailure, so it never stays open after a reply.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<SearchData> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });

        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * isLoader controls the blocking dialog, isSearch adds the fieldId filter; every outcome,
     * including being offline, stops the swipe spinner.
     */
    private void apiGetCustomer(final boolean isLoader, final boolean isSearch, String fieId) {

        GeneralFunctions.hideKeyboard(getActivity());

        if (CheckNetworkConnection.isOnline(getContext())) {

            if (isLoader) {
                LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            }

            HashMap hashMap = new HashMap<String, String>();

            // The API takes 1-based months, so a stored January (0) is sent as "1".
            hashMap.put("startMonth", "" + (currentMonth + 1));
            hashMap.put("startYear", "" + currentYear);
            hashMap.put("endMonth", "" + (toMonth + 1));
            hashMap.put("endYear", "" + toYear);
            hashMap.put("type", "progress");

            // fieldId is sent only for field-filtered requests; "All" reloads without it.
            if (isSearch) {
                hashMap.put("fieldId", ""+fieId);
            }

            RestClient.getModalApiService(getActivity()).apiGetPayment(hashMap).enqueue(new Callback<PaymentData>() {
                @Override
                public void onResponse(Call<PaymentData> call, Response<PaymentData> response) {


                    if (response.isSuccessful()) {

                        // dataP is replaced before setData, so the header rows setData adds land
                        // in this new object.
                        dataP = response.body().data;

                        setData(response.body().data);

                        // Unfiltered loads tell the home screen's spinner to go back to position
                        // 0, with or without the loader; filtered loads leave it alone.
                        if (!isSearch) {
                            if (isLoader) {
                                HomeActivity.changeSpinnerPosition.doSomething(0);
                            } else {
                                HomeActivity.changeSpinnerPosition.doSomething(0);
                            }
                        }
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }

                    if (isLoader) {
                        LoadingBox.dismissLoadingDialog();
                    }

                    // Both success and error replies stop the swipe spinner.
                    binding.swipe.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<PaymentData> call, Throwable t) {
                    if (isLoader) {
                        LoadingBox.dismissLoadingDialog();
                    }

                    binding.swipe.setRefreshing(false);
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });

        } else {
            // Offline, no request is made; the spinner is stopped here so a pull-to-refresh does
            // not spin forever.
            binding.swipe.setRefreshing(false);
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }

    }

    /**
     * isSelectedDate true means the month is 1-based, as from the wheel, otherwise 0-based; so
     * getMonth(2, false) and getMonth(3, true) both give March in an English default locale.
     */
    public String getMonth(int month, boolean isSelectedDate) {
        String monthString = "";

        try {

            if (isSelectedDate) {
                // Names come from the default locale's DateFormatSymbols, so labels follow the
                // device language.
                monthString = new DateFormatSymbols().getMonths()[month - 1];
            } else {
                monthString = new DateFormatSymbols().getMonths()[month];
            }

        } catch (Exception e) {
            // An index outside the array is caught here, and the method returns an empty string
            // instead of throwing.
            e.printStackTrace();
        }

        return monthString;
    }

    /**
     * Reloads the blocked list from the customer endpoint, redraws it and reports the three list
     * sizes to CustomerFragment.
     */
    private void apiBlockList() {

        GeneralFunctions.hideKeyboard(getActivity());

        if (CheckNetworkConnection.isOnline(getContext())) {

            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));

            RestClient.getModalApiService(getActivity()).apiGetCustomer().enqueue(new Callback<CustomerData>() {
                @Override
                public void onResponse(Call<CustomerData> call, Response<CustomerData> response) {
                    if (response.isSuccessful()) {

                        // Cleared and refilled in place, so the grintaFy and manual lists of the
                        // payload are left as they were.
                        data.blocked.clear();
                        data.blocked.addAll(response.body().data.blocked);

                        setBlockedRecycleView();

                        if (data.blocked.size() > 0) {
                            binding.noData.setVisibility(View.GONE);
                        } else {
                            binding.noData.setVisibility(View.VISIBLE);
                        }

                        // The grintaFy and manual counts come from the payload passed in the
                        // arguments; only the blocked count comes from this reply.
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
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Packs one calendar cell into AvaialableCalData and opens BookinDetailPage with it as a JSON
     * string extra.
     */
    @Override
    public void doSomething(String refundId, ArrayList<String> listAvailabelSlot, String monthName, int date,
                            int optionValue, boolean isApproved, ArrayList<String> bookedList, String dateValue, String filedId) {
        Intent intent = new Intent(getActivity(), BookinDetailPage.class);

        AvaialableCalData data = new AvaialableCalData();

        data.monthName = monthName;
        // Year and month come from the calendar set in onCreateView, not from the selected range.
        data.year = calendar.get(Calendar.YEAR);
        data.date = date;
        // Takes the flag stored by doSomething(boolean) rather than the isApproved argument.
        data.isApproved = this.isApproved;
        data.calendarMonth = calendar.get(Calendar.MONTH);
        data.fieldId = filedId;
        data.dateValue = dateValue;

        data.option = optionValue;

        // A null or empty slot list leaves availableSlot without new entries.
        if (listAvailabelSlot != null && listAvailabelSlot.size() > 0) {
            data.availableSlot.addAll(listAvailabelSlot);
        } else {
            ArrayList<String> timeList = new ArrayList<>();
            data.availableSlot.addAll(timeList);
        }

        Calendar dayCalendar = (Calendar) calendar.clone();
        try {
            // Calendar is lenient by default, so an out-of-range day rolls over instead of
            // throwing. For example, day 32 in January becomes February 1. The change is made on a
            // copy, so the shared calendar keeps its month.
            dayCalendar.set(Calendar.DATE, date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // languageID "EN" gives an English weekday name; any other value gives the Arabic (Saudi
        // Arabia) name.
        if (userData.languageID.equalsIgnoreCase("EN")) {
            data.weekDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(dayCalendar.getTime());
        } else {
            data.weekDay = new SimpleDateFormat("EEEE", new Locale("ar", "SA")).format(dayCalendar.getTime());
        }

        // refundId is added only when non-empty, so the detail page can tell a refund flow by
        // whether the extra is present.
        if (!refundId.isEmpty()) {
            intent.putExtra("refundId", refundId);
        }

        intent.putExtra("avaialableCalData", GeneralFunctions.getJSONFromOBJ(data));

        startActivity(intent);
    }


    /**
     * Handles a field choice: the localized "all" string reloads everything, and any other value
     * is matched against the field names of customers kept in progress.
     */
    @Override
    public void doSomething(String fieldId, int position) {

        // The compare ignores case, so a field name that differs from the "all" resource only in
        // case also reloads without a filter.
        if (fieldId.equalsIgnoreCase(getResources().getString(R.string.all))) {
            apiGetCustomer(true, false, "");
        } else {
            // The first customer whose field name matches starts one request, and no match sends
            // nothing. Matching is by fieldName, but the request sends that customer's fieldId.
            for (int i = 0; i < progress.customers.size(); i++) {
                if (progress.customers.get(i).fieldName.equalsIgnoreCase(fieldId)) {
                    apiGetCustomer(true, true, progress.customers.get(i).fieldId);
                    break;
                }
            }
        }
    }
}
