/*
 * Shows an owner's booking summary, lets the owner choose how much cash is collected, optionally
 * applies a promo code, and submits the booking; it then offers to send a receipt. Two JSON
 * arguments are parsed in onAttach: data supplies the prices, dates and durations shown, and
 * dataSummaery is the request body that the confirm button fills in and posts. setData fills the
 * views for a new booking, and setEditData fills them when the is_edit argument is true. The cash
 * watcher and payment radio listeners are attached only after that, so the initial filling does
 * not trigger them. A successful booking opens the receipt dialog, which leads to apiPostEmail; a
 * 402 status instead asks whether to resubmit with ignore set.
 */
package com.telveno.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telveno.R;
import com.telveno.adapter.DateAdapter;
import com.telveno.databinding.FragmentOrderSummaryOwnerBinding;
import com.telveno.pojo.DataSummaery;
import com.telveno.pojo.Invoice;
import com.telveno.pojo.createBooking.CreateBooking;
import com.telveno.pojo.getFieldDetails.Data;
import com.telveno.pojo.promo.DiscoverFieldPojo;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class OrderSummaryFragment extends Fragment implements View.OnClickListener {

    /**
     * Read from preferences in onViewCreated and replaced by an empty instance when none is
     * stored, so the reference itself is never null afterwards.
     */
    private UserData userData;
    /**
     * Host context saved in onAttach; setData and setEditData use it to load the hours string.
     */
    private Context context;
    private FragmentOrderSummaryOwnerBinding binding;
    /**
     * Values for the promo request, copied from data and dataSummaery by setData or setEditData.
     * date holds the whole list's toString text, in the form "[a, b]", not one formatted date.
     */
    private String date = "", frequency = "", time = "", period = "", fieldId = "";
    /**
     * Request body posted by apiBookingByOwners. onClick fills its payment, amount, duration and
     * booking fields before each submit, and the promo callback stores the promo id in it.
     */
    private DataSummaery dataSummaery;
    /**
     * Price and down payment as received, before any promo. The radio listeners use them to undo a
     * promo, and the promo callback uses them to compute the discount.
     */
    private double priceValue, downPaymentValue;
    /**
     * Booking details. A successful promo overwrites its price and downpayment, and they are
     * restored from the two fields above whenever a payment option changes.
     */
    private Data data;
    /**
     * Set from the is_edit argument; onClick uses it to decide where the duration and booking id
     * come from.
     */
    private Boolean isEdit = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Both arguments are parsed here, before onCreateView and onViewCreated, which expect data
        // and dataSummaery to be ready. The fragment must be created with both JSON strings in its
        // arguments.
        dataSummaery = GeneralFunctions.getOBJFromJSON(getArguments().getString("dataSummaery"), DataSummaery.class);
        data = GeneralFunctions.getOBJFromJSON(getArguments().getString("data"), Data.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_summary_owner, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        // When the booking type equals "ONE" (ignoring case), the cash field is read-only, so its
        // value changes only through the radio listeners and the promo callback.
        if (dataSummaery.bookingType.equalsIgnoreCase("ONE")) {
            binding.etCashCollect.setEnabled(false);
        } else {
            binding.etCashCollect.setEnabled(true);
        }
        // The fields are filled before the watcher and radio listeners below are attached. As a
        // result, the setChecked and setText calls inside setEditData and setData fire none of
        // them, and the prefilled amounts stay as set.
        if (getArguments().getBoolean("is_edit", false)) {
            isEdit = true;
            setEditData();
        } else {
            setData();
        }
        setToolbar();
        setClickEvents();
        // This overrides the GONE set by setEditData. INVISIBLE keeps the promo line's space in
        // the layout until a promo succeeds.
        binding.tvPromoApplied.setVisibility(View.INVISIBLE);

        // Keeps the remaining amount in step with the typed cash. Only the upper bound, the
        // current price, is checked here; the lower bound of the down payment is checked when
        // confirming.
        binding.etCashCollect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s.toString().trim().length() > 0) {
                        // Whole and decimal amounts are both accepted, including text such as
                        // "30.0", which the radio listeners and the promo callback write.
                        if (Double.parseDouble(s.toString()) <= data.price) {

                            // Remaining is the current price, possibly promo-reduced, minus the
                            // typed cash. For example, a price of 100 and the text "30" show
                            // $70.0.
                            binding.remainingAmount.setText(GeneralFunctions.dollar + "" + (data.price - Float.parseFloat(binding.etCashCollect.getText().toString())));
                        } else {
                            // A value above the price, such as 120 against 100, is cleared.
                            // Clearing re-enters this watcher with empty text, which takes the
                            // branch that resets the remaining label to the full price.
                            binding.etCashCollect.setText("");
                            GeneralFunctions.showSnack(binding.etCashCollect, getString(R.string.please_enter_cash_amount) + " " + data.downpayment + " & " + data.price);
                        }

                    } else {
                        binding.remainingAmount.setText(GeneralFunctions.dollar + data.price);
                    }

                } catch (Exception e) {
                    // Unparsable text, such as a lone dot, is only logged and leaves the remaining
                    // label as it was.
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each payment option first undoes any promo: the prices return to the pre-promo values,
        // the code box is emptied and the applied note is hidden. This reset runs on every state
        // change, including a button becoming unchecked; only the checked button rewrites the cash
        // field.
        binding.rbDownAmt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                binding.tvPromoApplied.setVisibility(View.GONE);
                data.price = priceValue;
                data.downpayment = downPaymentValue;
                binding.etPromoCode.setText("");
                binding.tvDwnPmtValue.setText(GeneralFunctions.dollar + data.downpayment);
                binding.tvBookAmtValue.setText(GeneralFunctions.dollar + data.price);

                if (b) {
                    // Writing the cash field fires the watcher at once, and the next line sets the
                    // same remainder explicitly. A down payment of 30 on a price of 100 leaves
                    // $70.0.
                    binding.etCashCollect.setText("" + data.downpayment);
                    binding.remainingAmount.setText(GeneralFunctions.dollar + (data.price - Double.parseDouble(binding.etCashCollect.getText().toString())));
                }
            }
        });
        binding.rbFullAmt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                binding.tvPromoApplied.setVisibility(View.GONE);
                data.price = priceValue;
                data.downpayment = downPaymentValue;
                binding.etPromoCode.setText("");
                binding.tvDwnPmtValue.setText(GeneralFunctions.dollar + data.downpayment);
                binding.tvBookAmtValue.setText(GeneralFunctions.dollar + data.price);

                if (b) {
                    // Full payment fills in the whole price, so the remaining amount comes out as
                    // $0.0.
                    binding.etCashCollect.setText("" + data.price);
                    binding.remainingAmount.setText(GeneralFunctions.dollar + (data.price - Double.parseDouble(binding.etCashCollect.getText().toString())));
                }
            }
        });
        binding.rbOnSiteAmt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                binding.tvPromoApplied.setVisibility(View.GONE);
                data.price = priceValue;
                data.downpayment = downPaymentValue;
                binding.etPromoCode.setText("");
                binding.tvDwnPmtValue.setText(GeneralFunctions.dollar + data.downpayment);
                binding.tvBookAmtValue.setText(GeneralFunctions.dollar + data.price);
                if (b) {
                    // This setText fires the watcher, which writes a zero remainder. The following
                    // line must come after it so that the full price shows as still owed for
                    // on-site payment.
                    binding.etCashCollect.setText("" + data.price);
                    binding.remainingAmount.setText(GeneralFunctions.dollar + data.price);
                }
            }
        });
        // Captured last, after setData or setEditData, so no promo can have changed these values
        // yet.
        priceValue = data.price;
        downPaymentValue = data.downpayment;
    }

    /**
     * In edit mode the promo section is hidden. The down payment label shows downpaymentamount,
     * the remaining amount uses the amount already paid, and the confirm check uses downpayment.
     */
    private void setEditData() {
        binding.tvPromoApplied.setVisibility(View.GONE);
        binding.llPromoCode.setVisibility(View.GONE);
        // Remaining is price minus the amount already paid: a price of 100 with amountPaid 40
        // shows $60.0. The cash field is later prefilled with that same paid amount.
        binding.remainingAmount.setText(GeneralFunctions.dollar + (data.price - data.amountPaid));
        // In edit mode the field name comes from the nested fieldId object, whereas setData uses
        // data.name.
        binding.tvstadiumName.setText(data.fieldId.name);
        // A single entry is an epoch-millisecond string, formatted as day, month and year. Two or
        // more entries show the recurrent label, and tapping the label lists all of them.
        if (data.date != null && data.date.size() > 0) {
            if (data.date.size() > 1) {
                binding.tvDateValue.setText(R.string.recurrent);
            } else {
                Date date = new Date(Long.parseLong(data.date.get(0)));
                binding.tvDateValue.setText(GeneralFunctions.getFormatFromDateOpen(getActivity(), date, "dd MMMM yyyy"));
            }
        }
        binding.tvTimeValue.setText(data.time);
        // Edit mode shows data.duration, the same value onClick sends as the duration for an edit.
        binding.tvDurationValue.setText(data.duration + " " + context.getString(R.string.hrs));
        binding.tvDwnPmtValue.setText(GeneralFunctions.dollar + data.downpaymentamount);
        binding.tvBookAmtValue.setText(GeneralFunctions.dollar + data.price);
        // The date list is kept only when present.
        if (data.date != null) {
            date = data.date.toString();
        }
        frequency = dataSummaery.frequency;
        time = dataSummaery.time;
        period = dataSummaery.period;
        fieldId = dataSummaery.fieldId;
        binding.tvPlayerName.setText(dataSummaery.name);
        binding.tvPlayerNumber.setText(dataSummaery.mobileNo);
        try {
            if (dataSummaery.userImage != null && dataSummaery.userImage.thumbnail != null && !dataSummaery.userImage.thumbnail.isEmpty()) {
                Glide.with(getActivity()).load(dataSummaery.userImage.thumbnail).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(binding.ivUser);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One leading zero is dropped after the number label is set, so the label keeps the zero
        // while the receipt dialog starts from the shorter number.
        if (("" + dataSummaery.mobileNo.charAt(0)).equalsIgnoreCase("0")) {
            dataSummaery.mobileNo = dataSummaery.mobileNo.substring(1);
        }
        // Any payment type other than "FULL" selects the down-payment option. The radio listeners
        // are attached later, so this does not overwrite the cash field.
        if (data.paymentType.equals("FULL")) {
            binding.rbFullAmt.setChecked(true);
        } else {
            binding.rbDownAmt.setChecked(true);
        }
        // Prefills the amount already paid. The watcher is not attached yet, so the remaining
        // label set above stays unchanged.
        binding.etCashCollect.setText(data.amountPaid.toString());
    }

    private void setClickEvents() {
        binding.btnConfirm.setOnClickListener(this);
        binding.btnApplyPromo.setOnClickListener(this);
        binding.tvDateValue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnApplyPromo:
                // A blank code is rejected locally, and no request is sent.
                if (binding.etPromoCode.getText().toString().trim().isEmpty()) {
                    GeneralFunctions.showSnack(binding.btnConfirm, getString(R.string.promo_value));
                } else {
                    apiApplyPromoCode();
                }
                break;
            case R.id.btnConfirm:
                // Empty input is caught before parsing. The hint names the allowed range, from the
                // down payment to the price.
                if (binding.etCashCollect.getText().toString().isEmpty()) {
                    GeneralFunctions.showSnack(getView(), getString(R.string.please_enter_cash_amount) + " " + data.downpayment + " & " + data.price);
                } else {
                    double cashAmount = Double.parseDouble(binding.etCashCollect.getText().toString());
                    /**
                     * cash amount must lie between downpayment and price
                     */
                    if (cashAmount >= data.downpayment && cashAmount <= data.price) {
                        //calculate remaining amount
                        binding.remainingAmount.setText(GeneralFunctions.dollar + (data.price - Float.parseFloat(binding.etCashCollect.getText().toString())));
                        // The country code comes from the logged-in owner's stored data, not from
                        // the player.
                        dataSummaery.countryCode = userData.loginData.countryCode;
                        // The payment type follows the checked option. When neither full nor down
                        // payment is checked, the fallthrough sends ZERO_PAYMENT.
                        if (binding.rbFullAmt.isChecked()) {
                            dataSummaery.paymentType = "FULL";
                        } else if (binding.rbDownAmt.isChecked()) {
                            dataSummaery.paymentType = "DOWNPAYMENT";
                        } else {
                            dataSummaery.paymentType = "ZERO_PAYMENT";
                        }
                        // The typed text is sent as the paid amount, and the current price,
                        // promo-reduced if a promo was applied, is sent as the original amount.
                        dataSummaery.amountPaid = binding.etCashCollect.getText().toString();
                        dataSummaery.originalAmount = data.price + "";
                        // Edit mode takes the booking id from the booking_id argument (empty if
                        // absent) and the duration from data.duration. A new booking takes its id
                        // from data and uses slotDuration.
                        if (isEdit) {
                            dataSummaery.isEdit = true;
                            dataSummaery.duration = data.duration;
                            dataSummaery.bookingId = getArguments().getString("booking_id", "");
                        } else {
                            dataSummaery.isEdit = false;
                            dataSummaery.duration = data.slotDuration;
                            dataSummaery.bookingId = data.bookingId;
                        }
                        // Every fresh confirm resets ignore, so true is sent only by the resubmit
                        // from the pending-request dialog.
                        dataSummaery.ignore = false;
                        dataSummaery.downpaymentAmount = data.downpayment + "";
                        Log.d("Booking id", data.bookingId);
                        apiBookingByOwners();

                    } else {
                        GeneralFunctions.showSnack(binding.etCashCollect, getString(R.string.please_enter_cash_amount) + " " + data.downpayment + " & " + data.price);
                    }
                }
                break;

            case R.id.tvDateValue:
                // The dates dialog opens only when there is at least one date, and it lists every
                // entry of data.date.
                if (data.date != null && data.date.size() > 0) {
                    final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
                    dialog.setContentView(R.layout.dialog_dates);
                    TextView tvReviewCount = dialog.findViewById(R.id.tvReviewCount);
                    RecyclerView rvReview = dialog.findViewById(R.id.rvReview);
                    rvReview.setLayoutManager(new LinearLayoutManager(getActivity()));
                    DateAdapter adapter = new DateAdapter(getActivity(), data.date, "2");
                    rvReview.setAdapter(adapter);
                    tvReviewCount.setText(R.string.dates);
                    dialog.show();
                }
                break;
        }
    }

    private void setToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The options menu is enabled so that the home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
        activity.setSupportActionBar(binding.toolbarOrder);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The "AR" language id gets the forward arrow as the up indicator; every other value
            // gets the back arrow.
            if (userData.languageID.equalsIgnoreCase("AR")) {
                activity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_forward, null));
            } else {
                activity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home hides the keyboard and pops the activity's back stack.
                GeneralFunctions.hideKeyboard(getActivity());
                getActivity().getSupportFragmentManager().popBackStack();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receipt dialog shown after a booking. The owner ticks the player's number, the email, or
     * both, and the texts of the ticked boxes are sent as the destinations. Back and outside taps
     * are disabled, so the dialog closes through the send button.
     */
    private void showRefundDialog(final String bookingId) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dailog_send_reciept);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView sendRecipt = dialog.findViewById(R.id.sendRecipt);
        final CheckBox number = dialog.findViewById(R.id.rbYes);
        final CheckBox email = dialog.findViewById(R.id.rbNO);


        // Drops one more leading zero if present. setData or setEditData already dropped one, so
        // this changes only a number that began with two zeros.
        if (("" + dataSummaery.mobileNo.charAt(0)).equalsIgnoreCase("0")) {
            dataSummaery.mobileNo = dataSummaery.mobileNo.substring(1);
        }
        // The label text is what gets sent, so the phone value is the owner's country code
        // followed directly by the player's number.
        number.setText(userData.loginData.countryCode + dataSummaery.mobileNo);
        // Without an email, the email box is hidden and stays unticked, leaving only the number to
        // choose.
        if (dataSummaery.email != null && !dataSummaery.email.isEmpty()) {

            email.setVisibility(View.VISIBLE);
            email.setText("" + dataSummaery.email);
        } else {
            email.setVisibility(View.GONE);
        }
        sendRecipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing ticked, a toast asks for a choice and the dialog stays open.
                // Otherwise the dialog closes, and an empty string is passed for each unticked
                // destination.
                if (!email.isChecked() && !number.isChecked()) {
                    Toast.makeText(getContext(), R.string.invoice_error_msg, Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    if (email.isChecked() && number.isChecked()) {
                        apiPostEmail(bookingId, email.getText().toString(), number.getText().toString());
                    } else if (email.isChecked() && !number.isChecked()) {
                        apiPostEmail(bookingId, email.getText().toString(), "");
                    } else if (!email.isChecked() && number.isChecked()) {
                        apiPostEmail(bookingId, "", number.getText().toString());
                    } else {
                        apiPostEmail(bookingId, "", "");
                    }
                }
            }
        });
        // A ticked box is shown in the highlight colour, and unticking restores the normal text
        // colour.
        number.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {
                    number.setTextColor(ContextCompat.getColor(getActivity(), R.color.seekbarcolor));
                } else {
                    number.setTextColor(ContextCompat.getColor(getActivity(), R.color.text69));
                }
            }
        });
        email.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {
                    email.setTextColor(ContextCompat.getColor(getActivity(), R.color.seekbarcolor));
                } else {
                    email.setTextColor(ContextCompat.getColor(getActivity(), R.color.text69));
                }
            }
        });
        dialog.show();
    }

    /**
     * Asks the server to price this slot with the typed code. On success, the returned down
     * payment and price replace those in data, the cash field is refilled for the chosen option,
     * and the promo id is stored for the booking request.
     */
    private void apiApplyPromoCode() {
        GeneralFunctions.hideKeyboard(getActivity());
        // When offline, no request is made and a network error popup is shown instead. The same
        // check guards all three requests in this class.
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            HashMap<String, String> map = new HashMap<>();
            map.put("date", date);
            // Frequency and period are sent only when non-null; date, time, field id and code are
            // always sent.
            if (frequency != null)
                map.put("frequency", frequency);
            map.put("time", time);
            if (period != null)
                map.put("period", period);
            map.put("fieldId", fieldId);
            map.put("promoCode", binding.etPromoCode.getText().toString());
            RestClient.getModalApiService(getActivity()).apiApplyPromo(map).enqueue(new Callback<DiscoverFieldPojo>() {
                @Override
                public void onResponse(Call<DiscoverFieldPojo> call, Response<DiscoverFieldPojo> response) {
                    if (response.isSuccessful()) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.promo_applied));
                        binding.tvPromoApplied.setVisibility(View.VISIBLE);
                        // The promo prices replace data's. priceValue and downPaymentValue keep
                        // the originals, so a radio change can restore them.
                        data.downpayment = response.body().data.downpayment;
                        data.price = response.body().data.price;
                        // Refilling the cash field fires the watcher against the new price. The
                        // full and on-site options both get the whole discounted price.
                        if (binding.rbDownAmt.isChecked()) {
                            binding.etCashCollect.setText("" + data.downpayment);
                        } else {
                            binding.etCashCollect.setText("" + data.price);
                        }
                        // The discount is the original price minus the promo price: 100 before and
                        // 80 after shows $20.0.
                        binding.tvPromoApplied.setText(getString(R.string.promo_applied_successfully) + " " + GeneralFunctions.dollar + (priceValue - response.body().data.price));
                        // On-site payment leaves the whole discounted price owing; the other
                        // options subtract the cash just written.
                        binding.remainingAmount.setText(GeneralFunctions.dollar + (binding.rbOnSiteAmt.isChecked() ? data.price : data.price - Double.parseDouble(binding.etCashCollect.getText().toString())));
                        // The promo id goes into the booking request posted on confirm.
                        dataSummaery.promoCode = response.body().data.promoId;
                        binding.tvDwnPmtValue.setText(GeneralFunctions.dollar + data.downpayment);
                        binding.tvBookAmtValue.setText(GeneralFunctions.dollar + data.price);
                    } else {
                        // Any non-success response is reported as an invalid code, without reading
                        // the error body.
                        GeneralFunctions.showSnack(getView(), getString(R.string.promo_invalid));
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<DiscoverFieldPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Api call for booking fields by owner
     */
    private void apiBookingByOwners() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            // Posts dataSummaery as filled by onClick, or, on a resubmit from the pending dialog,
            // with ignore set to true.
            RestClient.getModalApiService(getActivity()).apiBookingByOwner(dataSummaery).enqueue(new Callback<CreateBooking>() {
                @Override
                public void onResponse(Call<CreateBooking> call, Response<CreateBooking> response) {
                    if (response.isSuccessful()) {
                        // A status code of 402 inside a successful body is not treated as a
                        // created booking. Instead, the server's message is shown in a dialog
                        // offering a resubmit or leaving the screen.
                        if (response.body().statusCode == 402) {
                            LoadingBox.dismissLoadingDialog();
                            showPendingRequestAccessDialog(response.body().message);
                        } else {
                            // Otherwise the new booking id is passed to the receipt dialog, and a
                            // "killIt" broadcast is sent through the activity.
                            showRefundDialog(response.body().data.bookingId);
                            getActivity().sendBroadcast(new Intent("killIt"));
                        }
                    } else {
                        // Error bodies go to the shared response validator, which receives the
                        // view for showing messages.
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    // Dismissed after every branch; on the 402 path it has already been dismissed
                    // once before the dialog opened.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<CreateBooking> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }


    /**
     * Dialog for the 402 case: a full-window translucent dialog with a 60 percent dim behind it.
     * The ok button is relabelled Ignore and the cancel button Confirm.
     */
    private void showPendingRequestAccessDialog(String message) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_push);
        WindowManager.LayoutParams windowManager = dialog.getWindow().getAttributes();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        windowManager.dimAmount = 0.60f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView tvTitle = dialog.findViewById(R.id.title);
        TextView tvText = dialog.findViewById(R.id.text);
        Button btnOk = dialog.findViewById(R.id.ok);
        Button btnCancel = dialog.findViewById(R.id.cancel);
        tvText.setText(message);
        FrameLayout parentFrame = (FrameLayout) dialog.findViewById(R.id.rv);
        btnOk.setText("Ignore");
        btnCancel.setText("Confirm");
        btnCancel.setVisibility(View.VISIBLE);
        // Tapping the surrounding frame only dismisses, without resubmitting or leaving.
        parentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirm hands RESULT_OK back to whatever started the activity, then finishes it,
                // abandoning this booking.
                requireActivity().setResult(Activity.RESULT_OK, new Intent());
                requireActivity().finish();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Ignore resubmits the same body with ignore set. Another 402 response would open
                // this dialog again.
                dataSummaery.ignore = true;
                apiBookingByOwners();

            }
        });
        dialog.show();
    }


    /**
     * send recipt from email and phone number
     *
     * @param bookingId
     */
    private void apiPostEmail(String bookingId, String emailID, String phoneNo) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            // Each destination is added only when non-empty, so the empty strings from the receipt
            // dialog leave that key out entirely.
            HashMap<String, String> map = new HashMap<>();
            map.put("bookingId", bookingId);
            if (emailID != null && !emailID.isEmpty()) {
                map.put("emailId", emailID);
            }
            if (phoneNo != null && !phoneNo.isEmpty()) {
                map.put("phoneNo", phoneNo);
            }
            RestClient.getModalApiService(getActivity()).apiPostEmail(map).enqueue(new Callback<Invoice>() {
                @Override
                public void onResponse(Call<Invoice> call, Response<Invoice> response) {
                    if (response.isSuccessful()) {
                        // The setFinish argument only chooses the tag passed with the success
                        // popup; the message text is the same either way.
                        if (getArguments().getBoolean("setFinish")) {
                            new DialogPopup().alertPopup(getActivity(), "", getString(R.string.invoice_updated), "bookingCreated1");
                        } else {
                            new DialogPopup().alertPopup(getActivity(), "", getString(R.string.invoice_updated), "bookingCreated");
                        }

                    } else {
                        try {
                            // On an error response, the message field of the JSON body is shown
                            // with the bookingCreated1 tag. A body that is not JSON, or lacks
                            // message, is only logged, and no popup appears.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            new DialogPopup().alertPopup(getActivity(), "", jsonObject.getString("message"), "bookingCreated1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Invoice> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * set summary data
     */
    private void setData() {

        // The down payment is the default collected amount: a price of 100 and a down payment of
        // 30 show cash 30.0 and remaining $70.0.
        binding.etCashCollect.setText("" + data.downpayment);
        binding.remainingAmount.setText(GeneralFunctions.dollar + (data.price - data.downpayment));
        binding.tvstadiumName.setText(data.name);
        if (data.date != null && data.date.size() > 0) {
            if (data.date.size() > 1) {
                binding.tvDateValue.setText(R.string.recurrent);
            } else {
                // The single date is an epoch-millisecond string.
                Date date = new Date(Long.parseLong(data.date.get(0)));
                binding.tvDateValue.setText(GeneralFunctions.getFormatFromDateOpen(getActivity(), date, "dd MMMM yyyy"));
            }
        }
        binding.tvTimeValue.setText(data.time);
        // slotDuration is shown here and is also what onClick sends as the duration for a new
        // booking.
        binding.tvDurationValue.setText(data.slotDuration + " " + context.getString(R.string.hrs));
        binding.tvDwnPmtValue.setText(GeneralFunctions.dollar + data.downpayment);
        binding.tvBookAmtValue.setText(GeneralFunctions.dollar + data.price);
        // The whole list's text is kept for the promo request.
        date = data.date.toString();
        frequency = dataSummaery.frequency;
        time = dataSummaery.time;
        period = dataSummaery.period;
        fieldId = dataSummaery.fieldId;
        binding.tvPlayerName.setText(dataSummaery.name);
        binding.tvPlayerNumber.setText(dataSummaery.mobileNo);
        try {
            if (dataSummaery.userImage != null && dataSummaery.userImage.thumbnail != null && !dataSummaery.userImage.thumbnail.isEmpty()) {
                Glide.with(getActivity()).load(dataSummaery.userImage.thumbnail).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(binding.ivUser);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The leading zero is dropped after the number label is set, so the label keeps it while
        // the receipt dialog's phone text does not.
        if (("" + dataSummaery.mobileNo.charAt(0)).equalsIgnoreCase("0")) {
            dataSummaery.mobileNo = dataSummaery.mobileNo.substring(1);
        }

    }
}
