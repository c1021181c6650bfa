/*
 * Shows one side of an advertisement Data object, chosen by the "option" argument: true for
 * active, false for past. It fills a summary row with the count of published ads and the total
 * revenue, then lists the items below it. It registers itself in a static search hook that
 * AdvertisementFragment calls while the active tab is selected.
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

public class AdvertisementActiveFragment extends Fragment implements AddFilerSearch {


    /**
     * Set in onCreateView and cleared in onDestroyView only while it still refers to this
     * instance.
     */
    public static AddFilerSearch addFilerSearch;
    private FragmentBookingBinding binding;
    /**
     * Replaced in onCreateView by the object parsed from the "data" argument.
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
        // The summary row is part of the shared booking layout and is shown only by the
        // advertisement fragments.
        binding.rlpaymentItem.setVisibility(View.VISIBLE);
        addFilerSearch = this;
        setRecylerView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (addFilerSearch == this) addFilerSearch = null;
    }

    private void setRecylerView() {

        try {
            // The same "option" flag later decides which side the adapter shows, so the summary
            // and the list always describe the same side.
            if (getArguments().getBoolean("option")) {


                // A null count shows "0". Otherwise the "" + prefix turns the value into text; a
                // count of 3, for example, shows "3".
                if (data.active.adpublished == null) {
                    binding.onlineTxtValue.setText("0");
                } else {
                    binding.onlineTxtValue.setText("" + data.active.adpublished);
                }

                // If building the revenue text throws, the field falls back to the currency symbol
                // followed by "0".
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

                try {
                    binding.totalAmountValue.setText(GeneralFunctions.dollar + data.past.totalRevenue);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.totalAmountValue.setText(GeneralFunctions.dollar + "0");
                }
            }
        } catch (Exception ignored) {

        }
        layoutManager = new LinearLayoutManager(getActivity());
        // The adapter receives the whole Data object plus the option flag, not just one side.
        availableAdapter = new AdvertisementAdapter(getActivity(), data, getArguments().getBoolean("option"));
        binding.rvFields.setLayoutManager(layoutManager);
        binding.rvFields.setAdapter(availableAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void doSomething(String search, int notifyCount) {
        // Forwards only the search text, with a true flag; notifyCount is not used.
        availableAdapter.notifyData(search, true);
    }
}
