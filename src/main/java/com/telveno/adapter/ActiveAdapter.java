/*
 * Lists contracts with formatted start and end dates, booking count, field name and revenue
 * figures. Tapping a row's view button opens WebViewActivity with option "6" and that contract's
 * image URL. The caller's list is displayed and mutated directly, while a snapshot taken at
 * construction serves as the full set. notifyData rebuilds the displayed list from that snapshot
 * by a field-name filter and reports the new size to ContractManagementFragment.updateCount.
 */
package com.telveno.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.activity.WebViewActivity;
import com.telveno.databinding.ItemsActiveBinding;
import com.telveno.fragment.ContractManagementFragment;
import com.telveno.pojo.contractDetails.Active;
import com.telveno.utils.GeneralFunctions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActiveAdapter extends RecyclerView.Adapter<ActiveAdapter.ViewHolder> {
    private Context context;
    /**
     * active is the caller's own list, so filtering changes it for the caller too; activeCopy is
     * filled once in the constructor and never changed afterwards.
     */
    private List<Active> active = new ArrayList<>(), activeCopy = new ArrayList<>();
    /**
     * Decides which of the two updateCount arguments receives the filtered size in notifyData.
     */
    private boolean activePast;

    public ActiveAdapter(Context context, List<Active> active, boolean activePast) {
        this.context = context;
        this.active = active;
        activeCopy.addAll(active);
        this.activePast = activePast;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemsActiveBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.tvView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("option", "6");
                        // The position is read at tap time, so the URL belongs to the row
                        // currently bound to this holder.
                        intent.putExtra("url", active.get(getAdapterPosition()).contractImage);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public ActiveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActiveAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_active, parent, false));
    }

    @Override
    public void onBindViewHolder(ActiveAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // startDate and endDate hold epoch milliseconds as strings, e.g. "86400000" is one day
            // after the epoch; if parsing throws, the catch leaves the dates as they were.
            holder.binding.tvstartdate.setText(GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(active.get(position).startDate)), "dd MMMM yyyy"));
            holder.binding.tvenddate.setText(GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(active.get(position).endDate)), "dd MMMM yyyy"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null booking count is shown as empty text rather than the string "null".
        if (active.get(position).bookingCount != null) {
            holder.binding.tvonlineBooking.setText(active.get(position).bookingCount + "");
        } else {
            holder.binding.tvonlineBooking.setText("");
        }
        if (active.get(position).fieldName != null && !active.get(position).fieldName.isEmpty()) {
            holder.binding.tvfieldName.setText(active.get(position).fieldName + "");
        } else {
            holder.binding.tvfieldName.setText("");
        }
        holder.binding.tvRevenueGenerated.setText(GeneralFunctions.dollar + active.get(position).revenue);

        try {
            // A zero adminShare shows grintafy alone; otherwise the share is appended, e.g. a
            // share of 10 adds "(10%)" after the amount.
            if (active.get(position).adminShare == 0) {
                holder.binding.tvGrintaFYA.setText(GeneralFunctions.dollar + active.get(position).grintafy);
            } else {
                holder.binding.tvGrintaFYA.setText(GeneralFunctions.dollar + active.get(position).grintafy + "(" + active.get(position).adminShare + "%)");
            }
        }catch (Exception e){
            e.printStackTrace();
            holder.binding.tvGrintaFYA.setText(GeneralFunctions.dollar + active.get(position).grintafy);
        }

        // Net total is revenue minus grintafy, e.g. revenue 100 and grintafy 20 shows 80 after the
        // dollar prefix.
        holder.binding.tvtotal.setText(GeneralFunctions.dollar + (active.get(position).revenue - active.get(position).grintafy));

    }



    @Override
    public int getItemCount() {
        return active.size();
    }

    /**
     * A text equal to the localised "all" string restores every row; any other text keeps rows
     * whose field name contains it ignoring case, and rows with a null name are dropped.
     */
    public void notifyData(String text, boolean english) {
        try {
            // Refills from activeCopy each time, so successive filters do not narrow one another.
            active.clear();
            for (int i = 0; i < activeCopy.size(); i++) {
                if (text.equalsIgnoreCase(context.getResources().getString(R.string.all))) {
                    active.add(activeCopy.get(i));
                } else {
                    if (activeCopy.get(i).fieldName != null && activeCopy.get(i).fieldName.toLowerCase().contains(text.toLowerCase())) {
                        active.add(activeCopy.get(i));
                    }
                }
            }
            notifyDataSetChanged();
            // The filtered size goes in the first argument for past contracts and in the second
            // otherwise, with -1 in the other slot.
            if (activePast) {
                ContractManagementFragment.updateCount.doSomething(active.size(), -1);
            } else {
                ContractManagementFragment.updateCount.doSomething(-1, active.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
