/*
 * Shows one of three customer lists, picked by the "setHint" argument: 0 for the grintaFy list, 1
 * for the manual list, and any other value for the blocked list. The lists come from the parent
 * CustomerFragment when the view is built or refreshData is called, and from the server on a swipe
 * refresh. The first two lists are filtered locally as the user types, while the blocked tab runs
 * a server search when the search key is pressed. onCreateView publishes the instance through two
 * static fields so other screens can reload the blocked list or open a booking page, and
 * onDestroyView withdraws it. Each reload also reports the new count back to the parent's tabs
 * through CustomerFragment.uPdateBlockCount.
 */
package com.telveno.fragment.customers.categories;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telveno.R;
import com.telveno.activity.BookinDetailPage;
import com.telveno.adapter.BlockedAdapter;
import com.telveno.adapter.CustomerAdapter;
import com.telveno.adapter.SearchAdapter;
import com.telveno.databinding.FragmentCustomerFurthurNewBinding;
import com.telveno.fragment.customers.CustomerFragment;
import com.telveno.interfaces.CallCalenderApi;
import com.telveno.interfaces.UPdateList;
import com.telveno.pojo.AvaialableCalData;
import com.telveno.pojo.customerData.CustomerData;
import com.telveno.pojo.customerData.Data;
import com.telveno.pojo.search.Datum;
import com.telveno.pojo.search.SearchData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both callback interfaces so that callers holding the static references below can
 * reach the live instance without a direct reference to it.
 */
