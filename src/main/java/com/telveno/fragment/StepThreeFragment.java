/*
 * Runs one step of a multi-step form in which the user builds a list of slot blocks (NewSlots);
 * each block has a date range, start and end times, a duration, a down payment and per-weekday
 * lists of slot start labels. onAttach seeds the list and onViewCreated rebuilds it from a Field
 * passed as JSON when editing. Other code opens pickers through the static references, which lead
 * to doSomething. onDateSet checks the chosen date against every block and reverts it on conflict.
 * onTimeSet and updateSomething regenerate slot labels through getTimeSlots, updateData and
 * checkNextDaySlots. slotPosition, slotStarrt, time1, time2 and lastDay carry state between these
 * calls, so doSomething must run before any picker callback. The Next button validates all blocks,
 * keeps only ticked slots, stores the list in dataCreateField and opens StepFourthFragment with
 * the results as JSON arguments.
 */
package com.telveno.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telveno.R;
import com.telveno.activity.CreateFieldActivity;
import com.telveno.adapter.SlotAdapter;
import com.telveno.databinding.FragmentStepThreeBinding;
import com.telveno.interfaces.ChangePagerPosition;
import com.telveno.interfaces.SelectDateTime;
import com.telveno.interfaces.UpdateSlotDuration;
import com.telveno.pojo.createField.DataCreateField;
import com.telveno.pojo.createField.NewSlots;
import com.telveno.pojo.createField.SlotCheck;
import com.telveno.pojo.getField.Field;
import com.telveno.utils.GeneralFunctions;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The single instance acts as click handler, date and time picker callback and implementation of
 * the three callback interfaces, so every path writes to the same fields.
 */
public class StepThreeFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, SelectDateTime, TimePickerDialog.OnTimeSetListener, ChangePagerPosition, UpdateSlotDuration {
    /**
     * Static entry point set in onViewCreated; onDestroy clears it only while it still points at
     * this instance.
     */
    public static SelectDateTime selectDateTime;
    private FragmentStepThreeBinding binding;
    private SlotAdapter slotAdapter;
    /**
     * Blocks shown by the adapter; the adapter is notified after each change made here, and the
     * Next button finally copies these entries into dataCreateField.newSlots.
     */
    private List<NewSlots> slotDataList = new ArrayList<>();
    private Context context;
    /**
     * Replaced in onAttach by the object decoded from the "dataCreateField" argument; its newSlots
     * list is overwritten when Next passes validation.
     */
    private DataCreateField dataCreateField = new DataCreateField();
    /**
     * Set by doSomething: 1 means the pending picker edits the start date or time, and any other
     * value edits the end.
     */
    private int slotStarrt;
    public static ChangePagerPosition changePagerPosition;
    /**
     * Written only by the one-argument doSomething.
     */
    private int pagerPosition = 0;
    public static UpdateSlotDuration updateSlotDuration;

    /**
     * Format of the server date strings; every date comparison in setStartEndDate parses or
     * compares text in this form.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * 24-hour format used to turn times into Dates whose hour and minute getTimeSlots reads.
     */
    private SimpleDateFormat newDateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    /**
     * Start time of the block being edited, set by onTimeSet or updateSomething and read by
     * getTimeSlots.
     */
    private Date time1;
    /**
     * End time counterpart of time1, filled by the same methods.
     */
    private Date time2;
    private int slotTime = 2;
    /**
     * Index into slotDataList of the block that the open picker and the slot regeneration work on.
     */
    private int slotPosition;

    /**
     * Taken from the arguments and reset after one use in onViewCreated, so a later onViewCreated
     * on the same attached instance keeps the current list instead of reloading the field.
     */
    private boolean editBool=false;
    private int maxLimitSlot=0;

    /**
     * Last start date parsed, set when loading or picking; date3 receives whichever of date1 or
     * date2 is about to be replaced.
     */
    private Date date1;
    private Date date2;
    private Date date3;
    /**
     * Today's date, read in onAttach before c is moved, used as the date picker's initial
     * selection.
     */
    private int mYear, mMonth, mDay;
    /**
     * After onAttach this holds the attach moment plus six months and supplies the date picker's
     * maximum.
     */
    private Calendar c = Calendar.getInstance();
    private Date maxDate;
    private boolean dateValue;
    /**
     * Empty unless editing, then the id of the loaded field; passed to the adapter.
     */
    private String fieldid="";
    /**
     * Set only in edit mode and forwarded unchanged to the next step.
     */
    private Field field;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // getArguments() must not be null here, so the fragment has to be created with a Bundle.
        dataCreateField = GeneralFunctions.getOBJFromJSON(getArguments().getString("dataCreateField"), DataCreateField.class);
        // Clearing before adding keeps exactly one blank block even if the fragment is attached
        // again.
        slotDataList.clear();
        NewSlots newSlots = new NewSlots();
        slotDataList.add(newSlots);
        editBool=getArguments().getBoolean("edit",false);

        // Today's parts are read first, because the next two lines move c; attached on 10 January,
        // the picker opens on 10 January and allows dates up to 10 July.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        c.setTime(new Date());
        c.add(Calendar.MONTH,6);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated and the click handler reach the
        // views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_three, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Publishing this instance lets other code route date, time, duration and pager events
        // here; the matching clears are in onDestroy.
        selectDateTime = this;
        updateSlotDuration = this;
        changePagerPosition = this;

        binding.tvNext.setOnClickListener(this);
        binding.tvAddSlot.setOnClickListener(this);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSlot.setLayoutManager(llm);

