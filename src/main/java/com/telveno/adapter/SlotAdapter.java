/*
 * Binds each NewSlots entry in the caller's list to an editable row with a five-entry duration
 * spinner, a down payment field that switches between percent and fixed amount, a common price
 * copied into the seven daily prices shown in a pager, and start and end date and time rows. Edits
 * are written straight back into the shared NewSlots objects. Date and time picking, duration
 * changes and pager page changes are reported through static callbacks on StepThreeFragment. The
 * etcommonchanged flag is true for 300 ms after construction and is raised again around each
 * bind's own setText, which keeps the common price watcher from overwriting daily prices during
 * programmatic updates.
 */
package com.telveno.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telveno.R;
import com.telveno.databinding.SlotItemBinding;
import com.telveno.fragment.StepThreeFragment;
import com.telveno.pojo.createField.DailyData;
import com.telveno.pojo.createField.NewSlots;
import com.telveno.utils.GeneralFunctions;

import java.util.ArrayList;
import java.util.List;

public class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.ViewHolder> {

    /**
     * Display strings of the five durations, in spinner order. Index i in the spinner is entry i
     * here, and the selection mapping at the end of onBindViewHolder relies on this order.
     */
    private List<String> slotData=new ArrayList<>();
    /**
     * Holds the caller's list itself, since it is assigned at construction and not copied, so
     * edits and removals made here are visible to whoever built the adapter.
     */
    private List<NewSlots> slotDataList=new ArrayList<>();
    private Context context;
    /**
     * While true, the common price watcher ignores text changes and leaves commonPrice and the
     * daily prices untouched.
     */
    private boolean etcommonchanged=false;
    private Handler handler=new Handler();
    private String fieldId;
    private boolean apiLoading;