public class CustomerFurthurFragment1 extends Fragment implements UPdateList, CallCalenderApi {
    /**
     * Reassigned whenever an adapter is built, so it ends up pointing at whichever list, main or
     * search, was set up last.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Created only for tabs 0 and 1. The search handlers call it only in those tabs, so it stays
     * null on the blocked tab without being used there.
     */
    private CustomerAdapter customerAdapter;
    private BlockedAdapter blockedAdapter;
    /**
     * Set in onCreateView and cleared in onDestroyView. If several instances exist, the one whose
     * view was created last receives the calls.
     */
    public static UPdateList uPdateList;
    public static CallCalenderApi callCalenderApi;
    private FragmentCustomerFurthurNewBinding binding;
    /**
     * Replaced wholesale by the parent's copy or by a server response. setCustomerData is called
     * after each replacement so the adapters are rebuilt from the new object.
     */
    private Data data = new Data();
    /**
     * Passed to CustomerAdapter together with the "customerpayment" argument flag.
     */
    private com.telveno.pojo.payment.Data dataP = new com.telveno.pojo.payment.Data();
    /**
     * Captured once, when the fragment object is created. doSomething reads its year and month,
     * and sets the day only on a clone.
     */
    private Calendar calendar = Calendar.getInstance();
    private int toMonth, toYear;
    private int currentMonth, currentYear;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public CustomerFurthurFragment1() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_furthur_new, container,
                false);
        // Registration happens before any data loads, so callbacks can arrive as soon as the view
        // exists.
        uPdateList = this;
        callCalenderApi = this;


        // Requires this fragment to be a child of CustomerFragment; with any other parent, or
        // none, this line throws.
        data = ((CustomerFragment) getParentFragment()).getData();

        // Reads the "setHint" argument, so the fragment must be created with an arguments bundle.
        setCustomerData();

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking strips the option flags from actionId so only the action itself is
                // compared. Every path returns true, consuming the editor action.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        try {
                            GeneralFunctions.hideKeyboard(getActivity());
                            // Whitespace-only input counts as empty: it shows a prompt and hides
                            // any earlier server results.
                            if (binding.etSearch.getText().toString().trim().length() > 0) {
                                // Tabs 0 and 1 filter locally with the untrimmed text, so typing "
                                // ab" filters on "  ab". Any other tab queries the server.
                                if (getArguments().getInt("setHint") == 0) {
                                    customerAdapter.notifyData(binding.etSearch.getText().toString());
                                } else if (getArguments().getInt("setHint") == 1) {
                                    customerAdapter.notifyData(binding.etSearch.getText().toString());
                                } else {
                                    apiSearchAPK();
                                }
                            } else {
                                GeneralFunctions.showSnack(getView(), getString(R.string.enter_search_txt));
                                binding.recycleViewSearch.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        return true;
                }
                return true;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Only tabs 0 and 1 filter live while typing. The blocked tab waits for the
                    // search key and, on each change, only hides results once the field is
                    // emptied.
                    if (binding.etSearch.getText().toString().trim().length() > 0) {
                        if (getArguments().getInt("setHint") == 0) {
                            customerAdapter.notifyData(binding.etSearch.getText().toString());
                        } else if (getArguments().getInt("setHint") == 1) {
                            customerAdapter.notifyData(binding.etSearch.getText().toString());
                        }
                    } else {
                        // Clearing the field hides the server results and resets the local filter
                        // by passing an empty string.
                        binding.recycleViewSearch.setVisibility(View.GONE);
                        try {
                            if (getArguments().getInt("setHint") == 0) {
                                customerAdapter.notifyData("");
                            } else if (getArguments().getInt("setHint") == 1) {
                                customerAdapter.notifyData("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                } catch (Exception e) {
                }
            }
        });

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting empty text fires afterTextChanged, which clears the filter and hides the
                // search list before the reload starts.
                binding.etSearch.setText("");
                // No loading dialog here because the swipe indicator already shows progress;
                // apiGetCustomer stops it on every outcome.
                apiGetCustomer(false);
            }
        });
        return binding.getRoot();
    }

    /**
     * Builds the list for the current tab from the data field and sets the hint text and
     * empty-state view. It is re-run after each replacement of data.
     */
    private void setCustomerData() {
        // The list container is shown and the date selector hidden on every call, whatever the
        // tab.
        binding.rlCustomerItems.setVisibility(View.VISIBLE);
        binding.dateSelct.setVisibility(View.GONE);

        if (getArguments().getInt("setHint") == 0) {
            binding.etSearch.setHint(R.string.seach_customers_by_name_or_phone_number);
            setRecycleView(0);
            // Repeats the empty check already made inside setRecycleView for this list, so both
            // set noData the same way.
            if (data.grintaFy.size() > 0) {
                binding.noData.setVisibility(View.GONE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
            }

        } else if (getArguments().getInt("setHint") == 1) {
            setRecycleView(1);
            if (data.manual.size() > 0) {
                binding.noData.setVisibility(View.GONE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
            }
            binding.etSearch.setHint(R.string.seach_customers_by_name_or_phone_number);

        } else {
            // The blocked tab uses BlockedAdapter instead of CustomerAdapter.
            setBlockedRecycleView();
            if (data.blocked.size() > 0) {
                binding.noData.setVisibility(View.GONE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);

            }
            binding.etSearch.setHint(R.string.enter_name_number_block);
        }
    }

    /**
     * 0 selects the grintaFy list and any other value the manual list; the same value is passed on
     * to CustomerAdapter. Each call replaces the previous adapter and layout manager.
     */
    private void setRecycleView(int manualOrGrintaFy) {
        if (manualOrGrintaFy == 0) {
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

        // A fresh adapter is built each time, so an earlier filter in the old adapter does not
        // carry over.
        layoutManager = new LinearLayoutManager(getActivity());
        customerAdapter = new CustomerAdapter(getActivity(), getArguments().getBoolean("customerpayment"), manualOrGrintaFy, data,
                dataP);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(customerAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    private void setBlockedRecycleView() {
        layoutManager = new LinearLayoutManager(getActivity());
        // Receives both the blocked list object and the whole data object. apiBlockList refills
        // that same list object in place.
        blockedAdapter = new BlockedAdapter(getActivity(), data.blocked, data);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(blockedAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * The parameter shadows the data field and holds only the search results. An empty result
     * hides the search list and shows a "no users" message.
     */
    private void setSearchRecycleView(List<Datum> data) {
        if (data.size() > 0) {
            binding.recycleViewSearch.setVisibility(View.VISIBLE);
            layoutManager = new LinearLayoutManager(getActivity());
            SearchAdapter searchAdapter = new SearchAdapter(getActivity(), data);
            binding.recycleViewSearch.setLayoutManager(layoutManager);
            binding.recycleViewSearch.setAdapter(searchAdapter);
            binding.recycleViewSearch.setNestedScrollingEnabled(false);
        } else {
            binding.recycleViewSearch.setVisibility(View.GONE);
            GeneralFunctions.showSnack(getView(), getString(R.string.no_user_founds));
        }
    }

    /**
     * Sends the untrimmed text from the search box. When offline it shows an alert and sends no
     * request. The loading dialog is dismissed in both callbacks.
     */
    private void apiSearchAPK() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            RestClient.getModalApiService(getActivity()).apiGetSearchPlayer(binding.etSearch.getText().toString()).enqueue(new Callback<SearchData>() {
                @Override
                public void onResponse(Call<SearchData> call, Response<SearchData> response) {

                    if (response.isSuccessful()) {
                        // A successful response is taken to have a body; its data list goes
                        // straight to the search list.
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Clears each static field only if it still points here, so destroying an older view does
        // not remove a newer instance's registration.
        if (uPdateList == this) {
            uPdateList = null;
        }
        if (callCalenderApi == this) {
            callCalenderApi = null;
        }
        super.onDestroyView();
    }

    /**
     * Fetches all customer lists but copies only the blocked list into the current data, leaving
     * the other two lists unchanged.
     */
    private void apiBlockList() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            RestClient.getModalApiService(getActivity()).apiGetCustomer().enqueue(new Callback<CustomerData>() {
                @Override
                public void onResponse(Call<CustomerData> call, Response<CustomerData> response) {
                    if (response.isSuccessful()) {
                        // Clearing and refilling keeps the same list object that was given to
                        // BlockedAdapter, so notifying the current adapter shows the new rows.
                        data.blocked.clear();
                        data.blocked.addAll(response.body().data.blocked);
                        if (data.blocked.size() > 0) {
                            try {
                                // If the list has no adapter yet, getAdapter returns null and the
                                // exception path builds the blocked adapter instead.
                                binding.recycleView.getAdapter().notifyDataSetChanged();
                            } catch (Exception e) {
                                setBlockedRecycleView();
                                e.printStackTrace();
                            }

                            binding.noData.setVisibility(View.GONE);
                        } else {
                            binding.noData.setVisibility(View.VISIBLE);

                        }

                        // Only the third argument carries a count, the blocked size; the other two
                        // are passed as -1.
                        CustomerFragment.uPdateBlockCount.doSomething(-1, -1, data.blocked.size());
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

    /**
     * Replaces the whole data object with the server's copy and rebuilds the current tab.
     * showLoader chooses between the loading dialog and the swipe indicator alone.
     */
    private void apiGetCustomer(boolean showLoader) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            if (showLoader) {
                LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            }
            RestClient.getModalApiService(getActivity()).apiGetCustomer().enqueue(new Callback<CustomerData>() {
                @Override
                public void onResponse(Call<CustomerData> call, Response<CustomerData> response) {

                    if (response.isSuccessful()) {
                        data = response.body().data;
                        setCustomerData();
                        // This is for updating the list of items and also updating the tabs
                        if (getArguments().getInt("setHint") == 0) {
                            CustomerFragment.uPdateBlockCount.doSomething(data.grintaFy.size(), -1, -1);
                        } else if (getArguments().getInt("setHint") == 1) {
                            CustomerFragment.uPdateBlockCount.doSomething(-1, data.manual.size(), -1);
                        } else {
                            CustomerFragment.uPdateBlockCount.doSomething(-1, -1, data.blocked.size());
                        }
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    if (showLoader) {
                        LoadingBox.dismissLoadingDialog();
                    }
                    // Stops the swipe indicator after success and after an error response; the
                    // failure and offline paths stop it too.
                    binding.swipe.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<CustomerData> call, Throwable t) {
                    if (showLoader) {
                        LoadingBox.dismissLoadingDialog();
                    }
                    binding.swipe.setRefreshing(false);
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            binding.swipe.setRefreshing(false);
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Entry point for callers using the static uPdateList: reloads the blocked list from the
     * server.
     */
    @Override
    public void doSomething() {
        apiBlockList();
    }

    @Override
    public void doSomething(String refundid, ArrayList<String> availableSlot, String monthName, int month, int optionValue, boolean aBoolean, ArrayList<String> arrayListDateWithMonth, String fields_id, String fieldId) {
        Intent intent = new Intent(getActivity(), BookinDetailPage.class);
        AvaialableCalData data = new AvaialableCalData();
        try {
            data.name = monthName;
            data.image = fieldId;
            data.option = optionValue;
            data.showListing = true;
            data.monthName = monthName;
            data.dateValue = fields_id;
            data.isApproved = true;
            try

            {
                // The year and month are those in effect when this fragment object was created,
                // not when this call runs.
                data.year = calendar.get(Calendar.YEAR);
                data.calendarMonth = calendar.get(Calendar.MONTH);
            } catch (
                    Exception e) {
                e.printStackTrace();
            }
            data.date = month;
            // A null or empty slot list leaves data.availableSlot with nothing added.
            if (availableSlot != null && availableSlot.size() > 0)

            {
                data.availableSlot.addAll(availableSlot);
            } else

            {
                ArrayList<String> gg = new ArrayList<>();
                data.availableSlot.addAll(gg);
            }
            // The day is set on a copy, so the calendar keeps its month for later bookings.
            Calendar dayCalendar = (Calendar) calendar.clone();
            try

            {
                // Calendar is lenient by default, so a day past the month's end rolls forward; for
                // example, day 31 in a 30-day month becomes the 1st of the next month. weekDay
                // then names that day, while calendarMonth keeps the original month.
                dayCalendar.set(Calendar.DATE, month);
            } catch (
                    Exception e) {
                e.printStackTrace();
            }
            // Locale.ENGLISH keeps the weekday name the same whatever the device language.
            data.weekDay =

                    new SimpleDateFormat("EEEE", Locale.ENGLISH).format(dayCalendar.getTime());
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        // The intent is still started if an earlier step threw, carrying whatever fields were set
        // before the exception.
        intent.putExtra("avaialableCalData", GeneralFunctions.getJSONFromOBJ(data));
        startActivity(intent);

    }

    @Override
    public void editManualBooking(String refundId) {

    }


    /**
     * Re-reads the parent's data and rebuilds the current tab, and does nothing when there is no
     * parent fragment. The search text is left as it is.
     */
    public void refreshData() {
        if (getParentFragment() != null) {
            data = ((CustomerFragment) getParentFragment()).getData();
            setCustomerData();
        }

    }

}
