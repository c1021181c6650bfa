/*
 * Lists the promotion data passed as JSON under the "data" argument. The list is built once, when
 * the view is created, and the fragment registers no search hook, so the data stays fixed for the
 * life of the view.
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
import com.telveno.adapter.AvailableAdapter;
import com.telveno.databinding.FragmentBookingBinding;
import com.telveno.pojo.getPromotion.Data;
import com.telveno.utils.GeneralFunctions;

public class AvailableFragment extends Fragment {


    private FragmentBookingBinding binding;
    /**
     * Parsed from the arguments in onCreateView and never reloaded afterwards.
     */
    private Data data;

    private AvailableAdapter availableAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking, container, false);
        // The arguments must hold a "data" string, because setRecylerView uses the parsed object
        // straight away.
        data = GeneralFunctions.getOBJFromJSON(getArguments().getString("data"), Data.class);
        setRecylerView();
        return binding.getRoot();
    }

    private void setRecylerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        // The whole Data object goes to the adapter together with a true flag.
        availableAdapter = new AvailableAdapter(getActivity(), data, true);
        binding.rvFields.setLayoutManager(layoutManager);
        binding.rvFields.setAdapter(availableAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
