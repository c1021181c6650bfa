/*
 * Shows a list of day labels, one string per row, by setting each row's bound day text to the
 * string at the row's position; the row count is the list's size.
 */
package com.telveno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.databinding.ItemLeftCalenderBinding;

import java.util.ArrayList;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> datList;

    /**
     * The day list is held by reference, not copied, so the caller must notify the adapter after
     * changing it.
     */
    public LeftAdapter(Context applicationContext, ArrayList<String> calculatedDayList) {
        this.context = applicationContext;
        this.datList = calculatedDayList;

    }


    @Override
    public LeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_calender, parent, false);
        return new LeftAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.binding.day.setText(datList.get(position));
    }

    @Override
    public int getItemCount() {
        return datList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeftCalenderBinding binding;

        ViewHolder(View view) {
            super(view);
            // The binding is made once per inflated view and kept in the holder, so a bind only
            // sets text.
            binding = DataBindingUtil.bind(view);
        }
    }

}
