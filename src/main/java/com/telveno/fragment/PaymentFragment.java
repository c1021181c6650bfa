/*
 * Hosts four payment child fragments in a ViewPager kept in step with a scrollable TabLayout, and
 * relays field-filter picks. apiGetFields fetches the owner's fields and returns the spinner list
 * through HomeActivity.addFilterList. A pick comes back to doSomething through the static
 * addFilerSearch, which forwards it to the visible child through that child's own static
 * addFilerSearch. The static reference is set when the view is created and cleared when it is
 * destroyed.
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
import com.telveno.activity.HomeActivity;
import com.telveno.adapter.CommonPagerAdapter;
import com.telveno.databinding.FragmentCustomerBinding;
import com.telveno.interfaces.AddFilerSearch;
import com.telveno.pojo.GetFields;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.web.RestClient;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home tab of the owner's payments: received, pending, in progress and refund, one payment tab
 * each. When it is opened, the home field spinner lists the owner's fields (type 2), and a pick is
 * passed on to the open tab through addFilerSearch.
 */
public class PaymentFragment extends Fragment implements AddFilerSearch {
    /**
     * Holds the fragment whose view was created most recently, and is null again after that view
     * is destroyed.
     */
    public static AddFilerSearch addFilerSearch;
    private FragmentCustomerBinding binding;
    /**
     * This list outlives the view, so onCreateView clears it before refilling; otherwise a
     * recreated view would append a second set of four pages.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer, container, false);
        addFilerSearch = this;
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.payment_received));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.pending));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.in_progress));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.refund_payment));
        fragmentsList.clear();
        // Page order must match the tab order above and the cases in doSomething: 0 received, 1
        // pending, 2 in progress, 3 refund.
        fragmentsList.add(tab(new CustomerFurthurFragment(), 0));
        fragmentsList.add(tab(new CustomerFurthurPendingFragment(), 1));
        fragmentsList.add(tab(new CustomerFurthurProgressFragment(), 2));
        fragmentsList.add(tab(new CustomerFurthurRefundFragment(), 3));
        // All four tabs stay alive, so a spinner pick always finds the open tab's view.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragmentsList));
        // Swipes move the tab indicator, and the tab listener below moves the pager when a tab is
        // tapped.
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
        // Cleared only if no newer instance has already replaced the reference.
        if (addFilerSearch == this) addFilerSearch = null;
    }

    /**
     * Each child gets customerpayment set to false and its page index, 0 to 3, as setHint.
     */
    private Fragment tab(Fragment fragment, int hint) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("customerpayment", false);
        bundle.putInt("setHint", hint);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends "all" followed by the owner's field names to the home spinner as type 2. HomeActivity
     * asks each time the payments tab is opened, since adverts and contracts fill the same spinner.
     */
    public void apiGetFields() {
        // When offline, no request is sent and the spinner keeps its current list.
        if (!CheckNetworkConnection.isOnline(getContext()))
            return;
        RestClient.getModalApiService(getActivity()).getFields().enqueue(new Callback<GetFields>() {
            @Override
            public void onResponse(Call<GetFields> call, Response<GetFields> response) {
                // A null activity means the fragment was detached while the call ran, and
                // getString would then throw, so the reply is dropped.
                if (response.isSuccessful() && getActivity() != null) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(getString(R.string.all));
                    // Names are deduplicated with contains in first-seen order, so fields A, B, A
                    // give the all label, then A, then B.
                    for (int i = 0; i < response.body().data.size(); i++) {
                        if (!list.contains(response.body().data.get(i).name))
                            list.add(response.body().data.get(i).name);
                    }
                    HomeActivity.addFilterList.doSomething(list, 2);
                }
            }

            @Override
            public void onFailure(Call<GetFields> call, Throwable t) {
            }
        });
    }

    @Override
    public void doSomething(String string, int type) {
        // The incoming type is ignored and each child receives type 0; any position above 2 goes
        // to the refund tab.
        switch (binding.viewPager.getCurrentItem()) {
            case 0:
                CustomerFurthurFragment.addFilerSearch.doSomething(string, 0);
                break;
            case 1:
                CustomerFurthurPendingFragment.addFilerSearch.doSomething(string, 0);
                break;
            case 2:
                CustomerFurthurProgressFragment.addFilerSearch.doSomething(string, 0);
                break;
            default:
                CustomerFurthurRefundFragment.addFilerSearch.doSomething(string, 0);
        }
    }
}
