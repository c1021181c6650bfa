/*
 * Shows a list of SlotCheck names as selectable chips, drawn filled green when tick is set and
 * outlined otherwise. A tap changes tick flags in the caller's list and then redraws every row. In
 * multi mode a tap toggles only the tapped slot. In single mode the slot's time, combined with the
 * date in the time millis, must not lie in the past; if it passes, the tapped slot becomes the
 * only ticked one.
 */
package com.telveno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.databinding.SlotTimeItemBinding;
import com.telveno.pojo.createField.SlotCheck;
import com.telveno.utils.GeneralFunctions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SlotTimePromotionAdapter extends RecyclerView.Adapter<SlotTimePromotionAdapter.ViewHolder> {

    /**
     * Selects the tap behaviour: true means single choice with a past-time check, false means free
     * toggling.
     */
    boolean singleTime = false;
    private Context context;
    private ArrayList<SlotCheck> dataList = new ArrayList<>();
    /**
     * Epoch milliseconds as a decimal string; it is parsed only when singleTime is true.
     */
    private String time;

    public SlotTimePromotionAdapter(Context context, ArrayList<SlotCheck> dataList, boolean singleTime, String time) {
        this.context = context;
        this.dataList = dataList;
        this.singleTime = singleTime;
        this.time = time;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.slot_time_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SlotTimePromotionAdapter.ViewHolder holder, final int position) {
        holder.binding.name.setText(dataList.get(position).name);
        // The tick flag alone decides both background and text colour, so each bind fully restyles
        // the recycled row.
        if (dataList.get(position).tick) {
            holder.binding.name.setBackgroundResource(R.drawable.green_round);
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.name.setBackgroundResource(R.drawable.green_unseled_round);
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.app_green));
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private SlotTimeItemBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // Set once per holder; getAdapterPosition is read at tap time, so it follows whichever
            // item the holder currently shows.
            binding.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (singleTime) {

                        // Joins the day from time with the slot name, giving something like
                        // "dd-MM-yyyy 09:00 AM"; the name must fit "hh:mm a" with English AM/PM,
                        // or parse throws.
                        String allTime = getDate(Long.parseLong(time), "dd-MM-yyyy") + " " + dataList.get(getAdapterPosition()).name;

                        try {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
                            Date chooseDate = dateFormat.parse(allTime);
                            Date currentDate = new Date();

                            // A past time leaves every tick unchanged and only shows the snack.
                            if (chooseDate.before(currentDate)) {
                                // the chosen slot time has already passed
                                GeneralFunctions.showSnack(binding.name, context.getString(R.string.valid_time_value));
                            } else {
                                // Clearing every tick first makes the check below always take the
                                // else branch, so the tapped slot always ends ticked and tapping a
                                // selected slot does not deselect it.
                                for (int i = 0; i < dataList.size(); i++) {
                                    dataList.get(i).tick = false;
                                }

                                if (dataList.get(getAdapterPosition()).tick) {
                                    dataList.get(getAdapterPosition()).tick = false;
                                } else {
                                    dataList.get(getAdapterPosition()).tick = true;
                                }
                            }

                        } catch (Exception e) {
                            // A ParseException lands here, leaving ticks as they were; the redraw
                            // below still runs.
                            e.printStackTrace();
                        }

                    } else {
                        // Multi mode toggles only the tapped slot, with no time check.
                        if (dataList.get(getAdapterPosition()).tick) {
                            dataList.get(getAdapterPosition()).tick = false;
                        } else {
                            dataList.get(getAdapterPosition()).tick = true;
                        }
                    }

                    // Redraws all rows, because single mode may have cleared ticks on rows other
                    // than the tapped one.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Formats with the device's default time zone and the English locale.
     */
    private String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        // Uses the default-zone Calendar, so the same millis can give a different day on a device
        // in another time zone.
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }
}
