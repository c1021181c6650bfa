package com.telveno.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.telveno.R;
import com.telveno.adapter.PagerAdapter;
import com.telveno.databinding.ActivityCalenderBinding;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Calendar of one field (extra "field_id"): the available/booked, requests and pending-payment
 * tabs. A tab opens a day's bookings in R.id.frame on this activity's fragment manager; Back
 * closes that first. A tab's RESULT_OK goes back to the caller as set, and the "killIt" broadcast
 * heard by the first tab closes the screen.
 */
public class MyCalenderActivity extends AppCompatActivity {
    private ActivityCalenderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calender);
        setToolbar();
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.bookings));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.pending));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.pending_payments));
        binding.viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 3, null, 1, getIntent().getStringExtra("field_id")));
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The day's bookings screen puts its own toolbar in place; this one returns with the tabs.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0)
                setToolbar();
        });
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            UserData userData = Prefs.with(this).getObject("userData", UserData.class);
            boolean arabic = userData != null && userData.languageID.equalsIgnoreCase("AR");
            getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(),
                    arabic ? R.drawable.ic_arrow_forward : R.drawable.ic_back, null));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Back pops the day's bookings first, then finishes.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
