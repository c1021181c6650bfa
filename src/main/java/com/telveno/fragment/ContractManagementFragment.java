/*
 * Loads the user's contract details from the server and shows them in two tabs, active and past,
 * each titled with its item count. Every successful load rebuilds the tabs, the child fragments
 * and the pager adapter. Both child fragments get the whole payload as JSON. After a load, and on
 * each tab selection, it sends HomeActivity a filter list for the current tab. The fragment
 * registers itself in two static fields in onCreateView, so other screens can forward search text
 * and count changes to it, and it clears them in onDestroyView. Pull-to-refresh reloads without
 * the blocking dialog and returns to the tab that was open.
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
import com.telveno.pojo.contractDetails.ContractDetails;
import com.telveno.pojo.contractDetails.Data;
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

public class ContractManagementFragment extends Fragment implements AddFilerSearch, UpdateCount {
    private FragmentCustomersBinding binding;
    /**
     * Index of the selected tab: 0 is active, 1 is past. It decides which child fragment gets
     * search text and which list feeds the filter.
     */
    private int tabPosition = 0;
    /**
     * Reused on every rebuild: addFragments clears and refills it before it is handed to a new
     * adapter.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Payload of the last successful response. It stays null until the first response, and the tab
     * listener reads it when a tab is chosen.
     */
    private Data data;
    /**
     * Static hooks point at the live instance so other classes can call it without a reference.
     * They are null before the first onCreateView and after onDestroyView.
     */
    public static AddFilerSearch addFilerSearch;
    public static UpdateCount updateCount;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customers, container, false);
        // Registered before the first fetch, so callbacks that arrive during loading reach this
        // instance.
        addFilerSearch = this;
        updateCount = this;
        apiGetDetails(true);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh passes false, so no blocking dialog appears. The swipe spinner is
                // stopped in every callback path.
                apiGetDetails(false);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only while the field still points at this instance, so a newer instance's
        // registration is not wiped.
        if (addFilerSearch == this) addFilerSearch = null;
        if (updateCount == this) updateCount = null;
    }
    private void setViewPager() {
        // Reads the selected tab before removeAllTabs discards it. When there are no tabs yet, as
        // on the first load, it stays 0.
        tabPosition=0;
        if (binding.tabLayout.getTabCount()>0){
            tabPosition=binding.tabLayout.getSelectedTabPosition();
        }
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        binding.tabLayout.removeAllTabs();

        // The title is the label plus the list size, for example "Active 3" when data.active holds
        // three items.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.active)+" "+data.active.size()));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.past)+" "+data.past.size()));
        // The child fragments must exist before the adapter is built from fragmentsList.
        addFragments();
        binding.viewPager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragmentsList));
        // Swiping the pager moves the tab selection. The tab listener below moves the pager the
        // other way.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                tabPosition = tab.getPosition();
                // The filter list starts with the "all" label, followed by each distinct fieldName
                // of the current tab in order of first appearance. For example, field names A, B,
                // A give [all, A, B].
                ArrayList<String> list = new ArrayList<>();
                if (tabPosition==0){
                    list.add(getString(R.string.all));
                    for (int i = 0; i < data.active.size(); i++) {

                        if (!list.contains(data.active.get(i).fieldName)){
                            list.add(data.active.get(i).fieldName);
                        }
                    }
                }else {
                    list.add(getString(R.string.all));
                    for (int i = 0; i < data.past.size(); i++) {

                        if (!list.contains(data.past.get(i).fieldName)){
                            list.add(data.past.get(i).fieldName);
                        }
                    }
                }
                // Type 1 goes with this list in both this listener and the response handler.
                HomeActivity.addFilterList.doSomething(list,1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Both fragments receive the same full payload, holding the active and the past lists, each as
     * its own serialized copy in its own Bundle.
     */
    private void addFragments() {

        fragmentsList.clear();

        ActiveFragment activeFragment = new ActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", GeneralFunctions.getJSONFromOBJ(data));
        activeFragment.setArguments(bundle);
        fragmentsList.add(activeFragment);
        PastFragment pastFragment = new PastFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("data", GeneralFunctions.getJSONFromOBJ(data));
        pastFragment.setArguments(bundle1);
        fragmentsList.add(pastFragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Checks connectivity, optionally shows the loading dialog, then fetches asynchronously. Both
     * callbacks dismiss the dialog only when they were the ones that showed it.
     */
    private void apiGetDetails(boolean showloader) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            if (showloader)
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            Call<ContractDetails> call = RestClient.getModalApiService(getActivity()).apigetContractDetail();
            call.enqueue(new Callback<ContractDetails>() {
                @Override
                public void onResponse(@NonNull Call<ContractDetails> call, @NonNull Response<ContractDetails> response) {
                    // If the response comes after the view is gone, it only closes the dialog and
                    // returns, so the binding is never touched.
                    if (getActivity() == null || getView() == null) {
                        if (showloader)
                            LoadingBox.dismissLoadingDialog();
                        return;
                    }
                    if (response.isSuccessful()) {
                        data = response.body().data;
                        // The tab index is saved before the rebuild, because removing and
                        // re-adding tabs can fire the selection listener and change tabPosition.
                        int pos = tabPosition;
                        setViewPager();

                        // Same filter list as in the tab listener, built for the tab that was open
                        // before the reload.
                        ArrayList<String> list = new ArrayList<>();
                        if (pos==0){
                            list.add(getString(R.string.all));
                            for (int i = 0; i < response.body().data.active.size(); i++) {

                                if (!list.contains(response.body().data.active.get(i).fieldName)){
                                    list.add(response.body().data.active.get(i).fieldName);
                                }
                            }
                        }else {
                            list.add(getString(R.string.all));
                            for (int i = 0; i < response.body().data.past.size(); i++) {

                                if (!list.contains(response.body().data.past.get(i).fieldName)){
                                    list.add(response.body().data.past.get(i).fieldName);
                                }
                            }
                        }
                        HomeActivity.addFilterList.doSomething(list,1);
                        // Only a refresh restores the previous page, with no animation. A first
                        // load stays on page 0.
                        if (!showloader)
                        binding.viewPager.setCurrentItem(pos,false);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    if (showloader)
                        LoadingBox.dismissLoadingDialog();
                    // Stops the pull-to-refresh spinner after success and after an error response
                    // alike.
                    binding.swipe.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<ContractDetails> call, @NonNull Throwable t) {
                    if (showloader)
                        LoadingBox.dismissLoadingDialog();
                    binding.swipe.setRefreshing(false);
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            // The offline branch never showed the loading dialog, so it only stops the spinner and
            // shows an alert.
            binding.swipe.setRefreshing(false);
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error),"Error");
        }
    }

    /**
     * Sends the search string to whichever child fragment matches the current tab. The incoming
     * type is ignored and 0 is always passed on.
     */
    @Override
    public void doSomething(String string, int type) {
        if (tabPosition==0)
            ActiveFragment.addFilerSearch.doSomething(string,0);
        else PastFragment.addFilerSearch.doSomething(string,0);
    }

    /**
     * An active value of -1 means only the past tab title changes, for example (-1, 4) gives "Past
     * 4". Any other active value sets only the active title, and past is ignored.
     */
    @Override
    public void doSomething(int active, int past) {
        if (active==-1) binding.tabLayout.getTabAt(1).setText(getString(R.string.past)+" "+past);
        else binding.tabLayout.getTabAt(0).setText(getString(R.string.active)+" "+active);
    }
}