    public SlotAdapter(Context context, List<NewSlots> test, String fieldId,boolean apiLoading) {
        this.context = context;
        slotDataList=test;
        slotData.add(context.getString(R.string.one_hour));
        slotData.add(context.getString(R.string.one_five_hour));
        slotData.add(context.getString(R.string.two_hour));
        slotData.add(context.getString(R.string.two_five_hour));
        slotData.add(context.getString(R.string.three_hour));

        etcommonchanged=true;
this.fieldId=fieldId;
this.apiLoading=apiLoading;
        // Binds that happen within 300 ms of construction therefore set the common price field
        // without copying it into the daily prices.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               etcommonchanged=false;
            }
        },300);
    }

    @Override
    public SlotAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        final View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.slot_item, parent, false);

        // create ViewHolders
        final ViewHolder viewHolder = new ViewHolder(itemLayoutView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // The first row has no delete button, so the slot at index 0 can never be removed from its
        // own row.
        if(position==0) viewHolder.binding.deleteSlot.setVisibility(View.GONE);
        else viewHolder.binding.deleteSlot.setVisibility(View.VISIBLE);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.spinner_dropdown_color, slotData);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);

        viewHolder.binding.spSlots.setAdapter(dataAdapter);
        // Resets to the first entry before the listener is attached. The stored duration is
        // selected at the end of the bind, after the listener exists.
        viewHolder.binding.spSlots.setSelection(0);
        viewHolder.binding.spSlots.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                // A duration change is reported only when both times are set and the value really
                // differs. For example, with both times filled and the second entry stored,
                // picking the third stores it and calls updateSomething(position).
                if(
                        slotDataList.get(position).startTime!=null &&
                                slotDataList.get(position).endTime!=null &&
                                !slotDataList.get(position).startTime.isEmpty()
                                && !slotDataList.get(position).endTime.isEmpty()) {
                    if (
                            !slotDataList.get(position).slotDuration.equalsIgnoreCase(
                                    (String) viewHolder.binding.spSlots.getSelectedItem())
                            ) {

                        slotDataList.get(position).slotDuration=(String) viewHolder.binding.spSlots.getSelectedItem();
                        StepThreeFragment.updateSlotDuration.updateSomething(position);

                    }
                }
                // Always stores the selection, so a row without times still keeps the chosen
                // duration; it is just not reported.
                slotDataList.get(position).slotDuration=(String) viewHolder.binding.spSlots.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The watchers of an earlier bind are taken off first, so a recycled row writes only
        // into its own slot.
        viewHolder.binding.etDownpayment.removeTextChangedListener(viewHolder.downpaymentWatcher);
        viewHolder.binding.etDownpayment.addTextChangedListener(viewHolder.downpaymentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {
                    // The raw text is stored before parsing. A value such as "50%" therefore
                    // reaches the model even though parseInt then throws, and the exception is
                    // caught below.
                    String downPay=editable.toString();
                    slotDataList.get(position).downpayment=downPay;
                    if (downPay.trim().length() > 0) {
                        int dPay=Integer.parseInt(editable.toString());
                        // The 1 to 100 range applies only in percent mode. For example, "150" with
                        // the switch off is cleared and a snack is shown, while with the switch on
                        // it is kept. Clearing re-enters this watcher with empty text, which
                        // stores "".
                        if((dPay<1 || dPay>100) && !viewHolder.binding.swAmount.isChecked()){
                            viewHolder.binding.etDownpayment.setText("");
                            GeneralFunctions.showSnack( viewHolder.binding.etDownpayment,context.getString(R.string.hundered_linit_check));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewHolder.binding.etComPrice.removeTextChangedListener(viewHolder.comPriceWatcher);
        viewHolder.binding.etComPrice.addTextChangedListener(viewHolder.comPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {
                    if(!etcommonchanged){
                        slotDataList.get(position).commonPrice=editable.toString();
                        if (editable.toString().trim().length() > 0 && slotDataList.get(position).dailyData!=null) {

                            // Always writes exactly seven days, so it depends on dailyData holding
                            // at least seven entries. The bind seeds seven when the list is empty.
                            for(int i=0;i<7;i++){
                                slotDataList.get(position).dailyData.get(i).price=viewHolder.binding.etComPrice.getText().toString();
                            }

                            // Rebuilds the pager so its pages show the new prices. This always
                            // creates seven pages, whereas the bind uses the size of dailyData.
                            SlotTimePagerAdapters adapter = new SlotTimePagerAdapters(context, 7, slotDataList.get(position).dailyData,fieldId,
                                    slotDataList.get(position).bstartDate,slotDataList.get(position).bendDate,apiLoading);
                            viewHolder.binding.viewPager.setAdapter(adapter);
                            viewHolder.binding.pageStrip1.setupWithViewPager(viewHolder.binding.viewPager);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });



        // An empty dailyData is seeded with seven blank days, one per pager page, before the pager
        // is built from it.
        if(slotDataList.get(position).dailyData.size()==0) {
            for (int i = 0; i < 7; i++) {
                DailyData data=new DailyData();
                slotDataList.get(position).dailyData.add(data);
            }
        }

        SlotTimePagerAdapters adapter = new SlotTimePagerAdapters(context, slotDataList.get(position).dailyData.size(), slotDataList.get(position).dailyData,fieldId,
                slotDataList.get(position).bstartDate,slotDataList.get(position).bendDate,apiLoading);
        viewHolder.binding.viewPager.setAdapter(adapter);
        viewHolder.binding.pageStrip1.setupWithViewPager(viewHolder.binding.viewPager);


        viewHolder.binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Reports the page index to the fragment on every page change.
                StepThreeFragment.changePagerPosition.doSomething(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Setting this text fires the common price watcher. After the 300 ms window, a non-empty
        // price is written back and copied into all seven daily prices of a row whose days have
        // no price yet; a priced row keeps its daily prices, edited ones included.
        boolean bindWindow=etcommonchanged;
        // Only day 0's price decides whether the row counts as priced. For example, day 0 at "120"
        // raises the flag, so the setText below leaves the daily prices alone. With day 0 empty
        // and outside the window, a commonPrice of "90" is copied into all seven days.
        etcommonchanged=bindWindow || (slotDataList.get(position).dailyData.get(0).price!=null && !slotDataList.get(position).dailyData.get(0).price.isEmpty());
        if(slotDataList.get(position).commonPrice!=null && !slotDataList.get(position).commonPrice.isEmpty())
        viewHolder.binding.etComPrice.setText(slotDataList.get(position).commonPrice);
        else viewHolder.binding.etComPrice.setText("");
        // Restoring the saved value lets the user's later typing reach the watcher again.
        etcommonchanged=bindWindow;

        if(slotDataList.get(position).fixedAmount){
            // setChecked does not run the switch's click listener, so showing the stored mode here
            // does not clear the down payment.
            viewHolder.binding.swAmount.setChecked(true);
            viewHolder.binding.tvTitle.setText(R.string.enter_downpayment_insar);
            viewHolder.binding.etDownpayment.setHint(R.string.enter_downpayment_in_SAR);
        }else {
            viewHolder.binding.tvTitle.setText(R.string.enter_downpayment_ins);
            viewHolder.binding.swAmount.setChecked(false);
            viewHolder.binding.etDownpayment.setHint(R.string.enter_downpayment_in);
        }

        if(slotDataList.get(position).downpayment!=null && !slotDataList.get(position).downpayment.isEmpty()) {
            // This setText runs the down payment watcher, which writes the value back and
            // range-checks it against the switch state already set above.
            viewHolder.binding.etDownpayment.setText(slotDataList.get(position).downpayment);
            // In percent mode a "%" is appended, and the watcher stores the suffixed text. For
            // example, a stored "50" is shown and stored as "50%".
            if (!slotDataList.get(position).fixedAmount && !viewHolder.binding.etDownpayment.getText().toString().contains("%")) {
                viewHolder.binding.etDownpayment.setText(viewHolder.binding.etDownpayment.getText().toString() + "%");
            }
        }
        else viewHolder.binding.etDownpayment.setText("");
        // Shows startDateServer, but only when startDate is also set. The end date row below
        // follows the same rule.
        if(slotDataList.get(position).startDate!=null && !slotDataList.get(position).startDateServer.isEmpty())
            viewHolder.binding.tvStartDate.setText(slotDataList.get(position).startDateServer);
        else   viewHolder.binding.tvStartDate.setText("");

        if(slotDataList.get(position).endDate!=null && !slotDataList.get(position).endDateServer.isEmpty())
            viewHolder.binding.tvEndDate.setText(slotDataList.get(position).endDateServer);
        else   viewHolder.binding.tvEndDate.setText("");

        if(slotDataList.get(position).startTime!=null && !slotDataList.get(position).startTime.isEmpty())
            viewHolder.binding.tvStartTime.setText(slotDataList.get(position).startTime);
        else   viewHolder.binding.tvStartTime.setText("");

        if(slotDataList.get(position).endTime!=null && !slotDataList.get(position).endTime.isEmpty())
            viewHolder.binding.tvEndTime.setText(slotDataList.get(position).endTime);
        else    viewHolder.binding.tvEndTime.setText("");

        if(slotDataList.get(position).slotDuration!=null && !slotDataList.get(position).slotDuration.isEmpty()){


            // Maps the stored duration to a spinner index by comparing it, ignoring case, with the
            // same five strings that fill slotData.
            if (slotDataList.get(position).slotDuration.equalsIgnoreCase(context.getString(R.string.one_hour))) {
                viewHolder.binding.spSlots.setSelection(0);
            } else if (slotDataList.get(position).slotDuration.equalsIgnoreCase(context.getString(R.string.one_five_hour))) {
                viewHolder.binding.spSlots.setSelection(1);
            } else if (slotDataList.get(position).slotDuration.equalsIgnoreCase(context.getString(R.string.two_hour))) {
                viewHolder.binding.spSlots.setSelection(2);
            } else if (slotDataList.get(position).slotDuration.equalsIgnoreCase(context.getString(R.string.two_five_hour))) {
                viewHolder.binding.spSlots.setSelection(3);
            } else if (slotDataList.get(position).slotDuration.equalsIgnoreCase(context.getString(R.string.three_hour))) {
                viewHolder.binding.spSlots.setSelection(4);
            } else {
                // A non-empty duration that matches none of the five selects the second entry. If
                // the spinner reports this selection while both times are set, the listener
                // overwrites slotDuration with it and calls updateSlotDuration.
                viewHolder.binding.spSlots.setSelection(1);
            }
        }

        else viewHolder.binding.spSlots.setSelection(0);

    }
    @Override
    public int getItemCount() {
        return slotDataList.size();
    }

    // inner class to hold a reference to each item of RecyclerView
    class ViewHolder extends RecyclerView.ViewHolder {

        private SlotItemBinding binding;
        /**
         * Remembers the watchers attached by the last bind so the next bind of this holder can
         * detach them.
         */
        private TextWatcher downpaymentWatcher, comPriceWatcher;

        ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);


            binding.etDownpayment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                        GeneralFunctions.hideKeyboard((Activity) context);
                    }
                    return true;
                }
            });

            binding.swAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The switch has already toggled when onClick runs, so isChecked gives the new
                    // mode. Clearing the text makes the watcher store "", so an old value is not
                    // read in the other unit.
                    slotDataList.get(getAdapterPosition()).fixedAmount=binding.swAmount.isChecked();
                    binding.etDownpayment.setText("");
                    if(binding.swAmount.isChecked()) {
                        binding.tvTitle.setText(R.string.enter_downpayment_insar);
                        binding.etDownpayment.setHint(R.string.enter_downpayment_in_SAR);
                    }else{
                        binding.tvTitle.setText(R.string.enter_downpayment_ins);
                        binding.etDownpayment.setHint(R.string.enter_downpayment_in);
                    }
                }
            });

            binding.rvStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The second argument is 1 from the start rows and 2 from the end rows. The
                    // third is true from the date rows and false from the time rows. The position
                    // is read at click time, not at bind time.
                    StepThreeFragment.selectDateTime.doSomething(getAdapterPosition(),1,true);
                }
            });
            binding.rvEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StepThreeFragment.selectDateTime.doSomething(getAdapterPosition(),2,true);
                }
            });

            binding.rvEndTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StepThreeFragment.selectDateTime.doSomething(getAdapterPosition(),2,false);
                }
            });
            binding.rvStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StepThreeFragment.selectDateTime.doSomething(getAdapterPosition(),1,false);
                }
            });


            binding.deleteSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored while the holder has no adapter position, for example
                    // during its removal.
                    if(getAdapterPosition()!=RecyclerView.NO_POSITION){
                        slotDataList.remove(getAdapterPosition());
                        notifyItemRemoved(getAdapterPosition());
                        // The rows below moved up, so they are bound again with their new positions.
                        notifyItemRangeChanged(0, slotDataList.size());
                        Log.e("","");
                    }
                }
            });


            binding.etDownpayment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    String removePercent;
                    // Gaining focus strips the "%" so the user edits a plain number. The watcher
                    // then stores the stripped text, for example "30%" becomes "30".
                    if (b) {
                        removePercent = binding.etDownpayment.getText().toString().replace("%", "");
                        binding.etDownpayment.setText(removePercent);
                    } else {
                        // Losing focus in percent mode adds the sign back, for example "30"
                        // becomes "30%", and the watcher stores that text.
                        if(getAdapterPosition()!=RecyclerView.NO_POSITION) {
                            if (!slotDataList.get(getAdapterPosition()).fixedAmount && !binding.etDownpayment.getText().toString().contains("%")) {
                                binding.etDownpayment.setText(binding.etDownpayment.getText().toString() + "%");
                            }
                        }
                    }
                }
            });

            binding.etDownpayment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                        // Casting here requires the adapter's context to be an Activity.
                        GeneralFunctions.hideKeyboard((Activity) context);
                        // Clearing focus runs the focus listener above, which restores the "%" in
                        // percent mode.
                        binding.etDownpayment.clearFocus();
                    }

                    // Returning true consumes every editor action, not only Done.
                    return true;
                }
            });



        }
    }
}
