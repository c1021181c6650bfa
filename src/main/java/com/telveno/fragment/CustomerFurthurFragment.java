/*
 * Shows one customer or payment list and lets the user narrow payment data by a from/to month
 * range. onCreateView loads the stored user data and starts the range at the current month. It
 * wires the month and year pickers, search and pull-to-refresh, and registers this instance in
 * three static hooks. When the "customerpayment" argument is true, the lists come from the "data"
 * argument and setCustomerData picks one by "setHint". Otherwise apiGetCustomer fetches payment
 * data, and setData adds a summary row and shows it. Other screens use the hooks to filter by
 * field name, open a booking detail page, or set the approval flag.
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
import com.telveno.pojo.payment.Received;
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

public class CustomerFurthurFragment extends Fragment implements AddFilerSearch, CallCalenderApi, IsApproved {

    /**
     * The from/to range. The months are zero-based like Calendar.MONTH, and apiGetCustomer adds 1
     * before sending them; the years are full years. The picker dialog checks each change against
     * the other end of the range.
     */
    private int currentMonth, currentYear, toMonth, toYear;
    /**
     * Set in onCreateView to day 1 of the current month. The pickers change only the int range
     * fields, so this keeps that month, and the booking handler reads its year and month from it.
     */
    private Calendar calendar;
    /**
     * These static hooks are reassigned in onCreateView and cleared in onDestroyView. Callers reach
     * whichever instance created its view most recently, while that view exists.
     */
    public static AddFilerSearch addFilerSearch;
    public static CallCalenderApi callCalenderApi;
    public static IsApproved isApprovedS;
    private CustomerAdapter customerAdapter;
    private BlockedAdapter blockedAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Customer lists (grintaFy, manual, blocked). Replaced by the parsed "data" argument in
     * customer mode, updated in place by apiBlockList, and handed to both adapters.
     */
    private Data data = new Data();
    /**
     * Replaced by each successful payment response. setData then puts a summary row at the head of
     * each of its non-empty lists, and CustomerAdapter reads it.
     */
    private com.telveno.pojo.payment.Data dataP = new com.telveno.pojo.payment.Data();
    /**
     * Each payment response's received customers are appended here with addAll, so entries from
     * earlier responses stay. The field-name filter searches this list from the start.
     */
    private Received received = new Received();
    /**
     * Set only through the IsApproved hook and copied into each AvaialableCalData built for the
     * booking detail page.
     */
    private boolean isApproved = false;
    /**
     * Falls back to a new UserData when nothing is stored under "userData". Its languageID picks
     * the locale of the weekday name.
     */
    private UserData userData;
    @Override
    public void doSomething(boolean isApprov) {
        isApproved = isApprov;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * All input arrives through getArguments(): "customerpayment", "data" and "setHint".
     * onCreateView reads it directly, so arguments must be set before the view is created.
     */
    public CustomerFurthurFragment() {
        // Required empty public constructor
    }

    private FragmentCustomerFurthurBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_furthur, container, false);
        addFilerSearch = this;
        callCalenderApi = this;
        // Read before any list is shown, because the booking handler dereferences
        // userData.languageID.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        isApprovedS = this;
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Day 1 keeps the month and year reads below on the current month. The booking handler
        // later sets the real day on a copy.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        currentMonth = calendar.get(Calendar.MONTH);
        // The "to" month starts as the "from" month, in the same year.
        toMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        toYear = calendar.get(Calendar.YEAR);

        binding.fromYear.setText(currentYear + "");
        binding.toYear.setText(toYear + "");
        // Passing false means the index is zero-based. For example, currentMonth 3 gives the
        // fourth month name of the default locale.
        binding.fromMonth.setText(getMonth(currentMonth, false) + "");
        binding.toMonth.setText(getMonth(toMonth, false) + "");

        // The two flags of setMonthYearPicker are (month wheel?, from end?), so the four labels
        // map to the four combinations.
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

        // getBoolean gives false when the key is absent, so a missing flag takes the payment path.
        // A missing arguments bundle would throw here.
        if (getArguments().getBoolean("customerpayment")) {
            data = GeneralFunctions.getOBJFromJSON(getArguments().getString("data"), Data.class);
            setCustomerData();
        } else {
            apiGetCustomer(true, false, "");
        }

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking with IME_MASK_ACTION leaves only the action bits, so the search key is
                // recognised whatever option flags come with it. Returning true consumes every
                // editor action, not just search.
                if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.etSearch.getText().toString().trim().length() > 0) {
                        // The emptiness test uses trimmed text, but apiSearchAPK sends the
                        // untrimmed text.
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
                // Clearing the box hides old results without a request; a new search shows the
                // list again.
                if (binding.etSearch.getText().toString().trim().length() <= 0) {
                    binding.recycleViewSearch.setVisibility(View.GONE);
                }
            }
        });

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // pfDialog false skips the loading dialog, since the swipe spinner already shows
                // progress; both callbacks stop that spinner.
                apiGetCustomer(false, false, "");
            }
        });


        return binding.getRoot();
    }

    /**
     * Customer mode only. setHint 0 shows grintaFy, 1 shows manual, and any other value shows
     * blocked, with a matching search hint. For 0 and 1, setRecycleView sets the visibility again
     * and also builds the adapter when the list is empty. The blocked adapter is attached only
     * when the list has entries.
     */
    private void setCustomerData() {
        binding.rlCustomerItems.setVisibility(View.VISIBLE);
        binding.dateSelct.setVisibility(View.GONE);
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
     * apiGetCustomer stores the response in dataP before calling this with the same object, so
     * data1 and dataP are one object and the inserts below reach the lists just received. One
     * Customer, flagged isFirstItem, carries all the totals and is shared by every list it heads.
     * Empty lists get no summary row, so they still count as empty and show noData.
     */
    private void setData(com.telveno.pojo.payment.Data data1) {

        // Appended rather than replaced; the cash and online totals, by contrast, are overwritten
        // with the latest response.
        received.customers.addAll(data1.received.customers);
        received.cash = data1.received.cash;
        received.online = data1.received.online;

        binding.dateSelct.setVisibility(View.VISIBLE);
        binding.rlCustomerItems.setVisibility(View.GONE);
        Customer customer = new Customer();
        customer.isFirstItem = true;
        customer.pendingAmount =  data1.pending.pendingAmount;
        customer.receivedOnline =  data1.received.online;
        customer.receivedCash =  data1.received.cash;
        customer.progressAmountReceived =  data1.progress.amountReceived;
        customer.progressPendingAmount =  data1.progress.pendingAmount;
        customer.refundAmount =  data1.refund.refundAmount;
        if (dataP.pending.customers.size() > 0) {
            dataP.pending.customers.add(0, customer);
        }if (dataP.progress.customers.size() > 0) {
            dataP.progress.customers.add(0, customer);
        }if (dataP.received.customers.size() > 0) {
            dataP.received.customers.add(0, customer);
        }if (dataP.refund.customers.size() > 0) {
            dataP.refund.customers.add(0, customer);
        }
        // In payment mode setHint selects the list: 0 received, 1 pending, 2 progress, and any
        // other value refund.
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
     * month chooses the month wheel over the year wheel; fromto chooses the from end over the to
     * end. The month wheel is one-based, so the stored month is shown +1 and the picked month is
     * stored −1. For example, currentMonth 3 preselects 4.
     */
    private void setMonthYearPicker(final boolean month, final boolean fromto) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_date_picker);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        final WheelMonthPicker monthPicker = (WheelMonthPicker) dialog.findViewById(R.id.monthPicker);
        final WheelYearPicker yearPicker = (WheelYearPicker) dialog.findViewById(R.id.yearPicker);
        if (month) {
            title.setText(R.string.select_month);
            monthPicker.setVisibility(View.VISIBLE);
            monthPicker.setAtmospheric(true);
            monthPicker.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            monthPicker.setCyclic(true);
            monthPicker.setVisibleItemCount(7);
            if (fromto) {
                // Only the month wheel gets a preselected value here; the year wheel keeps its own
                // default.
                monthPicker.setSelectedMonth(currentMonth + 1);
            } else {
                monthPicker.setSelectedMonth(toMonth + 1);
            }
        } else {
            title.setText(R.string.select_year);
            yearPicker.setVisibility(View.VISIBLE);
            yearPicker.setAtmospheric(true);
            yearPicker.setYearStart(2017);
            yearPicker.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
        }
        TextView textView = (TextView) dialog.findViewById(R.id.tvDone);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (month && fromto) {
                    int total = monthPicker.getCurrentMonth();
                    // Checked only when both ends are in the same year. For example, toMonth 5 and
                    // a pick of 8 gives 8−1=7>5, which is rejected; a pick of 6 gives 5, which is
                    // accepted and becomes currentMonth 5.
                    if (currentYear == toYear && total - 1 > toMonth) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.select_valid_month));
                    } else {
                        currentMonth = monthPicker.getCurrentMonth();
                        // getMonth with true subtracts 1 itself, so it takes the raw wheel value
                        // before the −1 on the next line.
                        binding.fromMonth.setText(getMonth(monthPicker.getCurrentMonth(), true) + "");
                        currentMonth = currentMonth - 1;
                        apiGetCustomer(true, false, "");
                    }
                } else if (month && !fromto) {
                    int mon = monthPicker.getCurrentMonth();
                    // Same-year check for the other end. For example, currentMonth 3 and a pick of
                    // 3 gives 2<3, which is rejected; a pick of 4 gives toMonth 3.
                    if (currentYear == toYear && mon - 1 < currentMonth) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.select_valid_month));
                    } else {
                        toMonth = monthPicker.getCurrentMonth();
                        binding.toMonth.setText(getMonth(monthPicker.getCurrentMonth(), true) + "");
                        toMonth = toMonth - 1;
                        apiGetCustomer(true, false, "");
                    }
                } else if (!month && fromto) {
                    int year = yearPicker.getCurrentYear();
                    // Re-picking the current from year passes. Otherwise, a from year after the to
                    // year is rejected, and so is the to year itself while the from month is after
                    // the to month.
                    if ((year != currentYear && year > toYear) || (year == toYear && currentMonth > toMonth)) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.valid_year));
                    } else {
                        // Only the year changes. The from month stays as it was, and a new request
                        // runs with the combined range.
                        currentYear = yearPicker.getCurrentYear();
                        binding.fromYear.setText(yearPicker.getCurrentYear() + "");
                        apiGetCustomer(true, false, "");
                    }
                } else {
                    int year = yearPicker.getCurrentYear();
                    // Re-picking the current to year passes. Otherwise, a to year before the from
                    // year is rejected, and so is the from year itself while the to month is before
                    // the from month.
                    if ((year != toYear && year < currentYear) || (year == currentYear && toMonth < currentMonth)) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.valid_year));
                    } else {
                        toYear = yearPicker.getCurrentYear();
                        binding.toYear.setText(yearPicker.getCurrentYear() + "");
                        apiGetCustomer(true, false, "");
                    }
                }

                // The dialog closes whether or not the pick was accepted; a rejected pick leaves
                // every range field and label unchanged.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * In customer mode, value 0 means grintaFy and any other value means manual. In payment mode,
     * 0 means received, 1 pending, 2 progress and any other value refund. A new layout manager and
     * a new CustomerAdapter get both data and dataP on every call, even when the chosen list is
     * empty.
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
            if (value == 0) {
                // This size counts the summary row setData inserted, but that row is only added to
                // lists that already had entries, so an empty list still reaches noData.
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
        layoutManager = new LinearLayoutManager(getActivity());
        customerAdapter = new CustomerAdapter(getActivity(), getArguments().getBoolean("customerpayment"),
                value, data, dataP);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(customerAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * Gets both the blocked list and the whole Data object. A fresh adapter replaces the old one
     * each time, so callers must refill data.blocked first.
     */
    private void setBlockedRecycleView() {
        layoutManager = new LinearLayoutManager(getActivity());
        blockedAdapter = new BlockedAdapter(getActivity(), data.blocked, data);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(blockedAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * An empty result hides the results list and shows the "no user" message; nothing is cleared
     * from the main list.
     */
    private void setSearchRecycleView(List<Datum> datums) {
        if (datums.size() > 0) {
            binding.recycleViewSearch.setVisibility(View.VISIBLE);
            layoutManager = new LinearLayoutManager(getActivity());
            SearchAdapter searchAdapter = new SearchAdapter(getActivity(), datums);
            binding.recycleViewSearch.setLayoutManager(layoutManager);
            binding.recycleViewSearch.setAdapter(searchAdapter);
        } else {
            binding.recycleViewSearch.setVisibility(View.GONE);
            GeneralFunctions.showSnack(getView(), getString(R.string.no_user_founds));
        }
    }

    /**
     * The loading dialog shown here is dismissed in both callbacks. When offline, a popup is shown
     * and no request is made.
     */
    private void apiSearchAPK() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            RestClient.getModalApiService(getActivity()).apiGetSearchPlayer(binding.etSearch.getText().toString()).enqueue(new Callback<SearchData>() {
                @Override
                public void onResponse(Call<SearchData> call, Response<SearchData> response) {
                    if (response.isSuccessful()) {
                        // Assumes a successful response has a body with a data list; the results
                        // replace any previous search adapter.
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
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (addFilerSearch == this) {
            addFilerSearch = null;
        }
        if (callCalenderApi == this) {
            callCalenderApi = null;
        }
        if (isApprovedS == this) {
            isApprovedS = null;
        }
    }

    /**
     * pfDialog controls the loading dialog, and filterSearch adds fieldId to the query. The months
     * go out one-based, so currentMonth 0 and toMonth 11 become startMonth "1" and endMonth "12".
     * type is always "received". The swipe spinner is stopped on every outcome.
     */
    private void apiGetCustomer(final boolean pfDialog, final boolean filterSearch, String fieldId) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            if (pfDialog) {
                LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("startMonth", "" + (currentMonth + 1));
            map.put("startYear", "" + currentYear);
            map.put("endMonth", "" + (toMonth + 1));
            map.put("endYear", "" + toYear);
            map.put("type", "received");
            if (filterSearch) {
                map.put("fieldId", "" + fieldId);
            }
            RestClient.getModalApiService(getActivity()).apiGetPayment(map).enqueue(new Callback<PaymentData>() {
                @Override
                public void onResponse(Call<PaymentData> call, Response<PaymentData> response) {
                    if (response.isSuccessful()) {
                        // Assigned before setData so the summary inserts and the adapter built
                        // there use this response.
                        dataP = response.body().data;
                        setData(response.body().data);
                        // Both branches make the same call, so only filtered requests leave the
                        // home spinner where it is.
                        if (!filterSearch) {
                            if (!pfDialog) {
                                HomeActivity.changeSpinnerPosition.doSomething(0);
                            } else {
                                HomeActivity.changeSpinnerPosition.doSomething(0);
                            }
                        }
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    if (pfDialog) {
                        LoadingBox.dismissLoadingDialog();
                    }
                    binding.swipe.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<PaymentData> call, Throwable t) {
                    if (pfDialog) {
                        LoadingBox.dismissLoadingDialog();
                    }
                    binding.swipe.setRefreshing(false);
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            binding.swipe.setRefreshing(false);
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * With isplus true the month is one-based (1 to 12); with false it is zero-based, and any
     * value of 12 or more maps to index 11. getMonth(3, true) gives the third name, and
     * getMonth(3, false) the fourth. A negative index throws, is caught, and gives "".
     */
    public String getMonth(int month, boolean isplus) {
        try {
            if (isplus) {
                return new DateFormatSymbols().getMonths()[month - 1];

            } else {
                if (month < 12) {
                    return new DateFormatSymbols().getMonths()[month];
                } else {
                    return new DateFormatSymbols().getMonths()[11];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reloads only the blocked list, clearing and refilling data.blocked in place so every holder
     * of that list sees the new entries. Then it rebuilds the adapter, toggles noData and reports
     * all three list sizes to CustomerFragment.
     */
    private void apiBlockList() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            RestClient.getModalApiService(getActivity()).apiGetCustomer().enqueue(new Callback<CustomerData>() {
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
                        // The grintaFy and manual sizes come from the lists already held, not from
                        // this response.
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

    @Override
    public void doSomething(String all, int date) {
        // Text equal to the localized "all" string, ignoring case, reloads the whole range without
        // a field filter.
        if (all.equalsIgnoreCase(getResources().getString(R.string.all))) {
            apiGetCustomer(true, false, "");
        } else {
            for (int i = 0; i < received.customers.size(); i++) {
                // The first entry whose field name matches starts one filtered request; if nothing
                // matches, no request is sent.
                if (received.customers.get(i).fieldName.equalsIgnoreCase(all)) {
                    apiGetCustomer(true, true, received.customers.get(i).fieldId);
                    break;
                }
            }
        }
    }

    @Override
    public void doSomething(String s, ArrayList<String> availableSlot, String month, int date,
                            int optionValue, boolean isFromReq, ArrayList<String> unavailabletslot,
                            String availableDates, String fieldId) {
        Intent intent = new Intent(getActivity(), BookinDetailPage.class);

        AvaialableCalData avaialableCalData = new AvaialableCalData();
        avaialableCalData.monthName = month;
        avaialableCalData.isApproved = isApproved;
        avaialableCalData.year = calendar.get(Calendar.YEAR);
        avaialableCalData.date = date;
        avaialableCalData.fieldId = fieldId;
        avaialableCalData.calendarMonth = calendar.get(Calendar.MONTH);

        avaialableCalData.fieldId = fieldId;
        avaialableCalData.dateValue = availableDates;
        avaialableCalData.option = optionValue;

        // A null or empty slot list leaves availableSlot as it was created; adding the empty list
        // changes nothing.
        if ((availableSlot != null) && (availableSlot.size() > 0)) {
            avaialableCalData.availableSlot.addAll(availableSlot);
        } else {
            ArrayList<String> list = new ArrayList<>();
            avaialableCalData.availableSlot.addAll(list);
        }
        Calendar dayCalendar = (Calendar) calendar.clone();
        try {
            // Calendar is lenient by default, so a day past the month's end rolls into the next
            // month instead of throwing. For example, 31 in a 30-day month gives the 1st of the
            // next month. The change is made on a copy, so the shared calendar keeps its month.
            dayCalendar.set(Calendar.DATE, date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // "EN", ignoring case, gives English weekday names; any other language ID gives Arabic
        // names for Saudi Arabia.
        if (userData.languageID.equalsIgnoreCase("EN")) {
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.ENGLISH);
            avaialableCalData.weekDay = sdf.format(dayCalendar.getTime());
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE", new Locale("ar", "SA"));
            avaialableCalData.weekDay = sdf.format(dayCalendar.getTime());
        }
        // s must be non-null; refundId is added only when it has text, so the detail page can tell
        // when none was given.
        if (!s.isEmpty()) {
            intent.putExtra("refundId", s);
        }
        intent.putExtra("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableCalData));
        startActivity(intent);
    }

    @Override
    public void editManualBooking(String s) {

    }


}
