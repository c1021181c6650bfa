/*
 * Shows one side of an advertisement Data object, chosen by the "option" argument: true for
 * active, false for past. It does this through the same summary row and list as the active
 * fragment. AdvertisementFragment builds it with option false and calls its static search hook
 * while the past tab is selected.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telveno.R;
import com.telveno.adapter.AdvertisementAdapter;
import com.telveno.databinding.FragmentBookingBinding;
import com.telveno.interfaces.AddFilerSearch;
import com.telveno.pojo.advertisement.Data;
import com.telveno.utils.GeneralFunctions;

public class AdvertisementPastFragment extends Fragment implements AddFilerSearch {

    /**
     * Holds this instance only while its view exists; onDestroyView clears it only if no newer
     * instance has taken it.
     */
    public static AddFilerSearch addFilerSearch;
    private FragmentBookingBinding binding;
    /**
     * Replaced by the object parsed from the "data" argument when the view is created.
     */
    private Data data = new Data();

    private AdvertisementAdapter availableAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking, container, false);
        data = GeneralFunctions.getOBJFromJSON(getArguments().getString("data"), Data.class);

        // The summary row holds the ad count and the revenue.
        binding.rlpaymentItem.setVisibility(View.VISIBLE);
        addFilerSearch = this;
        setRecylerView();

        return binding.getRoot();
    }

    private void setRecylerView() {
        try {
            // Although created for the past tab, the option flag still decides which side fills
            // the summary, so the same code handles both.
            if (getArguments().getBoolean("option")) {
                // A null count shows as "0" rather than the word null.
                if (data.active.adpublished == null) {
                    binding.onlineTxtValue.setText("0");
                } else {
                    binding.onlineTxtValue.setText("" + data.active.adpublished);
                }
                try {
                    binding.totalAmountValue.setText(GeneralFunctions.dollar + data.active.totalRevenue);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.totalAmountValue.setText(GeneralFunctions.dollar + "0");
                }
            } else {
                if (data.past.adpublished == null) {
                    binding.onlineTxtValue.setText("0");
                } else {
                    binding.onlineTxtValue.setText("" + data.past.adpublished);
                }
                // If building the revenue text throws, the field shows the currency symbol
                // followed by "0".
                try {
                    binding.totalAmountValue.setText(GeneralFunctions.dollar + data.past.totalRevenue);
                } catch (Exception e) {
                    binding.totalAmountValue.setText(GeneralFunctions.dollar + "0");
                    e.printStackTrace();
                }
            }
        } catch (Exception ignored) {

        }
        layoutManager = new LinearLayoutManager(getActivity());
        // The adapter gets the whole Data object; the option flag tells it which side to list.
        availableAdapter = new AdvertisementAdapter(getActivity(), data, getArguments().getBoolean("option"));
        binding.rvFields.setLayoutManager(layoutManager);
        binding.rvFields.setAdapter(availableAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The hook is cleared before the superclass call, and only while it still refers to this
        // instance.
        if (addFilerSearch == this) {
            addFilerSearch = null;
        }
        super.onDestroyView();
    }

    @Override
    public void doSomething(String search, int notifyCount) {
        // Passes false where the active fragment passes true; notifyCount is ignored.
        availableAdapter.notifyData(search, false);
    }
}
