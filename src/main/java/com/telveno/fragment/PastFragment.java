/*
 * Lists past bookings from a contract Data object and filters them by search text pushed in from
 * outside. onCreateView parses the JSON passed as the data argument, publishes the fragment
 * through the static addFilerSearch and builds an ActiveAdapter over data.past. Callers holding
 * addFilerSearch call doSomething, which forwards the text to the adapter, and onDestroyView
 * clears the static reference.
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
import com.telveno.adapter.ActiveAdapter;
import com.telveno.databinding.FragmentBookingBinding;
import com.telveno.interfaces.AddFilerSearch;
import com.telveno.pojo.contractDetails.Data;
import com.telveno.utils.GeneralFunctions;

public class PastFragment extends Fragment implements AddFilerSearch {

    /**
     * Static so another screen can reach the current instance; it is set in onCreateView.
     */
    public static AddFilerSearch addFilerSearch;
    private FragmentBookingBinding binding;
    private Data data;
    private LinearLayoutManager layoutManager;
    private ActiveAdapter availableAdapter;

    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking, container, false);
        // Expects arguments with a JSON string under data that parses to Data.
        data = GeneralFunctions.getOBJFromJSON(getArguments().getString("data"), Data.class);
        addFilerSearch = this;
        setRecylerView();
        return binding.getRoot();
    }

    private void setRecylerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        availableAdapter = new ActiveAdapter(getActivity(), data.past, false);
        binding.rvFields.setLayoutManager(layoutManager);
        binding.rvFields.setAdapter(availableAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only if it still points here, so a newer instance that has already taken the
        // slot keeps it.
        if (addFilerSearch == this) {
            addFilerSearch = null;
        }
    }

    @Override
    public void doSomething(String search, int value) {
        // value is ignored; the search text and true go to the adapter.
        availableAdapter.notifyData(search, true);
    }
}