        // Edit mode replaces the blank seed block with one block per entry of field.dailySlots.
        if(editBool){

            editBool = false;
            // Edit mode requires a "field" argument holding the Field as JSON.
            field = GeneralFunctions.getOBJFromJSON(getArguments().getString("field"), Field.class);
            fieldid=field._id;

            slotDataList.clear();
            for (int i = 0; i < field.dailySlots.size(); i++) {
                NewSlots newSlots1 = new NewSlots();
                newSlots1.downpayment = "" + field.dailySlots.get(i).downpayment;
                // Accepts either the display label or the plain number ("1", "1.5", "2", "2.5",
                // "3") and stores the display label; any other value becomes the one-hour label.
                if(field.dailySlots.get(i).slotDuration.equalsIgnoreCase(context.getString(R.string.one_hour))||
                        field.dailySlots.get(i).slotDuration.equalsIgnoreCase("1"))
                    newSlots1.slotDuration = context.getString(R.string.one_hour);
                else if(field.dailySlots.get(i).slotDuration.equalsIgnoreCase(context.getString(R.string.one_five_hour))||
                        field.dailySlots.get(i).slotDuration.equalsIgnoreCase("1.5"))
                    newSlots1.slotDuration = context.getString(R.string.one_five_hour);
                else if(field.dailySlots.get(i).slotDuration.equalsIgnoreCase(context.getString(R.string.two_hour))||
                        field.dailySlots.get(i).slotDuration.equalsIgnoreCase("2"))
                    newSlots1.slotDuration = context.getString(R.string.two_hour);
                else if(field.dailySlots.get(i).slotDuration.equalsIgnoreCase(context.getString(R.string.two_five_hour))||
                        field.dailySlots.get(i).slotDuration.equalsIgnoreCase("2.5"))
                    newSlots1.slotDuration = context.getString(R.string.two_five_hour);
                else if(field.dailySlots.get(i).slotDuration.equalsIgnoreCase(context.getString(R.string.three_hour))||
                        field.dailySlots.get(i).slotDuration.equalsIgnoreCase("3"))
                    newSlots1.slotDuration = context.getString(R.string.three_hour);
                else
                    newSlots1.slotDuration = context.getString(R.string.one_hour);

                newSlots1.commonPrice = field.dailySlots.get(i).commonPrice;
                newSlots1.fixedAmount = field.dailySlots.get(i).fixedAmount;
                // The server dates are epoch milliseconds as text; Long.parseLong throws on
                // anything else, and the value is shown as dd-MM-yyyy in the device time zone.
                newSlots1.startDate = getDate(Long.parseLong(field.dailySlots.get(i).startDate), "dd-MM-yyyy");
                newSlots1.endDate = getDate(Long.parseLong(field.dailySlots.get(i).endDate), "dd-MM-yyyy");
                newSlots1.startDateServer = getDate(Long.parseLong(field.dailySlots.get(i).startDate), "dd-MM-yyyy");
                newSlots1.endDateServer = getDate(Long.parseLong(field.dailySlots.get(i).endDate), "dd-MM-yyyy");
                // Times are kept as the received text; the block below only parses them into time1
                // and time2.
                newSlots1.startTime = "" + field.dailySlots.get(i).startTime;
                newSlots1.endTime = "" + field.dailySlots.get(i).endTime;
                // Converts "hh:mm a" text to 24-hour Dates; each pass overwrites time1 and time2,
                // so after the loop they hold the last block's times, and a parse failure leaves
                // the previous values.
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                    Date date = sdf.parse(field.dailySlots.get(i).startTime);
                    time1 = newDateFormat.parse(newDateFormat.format(date));
                    date = sdf.parse(field.dailySlots.get(i).endTime);
                    time2 = newDateFormat.parse(newDateFormat.format(date));


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Like the time parsing, date1 and date2 end up holding the last block's dates.
                try {
                    date1 = dateFormat.parse(getDate(Long.parseLong(field.dailySlots.get(i).startDate), "dd-MM-yyyy"));
                    date2 = dateFormat.parse(getDate(Long.parseLong(field.dailySlots.get(i).endDate), "dd-MM-yyyy"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The raw millisecond strings are kept alongside the formatted dates.
                newSlots1.bstartDate = "" + field.dailySlots.get(i).startDate;
                newSlots1.bendDate = "" + field.dailySlots.get(i).endDate;
                // ArrayList.addAll adds the same dailyData element objects, so the new block and
                // the Field share them.
                newSlots1.dailyData.addAll(field.dailySlots.get(i).dailyData);
                slotDataList.add(newSlots1);
            }
        }


        // The edit flag is read again from the arguments because editBool was just reset; fieldid
        // stays empty for a new field.
        slotAdapter = new SlotAdapter(getActivity(), slotDataList,fieldid,getArguments().getBoolean("edit",false));
        binding.rvSlot.setAdapter(slotAdapter);


    }

    /**
     * Formats in the default time zone and the English locale.
     */
    private String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        // The day shown depends on the device time zone, so the same milliseconds can format as
        // different dates on devices in different zones.
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    @Override
    public void onClick(View view) {
        // Only the add-slot and next buttons are registered, so other ids fall through.
        switch (view.getId()) {
            case R.id.tvAddSlot:
                // Becomes true at the first failing check and blocks adding a new block.
                boolean flag = false;


                    // Checks blocks in order and stops at the first missing value, so only one
                    // message shows; the order of the else-if tests decides which message appears
                    // when several fields are empty. commonPrice is not checked here.
                    for (int i = 0; i < slotDataList.size(); i++) {
                        if (slotDataList.get(i).downpayment == null || slotDataList.get(i).downpayment.trim().isEmpty()) {
                            flag = true;
                            GeneralFunctions.showSnack(getView(), getResources().getString(R.string.downpayment_value));
                            break;
                        }
                        else if(slotDataList.get(i).startDateServer == null || slotDataList.get(i).startDateServer.trim().isEmpty()) {
                            flag = true;
                            GeneralFunctions.showSnack(getView(), getResources().getString(R.string.start_date_valid));
                            break;
                        }
                        else if(slotDataList.get(i).endDateServer == null || slotDataList.get(i).endDateServer.trim().isEmpty()) {
                            flag = true;
                            GeneralFunctions.showSnack(getView(), getResources().getString(R.string.end_date_valid));
                            break;
                        }
                        else if(slotDataList.get(i).startTime == null || slotDataList.get(i).startTime.trim().isEmpty()) {
                            flag = true;
                            GeneralFunctions.showSnack(getView(), getResources().getString(R.string.start_time_valid));
                            break;
                        }
                        else if( slotDataList.get(i).endTime == null || slotDataList.get(i).endTime.trim().isEmpty()) {
                            flag = true;
                            GeneralFunctions.showSnack(getView(), getResources().getString(R.string.end_time_valid));
                            break;
                        }
                        else if(slotDataList.get(i).dailyData == null || slotDataList.get(i).dailyData.get(0).price == null || slotDataList.get(i).dailyData.get(0).price.trim().isEmpty()) {
                            flag = true;
                            GeneralFunctions.showSnack(getView(), getString(R.string.select_prices));
                            break;
                        }
                    }

                if(!flag) {
                    // The new block copies the last block's common price and down payment; dates
                    // and times start empty, so the checks above stop another add until they are
                    // filled.
                    NewSlots newSlots = new NewSlots();
                    newSlots.commonPrice = slotDataList.get(slotDataList.size()-1).commonPrice;
                    newSlots.downpayment = slotDataList.get(slotDataList.size()-1).downpayment;
                    // Stored as the plain number; the edit loader and getTimeSlots also match
                    // duration strings.
                    newSlots.slotDuration = "1.5";
                    newSlots.startDate = "";
                    newSlots.endDate = "";
                    newSlots.bstartDate = "";
                    newSlots.bendDate = "";
                    newSlots.startDateServer = "";
                    newSlots.endDateServer = "" ;
                    newSlots.startTime = "";
                    newSlots.endTime = "";
                    slotDataList.add(newSlots);
                    // Notifies only the appended index and scrolls to it, so existing rows keep
                    // their state.
                    slotAdapter.notifyItemInserted(slotDataList.size() - 1);
                    binding.rvSlot.smoothScrollToPosition(slotDataList.size() - 1);
                    GeneralFunctions.showSnack(getView(), getString(R.string.added_successfully));
                }
                break;
            case R.id.tvNext:

                // A second list of the same block objects; comparing every block against it
                // includes the block itself.
                List<NewSlots> newslotcompairison=new ArrayList<>();
                newslotcompairison.addAll(slotDataList);
                boolean samedata=false;

                        // Stops at the first block that fails; the order of tests decides which
                        // single message is shown.
                        for (int i = 0; i < slotDataList.size(); i++) {
                            // Counts how many blocks serialize to the same JSON as block i.
                            int totalslotcount=0;
                            if (slotDataList.get(i).commonPrice == null || slotDataList.get(i).commonPrice.trim().isEmpty()) {
                                samedata=true;
                                GeneralFunctions.showSnack(getView(), getResources().getString(R.string.select_prices1));
                                break;
                            }
                            else if (slotDataList.get(i).downpayment == null || slotDataList.get(i).downpayment.trim().isEmpty()) {
                                samedata=true;
                                GeneralFunctions.showSnack(getView(), getResources().getString(R.string.downpayment_value));
                                break;
                            }
                            else if(slotDataList.get(i).startDateServer == null || slotDataList.get(i).startDateServer.trim().isEmpty()) {
                                samedata=true;
                                GeneralFunctions.showSnack(getView(), getResources().getString(R.string.start_date_valid));
                                break;
                            }
                            else if(slotDataList.get(i).endDateServer == null || slotDataList.get(i).endDateServer.trim().isEmpty()) {
                                samedata=true;
                                GeneralFunctions.showSnack(getView(), getResources().getString(R.string.end_date_valid));
                                break;
                            }
                            else if(slotDataList.get(i).startTime == null || slotDataList.get(i).startTime.trim().isEmpty()) {
                                samedata=true;
                                GeneralFunctions.showSnack(getView(), getResources().getString(R.string.start_time_valid));
                                break;
                            }
                            else if( slotDataList.get(i).endTime == null || slotDataList.get(i).endTime.trim().isEmpty()) {
                                samedata=true;
                                GeneralFunctions.showSnack(getView(), getResources().getString(R.string.end_time_valid));
                                break;
                            }
                            // Block i always matches itself once, so a count above 1 means another
                            // block has identical field values; with two identical blocks the
                            // second match makes the count 2.
                            for(int j=0;j<newslotcompairison.size();j++){

                                Gson gson=new Gson();
                                String jsonString1=gson.toJson(slotDataList.get(i));
                                Gson gson1=new Gson();
                                String jsonString2=gson1.toJson(newslotcompairison.get(j));
                                // Comparison is on Gson text ignoring case, so fields Gson leaves
                                // out of the JSON do not take part.
                                if(jsonString1.equalsIgnoreCase(jsonString2)){
                                    totalslotcount+=1;
                                }

                                if(totalslotcount>1) {
                                    samedata=true;
                                    GeneralFunctions.showSnack(getView(), getString(R.string.same_slot));
                                    break;
                                }
                            }

                            // The price check runs after the duplicate scan, so a duplicate
                            // message takes priority over a missing price.
                            if(slotDataList.get(i).dailyData == null || slotDataList.get(i).dailyData.get(0).price == null || slotDataList.get(i).dailyData.get(0).price.trim().isEmpty()) {
                                samedata=true;
                                GeneralFunctions.showSnack(getView(), getString(R.string.select_prices));
                                break;
                            }

                            // The inner duplicate break leaves only the inner loop; this one stops
                            // the outer loop too.
                            if(samedata){
                                break;
                            }
                        }




                if(!samedata) {

                    int count = 0;

                    // Copies the server dates into the display fields, then rebuilds each day's
                    // slots from the ticked slotscheck entries, counting ticked slots across all
                    // blocks and days.
                    for (int i = 0; i < slotDataList.size(); i++) {

                        slotDataList.get(i).startDate=slotDataList.get(i).startDateServer;
                        slotDataList.get(i).endDate=slotDataList.get(i).endDateServer;

                        for (int j = 0; j < slotDataList.get(i).dailyData.size(); j++) {
                            // Clearing first keeps repeated Next presses from adding the same
                            // names twice.
                            slotDataList.get(i).dailyData.get(j).slots.clear();
                            for (int k = 0; k < slotDataList.get(i).dailyData.get(j).slotscheck.size(); k++) {
                                if (slotDataList.get(i).dailyData.get(j).slotscheck.get(k).tick) {
                                    slotDataList.get(i).dailyData.get(j).slots.add(slotDataList.get(i).dailyData.get(j).slotscheck.get(k).name);
                                    count++;
                                }
                            }
                        }
                    }

                    // Replaces, not appends, so going back and pressing Next again leaves no stale
                    // blocks.
                    dataCreateField.newSlots.clear();
                    dataCreateField.newSlots.addAll(slotDataList);

                    // At least one ticked slot across all blocks is needed to move on.
                    if (count > 0) {
                        // The activity is told through its static callNextButton before the next
                        // fragment replaces this one.
                        CreateFieldActivity.callNextButton.doSomething();
                        StepFourthFragment stepFourthFragment = new StepFourthFragment();
                        Bundle args = new Bundle();

                        // Edit mode and the field are forwarded so the next step knows it is
                        // editing.
                        if (getArguments().getBoolean("edit", false)) {
                            args.putBoolean("edit", true);
                            args.putString("field", GeneralFunctions.getJSONFromOBJ(field));
                        }

                        args.putString("dataCreateField", GeneralFunctions.getJSONFromOBJ(dataCreateField));
                        stepFourthFragment.setArguments(args);
                        // Added to the back stack, so Back returns to this instance; editBool is
                        // already false, so the current blocks are kept when the view is rebuilt.
                        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.frame, stepFourthFragment, "").addToBackStack("StepFourthFragment").commit();
                    } else {
                        GeneralFunctions.showSnack(getView(), getString(R.string.one_slot));
                    }
                }
                break;
        }
    }

    //calendar date comes here
    private void setStartEndDate( int dayOfMonth, int month, int year){

        // Server date strings collected as the loop visits blocks; a date already present marks a
        // clash with an earlier block.
        List<String> startdate = new ArrayList<>();
        List<String> enddate = new ArrayList<>();

        // previous values of the edited slot, restored when the picked date is rejected
        String bstartDate = "";
        String bendDate = "";
        String startDate = "";
        String endDate = "";
        String startDateServer = "";
        String endDateServer = "";
        // Defaults to now and is replaced by the picked date when parsing succeeds.
        Date currentdate = new Date();

        try {
            // Saves the block's current start values so a rejected pick can restore them; a blank
            // block restores blank strings.
            if (slotStarrt == 1) {
                if (slotDataList.get(slotPosition).startDateServer != null) {
                    bstartDate = slotDataList.get(slotPosition).bstartDate;
                    startDate = slotDataList.get(slotPosition).startDate;
                    startDateServer = slotDataList.get(slotPosition).startDateServer;
                }

                // date3 keeps the start date being replaced.
                date3 = date1;
                // The picker month is 0-based, hence the +1. The display string built here is not
                // zero-padded, so day 5 of month 3 becomes "5/3/" plus the year. The server string
                // is zero-padded dd-MM-yyyy like loaded rows, and the contains checks below compare
                // these strings as text.
                date1 = dateFormat.parse(dayOfMonth + "-" + (month + 1) + "-" + year);
                // Each block keeps three forms of a date: epoch milliseconds, the display text and
                // the server text.
                slotDataList.get(slotPosition).bstartDate = "" + date1.getTime();
                slotDataList.get(slotPosition).startDate = dayOfMonth + "/" + (month + 1) + "/" + year;
                slotDataList.get(slotPosition).startDateServer = dateFormat.format(date1);

                // The picked date, later tested against each block's range.
                currentdate = dateFormat.parse(dayOfMonth + "-" + (month + 1) + "-" + year);

            } else {

                // End-date branch, mirroring the start branch with the end fields.
                if (slotDataList.get(slotPosition).endDateServer != null) {
                    bendDate = slotDataList.get(slotPosition).bendDate;
                    endDate = slotDataList.get(slotPosition).endDate;
                    endDateServer = slotDataList.get(slotPosition).endDateServer;
                }

                date3 = date2;
                // A failed parse jumps to the catch and leaves the end fields unchanged.
                date2 = dateFormat.parse(dayOfMonth + "-" + (month + 1) + "-" + year);

                slotDataList.get(slotPosition).bendDate = "" + date2.getTime();

                slotDataList.get(slotPosition).endDate = dayOfMonth + "/" + (month + 1) + "/" + year;
                slotDataList.get(slotPosition).endDateServer = dateFormat.format(date2);

                currentdate = dateFormat.parse(dayOfMonth + "-" + (month + 1) + "-" + year);

            }
        }catch (Exception e){
            e.printStackTrace();
        }

            // Visits every block, the edited one included; result1 and result2 of 2 or more reject
            // the start or the end. Which counter is set depends only on slotStarrt, not on which
            // of block h's dates clashed.
            for (int h = 0; h < slotDataList.size(); h++) {
                int result1 = 0;
                int result2 = 0;

                // An end date already collected as an end, or equal to a collected start, clashes
                // with an earlier block.
                if (slotDataList.get(h).endDateServer != null) {
                    if (enddate.contains(slotDataList.get(h).endDateServer)) {
                        if (slotStarrt == 1) {
                            result1 = 2;
                        } else {
                            result2 = 2;
                        }
                    } else {
                        enddate.add(slotDataList.get(h).endDateServer);
                    }
                    if (startdate.contains(slotDataList.get(h).endDateServer)) {
                        if (slotStarrt == 1) {
                            result1 = 2;
                        } else {
                            result2 = 2;
                        }
                    }
                }
                // The same test for the start date, against starts and ends collected so far.
                if (slotDataList.get(h).startDateServer != null) {
                    if (startdate.contains(slotDataList.get(h).startDateServer)) {
                        if (slotStarrt == 1) {
                            result1 = 2;
                        } else {
                            result2 = 2;
                        }
                    } else {
                        startdate.add(slotDataList.get(h).startDateServer);
                    }
                    if (enddate.contains(slotDataList.get(h).startDateServer)) {
                        if (slotStarrt == 1) {
                            result1 = 2;
                        } else {
                            result2 = 2;
                        }
                    }
                }

                // Range checks on block h once it has both dates: start after end, a span under
                // six days or more than six months rejects the pick.
                try {
                    Date fromdate = new Date();
                    Date todate = new Date();
                    // Dates left null keep the default of now, but the range tests need both
                    // non-null.
                    if (slotDataList.get(h).startDateServer != null) {
                        fromdate = dateFormat.parse(slotDataList.get(h).startDateServer);
                    }
                    if (slotDataList.get(h).endDateServer != null) {
                        todate = dateFormat.parse(slotDataList.get(h).endDateServer);
                    }
                    if (slotDataList.get(h).endDateServer != null&& slotDataList.get(h).startDateServer != null) {
                        if (fromdate.after(todate)) {
                            if (slotStarrt == 1) {
                                result1 = 2;
                            } else {
                                result2 = 2;
                            }
                        } else {
                            // Whole days between the two dates, rounded so a daylight-saving hour
                            // does not change the count. A start on the 1st and an end on the 5th
                            // gives 4 days, which is under 6 and is rejected.
                            long difference = todate.getTime() - fromdate.getTime();
                            long days = Math.round((double) difference / (24 * 60 * 60 * 1000));
                            if (days < 6) {
                                if (slotStarrt == 1) {
                                    result1 = 2;
                                } else {
                                    result2 = 2;
                                }
                            }

                            // Counts month boundaries and ignores days: 31 January to 1 August
                            // gives 7 and is rejected, while 1 January to 31 July gives 6 and
                            // passes.
                            Calendar start = Calendar.getInstance();
                            start.setTime(fromdate);
                            Calendar end = Calendar.getInstance();
                            end.setTime(todate);
                            int monthsBetween = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                                    + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);

                            if (monthsBetween > 6) {
                                if (slotStarrt == 1) {
                                    result1 = 2;
                                } else {
                                    result2 = 2;
                                }
                            }
                        }

                        // The picked date strictly inside block h's range rejects it; the edited
                        // block never triggers this itself because the picked date is one of its
                        // own endpoints.
                        if (currentdate.after(fromdate) && currentdate.before(todate)) {
                            if (slotStarrt == 1) {
                                result1 = 2;
                            } else {
                                result2 = 2;
                            }
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }





                // On rejection only the edited block is restored to its saved values, and the loop
                // stops, so later blocks are not checked.
                if (result1 > 1) {
                    slotDataList.get(slotPosition).startDateServer = startDateServer;
                    slotDataList.get(slotPosition).bstartDate = bstartDate;
                    slotDataList.get(slotPosition).startDate = startDate;
                    GeneralFunctions.showSnack(getView(), getString(R.string.start_date_));
                    break;
                } else if (result2 > 1) {
                    slotDataList.get(slotPosition).endDateServer = endDateServer;
                    slotDataList.get(slotPosition).bendDate = bendDate;
                    slotDataList.get(slotPosition).endDate = endDate;
                    GeneralFunctions.showSnack(getView(), getResources().getString(R.string.end_date_valid));
                    break;
                }


                // Each of h's dates that matches a collected start adds one; its own start always
                // matches once, so its end also equalling a collected start brings result1 to 2.
                for (int i = 0; i < startdate.size(); i++) {
                    if (slotDataList.get(h).startDateServer != null) {

                        if (startdate.get(i).equalsIgnoreCase(slotDataList.get(h).startDateServer)) {
                            result1++;
                        }
                    }


                    if (slotDataList.get(h).endDateServer != null) {
                        if (startdate.get(i).equalsIgnoreCase(slotDataList.get(h).endDateServer)) {
                            result1++;
                        }
                    }

                    if (result1 > 1 || result2 > 1) {
                        break;
                    }
                }

                // The same count against collected end dates, adding to result2.
                for (int j = 0; j < enddate.size(); j++) {
                    if (slotDataList.get(h).endDateServer != null) {
                        if (enddate.get(j).equalsIgnoreCase(slotDataList.get(h).endDateServer)) {
                            result2++;
                        }
                    }
                    if (slotDataList.get(h).startDateServer != null) {
                        if (enddate.get(j).equalsIgnoreCase(slotDataList.get(h).startDateServer)) {
                            result2++;
                        }
                    }

                    if (result1 > 1 || result2 > 1) {
                        break;
                    }
                }


                // Tests block h's dates against the edited block's range; a string that does not
                // parse lands in the catch and skips this check for h.
                try {
                    if (slotDataList.get(slotPosition).startDateServer != null && slotDataList.get(slotPosition).endDateServer != null) {

                        Date date = new Date();
                        Date fromdate1 = new Date();
                        Date todate1 = new Date();
                        fromdate1 = dateFormat.parse(slotDataList.get(slotPosition).startDateServer);
                        todate1 = dateFormat.parse(slotDataList.get(slotPosition).endDateServer);

                        date = dateFormat.parse(slotDataList.get(h).endDateServer);


                        if (date.after(fromdate1) && date.before(todate1)) {
                            if (slotStarrt == 1) {
                                result1 = 2;
                            } else {
                                result2 = 2;
                            }
                        }
                        // This local date2 shadows the field of the same name; the field keeps its
                        // value.
                        Date date2 = dateFormat.parse(slotDataList.get(h).startDateServer);
                        if (date2.after(fromdate1) && date2.before(todate1)) {
                            if (slotStarrt == 1) {
                                result1 = 2;
                            } else {
                                result2 = 2;
                            }
                        }

                        // The break here sits inside the try but leaves the for loop.
                        if (result1 > 1) {

                            slotDataList.get(slotPosition).startDateServer = startDateServer;
                            slotDataList.get(slotPosition).bstartDate = bstartDate;
                            slotDataList.get(slotPosition).startDate = startDate;

                            GeneralFunctions.showSnack(getView(), getString(R.string.start_date_));
                            break;
                        } else if (result2 > 1) {

                            slotDataList.get(slotPosition).endDateServer = endDateServer;
                            slotDataList.get(slotPosition).bendDate = bendDate;
                            slotDataList.get(slotPosition).endDate = endDate;

                            GeneralFunctions.showSnack(getView(), getResources().getString(R.string.end_date_valid));
                            break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Final verdict for block h after the counting loops, with the same restore and
                // message as above.
                if (result1 > 1) {

                    slotDataList.get(slotPosition).startDateServer = startDateServer;
                    slotDataList.get(slotPosition).bstartDate = bstartDate;
                    slotDataList.get(slotPosition).startDate = startDate;

                    GeneralFunctions.showSnack(getView(), getString(R.string.start_date_));
                    break;
                } else if (result2 > 1) {

                    slotDataList.get(slotPosition).endDateServer = endDateServer;
                    slotDataList.get(slotPosition).bendDate = bendDate;
                    slotDataList.get(slotPosition).endDate = endDate;

                    GeneralFunctions.showSnack(getView(), getResources().getString(R.string.end_date_valid));
                    break;
                }


            }
    }








    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Validation may restore the old values, so the row is redrawn either way.
        setStartEndDate(dayOfMonth, month, year);
        slotAdapter.notifyDataSetChanged();
        slotAdapter.notifyItemChanged(slotPosition);
    }


    /**
     * position selects the block, value picks start (1) or end (2), and flag1 chooses the date
     * picker over the time picker; the three are stored for the picker callbacks.
     */
    @Override
    public void doSomething(int position, int value, boolean flag1) {
        slotPosition = position;
        slotStarrt = value;
        dateValue = flag1;
        if (flag1) {

            try {
                // The end date needs a start date first, judged by the display field.
                if (value == 2 && (slotDataList.get(position).startDate == null || slotDataList.get(position).startDate.isEmpty())) {
                    GeneralFunctions.showSnack(getView(), getString(R.string.start_date_valid));
                } else {
                    // Opens on the date captured in onAttach, not on the block's current date.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), StepThreeFragment.this,
                            mYear, mMonth, mDay);
                    datePickerDialog.setTitle(getString(R.string.selectdataes));
                    // The minimum is one second before now so today stays selectable; the maximum
                    // is six months after attach time.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                    datePickerDialog.show();
                }
            } catch (Exception e) {
                // Any failure, such as a position outside the list, shows the start-date message.
                e.printStackTrace();
                GeneralFunctions.showSnack(getView(), getString(R.string.start_date_valid));
            }
        } else {
            try {
                // The end time needs a start time first.
                if (value == 2 && (slotDataList.get(position).startTime == null || slotDataList.get(position).startTime.isEmpty())) {
                    GeneralFunctions.showSnack(getView(), getString(R.string.start_time_valid));
                } else {
                    // Opens at 11:12 in 12-hour mode; the callback rounds the chosen minute.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), StepThreeFragment.this,
                            11, 12, false);
                    timePickerDialog.setTitle(getString(R.string.selecttime));
                    timePickerDialog.show();
                }
            } catch (Exception e) {
                GeneralFunctions.showSnack(getView(), getString(R.string.start_time_valid));
            }
        }
    }

    /**
     * Stores the position from the pager callback.
     */
    @Override
    public void doSomething(int position) {
        pagerPosition = position;
    }

    /**
     * 13:30 gives "1:30 pm": lower case, dots removed, no leading zero on the hour; returns null
     * if formatting throws.
     */
    private String get12HourTime(Date time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
            return sdf.format(time).replace(".", "").toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {

        try {
            // Rounds down to the half hour: 14:47 becomes 14:30 and 9:12 becomes 9:00.
            if (minute < 30) {
                minute = 0;
            } else if (minute >= 30) {
                minute = 30;
            }

            // The text parsed here looks like "9:0"; time1 or time2 keeps its old value if parsing
            // fails.
            if (slotStarrt == 1) {
                time1 = newDateFormat.parse(hour + ":" + minute);
            } else {
                time2 = newDateFormat.parse(hour + ":" + minute);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Stored as 12-hour text such as "2:30 pm"; updateSomething parses it back.
            if (slotStarrt == 1) {
                slotDataList.get(slotPosition).startTime = "" + get12HourTime(time1);
            } else {
                slotDataList.get(slotPosition).endTime = "" + get12HourTime(time2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (slotStarrt == 1) {
                slotDataList.get(slotPosition).startTime = "" + get12HourTime(time1);
            }
        }

        // Slot labels are regenerated only once both times are set.
        if (slotDataList.get(slotPosition).startTime != null && !slotDataList.get(slotPosition).startTime.isEmpty() && slotDataList.get(slotPosition).endTime != null && !slotDataList.get(slotPosition).endTime.isEmpty()) {
            updateSomething(slotPosition);
        }
        slotAdapter.notifyItemChanged(slotPosition);
    }

    /**
     * Builds slot start labels from time1 to time2 stepping by the duration, then hands them to
     * updateData; the counts use whole hours only, so minutes do not change how many labels are
     * made.
     */
    private void getTimeSlots(int type, String slots, boolean update) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<SlotCheck> slotArraList = new ArrayList<>();
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        int size = 1;
        if (slots.equalsIgnoreCase(getResources().getString(R.string.one_hour))) {
            // Integer arithmetic: 9:00 to 15:00 is 6 hours, giving 6 one-hour labels, (6*10)/15 =
            // 4 labels of 1.5 hours, or (6*10)/25 = 2 labels of 2.5 hours.
            size = time2.getHours() - time1.getHours();
        } else if (slots.equalsIgnoreCase(getResources().getString(R.string.one_five_hour))) {
            size = ((time2.getHours() - time1.getHours()) * 10) / 15;
        } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_hour))) {
            size = (time2.getHours() - time1.getHours()) / 2;
        } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_five_hour))) {
            size = ((time2.getHours() - time1.getHours()) * 10) / 25;
        } else if (slots.equalsIgnoreCase(getResources().getString(R.string.three_hour))) {
            size = (time2.getHours() - time1.getHours()) / 3;
        } else {
            size = time2.getHours() - time1.getHours();
        }
        // Both times go on the same fixed calendar day so only the time of day is compared.
        cal1.set(2017, 10, 11, time1.getHours(), time1.getMinutes());
        cal2.set(2017, 10, 11, time2.getHours(), time2.getMinutes());

