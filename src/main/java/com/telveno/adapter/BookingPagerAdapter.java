/*
 * Drives a ViewPager of booking pages, one per time-slot string copied from an AvaialableCalData,
 * and picks each page's layout from that record's option value and a fieldType. Option 1 pages
 * carry a register button that turns the slot into a date and opens CreateBookingActivity. Other
 * options show a booking's customer, amounts and actions, or payment lists handed to
 * PaymentAdapter. Actions pass through confirmation dialogs into three Retrofit requests that show
 * a loading box, then either finish the activity or update the shared Data and rebuild pages.
 * Pages are recreated on every notifyDataSetChanged because getItemPosition returns POSITION_NONE,
 * and doSomething, reachable through the static notifyAdapter, swaps in new Data before that
 * rebuild.
 */
package com.telveno.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.telveno.R;
import com.telveno.activity.CreateBookingActivity;
import com.telveno.interfaces.NotifyAdapter;
import com.telveno.pojo.AvaialableCalData;
import com.telveno.pojo.DataSummaery;
import com.telveno.pojo.Invoice;
import com.telveno.pojo.upcoming.Data;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own NotifyAdapter so code holding the static handle can push a new booking into a
 * pager that is already on screen.
 */
public class BookingPagerAdapter extends PagerAdapter implements NotifyAdapter
{

    /**
     * Hosting Activity: it inflates every page, owns each dialog, starts CreateBookingActivity and
     * the dialer, and the success callbacks finish it.
     */
    private Activity mContext;
    /**
     * Slot strings, one per page. getCount and getPageTitle read this list, and date parsing
     * expects each entry in "hh:mm a" form such as "07:30 PM"; any other form makes the parse fail
     * and leaves the page's date null.
     */
    private ArrayList<String> listDate = new ArrayList<>();
    /**
     * Shared calendar record. Its day, month name, year and week day label every page, its
     * dateValue goes into cancel requests, and registering a slot overwrites its slotTime before
     * it is serialized.
     */
    private AvaialableCalData avaialableCalData;
    /**
     * Copied once from avaialableCalData.option. 1 selects the bookable-slot page, 2 the booked
     * layouts, and any other value the pending layouts, where 5 also hides the pending section.
     */
    private int option;
    /**
     * Chooses the layout inside the non-slot options: 0 is the booking detail page, 1 a payment
     * list picked by page position, and any other value the refund list with customers.
     * doSomething can change it before a rebuild.
     */
    private int fieldType;
    /**
     * Booking that fills the detail and payment pages. The payment callback and the leading-zero
     * strip write into it, and doSomething replaces it.
     */
    private Data data;
    /**
     * Static handle that every constructor points at its new instance, so it refers to the most
     * recently built adapter unless something else assigns it.
     */
    public static NotifyAdapter notifyAdapter;
    /**
     * This field and paymentAdapter are rebuilt on each payment-list page, so after several pages
     * they hold the objects of whichever page was instantiated last.
     */
    private LinearLayoutManager layoutManager;
    private PaymentAdapter paymentAdapter;
    /**
     * Stored user record. Only its languageID is read here, to choose English or Arabic parsing
     * and the Arabic date text.
     */
    private UserData userData;
    private DataSummaery dataSummaery;
    private Handler handler = new Handler();

