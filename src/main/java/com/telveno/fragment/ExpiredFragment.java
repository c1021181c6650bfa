/*
 * Shows a vertical list of promotions parsed from the "data" JSON argument, using AvailableAdapter
 * with its flag set to false. The argument is parsed in onCreateView before the RecyclerView is
 * set up, so the fragment must be created with a "data" entry.
 */
package com.telveno.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telveno.R;
import com.telveno.adapter.AvailableAdapter;
import com.telveno.databinding.FragmentBookingBinding;
import com.telveno.pojo.getPromotion.Data;
import com.telveno.utils.GeneralFunctions;

public class ExpiredFragment extends Fragment {

    private FragmentBookingBinding binding;
    private AvailableAdapter availableAdapter;
    private LinearLayoutManager layoutManager;
    private Data data;

    public ExpiredFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking, container, false);
        // The "data" argument must be present; it is parsed before setRecylerView hands it to the
        // adapter.
        data = GeneralFunctions.getOBJFromJSON(getArguments().getString("data"), Data.class);
        setRecylerView();
        return binding.getRoot();
    }

    private void setRecylerView() {
        layoutManager =new LinearLayoutManager(getActivity());
        // The adapter gets the parsed object directly, and the third constructor argument is
        // false.
        availableAdapter = new AvailableAdapter(getActivity(), data,false);
        binding.rvFields.setLayoutManager(layoutManager);
        binding.rvFields.setAdapter(availableAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
