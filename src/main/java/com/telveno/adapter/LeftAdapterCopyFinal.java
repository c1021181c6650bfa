/*
 * A RecyclerView adapter whose row count is the actualMaximum passed to its constructor. Each row
 * is inflated from item_main_calender_copy and bound through data binding in its ViewHolder, and
 * the private getDate helper turns a millisecond timestamp string into a day of month.
 */
package com.telveno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.databinding.ItemMainCalenderCopyBinding;
import com.telveno.pojo.myBooking.GetBooking;
import com.telveno.utils.GeneralFunctions;

import java.util.ArrayList;
import java.util.Date;

public class LeftAdapterCopyFinal extends RecyclerView.Adapter<LeftAdapterCopyFinal.ViewHolder> {

    private boolean currentPending;
    private LinearLayout.LayoutParams lparams;
    private ArrayList<String> datList;
    private GetBooking getBooking;
    private Context context;
    private int actualMaximum;
    private String monthName;

    public LeftAdapterCopyFinal(Context con, int actualMaximum) {
        context = con;
        this.actualMaximum = actualMaximum;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        // Passing the parent still gives the row its layout parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_calender_copy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int positionValue) {
    }

    // Day of month of the given millisecond timestamp, without a leading zero
    private int getDate(String date) {
        // The string is parsed as epoch milliseconds and formatted as the two-digit day "dd", and
        // a leading "0" is dropped. Example: a timestamp on the 7th gives "07", then "7", then 7,
        // while the 23rd gives "23" unchanged. A non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        return Integer.parseInt(GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(date)), "dd").substring(0, 1).equals("0") ? GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(date)), "dd").substring(1) : GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(date)), "dd"));
    }

    @Override
    public int getItemCount() {
        // The row count comes only from the constructor value and not from any list, so passing
        // zero gives an empty list.
        return actualMaximum;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMainCalenderCopyBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated view, so the row
            // layout must be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
