/*
 * Shows a list of named time slots from SlotCheck entries, drawn filled when tick is true and
 * outlined otherwise. Tapping an unticked slot ticks it locally. Tapping a ticked slot unticks it
 * locally or, when apiLoading is set, only after the server's day-data request for that slot
 * succeeds. The list is held by reference, so tick changes are seen by whoever owns it.
 */
package com.telveno.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.databinding.SlotTimeItemBinding;
import com.telveno.pojo.createField.SlotCheck;
import com.telveno.pojo.dataCheck.DataCheck;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SlotTimeAdapter extends RecyclerView.Adapter<SlotTimeAdapter.ViewHolder> {

    /**
     * The caller's list, whose entries are read and changed in place.
     */
    private ArrayList<SlotCheck> slotscheck=new ArrayList<>();
    private Context context;
    private String fieldId;
    private String startDate;
    private String endDate;
    private String day;
    private boolean apiLoading;

    public SlotTimeAdapter(Context context, ArrayList<String> slots, ArrayList<SlotCheck> slotscheck,String fieldId,String startDate,String endDate,String day,boolean apiLoading) {
        this.context = context;
        this.slotscheck=slotscheck;
        this.fieldId=fieldId;
        this.startDate=startDate;
        this.endDate=endDate;
        this.day=day;
        this.apiLoading=apiLoading;
    }

    @Override
    public SlotTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        final View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.slot_time_item, parent, false);

        // create ViewHolders
        final ViewHolder viewHolder = new ViewHolder(itemLayoutView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        viewHolder.binding.name.setText(slotscheck.get(position).name);

        // Ticked slots are drawn on the filled green background with white text. Unticked ones use
        // the outlined background with green text.
        if(slotscheck.get(position).tick){
            viewHolder.binding.name.setBackgroundResource(R.drawable.green_round);
            viewHolder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            viewHolder.binding.name.setBackgroundResource(R.drawable.green_unseled_round);
            viewHolder.binding.name.setTextColor(context.getResources().getColor(R.color.app_green));

        }

    }

    @Override
    public int getItemCount() {
        return slotscheck.size();
    }

    // inner class to hold a reference to each item of RecyclerView
    class ViewHolder extends RecyclerView.ViewHolder {

        private SlotTimeItemBinding binding;

        ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);

            binding.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                // Only unticking can go through the server. Ticking is always local and immediate.
                if(slotscheck.get(getAdapterPosition()).tick){
                    if(apiLoading) {
                        apiCheckSlots(getAdapterPosition(),view);
                    }else{
                        slotscheck.get(getAdapterPosition()).tick=false;
                    }
                }else{
                    slotscheck.get(getAdapterPosition()).tick=true;
                        }
                    // This full refresh runs at once, before any server response, so a ticked slot
                    // stays ticked while its request is in flight.
                    notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Checks connectivity, shows a loading dialog, then asks the server about this slot by name
     * for the adapter's field, date range and day.
     */
    private void apiCheckSlots(int adapterPosition, View view) {


        if (CheckNetworkConnection.isOnline(context)) {

            LoadingBox.showLoadingDialog(context, context.getString(R.string.loading));
            // The position captured at tap time is reused in the callback, so the row it refers to
            // is fixed when the request starts.
            RestClient.getModalApiService(context).apiGetDayData(fieldId,startDate,endDate,day,slotscheck.get(adapterPosition).name).enqueue(new Callback<DataCheck>() {
                @Override
                public void onResponse(Call<DataCheck> call, Response<DataCheck> response) {

                    if (response.isSuccessful()) {

                        // Unticks only when Retrofit reports a 2xx response. Any other status
                        // leaves the slot ticked and shows the server's error.
                        slotscheck.get(adapterPosition).tick=false;
                        notifyItemChanged(adapterPosition);

                    } else {
                        GeneralFunctions.validateResponseSuccess(context, response.errorBody(),view);
                    }
                    // The loading dialog is dismissed on both response branches and on failure.
                    LoadingBox.dismissLoadingDialog();

                }

                @Override
                public void onFailure(Call<DataCheck> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(view);
                }
            });
        } else {
            // When offline, the tick is left unchanged and an alert is shown. The context must be
            // an Activity for this cast.
            DialogPopup popup = new DialogPopup();
            popup.alertPopup((Activity) context, (context.getResources().getString(R.string.connection_failed)), context.getResources().getString(R.string.network_error), "Error");
        }
    }
}
