/*
 * Builds the fragment for each ViewPager tab and picks one of two tab sets by the calender flag
 * given at construction. When calender is 1, the tabs are the current, pending and pending-payment
 * fragments, and each one receives the fieldId string. Any other value gives the available and
 * expired fragments, and each receives the promotion Data serialised to JSON under "data".
 * getCount reports the tab count the caller supplied, so that count has to match the set the flag
 * selects.
 */
package com.telveno.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telveno.fragment.AvailableFragment;
import com.telveno.fragment.CurrentCopy1Fragment;
import com.telveno.fragment.ExpiredFragment;
import com.telveno.fragment.PendingCopy1Fragment;
import com.telveno.fragment.PendingPaymentFragment;
import com.telveno.pojo.getPromotion.Data;
import com.telveno.utils.GeneralFunctions;

public class PagerAdapter extends FragmentStatePagerAdapter {
    private int mNumOfTabs, calender;
    private String fieldId;
    private Data data;

    public PagerAdapter(FragmentManager fm, int NumOfTabs, Data data, int calender, String fieldId) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.data = data;
        this.calender = calender;
        this.fieldId = fieldId;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Example: calender 0 and position 1 give an ExpiredFragment whose arguments hold data as
        // a JSON string.
        if (calender == 1) {
            switch (position) {
                case 0:
                    CurrentCopy1Fragment tab1 = new CurrentCopy1Fragment();
                    args.putString("fieldId", fieldId);
                    tab1.setArguments(args);
                    return tab1;
                case 1:
                    PendingCopy1Fragment tab2 = new PendingCopy1Fragment();
                    args.putString("fieldId", fieldId);
                    tab2.setArguments(args);
                    return tab2;
                case 2:
                    PendingPaymentFragment tab3 = new PendingPaymentFragment();
                    args.putString("fieldId", fieldId);
                    tab3.setArguments(args);
                    return tab3;
            }
        } else {
            switch (position) {
                case 0:
                    AvailableFragment tab1 = new AvailableFragment();
                    // The Data object travels through the Bundle as JSON text, so the receiving
                    // fragment gets it back as a string.
                    args.putString("data", GeneralFunctions.getJSONFromOBJ(data));
                    tab1.setArguments(args);
                    return tab1;
                case 1:
                    ExpiredFragment tab2 = new ExpiredFragment();
                    args.putString("data", GeneralFunctions.getJSONFromOBJ(data));
                    tab2.setArguments(args);
                    return tab2;
            }
        }

        // Reached when the position has no case in the chosen set, such as position 2 when
        // calender is not 1.
        return null;
    }

    @Override
    public int getCount() {
        // Taken as given from the constructor and not derived from calender.
        return mNumOfTabs;
    }
}
