/*
 * Shows one category of customers from the parent CustomerFragment, chosen by the "setHint"
 * argument. A value of 0 lists grintaFy entries and 1 lists manual entries, both through
 * CustomerAdapter, and any other value lists blocked entries through BlockedAdapter. In the first
 * two categories the search box filters the adapter locally as the text changes. In the blocked
 * category the keyboard's search action queries the server and fills a second list with the
 * matches. Pull-to-refresh and apiBlockList reload customer data from the server and report counts
 * back to the parent through CustomerFragment.uPdateBlockCount. Other screens use the static hooks
 * to reload the blocked list or to open the booking detail page for a manual customer.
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

public class CustomerFurthurFragment2 extends Fragment implements UPdateList, CallCalenderApi {
    private FragmentCustomerFurthurNewBinding binding;
    /**
     * Starts as the parent's Data object, but apiGetCustomer replaces it with a new one. Adapters
     * hold the object they were built with, so every replacement must be followed by
     * setCustomerData to rebuild them.
     */
    private Data data = new Data();
    private CustomerAdapter customerAdapter;
    private BlockedAdapter blockedAdapter;
    private LinearLayoutManager layoutManager;
    public static UPdateList uPdateList;
    public static CallCalenderApi callCalenderApi;
    private int currentYear;
    private int currentMonth;
    /**
     * Captured when the fragment is constructed; booking details take their year and month from
     * it.
     */
    private Calendar calendar = Calendar.getInstance();
    private int toYear;
    private int toMonth;
    /**
     * An empty payment Data that is handed to each CustomerAdapter this fragment builds.
     */
    private  com.telveno.pojo.payment.Data dataP = new com.telveno.pojo.payment.Data();
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_furthur_new, container, false);
        // The static hooks point at the most recently created view of this class until that view
        // is destroyed. Other screens reach the fragment through them, so a later instance
        // replaces an earlier one.
        uPdateList = this;
        callCalenderApi = this;
        // The fragment must be a child of a CustomerFragment, because the parent is cast without a
        // check before its data is read.
        data = ((CustomerFragment) getParentFragment()).getData();
        setCustomerData();
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking with IME_MASK_ACTION keeps only the action bits, so the search key
                // matches even when option flags are set. The listener returns true for every
                // action, so all editor actions are consumed.
                if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        GeneralFunctions.hideKeyboard(getActivity());
                        // Text made only of spaces counts as empty: it shows a prompt and hides
                        // old search results instead of searching.
                        if(binding.etSearch.getText().toString().trim().length()>0) {
                            if (getArguments().getInt("setHint") == 0) {
                                customerAdapter.notifyData(binding.etSearch.getText().toString());
                            } else if (getArguments().getInt("setHint") == 1) {
                                customerAdapter.notifyData(binding.etSearch.getText().toString());
                            } else {
                                // Only the blocked category goes to the server. The other two
                                // reuse the local filter that afterTextChanged already applies.
                                // Any exception inside this try is dropped without a message.
                                apiSearchAPK();
                            }
                        }
                        else {
                            GeneralFunctions.showSnack(getView(),getString(R.string.enter_search_txt));
                            binding.recycleViewSearch.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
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
                try {
                    // Filtering runs on every edit for categories 0 and 1. The blocked category
                    // waits for the search action, so typing there changes nothing until it is
                    // pressed.
                    if(binding.etSearch.getText().toString().trim().length()>0) {
                        if (getArguments().getInt("setHint") == 0) {
                            customerAdapter.notifyData(binding.etSearch.getText().toString());
                        } else if (getArguments().getInt("setHint") == 1) {
                            customerAdapter.notifyData(binding.etSearch.getText().toString());
                        }
                    } else{
                        // Clearing the box hides server results and resets the local filter with
                        // an empty string, which restores the full list.
                        binding.recycleViewSearch.setVisibility(View.GONE);
                        try {
                            if (getArguments().getInt("setHint") == 0) {
                                customerAdapter.notifyData("");
                            } else if (getArguments().getInt("setHint") == 1) {
                                customerAdapter.notifyData("");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }catch (Exception e){

                }
            }
        });


        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the text first triggers afterTextChanged, which resets the filter and
                // hides search results before the reload arrives.
                binding.etSearch.setText("");
                // No loading dialog is passed, because the swipe indicator already shows progress;
                // apiGetCustomer stops it on every path.
                apiGetCustomer(false);
            }
        });


        return binding.getRoot();
    }

    /**
     * Rebuilds the list from the current data object and sets the hint and empty-state view for
     * the chosen category. It runs on creation, after a server reload, and from refreshData.
     */
    private void setCustomerData() {
        binding.rlCustomerItems.setVisibility(View.VISIBLE);
        binding.dateSelct.setVisibility(View.GONE);
        if (getArguments().getInt("setHint") == 0) {
            binding.etSearch.setHint(R.string.seach_customers_by_name_or_phone_number);
            setRecycleView(0);
            if(data.grintaFy.size()>0){
                binding.noData.setVisibility(View.GONE);
            }else binding.noData.setVisibility(View.VISIBLE);
        }
        else if (getArguments().getInt("setHint") == 1) {
            setRecycleView(1);
            if(data.manual.size()>0){
                binding.noData.setVisibility(View.GONE);
            }else binding.noData.setVisibility(View.VISIBLE);
            binding.etSearch.setHint(R.string.seach_customers_by_name_or_phone_number);
        }
        else {
            setBlockedRecycleView();
            if(data.blocked.size()>0) {
                binding.noData.setVisibility(View.GONE);
            }else binding.noData.setVisibility(View.VISIBLE);
            binding.etSearch.setHint(R.string.enter_name_number_block);
        }
    }

    /**
     * A value of 0 selects grintaFy and any other value selects manual. The adapter gets the whole
     * Data object, the category value and the "customerpayment" argument, and does its own
     * selection and filtering.
     */
    private void setRecycleView(int value) {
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
        layoutManager = new LinearLayoutManager(getActivity());
        customerAdapter = new CustomerAdapter(getActivity(),getArguments().getBoolean("customerpayment"), value, data, dataP);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(customerAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * The adapter receives the blocked list object itself. apiBlockList refills that same list in
     * place, so a notifyDataSetChanged call is enough to show new entries.
     */
    private void setBlockedRecycleView() {
        layoutManager = new LinearLayoutManager(getActivity());
        blockedAdapter = new BlockedAdapter(getActivity(), data.blocked, data);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(blockedAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * The parameter hides the field of the same name, so this method only sees the search results.
     * An empty result hides the list and shows a "no user" message.
     */
    private void setSearchRecycleView(List<Datum> data) {
        if (data.size() > 0) {
            binding.recycleViewSearch.setVisibility(View.VISIBLE);
            layoutManager = new LinearLayoutManager(getActivity());
            SearchAdapter adapter = new SearchAdapter(getActivity(), data);
            binding.recycleViewSearch.setLayoutManager(layoutManager);
            binding.recycleViewSearch.setAdapter(adapter);
            binding.recycleViewSearch.setNestedScrollingEnabled(false);
        }else{
            binding.recycleViewSearch.setVisibility(View.GONE);
            GeneralFunctions.showSnack(getView(),getString(R.string.no_user_founds));
        }
    }

    private void apiSearchAPK() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            // The query is sent untrimmed. For example, " ab " passes the trimmed length check and
            // is sent with its spaces. The body of a successful response is used without a null
            // check.
            RestClient.getModalApiService(getActivity()).apiGetSearchPlayer(binding.etSearch.getText().toString()).enqueue(new Callback<SearchData>() {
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A hook is cleared only while it still points at this instance, so destroying an older
        // view does not remove a newer fragment's registration.
        if (uPdateList == this) uPdateList = null;
        if (callCalenderApi == this) callCalenderApi = null;
    }

    /**
     * Fetches the full customer response but keeps only its blocked list, copying it into the
     * existing data.blocked. The BlockedAdapter holds that list, so the adapter is reused rather
     * than rebuilt.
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
                        if (data.blocked.size() > 0) {
                            try {
                                binding.recycleView.getAdapter().notifyDataSetChanged();
                            } catch (Exception e) {
                                // If notifying the current adapter throws, a new blocked adapter
                                // is built over the refreshed list instead.
                                setBlockedRecycleView();
                                e.printStackTrace();
                            }
                            binding.noData.setVisibility(View.GONE);
                        } else {
                            binding.noData.setVisibility(View.VISIBLE);
                        }
                        // Only the blocked count is sent; -1 fills the other two positions.
                        CustomerFragment.uPdateBlockCount.doSomething(-1, -1,data.blocked.size());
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

    private void apiGetCustomer(boolean isLoading) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            if(isLoading) {
                LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            }
            RestClient.getModalApiService(getActivity()).apiGetCustomer().enqueue(new Callback<CustomerData>() {
                @Override
                public void onResponse(Call<CustomerData> call, Response<CustomerData> response) {
                    if (response.isSuccessful()) {
                        // The response replaces the whole data object, so setCustomerData must
                        // follow to build adapters over the new lists.
                        data = response.body().data;
                        setCustomerData();
                        //set updated count in customer fragment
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
                    if(isLoading) {
                        LoadingBox.dismissLoadingDialog();
                    }
                    binding.swipe.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<CustomerData> call, Throwable t) {
                    if(isLoading) {
                        LoadingBox.dismissLoadingDialog();
                    }
                    binding.swipe.setRefreshing(false);
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            // The swipe indicator is stopped on success, on failure and when offline, so a refresh
            // never leaves it spinning.
            binding.swipe.setRefreshing(false);
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    @Override
    public void doSomething() {
        // Called through the static uPdateList hook to reload the blocked list from the server.
        apiBlockList();
    }
    /**
     * Builds the booking details and opens BookinDetailPage with them as JSON under
     * "avaialableCalData". optionValue is used as an index into the manual list for the mobile
     * number. A bad index throws, the outer catch skips the remaining fields, and the page still
     * opens with what was set.
     */
    @Override
    public void doSomething(String refundId, ArrayList<String> availableSlot, String monthName,
                            int date, int optionValue, boolean singleValue,
                            ArrayList<String>  dateList, String dateValue, String fieldId) {
        Intent intent = new Intent(getActivity(), BookinDetailPage.class);
        AvaialableCalData data = new AvaialableCalData();
        try {
            data.name = monthName;
            data.image = fieldId;
            data.option = 5;
            data.showListing = true;
            data.monthName = monthName;
            data.dateValue = dateValue;
            data.isApproved = true;
            data.mobileNo = this.data.manual.get(optionValue).mobileNo;
            try {
                data.year = calendar.get(Calendar.YEAR);
                data.calendarMonth = calendar.get(Calendar.MONTH);
            }catch (Exception e) {
                e.printStackTrace();
            }
            data.date = date;
            // A null or empty slot list leaves availableSlot unchanged.
            if (availableSlot != null && availableSlot.size() > 0) {
                data.availableSlot.addAll(availableSlot);
            } else {
                ArrayList<String>  list = new ArrayList<>();
                data.availableSlot.addAll(list);
            }
            // The day is set on a copy, so the calendar keeps its month for later bookings.
            Calendar dayCalendar = (Calendar) calendar.clone();
            try {
                dayCalendar.set(Calendar.DAY_OF_MONTH, date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The weekday name is always formatted in English, whatever the device locale.
            data.weekDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(dayCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra("avaialableCalData", GeneralFunctions.getJSONFromOBJ(data));
        startActivity(intent);
    }

    @Override
    public void editManualBooking(String userData) {

    }

    /**
     * Re-reads the parent's data and rebuilds the list. Nothing happens when the fragment has no
     * parent.
     */
    public void refreshData() {
        if ((CustomerFragment) getParentFragment() != null) {
            data = ((CustomerFragment) getParentFragment()).getData();
            setCustomerData();
        }
    }

}
