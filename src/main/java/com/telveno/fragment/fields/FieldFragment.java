/*
 * Lists fields and reloads them from the server on every resume, on swipe-to-refresh, and when
 * another screen calls doSomething through the static refreshApi. Results are copied into
 * data.fields, the same list the FieldAdapter holds, so clearing and refilling it and then
 * notifying the adapter redraws the cards without replacing the adapter. Calendar taps from the
 * adapter come back through onCalendarAction and are started for a result. A RESULT_OK return asks
 * HomeActivity to open its notifications menu. When a non-empty load arrives while
 * Global.firstTime is false and it holds exactly one field, that field's calendar opens directly.
 */
package com.telveno.fragment.fields;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telveno.R;
import com.telveno.activity.HomeActivity;
import com.telveno.activity.MyCalenderActivity;
import com.telveno.databinding.FragmentFieldsBinding;
import com.telveno.interfaces.RefreshApi;
import com.telveno.pojo.getField.Data;
import com.telveno.pojo.getField.GetFieldData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.Global;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldFragment extends Fragment implements RefreshApi, FieldAdapter.OnFieldActionCallback {

    private FragmentFieldsBinding binding;
    private Data data = new Data();
    private FieldAdapter fieldAdapter;

    /**
     * Holds the most recently created instance while its view exists, set in onCreateView and
     * cleared in onDestroyView, so other screens can trigger a reload through doSomething.
     */
    public static RefreshApi refreshApi;
    /**
     * Request code that onActivityResult matches to recognise the calendar returning; it is
     * compared after unboxing to an int.
     */
    private Integer requestCodeCalendar = 115;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fields, container, false);
        refreshApi = this;
        setRecylerView(data);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                apiGetFields(false);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the dialog on each resume, which includes returning from the details, edit
        // and calendar screens.
        apiGetFields(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCodeCalendar == requestCode) {
            // Only a RESULT_OK from the calendar acts, and the cast requires the host activity to
            // be HomeActivity.
            if (resultCode == Activity.RESULT_OK) {
                ((HomeActivity) requireActivity()).openNotificationsMenu();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cleared only if it still points to this instance, so a newer fragment that has already
        // registered itself is not unset.
        if (refreshApi == this)
            refreshApi = null;
        super.onDestroyView();
    }

    private void setRecylerView(Data data) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        fieldAdapter = new FieldAdapter(getActivity(), data.fields, this);
        binding.rvFields.setLayoutManager(layoutManager);
        binding.rvFields.setAdapter(fieldAdapter);
    }

    private void apiGetFields(final boolean isLoading) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            if (isLoading)
                LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));

            HashMap<String, String> map = new HashMap<>();
            // Sends one request starting at offset 0 with a limit of 100000 entries.
            map.put("skip", "0");
            map.put("limit", "100000");
            RestClient.getModalApiService(getActivity()).apiGetMyFileds(map).enqueue(new Callback<GetFieldData>() {
                @Override
                public void onResponse(Call<GetFieldData> call, Response<GetFieldData> response) {
                    if (response.isSuccessful()) {
                        if (response.body().data != null && response.body().data.fields.size() > 0) {
                            // Clearing and refilling the shared list in place keeps the adapter's
                            // reference valid, whereas assigning a new list would leave the
                            // adapter showing the old one.
                            data.fields.clear();
                            data.fields.addAll(response.body().data.fields);
                            fieldAdapter.notifyDataSetChanged();
                            binding.noData.setVisibility(View.GONE);
                            binding.rvFields.setVisibility(View.VISIBLE);

                            //open calendar if only one field
                            if (!Global.firstTime && data.fields.size() == 1) {
                                //open calendar intent
                                Intent intent = new Intent(getActivity(), MyCalenderActivity.class);
                                intent.putExtra("field_id", "" + response.body().data.fields.get(0)._id);
                                startActivity(intent);
                            }
                            // Set after every non-empty load, so while the flag stays true later
                            // loads skip the single-field shortcut. For example, a first load with
                            // two fields sets it without opening the calendar, and a later
                            // single-field load then skips it.
                            Global.firstTime = true;

                        } else {
                            // An empty or missing result hides the list but leaves data.fields as
                            // it was.
                            binding.rvFields.setVisibility(View.GONE);
                            binding.noData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        try {
                            // Error bodies go to the shared validator, and any exception it throws
                            // is only logged so the dialog and spinner below are still cleared.
                            GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Reached on success and on server errors alike, so both paths stop the dialog
                    // and the swipe spinner.
                    if (isLoading)
                        LoadingBox.dismissLoadingDialog();
                    binding.swipe.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<GetFieldData> call, Throwable t) {
                    binding.swipe.setRefreshing(false);
                    if (isLoading)
                        LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            binding.swipe.setRefreshing(false);
            GeneralFunctions.showNetworkError(getView());
        }
    }

    @Override
    public void doSomething() {
        // Hides the empty view before reloading with the dialog, and the response shows it again
        // if the list is still empty.
        binding.noData.setVisibility(View.GONE);
        apiGetFields(true);
    }

    @Override
    public void onCalendarAction(Intent intent) {
        // Started from the fragment rather than from the adapter's Context, so the result returns
        // to onActivityResult here under requestCodeCalendar.
        startActivityForResult(intent, requestCodeCalendar);
    }
}
