/*
 * Lists search results as rows with a picture, a name and a button that blocks or unblocks that
 * user. A tap first calls checkBooking, which asks the server whether the user has a booking. With
 * a booking it opens showRefundDialog; without one, or when unblocking, it goes straight to
 * apiBlockUser, which flips isBlocked, sends the cancel and refund choices, and on success
 * refreshes CustomerFurthurFragment3's list and redraws the row. The offline alerts cast the
 * Context to Activity, so the adapter needs an Activity.
 */
package com.telveno.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telveno.R;
import com.telveno.databinding.SearchItemBinding;
import com.telveno.fragment.customers.categories.CustomerFurthurFragment3;
import com.telveno.pojo.BlockedSuccess;
import com.telveno.pojo.checkBooking.CheckBooking;
import com.telveno.pojo.search.Datum;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private Context context;
    private List<Datum> data = new ArrayList<>();

    public SearchAdapter(Context context, List<Datum> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        try {
            // Glide loads the thumbnail with a circle crop and a placeholder. If reading the URL
            // throws, e.g. when profilePicURL is null, the catch cancels any earlier load into the
            // recycled view and sets the placeholder, so the previous user's picture is not left
            // showing.
            Glide.with(context).load(data.get(position).profilePicURL.thumbnail).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(viewHolder.binding.ivUserc);
        } catch (Exception e) {
            e.printStackTrace();
            Glide.with(context).clear(viewHolder.binding.ivUserc);
            viewHolder.binding.ivUserc.setImageResource(R.drawable.placeholder_image);
        }
        viewHolder.binding.tvNamec.setText(data.get(position).fullName);
        // The button label reflects the current isBlocked, which apiBlockUser flips before its
        // request and which notifyItemChanged then redraws.
        if (data.get(position).isBlocked) {
            viewHolder.binding.add.setText(context.getResources().getString(R.string.unblock));
        } else {
            viewHolder.binding.add.setText(context.getResources().getString(R.string.add_to_blocklist));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private SearchItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped rather than captured at bind time, so it
                    // names the row's current item.
                    checkBooking(getAdapterPosition(), v);
                }
            });
        }
    }

    // API BLOCK/UNBLOCK
    private void apiBlockUser(final int adapterPosition, final View view, boolean isCancel, boolean isRefund) {
        // When offline, a tap shows an alert, changes nothing and opens no loading dialog.
        if (CheckNetworkConnection.isOnline(context)) {
            LoadingBox.showLoadingDialog(context, context.getString(R.string.loading));
            final HashMap<String, String> info = new HashMap<>();
            info.put("playerId", data.get(adapterPosition)._id);
            // isBlocked is flipped before the request is sent, and the request carries the new
            // value. The flag is restored if the request fails. The row is redrawn only on
            // success.
            if (data.get(adapterPosition).isBlocked) {
                data.get(adapterPosition).isBlocked = false;
                info.put("isBlock", "false");
            } else {
                data.get(adapterPosition).isBlocked = true;
                info.put("isBlock", "true");
            }
            // The booleans become "true" or "false" through string concatenation, e.g. a
            // refund-only choice sends isCancel "false" and isRefund "true".
            info.put("isCancel", "" + isCancel);
            info.put("isRefund", "" + isRefund);
            Call<BlockedSuccess> myCall = RestClient.getModalApiService(context).apiBlockUnblock(info);
            myCall.enqueue(new Callback<BlockedSuccess>() {
                @Override
                public void onResponse(Call<BlockedSuccess> call, Response<BlockedSuccess> response) {
                    if (response.isSuccessful()) {
                        // The static listener on CustomerFurthurFragment3 is told first, and then
                        // only this row is redrawn so its label matches the new flag.
                        CustomerFurthurFragment3.uPdateList.doSomething();
                        notifyItemChanged(adapterPosition);
                    } else {
                        // Restores the flag that was flipped before sending, so the model stays as
                        // it was when the server refuses.
                        data.get(adapterPosition).isBlocked = !data.get(adapterPosition).isBlocked;
                        GeneralFunctions.validateResponseSuccess(context, response.errorBody(), view);
                    }
                    // Dismissed after both branches, so the loading dialog shown at the start of
                    // this method closes whatever the status.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BlockedSuccess> call, Throwable t) {
                    // A network failure also restores the flag. The row still shows the old label
                    // because no redraw happened after the flip.
                    data.get(adapterPosition).isBlocked = !data.get(adapterPosition).isBlocked;
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(view);
                }
            });
        } else {
            DialogPopup dialogPopup = new DialogPopup();
            dialogPopup.alertPopup((Activity) context, context.getResources().getString(R.string.connection_failed), context.getResources().getString(R.string.network_error), "Error");
        }
    }

    // BOOKING
    private void checkBooking(final int adapterPosition, final View view) {
        if (CheckNetworkConnection.isOnline(context)) {
            LoadingBox.showLoadingDialog(context, context.getString(R.string.loading));
            final HashMap<String, String> info = new HashMap<>();
            // The user id is sent as a string under "userId".
            info.put("userId", "" + data.get(adapterPosition)._id);
            Call<CheckBooking> myCall = RestClient.getModalApiService(context).apiCheckBooking(info);
            myCall.enqueue(new Callback<CheckBooking>() {
                @Override
                public void onResponse(Call<CheckBooking> call, Response<CheckBooking> response) {
                    if (response.isSuccessful()) {
                        // For a user who is already blocked, the booking answer is overridden to
                        // false. Unblocking therefore skips the refund dialog and calls
                        // apiBlockUser with both options false.
                        if (data.get(adapterPosition).isBlocked)
                            response.body().data.isBooking = false;

                        if (response.body().data.isBooking) {
                            showRefundDialog(adapterPosition, view);
                        } else {
                            apiBlockUser(adapterPosition, view, false, false);
                        }
                    } else {
                        GeneralFunctions.validateResponseSuccess(context, response.errorBody(), view);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<CheckBooking> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(view);
                }
            });
        } else {
            DialogPopup dialogPopup = new DialogPopup();
            dialogPopup.alertPopup((Activity) context, context.getResources().getString(R.string.connection_failed), context.getResources().getString(R.string.network_error), "Error");
        }
    }

    // DIALOG

    private void showRefundDialog(final int adapterPosition, final View view) {
        // setCancelable(false) and setCanceledOnTouchOutside(false) stop back presses and outside
        // touches from closing the dialog. The send view's click dismisses it and blocks with the
        // two check boxes' states as they are at that moment.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dailog_send_cancel);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        RadioGroup group = dialog.findViewById(R.id.rgRefund);
        final CheckBox rbNo = dialog.findViewById(R.id.rbCancel);
        final CheckBox rbRefund = dialog.findViewById(R.id.rbRefund);
        TextView sendRecipt = dialog.findViewById(R.id.sendRecipt);
        sendRecipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Example: with only rbRefund checked, this calls apiBlockUser with isCancel false
                // and isRefund true.
                apiBlockUser(adapterPosition, view, rbNo.isChecked(), rbRefund.isChecked());
            }
        });
        dialog.show();
    }
}