    /**
     * Registers this instance as the static notifyAdapter, copies the slot list and loads the user
     * record so language checks always have an object to read.
     */
    public BookingPagerAdapter(Activity context, AvaialableCalData avaialableCalData, boolean fieldIdBool, int fieldType, Data data)
    {
        mContext = context;
        this.notifyAdapter = this;
        this.avaialableCalData = avaialableCalData;
        this.option = avaialableCalData.option;
        // addAll copies the element references into this adapter's own list, so later changes to
        // availableSlot do not change the page count; a null availableSlot throws here.
        listDate.addAll(this.avaialableCalData.availableSlot);
        this.fieldType = fieldType;
        this.data = data;
        // Reads the object stored under "userData"; when none is stored a blank UserData takes its
        // place so the field is never null.
        userData = Prefs.with(mContext).getObject("userData", UserData.class);
        if (userData == null)
        {
            userData = new UserData();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position)
    {
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Option 1: each page offers one free slot for booking.
        if (option == 1)
        {
            view = inflater.inflate(R.layout.pager_availabale_item, collection, false);
            try
            {
                TextView time = view.findViewById(R.id.time_value);
                // Label joins day, month name and this page's slot string with single spaces.
                time.setText(avaialableCalData.date + " " + avaialableCalData.monthName + " " + listDate.get(position));
                Button btnRegister = view.findViewById(R.id.btnRegister);
                btnRegister.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The stored month name follows the user's language, so the first parse
                        // uses an English or Arabic locale. The date is then re-rendered with
                        // English month names so the full pattern with the slot's "hh:mm a" can be
                        // parsed in Locale.ENGLISH.
                        SimpleDateFormat format;
                        if (userData.languageID.equalsIgnoreCase("EN"))
                        {
                            format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
                        } else
                        {
                            format = new SimpleDateFormat("dd-MMMM-yyyy", new Locale("ar"));
                        }
                        Date d = null;
                        try
                        {
                            // Trace: day, month and year are joined as "dd-MMMM-yyyy" and parsed;
                            // the result is re-formatted in English; the page's slot string is
                            // appended after a space; and the whole text is parsed with
                            // "dd-MMMM-yyyy hh:mm a". This gives the slot's start instant in the
                            // device time zone.
                            String dd = avaialableCalData.date + "-" + avaialableCalData.monthName + "-" + avaialableCalData.year;
                            d = format.parse(dd);
                            format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
                            dd = format.format(d);
                            format = new SimpleDateFormat("dd-MMMM-yyyy hh:mm a", Locale.ENGLISH);
                            d = format.parse(dd + " " + listDate.get(position));
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        // A parse failure at any step leaves d null and the tap is ignored without
                        // any message.
                        if (d == null)
                        {
                            return;
                        }
                        // Only slots whose start is not before the current instant reach the
                        // booking screen directly; earlier starts enter this branch.
                        if (d.before(new Date()))
                        {
                            if (d.equals(new Date()))
                            {
                                Intent intent = new Intent(mContext, CreateBookingActivity.class);
                                // slotTime is set on the shared record before it is turned into
                                // JSON, so CreateBookingActivity receives the chosen slot inside
                                // that extra; finishing afterwards removes this screen from the
                                // back stack.
                                avaialableCalData.slotTime = listDate.get(position);
                                intent.putExtra("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableCalData));
                                intent.putExtra("fieldIdBool", true);
                                intent.putExtra("fieldId", avaialableCalData.fieldId);
                                mContext.startActivity(intent);
                                mContext.finish();
                            } else
                            {
                                GeneralFunctions.showSnack(btnRegister, mContext.getString(R.string.valid_time_value));
                            }
                        } else
                        {
                            // Future slot: same launch as above, with the slot time, fieldIdBool
                            // set to true and the record's fieldId.
                            Intent intent = new Intent(mContext, CreateBookingActivity.class);
                            avaialableCalData.slotTime = listDate.get(position);
                            intent.putExtra("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableCalData));
                            intent.putExtra("fieldIdBool", true);
                            intent.putExtra("fieldId", avaialableCalData.fieldId);
                            mContext.startActivity(intent);
                            mContext.finish();
                        }
                    }
                });
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (option == 2)
        {
            if (fieldType == 0)
            {
                // Detail page for one booking, with cancel and payment actions.
                view = inflater.inflate(R.layout.pager_upcoming_item, collection, false);
                try
                {
                    TextView tvRemainingPayment = view.findViewById(R.id.tvRemainingPayment);
                    LinearLayout pendinglayout = view.findViewById(R.id.pendinglayout);
                    // On this variant the pending section is hidden and the cancel button is
                    // shown; the cancel button is hidden again further down when the slot has
                    // already started.
                    pendinglayout.setVisibility(View.GONE);
                    TextView btupcoming = view.findViewById(R.id.btupcoming);
                    btupcoming.setVisibility(View.VISIBLE);
                    Button accept = view.findViewById(R.id.accept);
                    Button decline = view.findViewById(R.id.decline);
                    TextView btAcceptPayment = view.findViewById(R.id.btAcceptPayment);
                    // The payment button shows while money remains; a later check hides it again
                    // for cash bookings or approved ones.
                    if (data.remainingAmount > 0)
                    {
                        btAcceptPayment.setVisibility(View.VISIBLE);
                    } else
                    {
                        btAcceptPayment.setVisibility(View.GONE);
                    }
                    // Confirms full payment and sends true through apiAcceptRejectsPayment,
                    // passing the tapped button so the success callback can hide it.
                    btAcceptPayment.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(final View v)
                        {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("")
                                    .setMessage(mContext.getResources().getString(R.string.full_payment))
                                    .setCancelable(false)
                                    // Specifying a listener allows you to take an action before dismissing the dialog.
                                    // The dialog is automatically dismissed when a dialog button is clicked.
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNeutralButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            apiAcceptRejectsPayment(data._id, true, v);
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    });
                    // Decline first asks for confirmation, then opens showDialog with false so the
                    // user can add a remark or decline without one.
                    decline.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(final View v)
                        {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("")
                                    .setMessage(mContext.getResources().getString(R.string.are_sure_decline))
                                    .setCancelable(false)
                                    // Specifying a listener allows you to take an action before dismissing the dialog.
                                    // The dialog is automatically dismissed when a dialog button is clicked.
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNeutralButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                            showDialog(data._id, false);
                                        }
                                    })
                                    .show();
                        }
                    });
                    // Accept skips the confirmation step and goes straight to showDialog with
                    // true.
                    accept.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            showDialog(data._id, true);
                        }
                    });
                    // Cancel asks for confirmation and then sends the booking id and the slot's
                    // dateValue; the refund flag follows the payment mode.
                    btupcoming.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(final View v)
                        {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("")
                                    .setMessage(mContext.getResources().getString(R.string.are_sure_cancle_booking))
                                    .setCancelable(false)
                                    // Specifying a listener allows you to take an action before dismissing the dialog.
                                    // The dialog is automatically dismissed when a dialog button is clicked.
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNeutralButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                            // The comparison is case-sensitive, so only a mode of
                                            // exactly "CASH" is cancelled with refundable "false";
                                            // every other mode sends "true".
                                            if (data.paymentMode.equals("CASH"))
                                            {
                                                apiCancel(data._id, v, avaialableCalData.dateValue, "false");
                                            } else
                                            {
                                                apiCancel(data._id, v, avaialableCalData.dateValue, "true");
                                            }
                                        }
                                    })
                                    .show();
                        }
                    });


                    TextView tvName = view.findViewById(R.id.tvName);
                    final TextView tnNumber = view.findViewById(R.id.tnNumber);
                    ImageView ivUser = view.findViewById(R.id.ivUser);
                    TextView tvDateTime = view.findViewById(R.id.tvDateTime);
                    final TextView tvCall = view.findViewById(R.id.tvCall);
                    TextView remaing = view.findViewById(R.id.tvremaing);
                    TextView remainingAmount = view.findViewById(R.id.tvRemaingAmount);
                    TextView mode = view.findViewById(R.id.mode);
                    // Shows the lower-cased payment mode, the payment_made_by text, then day and
                    // month; a mode of "CASH" starts the line with "*cash".
                    mode.setText("*" + data.paymentMode.toLowerCase() + " " + mContext.getString(R.string.payment_made_by) + " " + avaialableCalData.date + " " + avaialableCalData.monthName);
                    try
                    {
                        // The thumbnail loads only when both levels are present, and its own try
                        // keeps an image failure from stopping the rest of the binding.
                        if (data.bookedBy.profilePicURL != null && data.bookedBy.profilePicURL.thumbnail != null)
                            GeneralFunctions.roundImage(mContext, data.bookedBy.profilePicURL.thumbnail, ivUser);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    tvName.setText(data.bookedBy.fullName);
                    // Strips one leading zero and writes the result back into data, so the shown
                    // number and the dial intent agree. Example: country code "+1" and mobile
                    // "0123" display "+1123".
                    if (data.bookedBy.mobileNo.startsWith("0"))
                    {
                        data.bookedBy.mobileNo = data.bookedBy.mobileNo.substring(1);
                    }
                    tnNumber.setText(data.bookedBy.countryCode + data.bookedBy.mobileNo);
                    // This variant always reports payment_received in green and greys out the
                    // remaining-amount texts.
                    tvRemainingPayment.setText(R.string.payment_received);
                    tvRemainingPayment.setTextColor(ContextCompat.getColor(mContext, R.color.greenColor));
                    remaing.setTextColor(ContextCompat.getColor(mContext, R.color.grey_light));
                    remainingAmount.setTextColor(ContextCompat.getColor(mContext, R.color.grey_light));
                    // Any booking type other than "ONE", ignoring case, counts as recurrent. Its
                    // date label becomes a tap target that lists every entry of data.date in a
                    // dialog through DateAdapter.
                    if (!data.bookingType.equalsIgnoreCase("ONE"))
                    {
                        tvDateTime.setText(mContext.getResources().getString(R.string.recurrent));
                        tvDateTime.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
                                dialog.setContentView(R.layout.dialog_dates);
                                TextView tvReviewCount = dialog.findViewById(R.id.tvReviewCount);
                                RecyclerView rvReview = dialog.findViewById(R.id.rvReview);
                                rvReview.setLayoutManager(new LinearLayoutManager(mContext));
                                DateAdapter de = new DateAdapter(mContext, data.date, "2");
                                rvReview.setAdapter(de);
                                tvReviewCount.setText(R.string.dates);
                                dialog.show();
                            }
                        });
                    } else
                    {
                        // Single booking: week day, day, month name and the page's slot string.
                        if (userData.languageID.equalsIgnoreCase("EN"))
                        {
                            tvDateTime.setText(avaialableCalData.weekDay + " " + avaialableCalData.date + " " + avaialableCalData.monthName + " " + listDate.get(position));
                        } else
                        {
                            // U+202B (right-to-left embedding) and U+202C (pop directional
                            // formatting) wrap the month name so it renders right-to-left inside
                            // the mixed text.
                            tvDateTime.setText(avaialableCalData.weekDay + " " + avaialableCalData.date + "  \u202B" + avaialableCalData.monthName + " \u202C" + listDate.get(position));
                        }
                    }
                    final TextView tvDownPayment = view.findViewById(R.id.tvDownPayment);
                    TextView tvBookingAmount = view.findViewById(R.id.tvBookingAmount);
                    TextView tvPaid = view.findViewById(R.id.tvPaid);
                    // Amounts are concatenated raw after GeneralFunctions.dollar, so a double such
                    // as 50.0 prints as "50.0" after the prefix.
                    tvDownPayment.setText(GeneralFunctions.dollar + data.downpaymentamount);
                    tvBookingAmount.setText(GeneralFunctions.dollar + data.originalAmount);
                    tvPaid.setText(GeneralFunctions.dollar + data.amountPaid);
                    // This page shows the stored remainingAmount, while the pending detail page
                    // computes it from the original and paid amounts.
                    remainingAmount.setText(GeneralFunctions.dollar + data.remainingAmount);
                    // Overrides the earlier visibility: a cash booking or an approved one never
                    // offers the payment button here.
                    if (data.paymentMode.equals("CASH") || data.isApproved)
                    {
                        btAcceptPayment.setVisibility(View.GONE);
                    }
                    // Same three-step parse as the register button; its only use here is deciding
                    // whether the cancel button stays.
                    SimpleDateFormat format;
                    if (userData.languageID.equalsIgnoreCase("EN"))
                    {
                        format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
                    } else
                    {
                        format = new SimpleDateFormat("dd-MMMM-yyyy", new Locale("ar"));
                    }
                    Date d = null;
                    try
                    {
                        String dd = avaialableCalData.date + "-" + avaialableCalData.monthName + "-" + avaialableCalData.year;
                        d = format.parse(dd);
                        format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
                        dd = format.format(d);
                        format = new SimpleDateFormat("dd-MMMM-yyyy hh:mm a", Locale.ENGLISH);
                        d = format.parse(dd + " " + listDate.get(position));
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // A slot that has already started loses its cancel button; a failed parse
                    // leaves d null and the button visible.
                    if (d != null && d.before(new Date()))
                    {
                        btupcoming.setVisibility(View.GONE);
                    }
                    // Re-sets the number text and opens the dialer with "tel:" plus country code
                    // and the stripped number. ACTION_DIAL only fills in the number, so the user
                    // still places the call.
                    tvCall.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            try
                            {
                                tnNumber.setText(data.bookedBy.countryCode + data.bookedBy.mobileNo);
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + data.bookedBy.countryCode + data.bookedBy.mobileNo));
                                mContext.startActivity(intent);
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            } else if (fieldType == 1)
            {
                view = inflater.inflate(R.layout.pager_upcoming_payment_item, collection, false);
                try
                {
                    RecyclerView rvPropertylist = view.findViewById(R.id.rvList);
                    layoutManager = new LinearLayoutManager(mContext);
                    // Position 0 shows data.online, 1 shows data.cash, and every higher position
                    // shows data.refund. With three slot strings, pages 0, 1 and 2 show online,
                    // cash and refund; a fourth page would repeat refund.
                    if (position == 0)
                    {
                        // Each list gets the day-and-month label, false for its flag, and the
                        // booking's customer list.
                        paymentAdapter = new PaymentAdapter(mContext, data.online, avaialableCalData.date + " " + avaialableCalData.monthName, false, data.customer);
                    } else if (position == 1)
                    {
                        paymentAdapter = new PaymentAdapter(mContext, data.cash, avaialableCalData.date + " " + avaialableCalData.monthName, false, data.customer);
                    } else
                    {
                        paymentAdapter = new PaymentAdapter(mContext, data.refund, avaialableCalData.date + " " + avaialableCalData.monthName, false, data.customer);
                    }
                    rvPropertylist.setLayoutManager(layoutManager);
                    rvPropertylist.setAdapter(paymentAdapter);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            } else
            {
                // Any other fieldType: one refund list built with the flag set to true, plus a
                // no_data label.
                view = inflater.inflate(R.layout.pager_upcoming_payment_item, collection, false);
                try
                {
                    RecyclerView rvPropertylist = view.findViewById(R.id.rvList);
                    TextView no_data = view.findViewById(R.id.no_data);
                    // no_data is shown only when the booking has no customers; the refund list is
                    // attached either way.
                    if (data.customer.size() > 0)
                    {
                        no_data.setVisibility(View.GONE);
                    } else
                    {
                        no_data.setVisibility(View.VISIBLE);
                    }
                    layoutManager = new LinearLayoutManager(mContext);
                    paymentAdapter = new PaymentAdapter(mContext, data.refund, avaialableCalData.date + " " + avaialableCalData.monthName, true, data.customer);
                    rvPropertylist.setLayoutManager(layoutManager);
                    rvPropertylist.setAdapter(paymentAdapter);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        else
        {
            // Any option other than 1 or 2 lands here and uses the pending-booking layouts.
            if (fieldType == 0)
            {
                view = inflater.inflate(R.layout.pager_upcoming_item, collection, false);
                try
                {
                    TextView tvRemainingPayment = view.findViewById(R.id.tvRemainingPayment);
                    TextView btAcceptPayment = view.findViewById(R.id.btAcceptPayment);

                    LinearLayout pendinglayout = view.findViewById(R.id.pendinglayout);


                    // Option 5 hides the pending section and the remaining-payment text; every
                    // other option in this branch shows both.
                    boolean isHide = avaialableCalData.option == 5;

                    if (isHide)
                    {
                        pendinglayout.setVisibility(View.GONE);
                        tvRemainingPayment.setVisibility(View.GONE);
                    } else
                    {
                        tvRemainingPayment.setVisibility(View.VISIBLE);
                        pendinglayout.setVisibility(View.VISIBLE);
                    }


                    // Only with the pending section hidden is the payment button decided here:
                    // visible when money remains and the booking is not cancelled. Otherwise it
                    // keeps the visibility the layout gives it.
                    if (pendinglayout.getVisibility() == View.GONE)
                    {

                        if (data.remainingAmount > 0)
                        {
                            if (!data.isCancelled)
                            {
                                btAcceptPayment.setVisibility(View.VISIBLE);
                            } else
                            {
                                btAcceptPayment.setVisibility(View.GONE);
                            }

                        } else
                        {
                            btAcceptPayment.setVisibility(View.GONE);

                        }


                    }
                    TextView btupcoming = view.findViewById(R.id.btupcoming);

                    // Same rule for the cancel button: with the pending section hidden it shows
                    // unless the booking is cancelled; otherwise the layout's default stays.
                    if (pendinglayout.getVisibility() == View.GONE)
                    {

                        if (!data.isCancelled)
                        {
                            btupcoming.setVisibility(View.VISIBLE);
                        } else
                        {
                            btupcoming.setVisibility(View.GONE);
                        }


                    }


                    // Cancel confirmation: cash bookings are cancelled as non-refundable and all
                    // other modes as refundable, always for the record's dateValue.
                    btupcoming.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(final View v)
                        {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("")
                                    .setMessage(mContext.getResources().getString(R.string.are_sure_cancle_booking))
                                    .setCancelable(false)
                                    // Specifying a listener allows you to take an action before dismissing the dialog.
                                    // The dialog is automatically dismissed when a dialog button is clicked.
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNeutralButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                            if (data.paymentMode.equals("CASH"))
                                            {
                                                apiCancel(data._id, v, avaialableCalData.dateValue, "false");
                                            } else
                                            {
                                                apiCancel(data._id, v, avaialableCalData.dateValue, "true");
                                            }
                                        }
                                    })
                                    .show();
                        }
                    });
                    // Accept and decline belong to the pending-request flow; both end in
                    // showDialog, which sends the decision.
                    Button accept = view.findViewById(R.id.accept);
                    Button decline = view.findViewById(R.id.decline);
                    // Full-payment confirmation, the same flow as on the booked page: yes sends
                    // true and hands over the tapped button for hiding.
                    btAcceptPayment.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(final View v)
                        {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("")
                                    .setMessage(mContext.getResources().getString(R.string.full_payment))
                                    .setCancelable(false)
                                    // Specifying a listener allows you to take an action before dismissing the dialog.
                                    // The dialog is automatically dismissed when a dialog button is clicked.
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNeutralButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            apiAcceptRejectsPayment(data._id, true, v);
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    });
                    // Decline needs a confirmation first; accept below opens the remark choice
                    // directly.
                    decline.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(final View v)
                        {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("")
                                    .setMessage(mContext.getResources().getString(R.string.are_sure_decline))
                                    .setCancelable(false)
                                    // Specifying a listener allows you to take an action before dismissing the dialog.
                                    // The dialog is automatically dismissed when a dialog button is clicked.
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNeutralButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                            showDialog(data._id, false);
                                        }
                                    })
                                    .show();
                        }
                    });
                    accept.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            showDialog(data._id, true);
                        }
                    });
                    btupcoming.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(final View v)
                        {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("")
                                    .setMessage(mContext.getResources().getString(R.string.are_sure_cancle_booking))
                                    .setCancelable(false)
                                    // Specifying a listener allows you to take an action before dismissing the dialog.
                                    // The dialog is automatically dismissed when a dialog button is clicked.
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNeutralButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                            if (data.paymentMode.equals("CASH"))
                                            {
                                                apiCancel(data._id, v, avaialableCalData.dateValue, "false");
                                            } else
                                            {
                                                apiCancel(data._id, v, avaialableCalData.dateValue, "true");
                                            }
                                        }
                                    })
                                    .show();
                        }
                    });
                    TextView tvName = view.findViewById(R.id.tvName);
                    final TextView tnNumber = view.findViewById(R.id.tnNumber);
                    TextView tvCall = view.findViewById(R.id.tvCall);
                    ImageView ivUser = view.findViewById(R.id.ivUser);
                    TextView tvDateTime = view.findViewById(R.id.tvDateTime);
                    TextView remaing = view.findViewById(R.id.tvremaing);
                    TextView remainingAmount = view.findViewById(R.id.tvRemaingAmount);
                    TextView mode = view.findViewById(R.id.mode);
                    // Only the mode label is guarded against a missing payment mode.
                    if (data.paymentMode != null)
                    {
                        mode.setText("*" + data.paymentMode.toLowerCase() + " " + mContext.getString(R.string.payment_made_by) + " " + avaialableCalData.date + " " + avaialableCalData.monthName);
                    }

                    try
                    {
                        if (data.bookedBy.profilePicURL != null && data.bookedBy.profilePicURL.thumbnail != null)
                            GeneralFunctions.roundImage(mContext, data.bookedBy.profilePicURL.thumbnail, ivUser);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }


                    // Its own try means a missing bookedBy skips the name, the number and the call
                    // setup, but the date and amount binding below still runs.
                    try
                    {
                        tvName.setText(data.bookedBy.fullName);
                        if (data.bookedBy.mobileNo.startsWith("0"))
                        {
                            data.bookedBy.mobileNo = data.bookedBy.mobileNo.substring(1);
                        }
                        tnNumber.setText(data.bookedBy.countryCode + data.bookedBy.mobileNo);

                        // Dial intent built from the stripped number, the same as on the booked
                        // page; this handler has no try of its own.
                        tvCall.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                tnNumber.setText(data.bookedBy.countryCode + data.bookedBy.mobileNo);
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + data.bookedBy.countryCode + data.bookedBy.mobileNo));
                                mContext.startActivity(intent);
                            }
                        });
                        // Until the booking is approved, the number and call button are made
                        // INVISIBLE, which keeps their space in the layout, unlike GONE.
                        if (!data.isApproved)
                        {
                            tvCall.setVisibility(View.INVISIBLE);
                            tnNumber.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // Here "ONE" is tested first, with the same two outcomes as on the booked
                    // page: a full date line or the recurrent dialog.
                    if (data.bookingType.equalsIgnoreCase("ONE"))
                    {
                        if (userData.languageID.equalsIgnoreCase("EN"))
                        {
                            tvDateTime.setText(avaialableCalData.weekDay + " " + avaialableCalData.date + " " + avaialableCalData.monthName + " " + listDate.get(position));
                        } else
                        {
                            tvDateTime.setText(avaialableCalData.weekDay + " " + avaialableCalData.date + " \u202B" + avaialableCalData.monthName + " \u202C" + listDate.get(position));
                        }
                    } else
                    {
                        tvDateTime.setText(mContext.getResources().getString(R.string.recurrent));
                        tvDateTime.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
                                dialog.setContentView(R.layout.dialog_dates);
                                TextView tvReviewCount = dialog.findViewById(R.id.tvReviewCount);
                                RecyclerView rvReview = dialog.findViewById(R.id.rvReview);
                                rvReview.setLayoutManager(new LinearLayoutManager(mContext));
                                DateAdapter de = new DateAdapter(mContext, data.date, "2");
                                rvReview.setAdapter(de);
                                tvReviewCount.setText(R.string.dates);
                                dialog.show();
                            }
                        });
                    }
                    final TextView tvDownPayment = view.findViewById(R.id.tvDownPayment);
                    TextView tvBookingAmount = view.findViewById(R.id.tvBookingAmount);
                    TextView tvPaid = view.findViewById(R.id.tvPaid);
                    tvDownPayment.setText(GeneralFunctions.dollar + data.downpaymentamount);
                    tvBookingAmount.setText(GeneralFunctions.dollar + data.originalAmount);
                    tvPaid.setText(GeneralFunctions.dollar + (data.amountPaid));
                    // Remaining is computed as originalAmount minus amountPaid rather than read
                    // from the stored field; for example 100 and 40 show 60.
                    remainingAmount.setText(GeneralFunctions.dollar + (data.originalAmount - data.amountPaid));
                    // Cash bookings never show the payment button, and lose the cancel button when
                    // the first booking date has expired according to isDateExpiredFromCurrent, or
                    // when cancelled. An empty date list throws into the outer catch after the
                    // amounts are already set.
                    if (data.paymentMode.equals("CASH"))
                    {
                        btAcceptPayment.setVisibility(View.GONE);
                        if (GeneralFunctions.isDateExpiredFromCurrent(data.date.get(0)) || data.isCancelled)
                        {
                            btupcoming.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            } else if (fieldType == 1)
            {
                view = inflater.inflate(R.layout.pager_upcoming_payment_item, collection, false);
                try
                {
                    RecyclerView rvPropertylist = view.findViewById(R.id.rvList);
                    layoutManager = new LinearLayoutManager(mContext);
                    if (position == 0)
                    {
                        paymentAdapter = new PaymentAdapter(mContext, data.online, avaialableCalData.date + " " + avaialableCalData.monthName, false, data.customer);
                    } else if (position == 1)
                    {
                        paymentAdapter = new PaymentAdapter(mContext, data.cash, avaialableCalData.date + " " + avaialableCalData.monthName, false, data.customer);
                    } else
                    {
                        paymentAdapter = new PaymentAdapter(mContext, data.refund, avaialableCalData.date + " " + avaialableCalData.monthName, false, data.customer);
                    }
                    rvPropertylist.setLayoutManager(layoutManager);
                    rvPropertylist.setAdapter(paymentAdapter);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            } else
            {
                view = inflater.inflate(R.layout.pager_upcoming_payment_item, collection, false);
                try
                {
                    RecyclerView rvPropertylist = view.findViewById(R.id.rvList);
                    TextView no_data = view.findViewById(R.id.no_data);
                    if (data.customer.size() > 0)
                    {
                        no_data.setVisibility(View.GONE);
                    } else
                    {
                        no_data.setVisibility(View.VISIBLE);
                    }
                    layoutManager = new LinearLayoutManager(mContext);
                    paymentAdapter = new PaymentAdapter(mContext, data.refund, avaialableCalData.date + " " + avaialableCalData.monthName, true, data.customer);
                    rvPropertylist.setLayoutManager(layoutManager);
                    rvPropertylist.setAdapter(paymentAdapter);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        // Every branch inflates before entering its try, so the view is non-null here even when
        // binding threw; the page is added with whatever was bound.
        collection.addView(view);
        return view;
    }

    /**
     * Accept/decline choice: b true means accept and false means decline. The dialog offers a
     * remark, a direct decision without one, or closing; only the first two send anything.
     */
    private void showDialog(final String _id, final boolean b)
    {
        final Dialog dialogDecline = new Dialog(mContext);
        dialogDecline.setContentView(R.layout.dialog_decline_request);
        TextView tvAddRemark = dialogDecline.findViewById(R.id.tvAddRemark);
        ImageView ivCross = dialogDecline.findViewById(R.id.ivCross);
        TextView tvSubmit = dialogDecline.findViewById(R.id.tvSubmit);
        TextView tvNoJustDecline = dialogDecline.findViewById(R.id.tvNoJustDecline);
        // The layout's own texts serve the decline case, so only acceptance swaps the remark
        // prompt and the direct-action label.
        if (b)
        {
            tvAddRemark.setText(R.string.reason_accepting);
            tvNoJustDecline.setText(R.string.text_no_just_accept);
        }
        tvSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GeneralFunctions.hideKeyboard(mContext);
                // The remark dialog is opened before this one is dismissed, and it carries the
                // same id and decision forward.
                showRemarkDialog(_id, b);
                dialogDecline.dismiss();
            }
        });
        ivCross.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GeneralFunctions.hideKeyboard(mContext);
                dialogDecline.dismiss();
            }
        });
        tvNoJustDecline.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Direct decision: an empty remark is sent.
                apiAcceptRejects(_id, b, view, "");
                dialogDecline.dismiss();
            }
        });
        dialogDecline.show();
    }

    /**
     * Collects a remark and sends it with the decision. Text is trimmed, so a remark of only
     * spaces is sent as an empty string, exactly like the direct option; closing sends nothing.
     */
    private void showRemarkDialog(final String _id, final boolean b)
    {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_add_remark);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        final EditText etRemark = dialog.findViewById(R.id.etRemark);
        tvSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String remark = etRemark.getText().toString().trim();
                apiAcceptRejects(_id, b, view, remark);
                GeneralFunctions.hideKeyboard(mContext);
                dialog.dismiss();
            }
        });
        ivCross.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Removes the view that instantiateItem added, which is the same object the pager holds as the
     * page key.
     */
    @Override
    public void destroyItem(ViewGroup collection, int position, Object view)
    {
        collection.removeView((View) view);
    }

    @Override
    public int getCount()
    {

        // One page per slot string; an empty slot list gives an empty pager.
        return listDate.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // Works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Returning POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all
        // pages. That is how doSomething and the payment callback get their changes on screen, and
        // no state of a rebuilt page is kept.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles are the slot strings lower-cased, so "07:30 PM" becomes "07:30 pm".
        return listDate.get(position).toLowerCase();
    }

    /**
     * Replaces the booking and the field type, then rebuilds every page. A new fieldType switches
     * the layout family used on the next instantiation.
     */
    @Override
    public void doSomething(Data data, int fieldType)
    {
        this.fieldType = fieldType;
        this.data = data;
        try
        {
            if (data.bookedBy != null)
            {
                this.data.bookedBy.countryCode = data.bookedBy.countryCode;
                this.data.bookedBy.mobileNo = data.bookedBy.mobileNo;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // Triggers the full rebuild, because getItemPosition answers POSITION_NONE for every page.
        notifyDataSetChanged();
    }

    /**
     * Refund choice before cancelling. Yes cancels as refundable unless nothing has been paid, no
     * cancels as non-refundable, and no choice shows a prompt.
     */
    private void showRefundDialog(final String date)
    {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_money_refund);
        RadioGroup rgRefund = dialog.findViewById(R.id.rgRefund);
        final RadioButton rbYes = dialog.findViewById(R.id.rbYes);
        final RadioButton rbNo = dialog.findViewById(R.id.rbNO);
        TextView cancleB = dialog.findViewById(R.id.cancelB);
        cancleB.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (rbYes.isChecked())
                {
                    try
                    {
                        // Equal original and remaining amounts mean nothing was paid. With 100 and
                        // 100 only a paid_money snack appears; with 100 and 60 the booking is
                        // cancelled as refundable.
                        if (data.originalAmount == data.remainingAmount)
                        {
                            GeneralFunctions.showSnack(view, mContext.getString(R.string.paid_money));
                        } else
                        {
                            apiCancel(data._id, view, date, "true");
                        }
                    } catch (Exception e)
                    {
                        // If the amount check throws, the booking is still cancelled as
                        // refundable.
                        apiCancel(data._id, view, date, "true");
                    }
                } else if (rbNo.isChecked())
                {
                    apiCancel(data._id, view, date, "false");
                } else
                {
                    // Neither button is checked yet, so tick_option asks the user to choose.
                    GeneralFunctions.showSnack(view, mContext.getString(R.string.tick_option));
                }
            }
        });
        // Colours the selected option with seekbarcolor and the other with grey3B.
        rgRefund.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {
                if (i == R.id.rbYes)
                {
                    rbYes.setTextColor(ContextCompat.getColor(mContext, R.color.seekbarcolor));
                    rbNo.setTextColor(ContextCompat.getColor(mContext, R.color.grey3B));
                } else
                {
                    rbYes.setTextColor(ContextCompat.getColor(mContext, R.color.grey3B));
                    rbNo.setTextColor(ContextCompat.getColor(mContext, R.color.seekbarcolor));
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends a full-payment decision. When offline only an alert is shown; otherwise a loading box
     * stays until a callback runs.
     */
    private void apiAcceptRejectsPayment(String id, boolean b, final View view)
    {
        GeneralFunctions.hideKeyboard(mContext);
        if (CheckNetworkConnection.isOnline(mContext))
        {
            LoadingBox.showLoadingDialog(mContext, mContext.getString(R.string.loading));
            // The boolean travels as the string "true" or "false" through b + "".
            RestClient.getModalApiService(mContext).apiAcceptRejectPayment(id, b + "").enqueue(new Callback<Invoice>()
            {
                @Override
                public void onResponse(Call<Invoice> call, Response<Invoice> response)
                {
                    if (response.isSuccessful())
                    {

                        // Marks the booking paid locally so the rebuilt pages show zero remaining
                        // and the full amount paid without fetching it again. After the rebuild
                        // the tapped button is hidden.
                        data.remainingAmount = 0.0;
                        data.amountPaid = data.originalAmount;
                        notifyDataSetChanged();
                        view.setVisibility(View.GONE);
                    } else
                    {
                        // A non-success status hands the error body to validateResponseSuccess,
                        // which shows it against the given view; data stays unchanged.
                        GeneralFunctions.validateResponseSuccess(mContext, response.errorBody(), view);
                    }
                    // The loading box is dismissed on both response paths and in onFailure, so
                    // each outcome clears it.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Invoice> call, Throwable t)
                {
                    LoadingBox.dismissLoadingDialog();
                    // Network or conversion failures end in a generic error message shown against
                    // the view.
                    GeneralFunctions.showSomeWWerror(view);
                }
            });

        } else
        {
            new DialogPopup().alertPopup(mContext, mContext.getResources().getString(R.string.connection_failed), mContext.getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Sends an accept or decline decision with an optional remark s, which may be empty. A
     * successful reply closes the activity; a failed one leaves the screen open with an error
     * message.
     */
    private void apiAcceptRejects(String id, boolean b, final View view, String s)
    {

        // When offline only an alert appears, and no loading box is shown.
        if (CheckNetworkConnection.isOnline(mContext))
        {
            LoadingBox.showLoadingDialog(mContext, mContext.getString(R.string.loading));
            RestClient.getModalApiService(mContext).apiAcceptReject(id, b + "", s).enqueue(new Callback<Invoice>()
            {
                @Override
                public void onResponse(Call<Invoice> call, Response<Invoice> response)
                {
                    if (response.isSuccessful())
                    {
                        mContext.finish();
                    } else
                    {
                        GeneralFunctions.validateResponseSuccess(mContext, response.errorBody(), view);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Invoice> call, Throwable t)
                {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(view);
                }
            });

        } else
        {
            new DialogPopup().alertPopup(mContext, mContext.getResources().getString(R.string.connection_failed), mContext.getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Cancels the booking for one date, sending id, dateValue and refundable as the strings "true"
     * or "false". Success closes the screen and asks other screens to refresh.
     */
    private void apiCancel(String id, final View view, String dateValue, String refundable)
    {
        GeneralFunctions.hideKeyboard(mContext);
        if (CheckNetworkConnection.isOnline(mContext))
        {
            LoadingBox.showLoadingDialog(mContext, mContext.getString(R.string.loading));
            RestClient.getModalApiService(mContext).apiCancel(id, dateValue, refundable).enqueue(new Callback<Invoice>()
            {
                @Override
                public void onResponse(Call<Invoice> call, Response<Invoice> response)
                {
                    if (response.isSuccessful())
                    {
                        // finish only schedules the close, so the context can still send the
                        // "UpdatePaymentPage" broadcast that receivers registered for that action
                        // use to refresh.
                        mContext.finish();
                        Intent i = new Intent("UpdatePaymentPage");
                        mContext.sendBroadcast(i);
                    } else
                    {
                        // A rejected cancel leaves the screen open and shows the server's error
                        // against the tapped view.
                        GeneralFunctions.validateResponseSuccess(mContext, response.errorBody(), view);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Invoice> call, Throwable t)
                {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(view);
                }
            });

        } else
        {
            new DialogPopup().alertPopup(mContext, mContext.getResources().getString(R.string.connection_failed), mContext.getResources().getString(R.string.network_error), "Error");
        }
    }

}
