/*
 * Builds a ViewPager with one page per day, taken from the caller's DailyData list. Each page
 * shows a three-column grid of time slots, drawn by SlotTimeAdapter, and an editable price. Every
 * keystroke in the price field writes straight back into that day's DailyData entry. The list is
 * held by reference, so the caller's list sees those edits even after a page is destroyed. Page
 * titles are weekday names, in Arabic when the stored user language is "AR".
 */
package com.telveno.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.telveno.R;
import com.telveno.pojo.createField.DailyData;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;

import java.util.ArrayList;

public class SlotTimePagerAdapters extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<DailyData> dailyData = new ArrayList<>();
    /**
     * Page count reported to the pager, chosen by the caller; each position from 0 to count-1
     * indexes dailyData, so count must not exceed dailyData.size().
     */
    private int count;
    /**
     * Each instantiateItem call overwrites this and etPrice, so they hold the views of whichever
     * page was built last, not necessarily the visible one.
     */
    private RecyclerView recyclerView;
    private EditText etPrice;
    private String fieldId;
    private String startDate;
    private String endDate;
    private UserData userData;
    private boolean apiLoading;

    public SlotTimePagerAdapters(Context context, int count, ArrayList<DailyData> dailyData, String fieldId, String startDate, String endDate, boolean apiLoading) {
        this.context = context;
        // Read once at construction from Prefs under the key "userData"; getPageTitle uses its
        // languageID, so a later language change is not picked up by this adapter.
        userData= Prefs.with(context).getObject("userData",UserData.class);
        inflater = LayoutInflater.from(context);
        this.count = count;
        this.dailyData = dailyData;
        this.fieldId = fieldId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.apiLoading = apiLoading;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.recycle_items, collection, false);
        etPrice = view.findViewById(R.id.etPrice);

        recyclerView = view.findViewById(R.id.rvSlot);
        // The grid is set up only when the day has slot checks; otherwise the RecyclerView gets no
        // layout manager or adapter and stays empty.
        if (dailyData.get(position).slotscheck.size() > 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            // The page position goes to SlotTimeAdapter as a string, for example page 2 becomes
            // "2", along with the shared field id, date range and loading flag.
            SlotTimeAdapter SlotTimeAdapter = new SlotTimeAdapter(context, dailyData.get(position).slots, dailyData.get(position).slotscheck, fieldId, startDate, endDate, "" + position, apiLoading);
            recyclerView.setAdapter(SlotTimeAdapter);
        }

        // Only a non-empty price is filled in, so for null or "" the field keeps its layout
        // default.
        if (dailyData.get(position).price != null && !dailyData.get(position).price.isEmpty()) {
            etPrice.setText(dailyData.get(position).price);
        }

        // The text is set above before this listener is attached, so filling the field does not
        // write back. From here on, each change stores the whole text, so typing "15" stores "1"
        // and then "15", and clearing the field stores "".
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dailyData.get(position).price = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The view must be added to the container and returned as the key, because
        // isViewFromObject matches pages by identity.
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
        // Positions 0 to 5 map to Sunday through Friday; any other position, including 6, gets
        // Saturday. The "AR" check ignores case, so "ar" also selects Arabic.
        String pageTitle;
        if (position == 0) {
            if (userData.languageID.equalsIgnoreCase("AR")) {
                pageTitle = "الأحد";
            } else {
                pageTitle = "SUN";
            }
        } else if (position == 1) {
            if (userData.languageID.equalsIgnoreCase("AR")) {
                pageTitle = "الأثنين";
            } else {
                pageTitle = "MON";
            }
        } else if (position == 2) {
            if (userData.languageID.equalsIgnoreCase("AR")) {
                pageTitle = "الثلاثاء";
            } else {
                pageTitle = "TUE";
            }
        } else if (position == 3) {
            if (userData.languageID.equalsIgnoreCase("AR")) {
                pageTitle = "الأربعاء";
            } else {
                pageTitle = "WED";
            }
        } else if (position == 4) {
            if (userData.languageID.equalsIgnoreCase("AR")) {
                pageTitle = "الخميس";
            } else {
                pageTitle = "THU";
            }
        } else if (position == 5) {
            if (userData.languageID.equalsIgnoreCase("AR")) {
                pageTitle = "الجمعه";
            } else {
                pageTitle = "FRI";
            }
        } else {
            if (userData.languageID.equalsIgnoreCase("AR")) {
                pageTitle = "السبت";
            } else {
                pageTitle = "SAT";
            }
        }
        return pageTitle;
    }

}