        if (cal1.equals(cal2)) {
            // same start and end time: the slots cover the whole day
            int s = 1;
            if (slots.equalsIgnoreCase(getResources().getString(R.string.one_hour))) {
                // Whole-day counts: 24 hours divided by the duration, rounded down, so 2.5-hour
                // slots give 9 labels.
                s = 24;
            } else if (slots.equalsIgnoreCase(getResources().getString(R.string.one_five_hour))) {
                s = 16;
            } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_hour))) {
                s = 12;
            } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_five_hour))) {
                s = 9;
            } else if (slots.equalsIgnoreCase(getResources().getString(R.string.three_hour))) {
                s = 8;
            } else {
                s = 24;
            }
            // Each pass records the label and then advances cal1 by the duration, so labels pass
            // midnight naturally.
            for (int i = 0; i < s; i++) {
                try {
                    SlotCheck slotCheck = new SlotCheck();
                    // slotscheck entries carry a tick state and all start ticked; arrayList gets
                    // the same labels as plain text.
                    slotCheck.name = get12HourTime(outputFormat.parse(cal1.get(Calendar.HOUR_OF_DAY) + ":" + cal1.get(Calendar.MINUTE)));
                    slotCheck.tick = true;
                    slotArraList.add(slotCheck);
                    arrayList.add(get12HourTime(outputFormat.parse(cal1.get(Calendar.HOUR_OF_DAY) + ":" + cal1.get(Calendar.MINUTE))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (slots.equalsIgnoreCase(getResources().getString(R.string.one_hour))) {
                    cal1.add(Calendar.HOUR, 1);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.one_five_hour))) {
                    cal1.add(Calendar.HOUR, 1);
                    cal1.add(Calendar.MINUTE, 30);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_hour))) {
                    cal1.add(Calendar.HOUR, 2);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_five_hour))) {
                    cal1.add(Calendar.HOUR, 2);
                    cal1.add(Calendar.MINUTE, 30);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.three_hour))) {
                    cal1.add(Calendar.HOUR, 3);
                } else {
                    cal1.add(Calendar.HOUR, 1);
                }
            }
        } else if (size > 0 || cal2.after(cal1)) {
            for (int i = 0; i < size; i++) {
                try {
                    SlotCheck slotCheck = new SlotCheck();
                    slotCheck.name = get12HourTime(outputFormat.parse(cal1.get(Calendar.HOUR_OF_DAY) + ":" + cal1.get(Calendar.MINUTE)));
                    slotCheck.tick = true;
                    slotArraList.add(slotCheck);
                    arrayList.add(get12HourTime(outputFormat.parse(cal1.get(Calendar.HOUR_OF_DAY) + ":" + cal1.get(Calendar.MINUTE))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (slots.equalsIgnoreCase(getResources().getString(R.string.one_hour))) {
                    cal1.add(Calendar.HOUR, 1);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.one_five_hour))) {
                    cal1.add(Calendar.HOUR, 1);
                    cal1.add(Calendar.MINUTE, 30);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_hour))) {
                    cal1.add(Calendar.HOUR, 2);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_five_hour))) {
                    cal1.add(Calendar.HOUR, 2);
                    cal1.add(Calendar.MINUTE, 30);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.three_hour))) {
                    cal1.add(Calendar.HOUR, 3);
                } else {
                    cal1.add(Calendar.HOUR, 1);
                }
            }
        } else {
            // end time lies on the next day
            cal1.set(2017, 10, 11, time1.getHours(), time1.getMinutes());
            // Putting the end on the next day gives the overnight length: 20:00 to 02:00 is 6
            // hours, so 2-hour slots make 8:00 pm, 10:00 pm and 12:00 am.
            cal2.set(2017, 10, 12, time2.getHours(), time2.getMinutes());
            try {
                // Milliseconds become seconds, then minutes, then whole hours, dropping any
                // remainder.
                long diff = (cal2.getTimeInMillis() - cal1.getTimeInMillis()) / 1000;
                diff /= 60;
                diff /= 60;
                size = (int) diff;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (slots.equalsIgnoreCase(getResources().getString(R.string.one_hour))) {
                // one-hour slots keep the hour count
            } else if (slots.equalsIgnoreCase(getResources().getString(R.string.one_five_hour))) {
                size = ((size * 10) / 15);
            } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_hour))) {
                size = size / 2;
            } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_five_hour))) {
                size = ((size * 10) / 25);
            } else if (slots.equalsIgnoreCase(getResources().getString(R.string.three_hour))) {
                size = size / 3;
            }
            cal1.set(2017, 10, 11, time1.getHours(), time1.getMinutes());
            for (int i = 0; i < size; i++) {
                try {
                    int iHours = cal1.get(Calendar.HOUR_OF_DAY);
                    // Stops once the labels return to the starting hour, so an overnight range
                    // never repeats a full day.
                    if (i != 0) {
                        if (iHours == time1.getHours()) {
                            break;
                        }
                    }
                    SlotCheck slotCheck = new SlotCheck();
                    slotCheck.name = get12HourTime(outputFormat.parse(cal1.get(Calendar.HOUR_OF_DAY) + ":" + cal1.get(Calendar.MINUTE)));
                    slotCheck.tick = true;
                    slotArraList.add(slotCheck);
                    arrayList.add(get12HourTime(outputFormat.parse(cal1.get(Calendar.HOUR_OF_DAY) + ":" + cal1.get(Calendar.MINUTE))));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (slots.equalsIgnoreCase(getResources().getString(R.string.one_hour))) {
                    cal1.add(Calendar.HOUR, 1);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.one_five_hour))) {
                    cal1.add(Calendar.HOUR, 1);
                    cal1.add(Calendar.MINUTE, 30);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_hour))) {
                    cal1.add(Calendar.HOUR, 2);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.two_five_hour))) {
                    cal1.add(Calendar.HOUR, 2);
                    cal1.add(Calendar.MINUTE, 30);
                } else if (slots.equalsIgnoreCase(getResources().getString(R.string.three_hour))) {
                    cal1.add(Calendar.HOUR, 3);
                } else {
                    cal1.add(Calendar.HOUR, 1);
                }
            }
        }
        // The labels now go into the edited block's seven days.
        updateData(update, arrayList, slotArraList);
    }


    /**
     * Places labels from midnight onward at the front of the next day's list; day 0 gets them from
     * a first pass over the whole list, standing in for the day before it.
     */
    private void updateData(boolean flag, ArrayList<String> arrayList, ArrayList<SlotCheck> slotArraList) {
        List<String> lastNightSlotList = new ArrayList<>();

        // This pass starts from a cleared lastDay. What it collects goes to the front of day 0.
        lastDay = "";
        // Once a label is marked next-day, every later label is carried as well.
        for (int i = 0; i < slotArraList.size(); i++) {
            if (lastNightSlotList.size() > 0) {
                lastNightSlotList.add(slotArraList.get(i).name);
            } else {
                if (checkNextDaySlots(slotArraList.get(i).name)) {
                    lastNightSlotList.add(slotArraList.get(i).name);
                }
            }
        }
        // Reset again so the per-day passes compare against the first label, as the first pass
        // did.
        lastDay = "";
        // Fills dailyData entries 0 to 6 of the block at slotPosition, which must have at least
        // seven.
        for (int i = 0; i < 7; i++) {
            ArrayList<SlotCheck> slotArraList1 = new ArrayList<>();


            // slots that ran past midnight on the previous day come first
            if (lastNightSlotList.size() > 0) {
                for (int j = 0; j < lastNightSlotList.size(); j++) {
                    SlotCheck slotCheck = new SlotCheck();
                    slotCheck.name = lastNightSlotList.get(j);
                    slotCheck.tick = true;
                    slotArraList1.add(slotCheck);
                }
                lastNightSlotList.clear();
            }


            // Labels before the pm-to-am crossing stay on this day; from the crossing on they are
            // collected for day i+1. With 8:00 pm, 10:00 pm and 12:00 am, every day lists 12:00
            // am, 8:00 pm and 10:00 pm.
            for (int j = 0; j < slotArraList.size(); j++) {
                if (lastNightSlotList.size() > 0) {
                    lastNightSlotList.add(slotArraList.get(j).name);
                } else {
                    if (checkNextDaySlots(slotArraList.get(j).name)) {
                        lastNightSlotList.add(slotArraList.get(j).name);
                    } else {
                        SlotCheck slotCheck = new SlotCheck();
                        slotCheck.name = slotArraList.get(j).name;
                        slotCheck.tick = slotArraList.get(j).tick;
                        slotArraList1.add(slotCheck);
                    }
                }
            }
            // The plain slots list gets every label in generation order without the split; Next
            // later rebuilds it from the ticked entries.
            List<String> topSlotList1 = new ArrayList<>();
            topSlotList1.addAll(arrayList);
            slotDataList.get(slotPosition).dailyData.get(i).slots.clear();
            slotDataList.get(slotPosition).dailyData.get(i).slotscheck.clear();
            slotDataList.get(slotPosition).dailyData.get(i).slots.addAll(topSlotList1);
            slotDataList.get(slotPosition).dailyData.get(i).slotscheck.addAll(slotArraList1);
        }


    }

    /**
     * First label seen since the last reset; checkNextDaySlots sets it only while empty, so every
     * later label is compared with that first label.
     */
    String lastDay = "";

    /**
     * True when the first label is pm and this label is am, marking the crossing into the next
     * day; a label without a space fails the index, and the catch also returns true.
     */
    private boolean checkNextDaySlots(String s) {
        try {
            if (lastDay.isEmpty()) {
                lastDay = s;
            } else {
                String[] array = s.split(" ");
                String[] lastArray = lastDay.split(" ");
                if (lastArray[1].equalsIgnoreCase("pm") && array[1].equalsIgnoreCase("am")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * Parses the block's 12-hour start and end text back into 24-hour time1 and time2 and
     * regenerates its slots with the block's current duration; if parsing fails the previous time1
     * and time2 are used.
     */
    @Override
    public void updateSomething(int position) {
        if (slotDataList.get(position).startTime != null && !slotDataList.get(position).startTime.isEmpty() && slotDataList.get(position).endTime != null && !slotDataList.get(position).endTime.isEmpty()) {
            slotPosition = position;

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                Date date = sdf.parse(slotDataList.get(position).startTime);
                time1 = newDateFormat.parse(newDateFormat.format(date));
                date = sdf.parse(slotDataList.get(position).endTime);
                time2 = newDateFormat.parse(newDateFormat.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // slotPosition was set just above, so updateData writes into this block.
            getTimeSlots(slotTime, slotDataList.get(position).slotDuration, true);
            slotAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clears each static reference only if it still names this instance, so a newer instance that
     * already registered keeps its references.
     */
    @Override
    public void onDestroy() {
        if (selectDateTime == this) selectDateTime = null;
        if (updateSlotDuration == this) updateSlotDuration = null;
        if (changePagerPosition == this) changePagerPosition = null;
        super.onDestroy();
    }
}
