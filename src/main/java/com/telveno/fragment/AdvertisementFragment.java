/*
 * Loads advertisement details from the REST API and shows them as two tabs, active and past. Each
 * tab label carries its count, and each tab is backed by a child fragment that receives the full
 * data as JSON. Tab selection and each successful load build the filter list, "all" followed by
 * the distinct field names of the current tab's advertisements, and push it to
 * HomeActivity.addFilterList. Two static hooks let other code forward a search term to the child
 * on the current tab, or relabel the tab counts. Pull-to-refresh reloads without the loading
 * dialog and then returns to the tab that was selected.
 */
package com.telveno.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telveno.R;
import com.telveno.activity.HomeActivity;
import com.telveno.adapter.CommonPagerAdapter;
import com.telveno.databinding.FragmentCustomersBinding;
import com.telveno.interfaces.AddFilerSearch;
import com.telveno.interfaces.UpdateCount;
import com.telveno.pojo.advertisement.AdvertisementDetails;
import com.telveno.pojo.advertisement.Data;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvertisementFragment extends Fragment implements AddFilerSearch, UpdateCount {

    /**
     * Both hooks are set in onCreateView and cleared in onDestroyView only while they still refer
     * to this instance.
     */
    public static AddFilerSearch addFilerSearch;
    public static UpdateCount updateCount;
    private FragmentCustomersBinding binding;
    /**
     * Null until the first successful response; setViewPager and the tab listener read it, so they
     * run only after data has arrived.
     */
    Data data;
    /**
     * The tab last chosen; doSomething(String, int) reads it to pick which child gets the search
     * term.
     */
    private int tabPosition = 0;
    private List<Fragment> fragmentsList = new ArrayList<>();
    private int selectedPosition = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customers, container, false);
        addFilerSearch = this;
        updateCount = this;
        // The first load shows a blocking loading dialog; refreshes pass false and rely on the
        // swipe spinner instead.
        apiGetDetails(true);

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                apiGetDetails(false);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (addFilerSearch == this) addFilerSearch = null;
        if (updateCount == this) updateCount = null;
    }

    private void setViewPager() {

        tabPosition = 0;
        // Remembers the selected tab before the tabs are rebuilt. On the first load there are no
        // tabs yet, so it stays 0.
        if (binding.tabLayout.getTabCount() > 0) {
            tabPosition = binding.tabLayout.getSelectedTabPosition();
        }
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // After this, adding the first tab selects it. On a refresh, that fires the listener set
        // by the earlier call and resets tabPosition to 0, which is why apiGetDetails saves the
        // tab beforehand.
        binding.tabLayout.removeAllTabs();
        // A missing section is labelled with a count of 0 instead of reading its size.
        if (data.active == null) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.active) + " 0"));
        } else {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.active) + " " + data.active.advertisements.size()));
        }

        if (data.past == null) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.past) + " 0"));
        } else {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.past) + " " + data.past.advertisements.size()));
        }

        // Each rebuild creates new child fragments, and they take over the static search hooks
        // when their views are created.
        addFragments();
        binding.viewPager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragmentsList));
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                tabPosition = tab.getPosition();


                // The filter list puts "all" first, then each field name once, in the order it
                // first appears. For example, fields A, B, A give [all, A, B].
                ArrayList<String> list = new ArrayList<>();

                if (tabPosition == 0) {
                    list.add(getString(R.string.all));
                    // The null check sits in the loop condition, so a missing section leaves the
                    // list as just "all".
                    for (int i = 0; data.active != null && i < data.active.advertisements.size(); i++) {
                        if (!list.contains(data.active.advertisements.get(i).fieldName)) {
                            list.add(data.active.advertisements.get(i).fieldName);
                        }
                    }
                } else {


                    list.add(getString(R.string.all));
                    for (int i = 0; data.past != null && i < data.past.advertisements.size(); i++) {
                        if (!list.contains(data.past.advertisements.get(i).fieldName)) {
                            list.add(data.past.advertisements.get(i).fieldName);
                        }
                    }
                }
                HomeActivity.addFilterList.doSomething(list, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void addFragments() {

        // Clearing first keeps the list at exactly two fragments, in the order active then past,
        // to match the tab indexes.
        fragmentsList.clear();

        AdvertisementActiveFragment active = new AdvertisementActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("option", true);
        // Both children get the same full JSON; only the "option" flag makes them show different
        // sides.
        bundle.putString("data", GeneralFunctions.getJSONFromOBJ(data));
        active.setArguments(bundle);
        fragmentsList.add(active);

        AdvertisementPastFragment past = new AdvertisementPastFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("option", false);
        bundle1.putString("data", GeneralFunctions.getJSONFromOBJ(data));
        past.setArguments(bundle1);
        fragmentsList.add(past);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void apiGetDetails(final boolean loading) {

        GeneralFunctions.hideKeyboard(getActivity());
        // When offline, no request is sent: the spinner stops and an error popup is shown.
        if (CheckNetworkConnection.isOnline(getContext())) {
            if (loading) {
                LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            }

            RestClient.getModalApiService(getActivity()).apiGetDetails().enqueue(new Callback<AdvertisementDetails>() {

                @Override
                public void onResponse(Call<AdvertisementDetails> call, Response<AdvertisementDetails> response) {
                    // The response may arrive after this view is gone. In that case only the
                    // dialog is dismissed and nothing on screen is touched.
                    if (getActivity() == null || getView() == null) {
                        if (loading) {
                            LoadingBox.dismissLoadingDialog();
                        }
                        return;
                    }
                    if (response.isSuccessful()) {

                        data = response.body().data;

                        // The tab chosen before the rebuild, kept because setViewPager can reset
                        // tabPosition to 0.
                        int temp = tabPosition;
                        setViewPager();

                        ArrayList<String> list = new ArrayList<>();
                        // Builds the same filter list as onTabSelected, but for the tab saved in
                        // temp.
                        if (temp == 0) {


                            list.add(getString(R.string.all));
                            for (int i = 0; data.active != null && i < response.body().data.active.advertisements.size(); i++) {
                                if (!list.contains(response.body().data.active.advertisements.get(i).fieldName)) {
                                    list.add(response.body().data.active.advertisements.get(i).fieldName);
                                }
                            }
                        } else {


                            list.add(getString(R.string.all));
                            for (int i = 0; data.past != null && i < response.body().data.past.advertisements.size(); i++) {
                                if (!list.contains(response.body().data.past.advertisements.get(i).fieldName)) {
                                    list.add(response.body().data.past.advertisements.get(i).fieldName);
                                }
                            }
                        }

                        HomeActivity.addFilterList.doSomething(list, 0);
                        // Only a refresh goes back to the earlier tab, without animation. Doing so
                        // also reselects that tab, which sets tabPosition back to temp.
                        if (!loading) {
                            binding.viewPager.setCurrentItem(temp, false);
                        }
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    // The spinner is stopped whether or not the response was successful.
                    binding.swipe.setRefreshing(false);
                    if (loading) {
                        LoadingBox.dismissLoadingDialog();
                    }
                }

                @Override
                public void onFailure(Call<AdvertisementDetails> call, Throwable t) {
                    binding.swipe.setRefreshing(false);
                    if (loading) {
                        LoadingBox.dismissLoadingDialog();
                    }
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            binding.swipe.setRefreshing(false);
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    @Override
    public void doSomething(String search, int notifyCount) {

        // The search goes to the child on the current tab through that child's static hook, which
        // is set once the child has created its view. The child always receives 0 as notifyCount.
        selectedPosition = notifyCount;
        if (tabPosition == 0) {
            AdvertisementActiveFragment.addFilerSearch.doSomething(search, 0);
        } else {
            AdvertisementPastFragment.addFilerSearch.doSomething(search, 0);
        }

    }

    @Override
    public void doSomething(int truePopcount, int falsePopCount) {

        // Overwrites the counts in both tab labels, so both tabs must already exist.
        binding.tabLayout.getTabAt(0).setText(getString(R.string.active) + " " + truePopcount);
        binding.tabLayout.getTabAt(1).setText(getString(R.string.past) + " " + falsePopCount);

    }
}
