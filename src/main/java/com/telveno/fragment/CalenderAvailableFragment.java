/*
 * Shows one day's slots or bookings for a field as ViewPager tabs, driven by the JSON
 * `AvaialableCalData` argument decoded in `onAttach`. `setToolbar` branches on its option: 1
 * builds the pager straight away, while 2 (upcoming), 5 (booking details) and the rest (pending)
 * first call `apiBookingFilter`. That method rebuilds a calendar day from the month name, year and
 * day, sends the filter parameters, and hands the reply either to `setViewPager` for a full
 * rebuild or to the adapter's static `notifyAdapter` for an in-place update. `timeValue`,
 * `optionSelected`, `tabPosition` and `upcomingPending` carry the current slot, sort choice, tab
 * and mode between the sort popup, the tab listener and each request. `listValue` keeps the
 * original slot labels, because some replies overwrite `availableSlot`.
 */
package com.telveno.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telveno.R;
import com.telveno.adapter.BookingPagerAdapter;
import com.telveno.databinding.FragmentCalenderDataBinding;
import com.telveno.pojo.AvaialableCalData;
import com.telveno.pojo.upcoming.Data;
import com.telveno.pojo.upcoming.UpcomingData;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.utils.Log;
import com.telveno.web.RestClient;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalenderAvailableFragment extends Fragment implements View.OnClickListener {
    private FragmentCalenderDataBinding binding;
    private UserData userData;
    private BookingPagerAdapter bookingPagerAdapter;
    private AvaialableCalData avaialableCalData;
    private Calendar calendar;
    /**
     * timeValue is the slot label currently requested and is sent lower-cased as "time"; it stays
     * "" when the argument has no slots.
     */
    private String timeValue = "", refundId = "";
    /**
     * A copy of the original slot labels, kept because a filterType 1 reply replaces availableSlot
     * with payment labels; other filter types restore availableSlot from here.
     */
    private ArrayList<String> listValue = new ArrayList<>();
    /**
     * optionSelected is the sort choice from the popup (0 date, 1 amount, 2 customer) and is sent
     * as filterType; tabPosition is the last tab acted on, so selecting the same position again
     * does nothing.
     */
    private int optionSelected = 0, tabPosition = 0;
    /**
     * When true, popup-driven requests send isUpcoming 0, otherwise 1.
     */
    private boolean upcomingPending;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Decoded here, before onCreateView, because setToolbar reads the option while the view is
        // being created.
        avaialableCalData = GeneralFunctions.getOBJFromJSON(getArguments().getString("avaialableCalData"), AvaialableCalData.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calender_data, container, false);
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }

        // setToolbar also triggers the first load, so it must run after the binding and userData
        // exist.
        setToolbar();
        binding.tvSortBy.setOnClickListener(this);
        return binding.getRoot();
    }

    private void setViewPager(boolean boolValue, int fieldType, Data data) {
        // indexOf returns -1 when timeValue is not in listValue, for example while availableSlot
        // holds payment labels or when option 1 left listValue empty; -1 never equals a tab
        // position, so the next selection is not skipped.
        tabPosition = listValue.indexOf(timeValue);
        bookingPagerAdapter = new BookingPagerAdapter(getActivity(), avaialableCalData, boolValue, fieldType, data);
        binding.viewPager.setAdapter(bookingPagerAdapter);
        // Old page and tab listeners are cleared first because this method runs again after every
        // non-notify reply, and listeners would otherwise pile up.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With option 1 the tabs never trigger requests; otherwise only a change of
                // position does.
                if (CalenderAvailableFragment.this.avaialableCalData.option != 1 && tabPosition != tab.getPosition()) {
                    tabPosition = tab.getPosition();
                    // With amount sorting (1) availableSlot holds payment labels rather than
                    // slots, so switching tabs does not fetch again.
                    if (optionSelected != 1) {
                        timeValue = CalenderAvailableFragment.this.avaialableCalData.availableSlot.get(tab.getPosition());
                        // Option 2 requests upcoming bookings (isUpcoming 0), others 1;
                        // updateNotify true sends the reply to the existing adapter instead of
                        // rebuilding the pager.
                        if (CalenderAvailableFragment.this.avaialableCalData.option == 2) {
                            upcomingPending = true;
                            apiBookingFilter(timeValue, optionSelected, 0, tab.getPosition(), true);
                        } else {
                            upcomingPending = false;
                            apiBookingFilter(timeValue, optionSelected, 1, tab.getPosition(), true);
                        }

                    }

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void setToolbar() {
        final AppCompatActivity appCompActivity = ((AppCompatActivity) getActivity());
        setHasOptionsMenu(true);
        appCompActivity.setSupportActionBar(binding.toolbar);
        if (appCompActivity.getSupportActionBar() != null) {
            appCompActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            appCompActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            appCompActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            if (userData.languageID.equalsIgnoreCase("AR")) {
                appCompActivity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_forward, null));
            } else {
                appCompActivity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
            }
        }

        // Option 1 shows available slots with no sort control and builds the pager at once, with
        // no request and no reply data.
        if (avaialableCalData.option == 1) {
            binding.tvTitle.setText(R.string.availabale_slots);
            binding.tvSortBy.setVisibility(View.GONE);
            setViewPager(true, 0, null);
        } else if (avaialableCalData.option == 2) {
            binding.tvTitle.setText(R.string.upcoming_bookings);
            binding.tvSortBy.setVisibility(View.VISIBLE);
            upcomingPending = true;
            if (avaialableCalData.availableSlot.size() > 0)
                timeValue = avaialableCalData.availableSlot.get(0);
            // The slots are copied into listValue before the request, because the reply handler
            // may overwrite availableSlot.
            listValue.addAll(avaialableCalData.availableSlot);
            // The first load uses date sorting (0) and tab 0, with updateNotify false so the reply
            // builds the pager.
            apiBookingFilter(timeValue, 0, 0, 0, false);
        } else if (avaialableCalData.option == 5) {
            binding.tvTitle.setText(R.string.bookings_details);
            binding.tvSortBy.setVisibility(View.GONE);
            upcomingPending = true;
            if (avaialableCalData.availableSlot.size() > 0)
                timeValue = avaialableCalData.availableSlot.get(0);
            listValue.addAll(avaialableCalData.availableSlot);
            // Option 5 sends isUpcoming 1, but apiBookingFilter replaces it with 0 when the
            // booking is approved.
            apiBookingFilter(timeValue, 0, 1, 0, false);
        } else {
            upcomingPending = false;
            if (avaialableCalData.availableSlot.size() > 0)
                timeValue = avaialableCalData.availableSlot.get(0);
            listValue.addAll(avaialableCalData.availableSlot);
            // Any other option is treated as pending: isUpcoming 1, with the sort control visible.
            apiBookingFilter(timeValue, 0, 1, 0, false);
            binding.tvTitle.setText(R.string.pending);
            binding.tvSortBy.setVisibility(View.VISIBLE);
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSortBy:
                initiatePopupWindow();
                break;

        }
    }

    private void initiatePopupWindow() {
        try {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layoutView = inflater.inflate(R.layout.check_popup, null);
            final PopupWindow pw = new PopupWindow(layoutView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Horizontal position is screen width minus 360 px for "EN" and minus 1060 px
            // otherwise; on a 1080 px wide screen that gives x = 720 or 20, with y fixed at 200.
            int popupWidth = userData.languageID.equalsIgnoreCase("EN") ? -360 : -1060;
            pw.showAtLocation(layoutView, Gravity.NO_GRAVITY, getActivity().getResources().getDisplayMetrics().widthPixels + popupWidth, 200);

            RadioGroup radioGroup = layoutView.findViewById(R.id.rgPopUp);
            // The current choice is checked before the listener is attached, so this pre-selection
            // does not fire a request.
            if (optionSelected == 0) {
                radioGroup.check(R.id.rbDate);
            } else if (optionSelected == 1) {
                radioGroup.check(R.id.rbAmount);
            } else {
                radioGroup.check(R.id.rbCustomer);
            }
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each choice stores the new sort type and reloads from tab 0 with
                    // updateNotify false, which rebuilds the pager, then closes the popup.
                    switch (checkedId) {
                        case R.id.rbCustomer:
                            optionSelected = 2;
                            if (upcomingPending) {
                                apiBookingFilter(timeValue, optionSelected, 0, 0, false);
                            } else {
                                apiBookingFilter(timeValue, optionSelected, 1, 0, false);
                            }

                            pw.dismiss();
                            break;
                        case R.id.rbAmount:
                            optionSelected = 1;
                            if (upcomingPending) {
                                apiBookingFilter(timeValue, optionSelected, 0, 0, false);
                            } else {
                                apiBookingFilter(timeValue, optionSelected, 1, 0, false);
                            }

                            pw.dismiss();
                            break;
                        case R.id.rbDate:
                            optionSelected = 0;
                            if (upcomingPending) {
                                apiBookingFilter(timeValue, optionSelected, 0, 0, false);
                            } else {
                                apiBookingFilter(timeValue, optionSelected, 1, 0, false);
                            }

                            pw.dismiss();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while inflating or showing the popup is only printed; no popup appears.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            GeneralFunctions.hideKeyboard(getActivity());
            // With option 5 the whole hosting activity is finished; otherwise only this fragment
            // is popped.
            if (avaialableCalData.option == 5)
                getActivity().finish();
            else
                getActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the device's current UTC offset in raw milliseconds with a sign, e.g. "+19800000"
     * for GMT+05:30 or "-18000000" for GMT-05:00; the formatted "05:30" text is only logged.
     */
    public String getCurrentTimezoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = GregorianCalendar.getInstance(tz);
        int offsetInMillis = tz.getOffset(cal.getTimeInMillis());

        String offset = String.format("%02d:%02d", Math.abs(offsetInMillis / 3600000), Math.abs((offsetInMillis / 60000) % 60));
        Log.e("", "offset===" + "GMT" + (offsetInMillis >= 0 ? "+" : "-") + offset);
        return offsetInMillis < 0 ? "" + offsetInMillis : "+" + offsetInMillis;
    }

    private void apiBookingFilter(String time, final int fieldType, int isUpcoming, final int positionSelected, final boolean updateNotify) {
        // The calendar starts at the current moment, and the current year is kept as a fallback.
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int year = calendar.get(Calendar.YEAR);
        // month name is parsed as English
        try {
            // Parsing only "MMMM" in English gives midnight on the 1st of that month in the year
            // 1970; if the month name does not parse, the calendar keeps the current date and
            // time.
            Date tempDate = new SimpleDateFormat("MMMM", Locale.ENGLISH).parse(avaialableCalData.monthName);
            calendar.setTime(tempDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The stored year overrides both 1970 and the current year.
            calendar.set(Calendar.YEAR, avaialableCalData.year);
        } catch (Exception e) {
            calendar.set(Calendar.YEAR, year);
        }

        // The day is set last; e.g. month name "March" and date 15 give the 15th of March of the
        // stored year at local midnight. The resulting millis are sent only for options other than
        // 2 and 5.
        calendar.set(Calendar.DAY_OF_MONTH, avaialableCalData.date);
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            // A "refundId" argument, when present, is forwarded as-is.
            if(getArguments().containsKey("refundId")){
                stringStringHashMap.put("refundId",getArguments().getString("refundId",""));
            }
            // date, isDetail, isUpcoming and fieldId are sent only for a non-blank fieldId;
            // options 5 and 2 send the raw dateValue string, and the others send the rebuilt
            // calendar millis.
            if (avaialableCalData.fieldId != null && !avaialableCalData.fieldId.trim().isEmpty()) {
                if (avaialableCalData.option == 5) {
                    stringStringHashMap.put("isDetail", "1");
                    stringStringHashMap.put("date", "" + avaialableCalData.dateValue);
                } else if (avaialableCalData.option == 2) {
                    stringStringHashMap.put("isDetail", "0");
                    stringStringHashMap.put("date", "" + avaialableCalData.dateValue);
                } else {
                    stringStringHashMap.put("date", "" + calendar.getTimeInMillis());
                    stringStringHashMap.put("isDetail", "0");
                }
                // An approved booking always requests isUpcoming 0, whatever the caller passed.
                if (avaialableCalData.isApproved)
                    stringStringHashMap.put("isUpcoming", "" + 0);
                else
                    stringStringHashMap.put("isUpcoming", "" + isUpcoming);
                stringStringHashMap.put("fieldId", avaialableCalData.fieldId);
            }
            // time must not be null; it is lower-cased before sending.
            stringStringHashMap.put("time", time.toLowerCase());
            stringStringHashMap.put("filterType", "" + fieldType);
            stringStringHashMap.put("offset", "" + getCurrentTimezoneOffset());
            RestClient.getModalApiService(getActivity()).apiBookingFilters(stringStringHashMap).enqueue(new Callback<UpcomingData>() {
                @Override
                public void onResponse(Call<UpcomingData> call, Response<UpcomingData> response) {
                    if (response.isSuccessful()) {
                        // For sorting by amount, the tabs become three payment labels, each
                        // followed by the count from the reply, such as "<online label> 3", and
                        // the pager is built from those.
                        if (fieldType == 1) {
                            if (updateNotify) {
                                // notifyAdapter is a static hook on BookingPagerAdapter and relies
                                // on a pager having been built by an earlier reply.
                                BookingPagerAdapter.notifyAdapter.doSomething(response.body().data, fieldType);
                            } else {
                                CalenderAvailableFragment.this.avaialableCalData.availableSlot.clear();
                                CalenderAvailableFragment.this.avaialableCalData.availableSlot.add(getResources().getString(R.string.online_payment) + " " + response.body().data.online.size());
                                CalenderAvailableFragment.this.avaialableCalData.availableSlot.add(getResources().getString(R.string.cash_payment) + " " + response.body().data.cash.size());
                                CalenderAvailableFragment.this.avaialableCalData.availableSlot.add(getString(R.string.refund_payment) + " " + response.body().data.refund.size());
                                setViewPager(true, fieldType, response.body().data);
                            }
                        } else if (fieldType == 2) {
                            if (updateNotify) {
                                BookingPagerAdapter.notifyAdapter.doSomething(response.body().data, fieldType);
                            } else {
                                CalenderAvailableFragment.this.avaialableCalData.availableSlot.clear();
                                CalenderAvailableFragment.this.avaialableCalData.availableSlot.addAll(listValue);
                                setViewPager(true, fieldType, response.body().data);
                            }
                        } else if (fieldType == 5) {
                            if (updateNotify) {
                                BookingPagerAdapter.notifyAdapter.doSomething(response.body().data, fieldType);
                            } else {
                                CalenderAvailableFragment.this.avaialableCalData.availableSlot.clear();
                                CalenderAvailableFragment.this.avaialableCalData.availableSlot.addAll(listValue);
                                setViewPager(true, fieldType, response.body().data);
                            }
                        } else {
                            if (updateNotify) {
                                BookingPagerAdapter.notifyAdapter.doSomething(response.body().data, fieldType);
                            } else {
                                CalenderAvailableFragment.this.avaialableCalData.availableSlot.clear();
                                CalenderAvailableFragment.this.avaialableCalData.availableSlot.addAll(listValue);
                                setViewPager(false, fieldType, response.body().data);
                            }
                        }

                    } else {
                        // Unlike BookingListingFragment, nothing here catches an exception thrown
                        // while reading the error body, and such an exception would skip the
                        // dismiss below.
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    // Reached after both branches, so the loading dialog closes whether the status
                    // was success or error.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<UpcomingData> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            // Offline, an alert popup is shown instead of a snackbar-style error, and no loading
            // dialog was opened.
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }
}
