/*
 * Builds a calendar strip with one item per day, counting up. Position p shows the full weekday
 * name above day number p+1, using an Arabic (Saudi) locale when the stored language is "AR" and
 * the device locale otherwise. Binding first moves the caller's Calendar to that day, then
 * compares it with a "today" Calendar taken at construction to highlight the current date.
 */
package com.telveno.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.databinding.ItemTopCalenderCopyBinding;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TopAdapterCopy extends RecyclerView.Adapter<TopAdapterCopy.ViewHolder> {
    private Context context;
    private int count;
    private String monthName;
    private Calendar calendar;
    private String dayOfTheWeek;
    private int size = 0;
    private Calendar newCalendar;
    private UserData userData;

    public TopAdapterCopy(
            Context context,
            String month,
            int date,
            int viewSize,
            String dayoftheweek,
            Calendar calendar) {
        this.context = context;
        this.monthName = month;
        // The item count is viewSize exactly, with no extra month item, so days run from 1 to
        // viewSize.
        this.count = viewSize;
        this.calendar = calendar;
        // Captured once, so "today" stays fixed at the moment the adapter was created.
        this.newCalendar = Calendar.getInstance();
        userData = Prefs.with(context).getObject("userData", UserData.class);


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_calender_copy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // value() must run before the highlight check below, because it moves the shared calendar
        // to day position+1; the check then compares that day with today.
        holder.binding.day.setText(value(position + 1) + "\n" + (position + 1));

        // highlight today's date
        if (calendar.get(Calendar.YEAR) == newCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == newCalendar.get(Calendar.MONTH)) {
            // Only months matching today's year and month get styled: today's day turns green with
            // white text and other days get the line drawable. In any other month neither branch
            // runs, so the row's existing styling is left as is.
            if (calendar.get(Calendar.DAY_OF_MONTH) == newCalendar.get(Calendar.DAY_OF_MONTH)) {
                holder.binding.day.setBackgroundColor(ContextCompat.getColor(context, R.color.app_green));
                holder.binding.day.setTextColor(ContextCompat.getColor(context, R.color.white));

            } else {
                holder.binding.day.setBackground(ContextCompat.getDrawable(context, R.drawable.line_drawable));
                holder.binding.day.setTextColor(ContextCompat.getColor(context, R.color.toolbar_sixty));

            }
        }

        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException on every bind.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    private String value(int position) {
        // Mutates the caller's Calendar in place, leaving it on the last bound day.
        calendar.set(Calendar.DAY_OF_MONTH, position);
        if (userData.languageID.equalsIgnoreCase("AR")) {
            // The "AR" check ignores case; other languages use the device's default locale for the
            // day name.
            dayOfTheWeek = new SimpleDateFormat("EEEE", new Locale("ar", "SA")).format(calendar.getTime());
        } else {
            dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.getDefault()).format(calendar.getTime());
        }

        return dayOfTheWeek;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTopCalenderCopyBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
