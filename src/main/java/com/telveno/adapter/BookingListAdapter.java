/*
 * Lists the bookings of a single customer, showing on every row the customer name and image passed
 * to the constructor. Each row also shows the booked field's name and a time label. That label is
 * the recurring text when a booking has several dates, and otherwise the formatted single date.
 * Tapping a row's payment area hands the row's current position to ChangePagerPosition.
 */
package com.telveno.adapter;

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
import com.telveno.databinding.ItemsBookingListBinding;
import com.telveno.interfaces.ChangePagerPosition;
import com.telveno.pojo.bookingListing.Datum;
import com.telveno.utils.GeneralFunctions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookingListAdapter extends RecyclerView.Adapter<BookingListAdapter.ViewHolder> {

    private Context context;
    private ChangePagerPosition changePagerPosition;
    /**
     * The empty list here is overwritten by the constructor argument.
     */
    private List<Datum> data = new ArrayList<>();
    private String name, image;

    public BookingListAdapter(Context context, ChangePagerPosition changePagerPosition, List<Datum> data, String name, String image) {
        this.context = context;
        this.changePagerPosition = changePagerPosition;
        this.data = data;
        this.name = name;
        this.image = image;
    }

    @NonNull
    @Override
    public BookingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookingListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_booking_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookingListAdapter.ViewHolder holder, int position) {
        holder.binding.tvNamecP.setText(name);
        holder.binding.fieldName.setText(data.get(position).fieldId.name);

        // More than one date means a recurring booking
        if (data.get(position).date.size() > 1)
            holder.binding.fieldTime.setText(context.getString(R.string.recurrents) + " " + data.get(position).time);
        else {
            try {
                // The single date is a string of epoch milliseconds. It is formatted as day and
                // full month name ("dd MMMM"), then the time, then the weekday name ("EEEE").
                holder.binding.fieldTime.setText(GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(data.get(position).date.get(0))), "dd MMMM") + " " + data.get(position).time + " " + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(data.get(position).date.get(0))), "EEEE"));
            } catch (Exception e) {
                e.printStackTrace();
                // If the date list is empty or its first entry is not a number, the exception
                // lands here and only the time is shown.
                holder.binding.fieldTime.setText("" + data.get(position).time);
            }
        }
        try {
            // A blank image string skips loading, and a null one throws inside the try and is only
            // printed.
            if (image.trim().length() > 0) {
                Glide.with(context).load(image).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(holder.binding.ivUsercP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemsBookingListBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.rlPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, so it matches the row as it is
                    // at that moment.
                    changePagerPosition.doSomething(getAdapterPosition());
                }
            });
        }
    }
}
