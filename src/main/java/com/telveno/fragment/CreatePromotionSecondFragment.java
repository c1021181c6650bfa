/*
 * Second step of creating or editing a promotion. The user picks a start and an end date at least
 * six days apart, then sees the server's available time slots for each weekday in a pager with
 * tickable entries, and finally sends the ticked slots to the server. The request object comes
 * from the "dataCreatePrpmotion" argument and is filled in place: startDate and endDate as
 * epoch-millisecond strings, plus slots, and in edit mode promoCodeId. With the "edit" flag set,
 * the "available" argument supplies the existing dates and slots, and only matching slots start
 * ticked. Otherwise every slot starts ticked. Slots can only load once both dates exist, and Next
 * reads the ticks from dataList1, which setViewPager rebuilds on every slot load.
 */
package com.telveno.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telveno.R;
import com.telveno.adapter.SlotTimePagerPromotionAdapters;
import com.telveno.databinding.FragmentPromotionStepTwoBinding;
import com.telveno.pojo.ArrayListType;
import com.telveno.pojo.createField.CreateField;
import com.telveno.pojo.createField.SlotCheck;
import com.telveno.pojo.createPromotion.DataCreatePrpmotion;
import com.telveno.pojo.createPromotion.Slots;
import com.telveno.pojo.getPromotion.Available;
import com.telveno.pojo.getSlotDuration.Data;
import com.telveno.pojo.getSlotDuration.GetSlotDuratin;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePromotionSecondFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private FragmentPromotionStepTwoBinding binding;
    /**
     * Kept from onAttach and passed to the slot pager adapter.
     */
    private Context context;
    private DataCreatePrpmotion dataCreatePrpmotion;
    private SimpleDateFormat dateFormat;
    /**
     * One entry per weekday, from index 0 for Sunday to 6 for Saturday. A day with no slots gets
     * an empty entry, so the index still matches the weekday that is sent as Slots.day.
     */
    private ArrayList<ArrayListType> dataList1 = new ArrayList<>();
    /**
     * Today's date, read once in onViewCreated, is the initial selection for both date pickers.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Set to 1 when the start picker opens and 2 for the end picker. onDateSet reads it to know
     * which date it received.
     */
    private int slotStarrt;
    /**
     * date1 is the start and date2 the end. date3 holds the previous value of whichever one is
     * being changed, so a rejected pick can be rolled back.
     */
    private Date date1,date2,date3;
    /**
     * Only set in edit mode. getSlotDur reads its slots to pre-tick the matching entries.
     */
    private Available available;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_step_two, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Parses the picked day-month-year strings and formats the edit-mode dates. Picked dates
        // are shown with slashes instead, through a separate string.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        binding.tvNext.setOnClickListener(this);
        binding.rvStartDate.setOnClickListener(this);
        binding.rvEndDate.setOnClickListener(this);
        // Arguments are required: this fragment always reads them and never checks them for null.
        dataCreatePrpmotion = GeneralFunctions.getOBJFromJSON(getArguments().getString("dataCreatePrpmotion"), DataCreatePrpmotion.class);
        if (getArguments().getBoolean("edit", false)){
            available = GeneralFunctions.getOBJFromJSON(getArguments().getString("available"), Available.class);
            try {
                // The server sends the dates as epoch-millisecond strings, and the request carries
                // them back in the same form.
                date1 = new Date(Long.parseLong(available.startDate));
                date2 = new Date(Long.parseLong(available.endDate));
            }catch (Exception e){
                e.printStackTrace();
            }
            dataCreatePrpmotion.startDate = date1.getTime()+"";
            dataCreatePrpmotion.endDate = date2.getTime()+"";

            binding.tvStartDate.setText(dateFormat.format(date1));
            binding.tvEndDate.setText(dateFormat.format(date2));

            // In edit mode the existing range is already valid, so slots load right away without a
            // date pick.
            getSlotForPromotion(true);
            // Carries the id of the promotion being edited into the same request used for
            // creation.
            dataCreatePrpmotion.promoCodeId = available._id;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNext:
                // The && stops at the first empty date label, so only one message is shown.
                if(check(binding.tvStartDate,1) && check(binding.tvEndDate,2)){
                    // Rebuilt from the current ticks on every press, so pressing Next again does
                    // not add duplicate slots.
                    dataCreatePrpmotion.slots.clear();
                    boolean select = false;
                    for (int i = 0; i < dataList1.size(); i++) {
                        for (int j = 0; j < dataList1.get(i).dataArrayList.size() ; j++) {
                            if (dataList1.get(i).dataArrayList.get(j).tick){
                                select=true;
                                Slots slots = new Slots();
                                // The outer index is the weekday (0 for Sunday), matching the
                                // order setViewPager used to fill dataList1.
                                slots.day = i;
                                slots.timeSlot = dataList1.get(i).dataArrayList.get(j).name;
                                dataCreatePrpmotion.slots.add(slots);
                            }
                        }
                    }
                    if (dataCreatePrpmotion.slots.size()>0 && select){
                        apiCreatePromo();
                    }else
                        GeneralFunctions.showSnack(getView(), getString(R.string.one_slot));
                }
                break;
            case R.id.rvEndDate:
                slotStarrt = 2;
                DatePickerDialog dpd1 = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
                dpd1.setTitle(getString(R.string.selectdataes));
                // One second before now is the minimum, so today can still be picked.
                dpd1.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
                dpd1.show();
                break;
            case R.id.rvStartDate:
                slotStarrt = 1;
                DatePickerDialog dpd2 = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
                dpd2.setTitle(getString(R.string.selectdataes));
                dpd2.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
                dpd2.show();
                break;

        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        try {
            if (slotStarrt == 1){
                date3 = date1;
                // Builds a string like "5-3-yyyy" from day 5 and month index 2, since monthOfYear
                // is zero-based, and parses it to midnight in local time.
                date1 = dateFormat.parse(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
            }else {
                date3 = date2;
                date2 = dateFormat.parse(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // A new start date is accepted at once when there is no end date. Otherwise it must come
        // before the end date and be at least six whole days from it. A rejected pick restores the
        // previous start from date3 and shows a message.
        if (slotStarrt == 1){
            if (date2 == null){
                dataCreatePrpmotion.startDate = date1.getTime()+"";
                binding.tvStartDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            }else if (date1.before(date2)) {
                long different = date2.getTime() - date1.getTime();
                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;
                long daysInMilli = hoursInMilli * 24;

                // Whole days come from rounding the gap between midnight-parsed dates, so a
                // daylight-saving hour does not change the count. A start on the
                // 1st and an end on the 7th give 518,400,000 ms / 86,400,000 = 6 days, the minimum
                // accepted.
                long elapsedDays = Math.round((double) different / daysInMilli);

                if (elapsedDays>=6){
                    dataCreatePrpmotion.startDate = date1.getTime()+"";
                    binding.tvStartDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    // Slots are only fetched once an end date has also been chosen.
                    if (binding.tvEndDate.getText().toString().trim().length() > 0)
                        getSlotForPromotion(false);
                }else {
                    date1 = date3;
                    GeneralFunctions.showSnack(getView(), getString(R.string.difference));
                }

            } else {
                date1 = date3;
                GeneralFunctions.showSnack(getView(), getString(R.string.start_date_));
            }
        }else {
            // An end date cannot be set before a start date. The pick is undone and the user is
            // asked for a start date first.
            if (date1==null) {
                date2 = date3;
                GeneralFunctions.showSnack(getView(), getString(R.string.start_date_valid));
            } else if (date2.after(date1)){
                long different = date2.getTime() - date1.getTime();
                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;
                long daysInMilli = hoursInMilli * 24;

                long elapsedDays = Math.round((double) different / daysInMilli);
                if (elapsedDays>=6){
                    dataCreatePrpmotion.endDate = date2.getTime()+"";
                    binding.tvEndDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    // A start date always exists in this branch, so the slot list is refetched for
                    // the new range.
                    getSlotForPromotion(false);
                }else {
                    date2 = date3;
                    GeneralFunctions.showSnack(getView(), getString(R.string.difference));
                }

            }else {
                date2 = date3;
                GeneralFunctions.showSnack(getView(), getString(R.string.end_date_valid));
            }

        }
    }

    /**
     * Adds exactly one entry per weekday in Sunday-to-Saturday order, so pager page i, dataList1
     * index i and Slots.day i all mean the same day.
     */
    private void setViewPager(Data data) {
        dataList1 = new ArrayList<>();
        if (data.sunday != null && data.sunday.size() > 0) {
            getSlotDur(data.sunday,0);
        } else {
            ArrayListType arrayListType = new ArrayListType();
            dataList1.add(arrayListType);
        }
        if (data.monday != null && data.monday.size() > 0) {
            getSlotDur(data.monday,1);
        } else {
            ArrayListType arrayListType = new ArrayListType();
            dataList1.add(arrayListType);
        }
        if (data.tuesday != null && data.tuesday.size() > 0) {
            getSlotDur(data.tuesday,2);

        } else {
            ArrayListType arrayListType = new ArrayListType();
            dataList1.add(arrayListType);
        }
        if (data.wednesday != null && data.wednesday.size() > 0) {
            getSlotDur(data.wednesday,3);

        } else {
            ArrayListType arrayListType = new ArrayListType();
            dataList1.add(arrayListType);
        }
        if (data.thursday != null && data.thursday.size() > 0) {
            getSlotDur(data.thursday,4);

        } else {
            ArrayListType arrayListType = new ArrayListType();
            dataList1.add(arrayListType);
        }
        if (data.friday != null && data.friday.size() > 0) {
            getSlotDur(data.friday,5);

        } else {
            ArrayListType arrayListType = new ArrayListType();
            dataList1.add(arrayListType);
        }
        if (data.saturday != null && data.saturday.size() > 0) {
            getSlotDur(data.saturday,6);

        } else {
            ArrayListType arrayListType = new ArrayListType();
            dataList1.add(arrayListType);
        }

        // Seven pages, one per weekday, over the list built above.
        SlotTimePagerPromotionAdapters pageradapter = new SlotTimePagerPromotionAdapters(context, 7, dataList1);

        binding.viewPager.setAdapter(pageradapter);

        // The tab strip takes its page titles from the adapter.
        binding.pageStrip1.setupWithViewPager(binding.viewPager);

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Turns one day's slot names into tickable entries and appends them to dataList1. Because it
     * appends, callers must call it in weekday order, with i equal to the position being filled.
     * In edit mode an entry starts ticked when a saved slot has the same day and a name equal
     * apart from case. When creating, every entry starts ticked.
     */
    private void getSlotDur(List<String> list, int i) {
        ArrayListType arrayListType = new ArrayListType();
        for (int j = 0; j < list.size(); j++) {
            SlotCheck slotCheck = new SlotCheck();
            slotCheck.name = list.get(j);
            if (getArguments().getBoolean("edit", false)){

                for (int k = 0; k < available.slots.size(); k++) {
                    if (available.slots.get(k).day==i && available.slots.get(k).timeSlot.equalsIgnoreCase(list.get(j))){
                        slotCheck.tick = true;
                    }
                }
            }else
                slotCheck.tick = true;
            arrayListType.dataArrayList.add(slotCheck);
        }
        dataList1.add(arrayListType);

    }

    /**
     * Returns false and shows the start or end message when the label is blank. Mode 1 means the
     * start date, any other value the end date.
     */
    private boolean check(TextView et, int i) {
        if (et.getText().toString().trim().isEmpty()) {
            if (i == 1) {
                GeneralFunctions.showSnack(getView(), getString(R.string.start_date_valid));
            } else {
                GeneralFunctions.showSnack(getView(), getString(R.string.end_date_valid));
            }

            return false;
        }
        return true;

    }

    /**
     * One endpoint serves both creation and editing. Only the success dialog's message and tag
     * differ, chosen by the "edit" argument.
     */
    private void apiCreatePromo() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            Call<CreateField> call = RestClient.getModalApiService(getActivity()).apiCReateFiled(dataCreatePrpmotion);
            call.enqueue(new Callback<CreateField>() {
                @Override
                public void onResponse(@NonNull Call<CreateField> call, @NonNull Response<CreateField> response) {
                    if (response.isSuccessful()) {
                        if (getArguments().getBoolean("edit", false)){
                            new DialogPopup().alertPopup(getActivity(), "", getString(R.string.promotion_edited),"promotionupdated");

                        }else {
                            new DialogPopup().alertPopup(getActivity(), "", getString(R.string.promotion_created),"promocreated");
                        }
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    // The loading dialog is dismissed on success and on an error response alike.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(@NonNull Call<CreateField> call, @NonNull Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        }else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error),"Error");
        }
    }
    /**
     * Asks for the slots available for the field between the stored start and end milliseconds. A
     * response with null data leaves the current pager as it is.
     */
    private void getSlotForPromotion(boolean isInter) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            Call<GetSlotDuratin> call = RestClient.getModalApiService(getActivity()).apiGetSlotPromotion(dataCreatePrpmotion.fieldId,dataCreatePrpmotion.startDate,dataCreatePrpmotion.endDate);
            call.enqueue(new Callback<GetSlotDuratin>() {
                @Override
                public void onResponse(@NonNull Call<GetSlotDuratin> call, @NonNull Response<GetSlotDuratin> response) {
                    if (response.isSuccessful()) {
                        if (response.body().data != null)
                            setViewPager(response.body().data);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(@NonNull Call<GetSlotDuratin> call, @NonNull Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        }else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error),"Error");
        }
    }

}
