/*
 * Shows a list of dates, one row per string. Each string is read as epoch milliseconds and
 * displayed in "dd MMM yyyy" form.
 */
package com.telveno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telveno.databinding.ItemDatesBinding;
import com.telveno.utils.GeneralFunctions;

import java.util.Date;
import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {

    private Context context;
    private List<String> strings;
    private String type;

    public DateAdapter(Context context, List<String> strings, String type) {
        this.context = context;
        this.type = type;
        this.strings = strings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDatesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each string must parse as a long, or parseLong throws while the row is bound; the value
        // is milliseconds since the epoch.
        holder.binding.tvDate.setText(GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(strings.get(position))), "dd MMM yyyy"));
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemDatesBinding binding;

        public ViewHolder(ItemDatesBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
