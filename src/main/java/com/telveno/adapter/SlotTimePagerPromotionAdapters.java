/*
 * Builds a ViewPager of promotion slot pages, one per entry of the caller's ArrayListType list.
 * Each page hides the price field and shows that entry's SlotCheck list in a three-column grid,
 * drawn by SlotTimePromotionAdapter in multi-select mode. When the list is empty, a "no data" text
 * is shown instead. Page titles are single weekday letters.
 */
package com.telveno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.telveno.R;
import com.telveno.pojo.ArrayListType;

import java.util.ArrayList;

public class SlotTimePagerPromotionAdapters extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<ArrayListType> dataList1 = new ArrayList<>();
    /**
     * Reported page count; positions index dataList1, so it must not exceed that list's size.
     */
    private int count;
    private RecyclerView recyclerView;
    private EditText etPrice;


    public SlotTimePagerPromotionAdapters(Context context, int count, ArrayList<ArrayListType> dataList1) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.count = count;
        this.dataList1 = dataList1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.recycle_items, collection, false);
        TextView noData = view.findViewById(R.id.no_data);
        recyclerView = view.findViewById(R.id.rvSlot);
        etPrice = view.findViewById(R.id.etPrice);
        // Promotion pages have no price, so the shared layout's price field is removed from the
        // layout.
        etPrice.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // singleTime is false, so taps simply toggle slots and the empty time string is never
        // parsed. The adapter is attached even when the list is empty.
        SlotTimePromotionAdapter SlotTimeAdapter = new SlotTimePromotionAdapter(context, dataList1.get(position).dataArrayList, false, "");
        recyclerView.setAdapter(SlotTimeAdapter);


        // An empty slot list swaps the grid for the no_data text; a non-empty list does the
        // reverse.
        if (dataList1.get(position).dataArrayList.size() > 0) {
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        collection.addView(view);
        return view;

    }


    @Override
    public void destroyItem(ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 to 6 give S M T W T F S. Tuesday and Thursday share "T", Sunday and Saturday
        // share "S", and any position past 5 falls to "S".
        String pageTitle;
        if (position == 0) {
            pageTitle = "S";
        } else if (position == 1) {
            pageTitle = "M";
        } else if (position == 2) {
            pageTitle = "T";
        } else if (position == 3) {
            pageTitle = "W";
        } else if (position == 4) {
            pageTitle = "T";
        } else if (position == 5) {
            pageTitle = "F";
        } else {
            pageTitle = "S";
        }
        return pageTitle;
    }

}
