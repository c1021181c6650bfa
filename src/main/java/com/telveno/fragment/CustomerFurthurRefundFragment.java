/*
 * Shows refund payment data for a chosen month range, or a customer list passed in through the
 * fragment arguments, in one RecyclerView with a search box above it. onCreateView reads the
 * arguments. When customerpayment is set, it parses the data argument and setCustomerData shows
 * one customer list picked by setHint. Otherwise apiGetCustomer requests refund data for the
 * from/to range, and setData adds a summary row before setRecycleView binds the list picked by
 * setHint. Month and year pickers change the range and reload it, and the static callback fields
 * let other screens filter by field name, pass an approval flag or open a booking page.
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
import com.telveno.pojo.payment.Refund;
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
 * Serves as the receiver for three callback interfaces; other classes reach it through the static
 * fields set in onCreateView.
 */
public class CustomerFurthurRefundFragment extends Fragment implements AddFilerSearch, CallCalenderApi, IsApproved {

    private FragmentCustomerFurthurBinding binding;
    private LinearLayoutManager layoutManager;
    /**
     * Customer lists grintaFy, manual and blocked; replaced from the data argument in
     * customerpayment mode, and its blocked list is refilled by apiBlockList.
     */
    private Data data = new Data();
    private CustomerAdapter customerAdapter;
    private BlockedAdapter blockedAdapter;
    public static AddFilerSearch addFilerSearch;
    private UserData userData;

    public static CallCalenderApi callCalenderApi;
    private Calendar calendar;
    public static IsApproved isApprovedS;
    /**
     * Set through doSomething(boolean) and copied into the data handed to the booking detail page.
     */
    private boolean isApproved = false;
    /**
     * Months are 0-based like Calendar.MONTH; the pickers work 1-based, and apiGetCustomer sends
     * them 1-based.
     */
    private int currentMonth;
    private int toMonth;
    private int currentYear;
    private int toYear;
    /**
     * Replaced by each successful payment response; setData inserts a summary row into its lists
     * before they are shown.
     */
    private com.telveno.pojo.payment.Data dataP = new com.telveno.pojo.payment.Data();
    /**
     * Collects the refund customers of every successful response; doSomething(String, int)
     * searches it to turn a field name into a field id.
     */
    public Refund refund = new Refund();

