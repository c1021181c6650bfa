/*
 * Shows the active entries of a contract-details Data object in a list. The object arrives as JSON
 * under the "data" argument. The fragment also registers itself in a static hook, so other code
 * can push a search term into its adapter.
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

public class ActiveFragment extends Fragment implements AddFilerSearch {


    /**
     * Points at the instance whose view was created most recently. onDestroyView clears it only
     * while it still points at this instance, so a newer instance's registration is not wiped out.
     */
    public static AddFilerSearch addFilerSearch;
    private FragmentBookingBinding binding;
    private Data data;
    private ActiveAdapter availableAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking, container, false);
        // The arguments must carry a "data" string; the list is built at once from it in
        // setRecylerView.
        data = GeneralFunctions.getOBJFromJSON(getArguments().getString("data"), Data.class);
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
        layoutManager = new LinearLayoutManager(getActivity());
        // Only the data.active collection is handed to the adapter, together with a true flag.
        availableAdapter = new ActiveAdapter(getActivity(), data.active, true);
        binding.rvFields.setLayoutManager(layoutManager);
        binding.rvFields.setAdapter(availableAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void doSomething(String search, int notifyCount) {
        // notifyCount is ignored here; only the search text is forwarded, with a true flag.
        availableAdapter.notifyData(search, true);
    }
}
