/*
 * Shows promotion cards from one getPromotion Data response, either the available list or the
 * expired list, depending on the flag given at construction. Each card formats the field name,
 * description, discount, promo code, start and end dates, and usage count. The edit icon opens
 * CreatePromotionActivity with the promotion serialized to JSON and an edit flag. The delete icon
 * asks for confirmation, then calls the delete endpoint; on success it removes the item locally,
 * asks PromotionFragment.refreshApi to reload and redraws the rows.
 */
package com.telveno.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telveno.R;
import com.telveno.activity.CreatePromotionActivity;
import com.telveno.databinding.ItemsPromotionBinding;
import com.telveno.fragment.PromotionFragment;
import com.telveno.pojo.BlockedSuccess;
import com.telveno.pojo.getPromotion.Data;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AvailableAdapter extends RecyclerView.Adapter<AvailableAdapter.ViewHolder> {

    private Context context;
    private Data data;
    /**
     * true binds data.available and false binds data.expired. Every method branches on this flag.
     */
    private boolean available;

    public AvailableAdapter(Context context, Data data, boolean available) {
        this.context = context;
        this.data = data;
        this.available = available;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_promotion, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (available) {
            try {
                // Only the image load is guarded. A missing URL skips the picture, and the text
                // below still binds.
                if (data.available.get(position).imageURL.original != null) {
                    Glide.with(context)
                            .load(data.available.get(position).imageURL.original)
                            .into(holder.binding.ivFieldImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.binding.tvFireball.setText(data.available.get(position).fieldName);
            // description must be non-null here, because trim is called outside the try.
            holder.binding.tvEdit.setText("" + data.available.get(position).description.trim());
            // A "FIXED" promoType, in any case, labels the amount with the sar_discount string,
            // and any other type uses the plain discount string. For example, an amount of 20 with
            // FIXED reads as 20 followed by the sar_discount text.
            if (data.available.get(position).promoType.equalsIgnoreCase("FIXED")) {
                holder.binding.tvDiscount.setText(data.available.get(position).discountAmount + " " + context.getString(R.string.sar_discount));
            } else {
                holder.binding.tvDiscount.setText(data.available.get(position).discountAmount + " " + context.getString(R.string.discount));
            }
            holder.binding.tvPromoCode.setText(context.getString(R.string.promo_code) + " " + data.available.get(position).promoCode);
            // startDate and endDate are numeric strings of epoch milliseconds. They are converted
            // to Date and printed as a two-digit day, month and year under their labels. A
            // non-numeric value throws out of onBindViewHolder.
            holder.binding.tvStartDate.setText(context.getString(R.string.start_date) + "\n" + GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(data.available.get(position).startDate)), "dd-MM-yy"));
            holder.binding.tvEndDate.setText(context.getString(R.string.end_date) + "\n" + GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(data.available.get(position).endDate)), "dd-MM-yy"));
            // The used-count view ends up visible for available promotions, just as it is for
            // expired ones.
            holder.binding.tvUsed.setVisibility(View.GONE);
            holder.binding.tvUsed.setVisibility(View.VISIBLE);
            holder.binding.tvUsed.setText(data.available.get(position).usedCount + " " + context.getString(R.string.time_used));
        } else {
            try {
                // Expired items also check that the imageURL object exists before reading its
                // original URL.
                if (data.expired.get(position).imageURL != null && data.expired.get(position).imageURL.original != null) {
                    Glide.with(context)
                            .load(data.expired.get(position).imageURL.original)
                            .into(holder.binding.ivFieldImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.binding.tvFireball.setText(data.expired.get(position).fieldName);
            holder.binding.tvEdit.setText("" + data.expired.get(position).description.trim());
            if (data.expired.get(position).promoType.equalsIgnoreCase("FIXED")) {
                holder.binding.tvDiscount.setText(data.expired.get(position).discountAmount + " " + context.getString(R.string.sar_discount));
            } else {
                holder.binding.tvDiscount.setText(data.expired.get(position).discountAmount + " " + context.getString(R.string.discount));
            }
            holder.binding.tvPromoCode.setText(context.getString(R.string.promo_code) + " " + data.expired.get(position).promoCode);
            holder.binding.tvStartDate.setText(context.getString(R.string.start_date) + "\n" + GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(data.expired.get(position).startDate)), "dd-MM-yy"));
            holder.binding.tvEndDate.setText(context.getString(R.string.end_date) + "\n" + GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(data.expired.get(position).endDate)), "dd-MM-yy"));
            holder.binding.tvUsed.setVisibility(View.VISIBLE);
            holder.binding.tvUsed.setText(data.expired.get(position).usedCount + " " + context.getString(R.string.time_used));
        }
    }

    @Override
    public int getItemCount() {
        // A null available or expired list makes size() throw, and zero rows are reported instead.
        try {
            if (available) {
                return data.available.size();
            } else {
                return data.expired.size();
            }
        } catch (Exception e) {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemsPromotionBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The promotion is passed as JSON text under "data", with "edit" set to true,
                    // so the opened screen edits this entry.
                    Intent intent = new Intent(context, CreatePromotionActivity.class);
                    if (available) {
                        intent.putExtra("data", GeneralFunctions.getJSONFromOBJ(data.available.get(getAdapterPosition())));
                    } else {
                        intent.putExtra("data", GeneralFunctions.getJSONFromOBJ(data.expired.get(getAdapterPosition())));
                    }
                    intent.putExtra("edit", true);
                    context.startActivity(intent);
                }
            });

            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is not cancelable, so only its two buttons close it. The neutral
                    // button carries the yes label and starts the delete.
                    new AlertDialog.Builder(context)
                            .setTitle("")
                            .setMessage(context.getResources().getString(R.string.are_sure_delete))
                            .setCancelable(false)
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNeutralButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position is read when yes is pressed, not when the
                                    // delete icon was tapped.
                                    apiDelete(binding.ivDelete, getAdapterPosition());
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
        }
    }

    /**
     * Deletes the promotion at position on the server. The id is read before the request, and the
     * same position is removed from the local list when the response arrives, so the list must not
     * change in between for the right item to be removed.
     */
    private void apiDelete(final View view, int position) {
        String id = "";
        if (available) {
            id = data.available.get(position)._id;
        } else {
            id = data.expired.get(position)._id;
        }
        // When offline, no request is sent and an alert is shown instead. That path casts context
        // to Activity, so the adapter must be built with an Activity.
        if (CheckNetworkConnection.isOnline(context)) {
            // The loading dialog opened here is closed in both onResponse and onFailure.
            LoadingBox.showLoadingDialog(context, context.getString(R.string.loading));
            retrofit2.Call<BlockedSuccess> call = RestClient.getModalApiService(context).apiDeletePromotion(id);
            int finalPosition = position;
            call.enqueue(new Callback<BlockedSuccess>() {
                @Override
                public void onResponse(Call<BlockedSuccess> call, Response<BlockedSuccess> response) {
                    if (response.isSuccessful()) {
                        Toast.makeText(context, "" + context.getResources().getString(R.string.delete_sucessfully), Toast.LENGTH_SHORT).show();
                        if (available) {
                            // Removes the item locally by the captured index; the fragment's
                            // refresh callback then reloads the promotions.
                            data.available.remove(finalPosition);
                        } else {
                            data.expired.remove(finalPosition);
                        }
                        PromotionFragment.refreshApi.doSomething();
                        notifyDataSetChanged();
                    } else {
                        // A non-success response passes the error body and the anchor view to
                        // GeneralFunctions, which reports the error.
                        GeneralFunctions.validateResponseSuccess(context, response.errorBody(), view);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BlockedSuccess> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    // Network or conversion failures show a generic error anchored to the delete
                    // icon.
                    GeneralFunctions.showSomeWWerror(view);
                }
            });
        } else {
            new DialogPopup().alertPopup((Activity) context, context.getResources().getString(R.string.connection_failed), context.getResources().getString(R.string.network_error), "Error");
        }
    }
}
