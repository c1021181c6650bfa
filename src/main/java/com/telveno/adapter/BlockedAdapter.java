/*
 * Shows a customer's blocked players in a list and lets the user unblock them one at a time. Each
 * row's unblock button passes its current position to apiBlockUser, which sends the player id with
 * isBlock set to "false" through RestClient. On a successful response the entry is removed from
 * the list and the new counts are pushed to CustomerFragment.uPdateBlockCount. The constructor
 * keeps the caller's list object itself, so these removals also change the caller's list.
 */
package com.telveno.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telveno.R;
import com.telveno.databinding.BlockItemBinding;
import com.telveno.fragment.customers.CustomerFragment;
import com.telveno.pojo.BlockedSuccess;
import com.telveno.pojo.customerData.Blocked;
import com.telveno.pojo.customerData.Data;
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

public class BlockedAdapter extends RecyclerView.Adapter<BlockedAdapter.ViewHolder> {
    private Context context;
    /**
     * The empty list here is replaced by the constructor argument, so the adapter always works on
     * the list it was given.
     */
    private List<Blocked> blocked = new ArrayList<>();
    private Data data;

    public BlockedAdapter(Context context, List<Blocked> blocked,Data data) {
        this.context = context;
        this.blocked = blocked;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlockedAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.block_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvNamec.setText(blocked.get(position).fullName);
        // Country code and number are joined with no separator, so "+39" and "3331234567" display
        // as "+393331234567".
        holder.binding.tvNumber.setText(blocked.get(position).countryCode + blocked.get(position).mobileNo);

        // The thumbnail is drawn circle-cropped, and the placeholder drawable shows while it
        // loads.
        Glide.with(context).load(blocked.get(position).profilePicURL.thumbnail).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(holder.binding.ivUserc);
    }

    @Override
    public int getItemCount() {
        return blocked.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private BlockItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is attached once per holder rather than on each bind, so the row is
            // found at click time instead of being captured at bind time.
            binding.unblock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // getAdapterPosition is read on each click so that it reflects rows
                        // already removed; any exception from the unblock call is only printed.
                        apiBlockUser(getAdapterPosition(), view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    // Unblocks the player at the given position and refreshes the customer counts
    private void apiBlockUser(final int adapterPosition, final View view) {
        if (CheckNetworkConnection.isOnline(context)) {
            LoadingBox.showLoadingDialog(context, context.getString(R.string.loading));
            HashMap<String, String> map = new HashMap<>();
            // The item is captured before the request so that the callback removes that exact
            // object, even if positions have shifted while the call was pending.
            final Blocked item = blocked.get(adapterPosition);
            map.put("playerId", item._id);
            map.put("isBlock", "false");
            RestClient.getModalApiService(context).apiBlockUnblock(map).enqueue(new Callback<BlockedSuccess>() {
                @Override
                public void onResponse(Call<BlockedSuccess> call, Response<BlockedSuccess> response) {
                    if (response.isSuccessful()) {
                        blocked.remove(item);
                        notifyDataSetChanged();
                        // The grintaFy and manual sizes come from data unchanged, while the
                        // blocked count is taken after the removal, e.g. three blocked becomes
                        // two.
                        CustomerFragment.uPdateBlockCount.doSomething(data.grintaFy.size(),data.manual.size(),blocked.size());
                    } else {
                        GeneralFunctions.validateResponseSuccess(context, response.errorBody(), view);
                    }
                    // The loading dialog is dismissed after both the success branch and the error
                    // branch.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BlockedSuccess> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(view);
                }
            });
        } else {
            // Casting to Activity requires that the adapter was built with an Activity context.
            new DialogPopup().alertPopup((Activity) context, context.getResources().getString(R.string.connection_failed), context.getResources().getString(R.string.network_error), "Error");
        }
    }
}
