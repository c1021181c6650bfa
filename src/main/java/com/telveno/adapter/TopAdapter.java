/*
 * Builds a calendar strip whose days count down, followed by a month label. The item count is
 * viewSize plus one: the last item shows the month name, and each earlier position shows a weekday
 * initial above a day number. For example, with viewSize 30 there are 31 items; position 0 shows
 * day 30, position 29 shows day 1, and position 30 shows the month. Binding moves the caller's
 * Calendar to the bound day.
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
import com.telveno.databinding.ItemTopCalenderBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TopAdapter extends RecyclerView.Adapter<TopAdapter.ViewHolder> {
    private Context context;
    private int count;
    private String monthName;
    private Calendar calendar;
    private String dayOfTheWeek;
    private int size = 0;

    public TopAdapter(
            Context context,
            String month,
            int date,
            int viewSize,
            String dayoftheweek,
            Calendar calendar) {
        this.context = context;
        this.monthName = month;
        this.count = viewSize;
        // The Calendar is the caller's own object; value() sets its day of month on every bind.
        this.calendar = calendar;
        // one extra item for the month label
        this.count += 1;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_calender, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The last position is the extra month item; every other position is a day.
        if (position == count - 1) {
            holder.binding.monthRl.setVisibility(View.VISIBLE);
            holder.binding.dayRl.setVisibility(View.GONE);
            holder.binding.monthName.setText(monthName);
        } else {
            holder.binding.monthRl.setVisibility(View.GONE);
            holder.binding.dayRl.setVisibility(View.VISIBLE);

            // The day number is count-(position+1), counting down; with count 31, position 5 shows
            // day 25. Day positions therefore give values from 1 to viewSize, never 0.
            holder.binding.day.setText(value(count - (position + 1)) + "\n" + (count - (position + 1)));
        }

    }

    @Override
    public int getItemCount() {
        return count;
    }

    private String value(int position) {
        // Changes the shared Calendar in place, so it is left on whichever day was bound last.
        calendar.set(Calendar.DAY_OF_MONTH, position);
        // Formats with English day names so they match the names below. A name that matches none of
        // them falls through to "S".
        dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime());
        if (dayOfTheWeek.equalsIgnoreCase("Sunday")) {
            return "S";
        } else if (dayOfTheWeek.equalsIgnoreCase("Monday")) {
            return "M";
        }
        else if (dayOfTheWeek.equalsIgnoreCase("Tuesday")) {
            return "T";
        }
        else if (dayOfTheWeek.equalsIgnoreCase("Wednesday")) {
            return "W";
        }
        else if (dayOfTheWeek.equalsIgnoreCase("Thursday")) {
            return "T";
        }
        else if (dayOfTheWeek.equalsIgnoreCase("Friday")) {
            return "F";
        }
        else if (dayOfTheWeek.equalsIgnoreCase("Saturday")) {
            return "S";
        }else {
            return "S";}

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTopCalenderBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