    public CustomerFurthurRefundFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the flag so that the next booking page opened from this fragment carries it.
     */
    @Override
    public void doSomething(boolean isApprovedS) {
        isApproved = isApprovedS;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_furthur, container, false);
        // These static references point at the most recently created view of this fragment until
        // that view is destroyed. Callers reach only that instance.
        addFilerSearch = this;
        callCalenderApi = this;
        isApprovedS = this;
        // A blank UserData is used when nothing is stored, so later reads of the user data have an
        // object to work on.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        // Starts at today and is pinned to the first of the month; it supplies the default range
        // and the year and month sent to the booking page.
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DATE, 1);

        currentMonth = calendar.get(Calendar.MONTH);
        toMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        toYear = calendar.get(Calendar.YEAR);
        // Both ends of the range start at the current month and year, so the first request covers
        // just this month.
        binding.fromYear.setText("" + currentYear);
        binding.toYear.setText("" + toYear);
        binding.fromMonth.setText("" + getMonth(currentMonth, false));
        binding.toMonth.setText("" + getMonth(toMonth, false));

        // Each of the four labels opens the same picker: the first argument chooses month or year,
        // the second chooses the from or to end.
        binding.fromMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMonthYearPicker(true, true);
            }
        });
        binding.fromYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMonthYearPicker(false, true);
            }
        });
        binding.toMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMonthYearPicker(true, false);
            }
        });
        binding.toYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMonthYearPicker(false, false);
            }
        });

        // The arguments must be present; customerpayment chooses between showing passed-in
        // customer data and loading refund data.
        if (getArguments().getBoolean("customerpayment")) {
            data = GeneralFunctions.getOBJFromJSON(getArguments().getString("data"), Data.class);
            setCustomerData();
        } else {
            // First load shows the loading dialog and sends no field filter.
            apiGetCustomer(true, false, "");
        }


        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masks out IME option flags so that only the action id is compared.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // A blank query shows a prompt and hides old results instead of searching.
                        if (binding.etSearch.getText().toString().trim().length() > 0) {
                            apiSearchAPK();
                        } else {
                            GeneralFunctions.showSnack(getView(), getString(R.string.enter_search_txt));
                            binding.recycleViewSearch.setVisibility(View.GONE);
                        }
                        return true;
                }
                // Every editor action is reported as handled, not only search.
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
                // Typing alone never searches; clearing the box only hides the result list.
                if (binding.etSearch.getText().toString().trim().length() > 0) {
                } else {
                    binding.recycleViewSearch.setVisibility(View.GONE);
                }
            }
        });
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh skips the loading dialog; apiGetCustomer stops the swipe
                // indicator on success, failure and when offline.
                apiGetCustomer(false, false, "");
            }
        });
        return binding.getRoot();
    }

    /**
     * Shows the passed-in customer data: setHint 0 shows grintaFy, 1 shows manual, and any other
     * value shows blocked with its own hint.
     */
    private void setCustomerData() {
        binding.rlCustomerItems.setVisibility(View.VISIBLE);
        binding.dateSelct.setVisibility(View.GONE);
        if (getArguments().getInt("setHint") == 0) {
            binding.etSearch.setHint(R.string.seach_customers_by_name_or_phone_number);
            // setRecycleView(0) in customerpayment mode binds grintaFy, and setRecycleView(1)
            // binds manual.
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
            // Blocked customers use BlockedAdapter rather than CustomerAdapter.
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
     * Called with the response data that apiGetCustomer has just stored in this.dataP, so the
     * parameter and the field are the same object there.
     */
    private void setData(com.telveno.pojo.payment.Data dataP) {
        // The copy is taken before the summary row is inserted, so the summary row is not among
        // the customers searched by field name.
        refund.customers.addAll(dataP.refund.customers);
        refund.refundAmount = dataP.refund.refundAmount;
        binding.dateSelct.setVisibility(View.VISIBLE);
        binding.rlCustomerItems.setVisibility(View.GONE);
        // Summary row shown as the first item of each non-empty list
        Customer customer = new Customer();
        customer.isFirstItem = true;
        customer.pendingAmount = dataP.pending.pendingAmount;
        customer.receivedOnline = dataP.received.online;
        customer.receivedCash = dataP.received.cash;
        customer.progressAmountReceived = dataP.progress.amountReceived;
        customer.progressPendingAmount = dataP.progress.pendingAmount;
        customer.refundAmount = dataP.refund.refundAmount;
        // One Customer object is shared by all four lists, and lists that are empty get no summary
        // row, so setRecycleView still sees size 0 and shows the no-data view.
        if (this.dataP.pending.customers.size() > 0)
            this.dataP.pending.customers.add(0, customer);
        if (this.dataP.progress.customers.size() > 0)
            this.dataP.progress.customers.add(0, customer);
        if (this.dataP.received.customers.size() > 0)
            this.dataP.received.customers.add(0, customer);
        if (this.dataP.refund.customers.size() > 0)
            this.dataP.refund.customers.add(0, customer);
        // setHint 0 to 2 pick received, pending and progress; any other value picks refund.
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
     * Builds a dialog that shows only the month wheel or only the year wheel, and on Done checks
     * the choice against the other end of the range before saving it and reloading.
     */
    private void setMonthYearPicker(boolean month, boolean fromto) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_date_picker);
        TextView title = dialog.findViewById(R.id.title);
        final WheelMonthPicker monthPicker = dialog.findViewById(R.id.monthPicker);
        final WheelYearPicker yearPicker = dialog.findViewById(R.id.yearPicker);
        if (month) {
            title.setText(R.string.select_month);
            monthPicker.setVisibility(View.VISIBLE);
            monthPicker.setAtmospheric(true);
            monthPicker.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            monthPicker.setCyclic(true);
            monthPicker.setVisibleItemCount(7);
            if (fromto) {
                // Adds 1 because the wheel counts January as 1 while the stored months are
                // 0-based.
                monthPicker.setSelectedMonth(currentMonth + 1);
            } else {
                monthPicker.setSelectedMonth(toMonth + 1);
            }
        } else {
            title.setText(R.string.select_year);
            yearPicker.setVisibility(View.VISIBLE);
            yearPicker.setAtmospheric(true);
            // The year wheel starts at 2017 and is not preset to the stored year.
            yearPicker.setYearStart(2017);
            yearPicker.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
        }
        TextView tvDone = dialog.findViewById(R.id.tvDone);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker months are 1-based, the stored months 0-based
                if (month && fromto) {
                    // Example: with from and to both in the same year and the to month at June
                    // (5), picking August gives 8, and 8 - 1 = 7 > 5, so the choice is rejected.
                    int month = monthPicker.getCurrentMonth();
                    if (currentYear == toYear && month - 1 > toMonth) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.select_valid_month));
                    } else {
                        // The 1-based wheel value is stored first so getMonth(..., true) can label
                        // it, then it is brought back to 0-based: picking March stores 3, shows
                        // index 2 "March", and leaves currentMonth at 2.
                        currentMonth = monthPicker.getCurrentMonth();
                        binding.fromMonth.setText("" + getMonth(monthPicker.getCurrentMonth(), true));
                        currentMonth = currentMonth - 1;
                        apiGetCustomer(true, false, "");
                    }

                } else if (month && !fromto) {
                    int month = monthPicker.getCurrentMonth();
                    // Same-year check in the other direction: a to month before the from month is
                    // rejected.
                    if (currentYear == toYear && month - 1 < currentMonth) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.select_valid_month));
                    } else {
                        toMonth = monthPicker.getCurrentMonth();
                        binding.toMonth.setText("" + getMonth(monthPicker.getCurrentMonth(), true));
                        toMonth = toMonth - 1;
                        apiGetCustomer(true, false, "");
                    }
                } else if (!month && fromto) {
                    // Example: from November 2023 (month 10) to February 2024 (month 1); picking
                    // 2024 as the from year matches the to year with 10 > 1, so it is rejected.
                    int year = yearPicker.getCurrentYear();
                    // A new "from" year is rejected when it is later than the "to" year, or when it
                    // equals it while the "from" month comes after the "to" month. Reselecting the
                    // current value otherwise passes.
                    if ((year != currentYear && year > toYear) || (year == toYear && currentMonth > toMonth)) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.valid_year));
                    } else {
                        currentYear = yearPicker.getCurrentYear();
                        binding.fromYear.setText("" + yearPicker.getCurrentYear());
                        apiGetCustomer(true, false, "");
                    }
                } else {
                    int year = yearPicker.getCurrentYear();
                    // A new "to" year is rejected when it is earlier than the "from" year, or when it
                    // equals it while the "to" month comes before the "from" month.
                    if ((year != toYear && year < currentYear) || (year == currentYear && toMonth < currentMonth)) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.valid_year));
                    } else {
                        toYear = yearPicker.getCurrentYear();
                        binding.toYear.setText("" + yearPicker.getCurrentYear());
                        apiGetCustomer(true, false, "");
                    }
                }
                // The dialog closes after every Done press, including a rejected choice; the
                // stored range is then left as it was.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Switches between the list and the no-data view by the size of the chosen list, then binds a
     * new CustomerAdapter that receives both data sets along with the mode and the list index.
     */
    private void setRecycleView(int value) {
        if (getArguments().getBoolean("customerpayment")) {
            if (value == 0) {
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
            // In payment mode the index means 0 received, 1 pending, 2 progress and anything else
            // refund, the same mapping setData uses.
            if (value == 0) {
                if (dataP.received != null && dataP.received.customers.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            } else if (value == 1) {
                if (dataP.pending != null && dataP.pending.customers.size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            } else if (value == 2) {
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
        // A new layout manager and adapter are made on every call, so each reload rebinds the
        // whole list.
        layoutManager = new LinearLayoutManager(getActivity());
        customerAdapter = new CustomerAdapter(getActivity(), getArguments().getBoolean("customerpayment"), value, data, dataP);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(customerAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }


    /**
     * Binds the blocked list alone, and shares the full data object with the adapter.
     */
    private void setBlockedRecycleView() {
        layoutManager = new LinearLayoutManager(getActivity());
        blockedAdapter = new BlockedAdapter(getActivity(), data.blocked, data);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(blockedAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * Fills the separate search list, or hides it and shows a message when the search returns no
     * players.
     */
    private void setSearchRecycleView(List<Datum> data) {
        if (data.size() > 0) {
            binding.recycleViewSearch.setVisibility(View.VISIBLE);
            layoutManager = new LinearLayoutManager(getActivity());
            SearchAdapter searchAdapter = new SearchAdapter(getActivity(), data);
            binding.recycleViewSearch.setLayoutManager(layoutManager);
            binding.recycleViewSearch.setAdapter(searchAdapter);
        } else {
            binding.recycleViewSearch.setVisibility(View.GONE);
            GeneralFunctions.showSnack(getView(), getString(R.string.no_user_founds));
        }
    }

    /**
     * Searches players by the text in the search box, showing the list on success, the server
     * error otherwise, and a network popup when offline.
     */
    private void apiSearchAPK() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            // The query is sent untrimmed; only the blank check in the editor listener trims it.
            RestClient.getModalApiService(getActivity()).apiGetSearchPlayer(binding.etSearch.getText().toString()).enqueue(new Callback<SearchData>() {
                @Override
                public void onResponse(Call<SearchData> call, Response<SearchData> response) {
                    if (response.isSuccessful()) {
                        setSearchRecycleView(response.body().data);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    // The loading dialog is closed on both success and server error.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reference is cleared only if it still points at this instance, so a newer view's
        // registration stays in place.
        if (addFilerSearch == this) addFilerSearch = null;
        if (callCalenderApi == this) callCalenderApi = null;
        if (isApprovedS == this) isApprovedS = null;
    }

    /**
     * Requests refund payment data for the stored range; isLoading controls the loading dialog,
     * and field adds a fieldId filter taken from fieldName.
     */
    private void apiGetCustomer(final boolean isLoading, final boolean field, String fieldName) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            if (isLoading)
                LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("type", "refund");
            // Local copies are incremented so that the stored 0-based months stay as they are; for
            // example, January (0) is sent as startMonth "1".
            int fromMonth = currentMonth;
            int toMonth = this.toMonth;
            paramsMap.put("startMonth", "" + ++fromMonth);
            paramsMap.put("startYear", "" + currentYear);
            paramsMap.put("endMonth", "" + ++toMonth);
            paramsMap.put("endYear", "" + toYear);
            if (field) {
                paramsMap.put("fieldId", "" + fieldName);
            }
            RestClient.getModalApiService(getActivity()).apiGetPayment(paramsMap).enqueue(new Callback<PaymentData>() {
                @Override
                public void onResponse(Call<PaymentData> call, Response<PaymentData> response) {
                    if (response.isSuccessful()) {
                        // The field is replaced before setData runs, so the summary rows are
                        // inserted into the new response's lists.
                        dataP = response.body().data;
                        setData(response.body().data);
                        // The else belongs to the inner if, so every unfiltered load resets the
                        // home spinner to position 0 whatever isLoading is, and filtered loads
                        // leave it alone.
                        if (!field)
                            if (!isLoading)
                                HomeActivity.changeSpinnerPosition.doSomething(0);
                            else
                                HomeActivity.changeSpinnerPosition.doSomething(0);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    if (isLoading)
                        LoadingBox.dismissLoadingDialog();
                    // Stops the pull-to-refresh indicator after every response, whether or not a
                    // swipe started the load.
                    binding.swipe.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<PaymentData> call, Throwable t) {
                    if (isLoading)
                        LoadingBox.dismissLoadingDialog();
                    binding.swipe.setRefreshing(false);
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            // When offline, no request is made, so the indicator is stopped here before the popup.
            binding.swipe.setRefreshing(false);
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Returns the month name in the default locale; minus takes a 1-based month such as 3 for
     * March, otherwise a 0-based index, and an index outside the array is caught and gives an
     * empty string.
     */
    public String getMonth(int month, boolean minus) {
        try {
            if (minus)
                return new DateFormatSymbols().getMonths()[month - 1];
            return new DateFormatSymbols().getMonths()[month];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reloads the customer data, replaces only the blocked list with the server's copy, rebinds
     * it, and sends the three list sizes to CustomerFragment.
     */
    private void apiBlockList() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            RestClient.getModalApiService(getActivity()).apiGetCustomer().enqueue(new Callback<CustomerData>() {
                @Override
                public void onResponse(Call<CustomerData> call, Response<CustomerData> response) {
                    if (response.isSuccessful()) {
                        // The list is cleared and refilled rather than reassigned, so adapters
                        // holding this list see the new contents.
                        data.blocked.clear();
                        data.blocked.addAll(response.body().data.blocked);
                        setBlockedRecycleView();
                        if (data.blocked.size() > 0) {
                            binding.noData.setVisibility(View.GONE);
                        } else {
                            binding.noData.setVisibility(View.VISIBLE);
                        }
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
    public void editManualBooking(String userData) {

    }

    /**
     * Opens the booking detail page with an AvaialableCalData built from the given day and slots,
     * the year and month of the shared calendar, and the stored approval flag, serialised as JSON.
     */
    @Override
    public void doSomething(String refundId, ArrayList<String> avaialableSlot, String monthName, int date, int option, boolean refresh, ArrayList<String> avaialableCalData, String dateValue, String fieldId) {
        Intent intent = new Intent(getActivity(), BookinDetailPage.class);
        AvaialableCalData avaialableCalData1 = new AvaialableCalData();
        avaialableCalData1.monthName = monthName;
        avaialableCalData1.year = calendar.get(Calendar.YEAR);
        avaialableCalData1.date = date;
        avaialableCalData1.isApproved = isApproved;
        avaialableCalData1.calendarMonth = calendar.get(Calendar.MONTH);
        avaialableCalData1.fieldId = fieldId;
        avaialableCalData1.dateValue = dateValue;
        avaialableCalData1.showCancel = false;
        avaialableCalData1.option = option;
        // Slots are copied only when present; otherwise the object's slot list gets no entries.
        if (avaialableSlot != null && avaialableSlot.size() > 0) {
            avaialableCalData1.availableSlot.addAll(avaialableSlot);
        } else {
            ArrayList<String> slotList = new ArrayList<>();
            avaialableCalData1.availableSlot.addAll(slotList);
        }
        // A clone is used so the shared calendar stays on the first of the month for later calls.
        // With a lenient Calendar, a day past the month's end rolls over; for example, 32 in a
        // 31-day month becomes the first of the next month.
        Calendar dayCalendar = (Calendar) calendar.clone();
        try {
            dayCalendar.set(Calendar.DATE, date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The weekday name is written in English when the language id is EN, and in Arabic (Saudi
        // Arabia) for any other value.
        if (userData.languageID.equalsIgnoreCase("EN")) {
            avaialableCalData1.weekDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(dayCalendar.getTime());
        } else {
            avaialableCalData1.weekDay = new SimpleDateFormat("EEEE", new Locale("ar", "SA")).format(dayCalendar.getTime());
        }
        intent.putExtra("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableCalData1));
        // The refund id is added only when non-empty, so the detail page can tell a refund apart
        // from a plain booking.
        if (!refundId.isEmpty()) {
            intent.putExtra("refundId", refundId);
        }
        startActivity(intent);
    }

    @Override
    public void doSomething(String search, int blockedOrNot) {
        // Choosing the localized All entry reloads without a filter; any other name sends one
        // filtered request, and a name with no match sends none.
        if (search.equalsIgnoreCase(getResources().getString(R.string.all))) {
            apiGetCustomer(true, false, "");
        } else {
            // The first customer whose field name matches (case-insensitive) gives the field for
            // one filtered request.
            for (int i = 0; i < refund.customers.size(); i++) {
                if (refund.customers.get(i).fieldName.equalsIgnoreCase(search)) {
                    apiGetCustomer(true, true, refund.customers.get(i).fieldId);
                    break;
                }
            }
        }
    }
}
