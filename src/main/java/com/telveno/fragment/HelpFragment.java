/*
 * Shows a help form with a title and a description, checks that both are filled, and posts them to
 * the server as a help report. A tap on submit runs check on the title and then on the
 * description, and apiHelp runs only when both pass. apiHelp hides the keyboard, tests the
 * connection, shows a loading dialog and enqueues the request. The Retrofit callback later clears
 * the form on success or hands the error body to a shared handler, and closes the loading dialog
 * in both the response and the failure callbacks.
 */
package com.telveno.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telveno.R;
import com.telveno.databinding.FragmentHelpBinding;
import com.telveno.pojo.BlockedSuccess;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView; the click handler and the network callback both read the two text
     * fields through it.
     */
    private FragmentHelpBinding binding;

    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        binding.tvSubmit.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                // The && stops at the first empty field, so only that field gets the error and
                // focus; an empty title leaves the description unchecked.
                if (check(binding.etTitle) && check(binding.etDescr)) {
                    apiHelp();
                }
                break;
        }
    }

    private boolean check(EditText et) {
        // Trimming makes a value of only spaces count as empty.
        if (et.getText().toString().trim().isEmpty()) {
            // The error text is the field's hint, a tab, then the required string, so it relies on
            // each field having a hint.
            et.setError(et.getHint().toString() + "\t" + getResources().getString(R.string.required));
            et.requestFocus();
            return false;
        } else
            return true;
    }

    private void apiHelp() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            HashMap<String, String> map = new HashMap<>();
            // Values are sent as typed, without the trim used in check.
            map.put("title", binding.etTitle.getText().toString());
            map.put("description", binding.etDescr.getText().toString());
            RestClient.getModalApiService(getActivity()).apiReportHelp(map).enqueue(new Callback<BlockedSuccess>() {
                @Override
                public void onResponse(Call<BlockedSuccess> call, Response<BlockedSuccess> response) {
                    // The body is not read; any successful status counts as submitted.
                    if (response.isSuccessful()) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.request_submitted));
                        binding.etTitle.setText("");
                        binding.etDescr.setText("");
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BlockedSuccess> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            // Offline, no request is made and only the alert is shown.
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }
}
