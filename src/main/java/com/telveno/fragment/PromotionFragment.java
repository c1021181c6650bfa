/*
 * Fetches the owner's promotions, keeps the reply's data and rebuilds a two-page ViewPager and its
 * tabs after each successful fetch. The first fetch runs when the view is created, with a loading
 * dialog. Later fetches run without one, on swipe-to-refresh or when doSomething is called through
 * the static refreshApi. Tab titles carry each list's size, and a rebuild keeps the user on the
 * same page.
 */
package com.telveno.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telveno.R;
import com.telveno.adapter.PagerAdapter;
import com.telveno.databinding.FragmentCustomersBinding;
import com.telveno.interfaces.RefreshApi;
import com.telveno.pojo.getPromotion.Data;
import com.telveno.pojo.getPromotion.GetPromotion;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home tab of the owner's promotions: the Available and Expired tabs, both built from one
 * owner/getMyPromotion fetch. refreshApi reloads it after a promotion is created, edited or deleted.
 */
public class PromotionFragment extends Fragment implements RefreshApi {
    /**
     * Set to the instance whose view was created last; onDestroyView clears it only if no newer
     * instance has replaced it.
     */
    public static RefreshApi refreshApi;
    private FragmentCustomersBinding binding;
    /**
     * Data from the last successful reply; it is null until the first fetch succeeds.
     */
    private Data data;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customers, container, false);
        refreshApi = this;
        apiGetPromotion(true);
        // A pull-to-refresh shows no dialog, because the swipe spinner shows progress and every
        // callback path stops it.
        binding.swipe.setOnRefreshListener(() -> apiGetPromotion(false));
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshApi == this) refreshApi = null;
    }

    /**
     * Rebuilds tabs and pages from data, staying on the page that was showing.
     */
    private void setViewPager() {
        // Saved first because replacing the adapter returns the pager to page 0; on the first load
        // it is 0 anyway.
        int position = binding.viewPager.getCurrentItem();
        binding.tabLayout.removeAllTabs();
        // Tabs are added unselected so that adding them does not fire the listener and move the
        // pager. For example, 3 available promotions give the available label followed by 3.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.available) + " " + data.available.size()), false);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.expired) + " " + data.expired.size()), false);
        binding.viewPager.setAdapter(new PagerAdapter(getChildFragmentManager(), 2, data, 0, ""));
        binding.viewPager.setCurrentItem(position, false);
        // Since no tab was selected while adding, selecting the saved one brings the indicator
        // back in step with the pager.
        binding.tabLayout.getTabAt(position).select();
    }

    private void apiGetPromotion(final boolean showLoader) {
        // When offline, the swipe spinner is stopped, an alert is shown and no request is made.
        if (!CheckNetworkConnection.isOnline(getContext())) {
            binding.swipe.setRefreshing(false);
            new DialogPopup().alertPopup(getActivity(), getString(R.string.connection_failed), getString(R.string.network_error), "Error");
            return;
        }
        if (showLoader)
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
        RestClient.getModalApiService(getActivity()).apiGetPromotion().enqueue(new Callback<GetPromotion>() {
            @Override
            public void onResponse(Call<GetPromotion> call, Response<GetPromotion> response) {
                // A reply that arrives after the fragment left its activity is dropped.
                if (response.isSuccessful() && getActivity() != null) {
                    data = response.body().data;
                    setViewPager();
                } else if (!response.isSuccessful()) {
                    GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                }
                // The dialog is dismissed only when this call showed it, so a fetch started
                // without it leaves any open dialog alone.
                if (showLoader)
                    LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<GetPromotion> call, Throwable t) {
                if (showLoader)
                    LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
                GeneralFunctions.showSomeWWerror(getView());
            }
        });
    }

    @Override
    public void doSomething() {
        apiGetPromotion(false);
    }
}
