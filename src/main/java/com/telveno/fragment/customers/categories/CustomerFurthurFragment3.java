/*
 * Shows one customer category chosen by the "setHint" argument: 0 lists the grintaFy customers, 1
 * the manual ones, and any other value the blocked ones, all read at first from the parent
 * CustomerFragment's data. The search box filters the two customer lists locally through
 * CustomerAdapter, while in blocked mode a keyboard search action queries the server and shows
 * hits in a separate list. Swipe refresh and the UPdateList callback reload data from the server,
 * and each successful reload reports the shown category's size back through
 * CustomerFragment.uPdateBlockCount. The CallCalenderApi callback turns a picked calendar day into
 * a BookinDetailPage launch.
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
 * Implements both callback interfaces so other screens can reach the live instance through the two
 * static fields below.
 */
public class CustomerFurthurFragment3 extends Fragment implements UPdateList, CallCalenderApi {

    /**
     * Null before any view is created and again after the registered instance's view is destroyed,
     * so callers must check for null before calling through it.
     */
    public static UPdateList uPdateList;
    public static CallCalenderApi callCalenderApi;
    private FragmentCustomerFurthurNewBinding binding;
    /**
     * Holds the lists for all three categories; apiGetCustomer and refreshData replace it
     * wholesale, while apiBlockList edits only its blocked list in place.
     */
    private Data data = new Data();
    /**
     * Handed unchanged to every CustomerAdapter; nothing in this class fills it.
     */
    private com.telveno.pojo.payment.Data dataP = new com.telveno.pojo.payment.Data();
    private CustomerAdapter customerAdapter;
    private LinearLayoutManager layoutManager;
    private BlockedAdapter blockedAdapter;
    private int currentYear;
    private int currentMonth;
    private int toMonth;
    private int toYear;
    /**
     * Captured when the fragment object is created; every booking opened from doSomething takes
     * its year and month from it, and this class never moves it forward.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_furthur_new, container, false);
        // These static fields point at the instance whose view was created last, until that view
        // is destroyed, so callers reach only that one instance.
        uPdateList = this;
        callCalenderApi = this;

        // Starts from the parent's already loaded data instead of calling the server, so the
        // parent must be a CustomerFragment for this cast to succeed.
        data = ((CustomerFragment) getParentFragment()).getData();

        setCustomerData();


        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking with 0xff keeps only the IME action bits, so flags set in the upper bits
                // of actionId don't stop the search from matching.
                if ((actionId & 0xff) == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        GeneralFunctions.hideKeyboard(getActivity());
                        // Only the emptiness check trims; the untrimmed text is what gets filtered
                        // locally or sent to the server.
                        if (binding.etSearch.getText().toString().trim().length() > 0) {

                            // Modes 0 and 1 filter the existing adapter locally; only blocked mode
                            // goes to the server.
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
                    return true;
                }
                // Non-search actions are consumed as well, so the keyboard's default handling
                // never runs for this field.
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
                    // In blocked mode non-empty text does nothing here; the server search waits
                    // for the keyboard's search action.
                    if (binding.etSearch.getText().toString().trim().length() > 0) {


                        if (getArguments().getInt("setHint") == 0) {
                            customerAdapter.notifyData(binding.etSearch.getText().toString());


                        } else if (getArguments().getInt("setHint") == 1) {
                            customerAdapter.notifyData(binding.etSearch.getText().toString());

                        }

                    } else {
                        // Emptying the field hides any server search results and, in modes 0 and
                        // 1, resets the local filter by passing an empty query.
                        binding.recycleViewSearch.setVisibility(View.GONE);
                        try {
                            if (getArguments().getInt("setHint") == 0) {
                                customerAdapter.notifyData("");


                            } else if (getArguments().getInt("setHint") == 1) {
                                customerAdapter.notifyData("");

                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e2) {

                            }
                        }
                    }
                } catch (Exception e) {

                }


            }
        });

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // setText fires afterTextChanged at once, so search results are hidden and the
                // filter reset before the reload starts.
                binding.etSearch.setText("");
                // false because the swipe spinner already shows progress, so no loading dialog is
                // stacked on top.
                apiGetCustomer(false);
            }
        });


        return binding.getRoot();

    }

    /**
     * Redraws the current mode from whatever the data field holds at the time of the call,
     * building a new adapter each time, so it must run again after data is replaced.
     */
    private void setCustomerData() {
        binding.rlCustomerItems.setVisibility(View.VISIBLE);
        // The date selector is hidden for every category.
        binding.dateSelct.setVisibility(View.GONE);

        if (getArguments().getInt("setHint") == 0) {
            binding.etSearch.setHint(R.string.seach_customers_by_name_or_phone_number);

            setRecycleView(0);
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
            // Blocked mode leaves recycleView's visibility as it was and only toggles noData from
            // the blocked list's size.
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
     * value 0 shows grintaFy and any other value shows manual; the same value goes to
     * CustomerAdapter. An empty or null list hides the list and shows noData, but an adapter is
     * still attached.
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
        // A fresh LayoutManager is made per RecyclerView because one instance can belong to only
        // one RecyclerView; the shared field just keeps the latest.
        layoutManager = new LinearLayoutManager(getActivity());
        customerAdapter = new CustomerAdapter(getActivity(), getArguments().getBoolean("customerpayment"), value, data, dataP);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(customerAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    private void setBlockedRecycleView() {
        layoutManager = new LinearLayoutManager(getActivity());
        // Receives the blocked list object itself along with the whole data object; apiBlockList
        // keeps that same list object when it reloads.
        blockedAdapter = new BlockedAdapter(getActivity(), data.blocked, data);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(blockedAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * The parameter hides the data field and holds server search hits, not customer lists. An
     * empty result hides the search list and shows a snackbar rather than an empty list.
     */
    private void setSearchRecycleView(List<Datum> data) {
        if (data.size() > 0) {
            binding.recycleViewSearch.setVisibility(View.VISIBLE);
            layoutManager = new LinearLayoutManager(getActivity());
            SearchAdapter adapter = new SearchAdapter(getActivity(), data);
            binding.recycleViewSearch.setLayoutManager(layoutManager);
            binding.recycleViewSearch.setAdapter(adapter);
            binding.recycleViewSearch.setNestedScrollingEnabled(false);
        } else {
            binding.recycleViewSearch.setVisibility(View.GONE);
            GeneralFunctions.showSnack(getView(), getString(R.string.no_user_founds));
        }

    }

    private void apiSearchAPK() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(),
                    getString(R.string.loading));
            // Sends the raw field text, untrimmed, as the search query.
            Call<SearchData> call = RestClient.getModalApiService(getActivity()).apiGetSearchPlayer(binding.etSearch.getText().toString());
            call.enqueue(new Callback<SearchData>() {
                @Override
                public void onResponse(Call<SearchData> call, Response<SearchData> response) {
                    if (response.isSuccessful()) {
                        // Each search builds a new SearchAdapter from these hits instead of
                        // updating the previous one.
                        setSearchRecycleView(response.body().data);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    // Dismissed only after the result is shown or the error handled, so the dialog
                    // covers the whole response handling.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<SearchData> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            // Offline, no request is made and only the alert is shown.
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears a static only if it still points here, so destroying an older view doesn't
        // unregister a newer instance that registered since.
        if (uPdateList == this) {
            uPdateList = null;
        }
        if (callCalenderApi == this) {
            callCalenderApi = null;
        }
    }

    /**
     * Uses the full customer endpoint but keeps only the blocked list from its payload.
     */
    private void apiBlockList() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(),
                    getString(R.string.loading));
            Call<CustomerData> call = RestClient.getModalApiService(getActivity()).apiGetCustomer();
            call.enqueue(new Callback<CustomerData>() {
                @Override
                public void onResponse(Call<CustomerData> call, Response<CustomerData> response) {
                    if (response.isSuccessful()) {
                        // Cleared and refilled in place rather than replaced, so the list object
                        // given to BlockedAdapter stays the same one that notifyDataSetChanged
                        // redraws.
                        data.blocked.clear();
                        data.blocked.addAll(response.body().data.blocked);
                        try {
                            binding.recycleView.getAdapter().notifyDataSetChanged();
                        } catch (Exception e) {
                            // Reached when the current adapter can't be notified, for example when
                            // none is set, and builds a new BlockedAdapter over the refilled list.
                            setBlockedRecycleView();
                            e.printStackTrace();
                        }
                        if (data.blocked.size() > 0) {
                            binding.noData.setVisibility(View.GONE);
                        } else {
                            binding.noData.setVisibility(View.VISIBLE);
                        }
                        // Reports only the blocked count, with -1 in the two customer positions.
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
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * isLoading chooses whether a blocking dialog is shown; every way this ends, including offline
     * and failure, stops the swipe spinner.
     */
    private void apiGetCustomer(final boolean isLoading) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            if (isLoading) {
                LoadingBox.showLoadingDialog(getActivity(),
                        getString(R.string.loading));
            }

            Call<CustomerData> call = RestClient.getModalApiService(getActivity()).apiGetCustomer();
            call.enqueue(new Callback<CustomerData>() {
                @Override
                public void onResponse(Call<CustomerData> call, Response<CustomerData> response) {
                    if (response.isSuccessful()) {
                        // Replaces the whole data object, unlike apiBlockList, which is why
                        // setCustomerData then rebuilds the adapters against the new object.
                        data = response.body().data;
                        setCustomerData();
                        // Reports the count of this mode's list in its own position and -1 in the
                        // other two; for example mode 1 with 4 manual customers sends (-1, 4, -1).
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
                    if (isLoading) {
                        LoadingBox.dismissLoadingDialog();
                    }
                    binding.swipe.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<CustomerData> call, Throwable t) {
                    if (isLoading) {
                        LoadingBox.dismissLoadingDialog();
                    }
                    binding.swipe.setRefreshing(false);
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            // Stops the spinner even without a request, since a swipe started it before the online
            // check.
            binding.swipe.setRefreshing(false);
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * UPdateList callback: reloads only the blocked list, behind a loading dialog.
     */
    @Override
    public void doSomething() {
        apiBlockList();
    }

    /**
     * Builds the booking-day payload from the picked day and this fragment's calendar and opens
     * BookinDetailPage with it serialized to JSON.
     */
    @Override
    public void doSomething(String refundId, ArrayList<String> availableSlot, String monthName, int date, int optionValue, boolean singleValue, ArrayList<String> dateList, String dateValue, String fieldId) {

        Intent activity = new Intent(getActivity(), BookinDetailPage.class);
        AvaialableCalData data = new AvaialableCalData();
        try {
            // monthName fills both name and monthName, and fieldId goes into image.
            data.name = monthName;
            data.image = fieldId;
            data.option = optionValue;
            data.showListing = true;
            data.monthName = monthName;
            data.dateValue = dateValue;
            data.isApproved = true;
            try {
                // Year and month come from the calendar captured at creation, not from the picked
                // day, so a fragment kept open across a month change still stamps its creation
                // month.
                data.year = calendar.get(Calendar.YEAR);
                data.calendarMonth = calendar.get(Calendar.MONTH);

            } catch (Exception E) {
                E.printStackTrace();
            }
            data.date = date;
            // Without slots the payload's list stays as it was, since adding an empty list changes
            // nothing.
            if (availableSlot != null && availableSlot.size() > 0) {
                data.availableSlot.addAll(availableSlot);
            } else {
                ArrayList<String> lis = new ArrayList<>();
                data.availableSlot.addAll(lis);
            }
            // The day is set on a copy, so the calendar keeps its month for later bookings.
            Calendar dayCalendar = (Calendar) calendar.clone();
            try {
                // Sets the day after year and month were read, so the weekday below refers to
                // that day. For example, date 15 in a month whose 15th is a Monday gives "Monday".
                dayCalendar.set(Calendar.DATE, date);
            } catch (Exception E) {
                E.printStackTrace();
            }
            // Calendar is lenient by default, so a date past the month's last day rolls into the
            // next month before the weekday is read; for example 31 in a 30-day month names the
            // next month's 1st. Locale.ENGLISH keeps the day name in English on any device.
            data.weekDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(dayCalendar.getTime());
        } catch (Exception E) {
            E.printStackTrace();
        }
        // Reached even if a step above threw, so the payload carries whichever fields were set
        // before the exception.
        activity.putExtra("avaialableCalData", GeneralFunctions.getJSONFromOBJ(data));
        startActivity(activity);
    }

    @Override
    public void editManualBooking(String userData) {

    }

    /**
     * Redraws from the parent's current data without a server call, and does nothing when this
     * fragment has no parent.
     */
    public void refreshData() {
        CustomerFragment customerFragment = ((CustomerFragment) getParentFragment());
        if (customerFragment != null) {
            data = ((CustomerFragment) getParentFragment()).getData();
            setCustomerData();
        }
    }
}
