/*
 * Shows advertisement statistics cards in a RecyclerView, for either the active or the past
 * campaigns of one Data response, chosen by the option flag given at construction. The constructor
 * copies both lists into private master lists, while binding, counting and clicks read the live
 * lists inside data. notifyData rebuilds a live list from its master copy to filter it by field
 * name, refreshes the rows and reports both counts to AdvertisementFragment.updateCount. Tapping a
 * card opens the advertisement's url in whatever app handles ACTION_VIEW.
 */
package com.telveno.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telveno.R;
import com.telveno.databinding.ItemAdvertisingStatsBinding;
import com.telveno.fragment.AdvertisementFragment;
import com.telveno.pojo.advertisement.Advertisement;
import com.telveno.pojo.advertisement.Data;
import com.telveno.utils.GeneralFunctions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdvertisementAdapter extends RecyclerView.Adapter<AdvertisementAdapter.ViewHolder> {

    private Context context;
    /**
     * Unfiltered copy of the active advertisements. addAll copies the element references into this
     * separate list, so clearing data.active.advertisements in notifyData leaves this copy intact.
     */
    private List<Advertisement> advertisementsList = new ArrayList<>();
    /**
     * Unfiltered copy of the past advertisements, kept the same way for filtering.
     */
    private List<Advertisement> advertisementsPastList = new ArrayList<>();
    /**
     * Live response object. Its active and past lists are what the rows show, and notifyData
     * rewrites them.
     */
    private Data data;
    /**
     * true shows active advertisements and false shows past ones. It is fixed for the adapter's
     * life, unlike the option argument of notifyData.
     */
    private boolean option;

    public AdvertisementAdapter(Context context, Data data, boolean option) {
        this.context = context;
        this.data = data;
        // Either part of the response may be absent. The null checks then leave the matching
        // master list empty instead of failing.
        if (data.active != null && data.active.advertisements != null) {
            advertisementsList.addAll(data.active.advertisements);
        }
        if (data.past != null && data.past.advertisements != null) {
            advertisementsPastList.addAll(data.past.advertisements);
        }
        this.option = option;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advertising_stats, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (option) {
            // Active rows load the thumbnail. The load is wrapped so that a missing adImageURL
            // only skips the picture, and the text fields below still bind.
            try {
                Glide.with(context)
                        .load(data.active.advertisements.get(position).adImageURL.thumbnail)
                        .into(holder.binding.imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.binding.tvName.setText(data.active.advertisements.get(position).adTitle);
            // GeneralFunctions.dollar is prefixed to the revenue as text.
            holder.binding.tvrevenue.setText(GeneralFunctions.dollar + data.active.advertisements.get(position).revenue);
            holder.binding.tvPerson.setText("" + data.active.advertisements.get(position).personClicked);
            // Dates are first read as a numeric string of epoch milliseconds. A non-numeric value
            // makes Long.parseLong throw NumberFormatException, and the catch block then parses it
            // as a UTC timestamp text in the quoted ISO pattern. Both paths print the day, the
            // full month name and the year.
            try {
                holder.binding.tvstartdate.setText("" + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(data.active.advertisements.get(position).startDate)), "dd MMMM yyyy"));
                holder.binding.tvenddate.setText("" + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(data.active.advertisements.get(position).endDate)), "dd MMMM yyyy"));
            } catch (Exception e) {
                e.printStackTrace();
                holder.binding.tvstartdate.setText("" + GeneralFunctions.getFormatFromDateOpen(context, GeneralFunctions.parseDate(data.active.advertisements.get(position).startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "dd MMMM yyyy"));
                holder.binding.tvenddate.setText("" + GeneralFunctions.getFormatFromDateOpen(context, GeneralFunctions.parseDate(data.active.advertisements.get(position).endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "dd MMMM yyyy"));
            }
            holder.binding.tvFieldName.setText("" + data.active.advertisements.get(position).fieldName);
        } else {
            try {
                // Past rows load the original image, and only when that URL is present.
                if (data.past.advertisements.get(position).adImageURL.original != null) {
                    Glide.with(context)
                            .load(data.past.advertisements.get(position).adImageURL.original)
                            .into(holder.binding.imageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.binding.tvName.setText(data.past.advertisements.get(position).adTitle);

            holder.binding.tvrevenue.setText(GeneralFunctions.dollar + data.past.advertisements.get(position).revenue);
            holder.binding.tvPerson.setText("" + data.past.advertisements.get(position).personClicked);
            try {
                holder.binding.tvstartdate.setText("" + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(data.past.advertisements.get(position).startDate)), "dd MMMM yyyy"));
                holder.binding.tvenddate.setText("" + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(data.past.advertisements.get(position).endDate)), "dd MMMM yyyy"));

            } catch (Exception e) {
                e.printStackTrace();
                holder.binding.tvstartdate.setText("" + GeneralFunctions.getFormatFromDateOpen(context, GeneralFunctions.parseDate(data.past.advertisements.get(position).startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "dd MMMM yyyy"));
                holder.binding.tvenddate.setText("" + GeneralFunctions.getFormatFromDateOpen(context, GeneralFunctions.parseDate(data.past.advertisements.get(position).endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "dd MMMM yyyy"));

            }
            holder.binding.tvFieldName.setText("" + data.past.advertisements.get(position).fieldName);
        }
    }

    @Override
    public int getItemCount() {
        // A missing active or past part makes the size call throw, and the catch reports zero rows
        // instead of crashing the list.
        try {
            if (option) {
                return data.active.advertisements.size();
            } else {
                return data.past.advertisements.size();
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Holds the data-bound views of one row. It wires the card click once per holder, so the
     * handler looks up the current position at the moment of the tap.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAdvertisingStatsBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can return NO_POSITION while a row is being removed, and
                    // a missing url or having no app to open it also throws. Each of these is
                    // caught, and the tap then does nothing.
                    try {
                        Intent browserIntent = null;
                        if (option) {
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.active.advertisements.get(getAdapterPosition()).url));
                        } else {
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.past.advertisements.get(getAdapterPosition()).url));
                        }
                        context.startActivity(browserIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Filters the visible list of one tab by field name, rebuilding it from the master copy. The
     * word held in R.string.all, compared without case, keeps every entry. Any other name keeps
     * only the entries whose fieldName matches it ignoring case; for example, a filter of "north"
     * keeps entries whose fieldName is "North".
     */
    public void notifyData(String fieldName, boolean option) {
        try {
            if (option) {
                // The live list is emptied first, so repeated calls never stack duplicates, and
                // entries come back only from the master list.
                data.active.advertisements.clear();
                for (int i = 0; i < advertisementsList.size(); i++) {
                    if (fieldName.equalsIgnoreCase(context.getResources().getString(R.string.all))) {
                        data.active.advertisements.add(advertisementsList.get(i));
                    } else {
                        if (fieldName.equalsIgnoreCase(advertisementsList.get(i).fieldName)) {
                            data.active.advertisements.add(advertisementsList.get(i));
                        }
                    }
                }
            } else {
                data.past.advertisements.clear();
                for (int i = 0; i < advertisementsPastList.size(); i++) {
                    if (fieldName.equalsIgnoreCase(context.getResources().getString(R.string.all))) {
                        data.past.advertisements.add(advertisementsPastList.get(i));
                    } else {
                        if (fieldName.equalsIgnoreCase(advertisementsPastList.get(i).fieldName)) {
                            data.past.advertisements.add(advertisementsPastList.get(i));
                        }
                    }
                }
            }
            // Both counts are reported even though only one tab was filtered. If either part is
            // null the count call throws and the catch swallows it, so the count callback is
            // skipped although the rows were already refreshed.
            notifyDataSetChanged();
            AdvertisementFragment.updateCount.doSomething(data.active.advertisements.size(), data.past.advertisements.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
