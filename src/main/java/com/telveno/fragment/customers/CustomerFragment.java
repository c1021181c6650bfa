/*
 * Shows customers in three tabs whose labels carry list sizes, with one child fragment per tab in
 * a ViewPager. Every resume fetches customer data; the first successful response builds the tabs
 * and the pager, and later responses replace the stored data and call refreshData on each child.
 * Other code can reach the live instance through the static uPdateBlockCount field to rewrite the
 * tab counts, and getData returns the last fetched data. pagerPosition remembers the chosen tab so
 * that it is restored after each fetch.
 */
package com.telveno.fragment.customers;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telveno.R;
import com.telveno.adapter.CommonPagerAdapter;
import com.telveno.databinding.FragmentCustomerBinding;
import com.telveno.fragment.customers.categories.CustomerFurthurFragment1;
import com.telveno.fragment.customers.categories.CustomerFurthurFragment2;
import com.telveno.fragment.customers.categories.CustomerFurthurFragment3;
import com.telveno.interfaces.UPdateBlockCount;
import com.telveno.pojo.customerData.CustomerData;
import com.telveno.pojo.customerData.Data;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerFragment extends Fragment implements UPdateBlockCount {
    /**
     * Assigned in onCreateView and cleared in onDestroyView only if it still points to this
     * instance, so a newer instance's registration is not wiped.
     */
    public static UPdateBlockCount uPdateBlockCount;
    private FragmentCustomerBinding binding;
    private List<Fragment> fragmentsList = new ArrayList<>();
    private int pagerPosition = 0;
    /**
     * False while the pager is being built and set true 600 ms later; while false, tab selections
     * do not overwrite pagerPosition, so the automatic selection of the first added tab is not
     * saved.
     */
    private boolean setUpdatePage = true;
    private Handler handler = new Handler();
    private CustomerFurthurFragment1 tab1;
    private CustomerFurthurFragment2 tab2;
    private CustomerFurthurFragment3 tab3;
    /**
     * Null until the first successful fetch; together with fragmentsList it decides whether to
     * build the pager or refresh it.
     */
    private Data data;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer, container, false);
        uPdateBlockCount = this;


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (uPdateBlockCount == this) uPdateBlockCount = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume reloads the counts whenever the user returns to this screen.
        apiGetCustomer();
    }

    private void setViewPager(Data data) {
        setUpdatePage = false;
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.removeAllTabs();
        // Each label is the string resource, a space and the list size, so a list of 4 shows as
        // "<label> 4".
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.grintafys) + " " + data.grintaFy.size()));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.manual) + " " + data.manual.size()));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.blocked) + " " + data.blocked.size()));
        addFragments(data);


        // The child fragment manager is used because the pages are nested inside this fragment.
        binding.viewPager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragmentsList));

        // Keeps the selected tab in step when the user swipes the pager.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setUpdatePage = true;
            }
        }, 600);
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                // Each selection schedules the flag back to true, but pagerPosition is stored only
                // if the flag was already true at this moment.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setUpdatePage = true;
                    }
                }, 600);
                if (setUpdatePage) {
                    pagerPosition = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void addFragments(Data data) {
        // With three pages, a limit of 3 keeps every page retained instead of destroyed when it is
        // off screen.
        binding.viewPager.setOffscreenPageLimit(3);
        // Cleared so that rebuilding does not append a second set of pages.
        fragmentsList.clear();

        tab1 = new CustomerFurthurFragment1();
        Bundle bundle1 = new Bundle();
        // Every tab gets the same "customerpayment" flag, and its own index as "setHint".
        bundle1.putBoolean("customerpayment", true);
        bundle1.putInt("setHint", 0);
        tab1.setArguments(bundle1);
        fragmentsList.add(tab1);

        tab2 = new CustomerFurthurFragment2();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("customerpayment", true);
        bundle2.putInt("setHint", 1);
        tab2.setArguments(bundle2);
        fragmentsList.add(tab2);

        tab3 = new CustomerFurthurFragment3();
        Bundle bundle3 = new Bundle();
        bundle3.putBoolean("customerpayment", true);
        bundle3.putInt("setHint", 2);
        tab3.setArguments(bundle3);
        fragmentsList.add(tab3);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void apiGetCustomer() {
        GeneralFunctions.hideKeyboard(getActivity());
        // When offline, no request is sent and the stored data stays as it was.
        if (!CheckNetworkConnection.isOnline(getContext())) {
            GeneralFunctions.showNetworkError(getView());
            return;
        }
        LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
        RestClient.getModalApiService(getActivity()).apiGetCustomer().enqueue(new Callback<CustomerData>() {
            @Override
            public void onResponse(Call<CustomerData> call, Response<CustomerData> response) {
                if (response.isSuccessful() && getActivity() != null) {


                    // Data is assigned before refreshData in the second branch, so a getData call
                    // during the refresh returns the new response.
                    if (fragmentsList.isEmpty() && data == null) {
                        data = response.body().data;
                        setViewPager(response.body().data);
                    } else {
                        data = response.body().data;
                        refreshData();
                    }
                    // Position 0 is the pager's default, so only another saved tab needs
                    // restoring.
                    if (pagerPosition != 0) {
                        binding.viewPager.setCurrentItem(pagerPosition);
                    }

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
    }

    private void refreshData() {
        // tab1 to tab3 are created in addFragments, which runs before this branch can be reached.
        tab1.refreshData();
        tab2.refreshData();
        tab3.refreshData();
    }

    @Override
    public void doSomething(int size1, int size2, int size3) {
        if (size1 >= 0)
            binding.tabLayout.getTabAt(0).setText(getString(R.string.grintafys) + " " + size1);
        if (size2 >= 0)
            binding.tabLayout.getTabAt(1).setText(getString(R.string.manual) + " " + size2);
        if (size3 >= 0)
            binding.tabLayout.getTabAt(2).setText(getString(R.string.blocked) + " " + size3);
    }

    /**
     * Returns the latest fetched data, or null before the first successful fetch.
     */
    public Data getData() {
        if (data != null)
            return data;
        else return null;
    }
}
