/*
 * Shows notification items as rows of a RecyclerView, and for each notification type picks which
 * of two row blocks is visible: the booking card (rlAcceptReject) or the plain message row
 * (rlGeneral). Text comes from the Arabic or English message, chosen by the language stored in
 * UserData. Click listeners set once in ViewHolder open a field screen, forward a booking to
 * NotificationFragment.callCalenderApi, dial the sender, or show a full-screen picture. Reject
 * runs a confirmation AlertDialog, then showDialog, then optionally showRemarkDialog, and ends in
 * apiAcceptRejects; accept calls apiAcceptRejects directly. A successful call removes the row from
 * the adapter's own list and tells NotificationActionListener, while setTimeLap turns each
 * timestamp into a relative label.
 */
package com.telveno.fragment.notifications;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telveno.R;
import com.telveno.activity.CreateFieldActivity;
import com.telveno.databinding.ItemNotificationBinding;
import com.telveno.fragment.CustomerFurthurFragment;
import com.telveno.pojo.Invoice;
import com.telveno.pojo.notification.Datum;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.CustomTypefaceSpan;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter over its own copy of the notification list; the rows it removes after accept or reject
 * do not change the list the caller passed in.
 */
public class NotificationAdpter extends RecyclerView.Adapter<NotificationAdpter.ViewHolder> {

    /**
     * Used for resources, Glide, dialogs and starting activities; the offline branch of
     * apiAcceptRejects casts it to Activity, so that branch needs an Activity context or it throws
     * ClassCastException.
     */
    private Context context;
    /**
     * Read from Prefs only once, in the constructor, so a language change made later shows up only
     * in a newly built adapter.
     */
    private UserData userData;
    /**
     * A fresh ArrayList filled by addAll, so removals in apiAcceptRejects and notifyItemRemoved
     * stay in step with this list alone.
     */
    private List<Datum> data = new ArrayList<>();
    /**
     * Called after each successful accept or reject response with no null check, so callers must
     * pass a non-null listener.
     */
    private NotificationActionListener actionListener;

    /**
     * Copies the given items, then loads the stored user under the "userData" key and falls back
     * to an empty UserData, so the later userData.languageID reads never run on a null userData.
     */
    NotificationAdpter(Context context, List<Datum> data, NotificationActionListener actionListener) {
        this.context = context;
        this.data.addAll(data);
        userData = Prefs.with(context).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        this.actionListener = actionListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself;
        // ViewHolder then binds it through data binding.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false));
    }


    /**
     * Switches on the notification type, which must not be null because a String switch on null
     * throws NullPointerException. Holders are recycled, so each case sets the visibility of the
     * views it relies on; a view a case leaves alone keeps whatever an earlier binding set. Every
     * case except SLOTS_UPDATED and default is wrapped in try/catch, so a missing nested field
     * leaves that row half-filled instead of crashing the list.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Datum object = data.get(i);
        switch (object.type) {
            // Plain message row with layout and option hidden; the ViewHolder's tvDetails listener
            // opens CreateFieldActivity only for this type.
            case "SLOTS_UPDATED":
                viewHolder.binding.rlAcceptReject.setVisibility(View.GONE);
                viewHolder.binding.rlGeneral.setVisibility(View.VISIBLE);
                viewHolder.binding.layout.setVisibility(View.GONE);
                viewHolder.binding.tvDetails.setText("Bro ");
                viewHolder.binding.option.setVisibility(View.GONE);
                // Arabic text when languageID is "AR" in any case, otherwise English, with the
                // English text set to follow the locale's text direction.
                if (userData.languageID.equalsIgnoreCase("AR")) {
                    viewHolder.binding.tvDetails.setText(object.message.ar + " ");
                } else {
                    viewHolder.binding.tvDetails.setText(object.message.en);
                    viewHolder.binding.tvDetails.setTextDirection(View.TEXT_DIRECTION_LOCALE);

                }


                break;
            // Booking card: a payment summary, the booking date or recurrence, stadium name and
            // image, sender contact and avatar, and a relative time in tvTime1.
            case "BOOKING_MADE":


                try {
                    viewHolder.binding.rlAcceptReject.setVisibility(View.VISIBLE);
                    viewHolder.binding.rlGeneral.setVisibility(View.GONE);
                    viewHolder.binding.option.setVisibility(View.GONE);

                    // Maps the payment type to a localized label; any other type, or a missing one
                    // that throws inside the outer try, leaves the label empty.
                    String paymentsName = object.bookingId.paymentType;
                    String playPlayText = "";
                    switch (paymentsName) {
                        case "FULL":
                            playPlayText = context.getString(R.string.pay_type_notification_card_full);
                            break;
                        case "DOWNPAYMENT":
                            playPlayText = context.getString(R.string.pay_type_notification_card_down);
                            break;
                        case "ZERO_PAYMENT":
                            playPlayText = context.getString(R.string.pay_type_notification_card_on_site);
                            break;
                    }

                    // A bookingType of "ONE", in any case, gives the one-time wording; any other
                    // value gives the recurrent wording, built as "booking_type :
                    // kind\npayment_option : paymentMode - label ".
                    if (object.bookingId.bookingType.equalsIgnoreCase("ONE")) {
                        String text = context.getString(R.string.booking_type) +
                                " : " +
                                context.getString(R.string.one_timmes) +
                                "\n" +
                                context.getString(R.string.payment_option) +
                                " : " +
                                object.bookingId.paymentMode +
                                " - " +
                                playPlayText +
                                " ";


                        // The payment_recieved suffix is added unless the label equals the on-site
                        // label. In Arabic the check is an exact match against a fixed Arabic
                        // literal; otherwise the lower-cased label is compared with "payonsite".
                        if (userData.languageID.equalsIgnoreCase("AR")) {
                            if (playPlayText.equals("دفع في الملعب")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        } else {
                            if (playPlayText.toLowerCase().equals("payonsite")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        }

                        // The label is always part of text, so indexOf finds it. For text "A :
                        // B\nC : CARD - Full " and label "Full", the match is at index 17, and
                        // setSpan styles characters 17 to 21. An empty label gives index 0 and a
                        // zero-length span, and if the label also appears earlier, for example
                        // inside paymentMode, the first match is styled.
                        int startCount = text.indexOf(playPlayText);


                        setSpan(
                                startCount,
                                playPlayText.length(),
                                viewHolder.binding.tvPayment,
                                text);


                    } else {
                        String text =
                                context.getString(R.string.booking_type) +
                                        " : " +
                                        context.getString(R.string.recurrent) +
                                        "\n" +
                                        context.getString(R.string.payment_option) +
                                        " : " +
                                        object.bookingId.paymentMode +
                                        " - " +
                                        playPlayText +
                                        " ";

                        if (userData.languageID.equalsIgnoreCase("AR")) {
                            if (playPlayText.equals("دفع في الملعب")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        } else {
                            if (playPlayText.toLowerCase().equals("payonsite")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        }
                        int startCount = text.indexOf(playPlayText);

                        setSpan(
                                startCount,
                                playPlayText.length(),
                                viewHolder.binding.tvPayment,
                                text);

                    }

                    // Several dates count as a recurring booking and show "recurrent.time". One
                    // date, stored as an epoch-millisecond string, is shown as "dd/MM/yyyy weekday
                    // time". An empty date list throws at get(0) and is caught by the outer try.
                    if (object.bookingId.date.size() > 1) {
                        viewHolder.binding.tvTimeBelow.setText(
                                context.getString(R.string.recurrent) +
                                        "." +
                                        object.bookingId.time);
                    } else {
                        viewHolder.binding.tvTimeBelow.setText(
                                GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(object.bookingId.date.get(0))), "dd/MM/yyyy") +
                                        " " + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(object.bookingId.date.get(0))), "EEEE") +
                                        " " +
                                        object.bookingId.time);

                    }
                    viewHolder.binding.tvStadium.setText(object.groundId.name);
                    // Has its own try so that a missing ground image does not stop the sender
                    // name, avatar and time below from being filled.
                    try {
                        Glide.with(context).load(object.groundId.mainImage.original).into(viewHolder.binding.stadiumImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Shows name plus "(countryCode mobileNo)"; the tvNamec1 listener dials that
                    // same joined number.
                    viewHolder.binding.tvNamec1.setText(object.senderId.fullName + " (" + object.senderId.countryCode + object.senderId.mobileNo + ")");
                    try {
                        GeneralFunctions.roundImage(context, object.senderId.profilePicURL.thumbnail, viewHolder.binding.ivPicUser);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Card rows use tvTime1; message rows use tvTime.
                    viewHolder.binding.tvTime1.setText(setTimeLap(object.timeStamp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Message row with the sender's avatar and "sender @ ground" under the text.
            case "PROMO_USED":

                try {
                    viewHolder.binding.rlAcceptReject.setVisibility(View.GONE);
                    viewHolder.binding.rlGeneral.setVisibility(View.VISIBLE);
                    viewHolder.binding.ivUserc.setVisibility(View.VISIBLE);
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        viewHolder.binding.tvDetails.setText(object.message.ar + " ");
                    } else {
                        viewHolder.binding.tvDetails.setText(object.message.en + " ");
                    }
                    viewHolder.binding.tvNamec.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvNamec.setText(object.senderId.fullName + " @ " + object.groundId.name);
                    try {
                        GeneralFunctions.roundImage(context, object.senderId.profilePicURL.thumbnail, viewHolder.binding.ivUserc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewHolder.binding.tvTime.setText(setTimeLap(object.timeStamp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Both ad types share one layout: the message followed by the for1 string, then "@
            // ground", with no avatar.
            case "AD_ENDS":
            case "AD_CREATED":
                try {
                    viewHolder.binding.rlAcceptReject.setVisibility(View.GONE);
                    viewHolder.binding.rlGeneral.setVisibility(View.VISIBLE);
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        viewHolder.binding.tvDetails.setText(object.message.ar + " " + context.getString(R.string.for1));
                    } else {
                        viewHolder.binding.tvDetails.setText(object.message.en + " " + context.getString(R.string.for1));
                    }
                    viewHolder.binding.tvNamec.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvNamec.setText("@ " + object.groundId.name);
                    viewHolder.binding.ivUserc.setVisibility(View.GONE);
                    viewHolder.binding.tvTime.setText(setTimeLap(object.timeStamp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Same booking card as BOOKING_MADE, except that tvNamec1 shows the localized message
            // instead of the sender's contact, and groundId is null-checked around the name.
            case "PAYMENT_REMINDER":
                try {
                    viewHolder.binding.rlAcceptReject.setVisibility(View.VISIBLE);
                    viewHolder.binding.rlGeneral.setVisibility(View.GONE);
                    viewHolder.binding.option.setVisibility(View.GONE);

                    // Same payment-type-to-label mapping as the BOOKING_MADE case.
                    String paymentName = object.bookingId.paymentType;
                    String playText = "";
                    switch (paymentName) {
                        case "FULL":
                            playText = context.getString(R.string.pay_type_notification_card_full);
                            break;
                        case "DOWNPAYMENT":
                            playText = context.getString(R.string.pay_type_notification_card_down);
                            break;
                        case "ZERO_PAYMENT":
                            playText = context.getString(R.string.pay_type_notification_card_on_site);
                            break;
                    }
                    if (object.bookingId.bookingType.equalsIgnoreCase("ONE")) {
                        String text = context.getString(R.string.booking_type) +
                                " : " +
                                context.getString(R.string.one_timmes) +
                                " \n" +
                                context.getString(R.string.payment_option) +
                                " : " +
                                object.bookingId.paymentMode +
                                " - " +
                                playText +
                                " ";


                        // Same rule for the received suffix as in BOOKING_MADE.
                        if (userData.languageID.equalsIgnoreCase("AR")) {
                            if (playText.equals("دفع في الملعب")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        } else {
                            if (playText.toLowerCase().equals("payonsite")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        }

                        // The label is always a substring of text, so the span start is never -1.
                        int startCount = text.indexOf(playText);


                        setSpan(
                                startCount,
                                playText.length(),
                                viewHolder.binding.tvPayment,
                                text);


                    } else {
                        String text =
                                context.getString(R.string.booking_type) +
                                        " : " +
                                        context.getString(R.string.recurrent) +
                                        "\n" +
                                        context.getString(R.string.payment_option) +
                                        " : " +
                                        object.bookingId.paymentMode +
                                        " - " +
                                        playText +
                                        " ";

                        if (userData.languageID.equalsIgnoreCase("AR")) {
                            if (playText.equals("دفع في الملعب")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        } else {
                            if (playText.toLowerCase().equals("payonsite")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        }
                        int startCount = text.indexOf(playText);

                        setSpan(
                                startCount,
                                playText.length(),
                                viewHolder.binding.tvPayment,
                                text);

                    }

                    // Same date handling as BOOKING_MADE: more than one date shows recurrent, a
                    // single date is formatted.
                    if (object.bookingId.date.size() > 1) {
                        viewHolder.binding.tvTimeBelow.setText(
                                context.getString(R.string.recurrent) +
                                        "." +
                                        object.bookingId.time);
                    } else {

                        viewHolder.binding.tvTimeBelow.setText(
                                GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(object.bookingId.date.get(0))), "dd/MM/yyyy") +
                                        " " + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(object.bookingId.date.get(0))), "EEEE") +
                                        " " +
                                        object.bookingId.time);

                    }
                    // Only the name is guarded; if groundId is null, the next Glide line throws
                    // inside its own try, and the message, avatar and time are still set.
                    if (object.groundId != null) {
                        viewHolder.binding.tvStadium.setText(object.groundId.name);
                    }
                    try {
                        Glide.with(context).load(object.groundId.mainImage.original).into(viewHolder.binding.stadiumImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Made visible explicitly because a recycled holder may carry a different
                    // state from an earlier binding.
                    viewHolder.binding.tvNamec1.setVisibility(View.VISIBLE);
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        viewHolder.binding.tvNamec1.setText(object.message.ar + " ");
                    } else {
                        viewHolder.binding.tvNamec1.setText(object.message.en);
                        viewHolder.binding.tvNamec1.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                    }

                    // Avatar load errors are swallowed so that tvTime1 below still gets set.
                    try {
                        GeneralFunctions.roundImage(context, object.senderId.profilePicURL.thumbnail, viewHolder.binding.ivPicUser);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewHolder.binding.tvTime1.setText(setTimeLap(object.timeStamp));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Message row that also shows layout; SLOTS_UPDATED and CONTRACTS/LIKE_FIELD hide it,
            // so recycled rows take on the state of whichever case bound them last.
            case "BOOKING_CANCELLED":

                try {
                    viewHolder.binding.rlAcceptReject.setVisibility(View.GONE);
                    viewHolder.binding.layout.setVisibility(View.VISIBLE);
                    viewHolder.binding.rlGeneral.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvNamec.setVisibility(View.VISIBLE);
                    viewHolder.binding.ivUserc.setVisibility(View.VISIBLE);
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        viewHolder.binding.tvDetails.setText(object.message.ar + " ");
                    } else {
                        viewHolder.binding.tvDetails.setText(object.message.en + " ");
                        viewHolder.binding.tvDetails.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                    }
                    // "sender @ ground", with the sender's thumbnail loaded into ivUserc just
                    // below.
                    viewHolder.binding.tvNamec.setText(object.senderId.fullName + " @ " + object.groundId.name);
                    try {
                        GeneralFunctions.roundImage(context, object.senderId.profilePicURL.thumbnail, viewHolder.binding.ivUserc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewHolder.binding.tvTime.setText(setTimeLap(object.timeStamp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Message only: no name line and no avatar.
            case "RATE_FIELD":
                try {
                    viewHolder.binding.rlAcceptReject.setVisibility(View.GONE);
                    viewHolder.binding.rlGeneral.setVisibility(View.VISIBLE);
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        viewHolder.binding.tvDetails.setText(object.message.ar);
                    } else {
                        viewHolder.binding.tvDetails.setText(object.message.en);
                    }
                    viewHolder.binding.tvNamec.setVisibility(View.GONE);
                    viewHolder.binding.ivUserc.setVisibility(View.GONE);
                    viewHolder.binding.tvTime.setText(setTimeLap(object.timeStamp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Both types show the message, then try to add a contract date range.
            case "CONTRACTS":
            case "LIKE_FIELD":
                try {
                    viewHolder.binding.rlAcceptReject.setVisibility(View.GONE);
                    viewHolder.binding.rlGeneral.setVisibility(View.VISIBLE);
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        viewHolder.binding.tvDetails.setText(object.message.ar + " ");
                    } else {
                        viewHolder.binding.tvDetails.setText(object.message.en + " ");
                        viewHolder.binding.tvDetails.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                    }
                    viewHolder.binding.layout.setVisibility(View.GONE);
                    viewHolder.binding.tvNamec.setVisibility(View.GONE);
                    viewHolder.binding.ivUserc.setVisibility(View.GONE);
                    viewHolder.binding.tvTime.setText(setTimeLap(object.timeStamp));

                    // Overwrites the plain text set above with "message from startDate-endDate",
                    // each date an epoch-millisecond string formatted "dd MMMM yyyy". If
                    // contractId is null or a date fails to parse, the exception comes after the
                    // plain text and time were set, so the row keeps those.
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        viewHolder.binding.tvDetails.setText(object.message.ar + " " + context.getString(R.string.from) + " " +
                                GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(object.contractId.startDate)), "dd MMMM yyyy") +
                                "-" +
                                GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(object.contractId.endDate)), "dd MMMM yyyy"));
                    } else {
                        viewHolder.binding.tvDetails.setText(object.message.en + " " + context.getString(R.string.from) + " " +
                                GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(object.contractId.startDate)), "dd MMMM yyyy") +
                                "-" +
                                GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(object.contractId.endDate)), "dd MMMM yyyy"));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Message only, no name or avatar.
            case "BOOKINGS":
            case "PROMO":
                try {
                    viewHolder.binding.rlAcceptReject.setVisibility(View.GONE);
                    viewHolder.binding.rlGeneral.setVisibility(View.VISIBLE);

                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        viewHolder.binding.tvDetails.setText(object.message.ar + " ");
                    } else {
                        viewHolder.binding.tvDetails.setText(object.message.en + " ");
                        viewHolder.binding.tvDetails.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                    }
                    viewHolder.binding.tvNamec.setVisibility(View.GONE);
                    viewHolder.binding.ivUserc.setVisibility(View.GONE);
                    viewHolder.binding.tvTime.setText(setTimeLap(object.timeStamp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Shows the title, a colon and a line break, then the localized message; the avatar is
            // hidden, and the ivUserc listener also ignores this type.
            case "ADMIN_GRINTAFY":
                try {
                    viewHolder.binding.rlAcceptReject.setVisibility(View.GONE);
                    viewHolder.binding.rlGeneral.setVisibility(View.VISIBLE);
                    if (userData.languageID.equalsIgnoreCase("AR")) {


                        viewHolder.binding.tvDetails.setText(object.title + " : " + "\n" + object.message.ar + " ");
                    } else {
                        viewHolder.binding.tvDetails.setText(object.title + " : " + "\n" + object.message.en + " ");
                    }
                    viewHolder.binding.tvNamec.setVisibility(View.GONE);
                    viewHolder.binding.ivUserc.setVisibility(View.GONE);
                    viewHolder.binding.tvTime.setText(setTimeLap(object.timeStamp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Booking card that makes option VISIBLE, which BOOKING_MADE and PAYMENT_REMINDER
            // hide; tvNamec1 holds only the sender's full name.
            case "ZERO_PAYMENT":
                try {
                    viewHolder.binding.rlAcceptReject.setVisibility(View.VISIBLE);
                    viewHolder.binding.rlGeneral.setVisibility(View.GONE);
                    viewHolder.binding.option.setVisibility(View.VISIBLE);

                    // Same payment-type-to-label mapping as the other card cases.
                    String paymntsName = object.bookingId.paymentType;
                    String playText = "";
                    switch (paymntsName) {
                        case "FULL":
                            playText = context.getString(R.string.pay_type_notification_card_full);
                            break;
                        case "DOWNPAYMENT":
                            playText = context.getString(R.string.pay_type_notification_card_down);
                            break;
                        case "ZERO_PAYMENT":
                            playText = context.getString(R.string.pay_type_notification_card_on_site);
                            break;
                    }


                    if (object.bookingId.bookingType.equalsIgnoreCase("ONE")) {
                        String text = context.getString(R.string.booking_type) +
                                " : " +
                                context.getString(R.string.one_timmes) +
                                " \n" +
                                context.getString(R.string.payment_option) +
                                " : " +
                                object.bookingId.paymentMode +
                                " - " +
                                playText +
                                " ";


                        // Same on-site check decides whether payment_recieved is appended.
                        if (userData.languageID.equalsIgnoreCase("AR")) {
                            if (playText.equals("دفع في الملعب")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        } else {
                            if (playText.toLowerCase().equals("payonsite")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        }

                        // Span start for the bold payment label, always found because the label
                        // was concatenated into text.
                        int startCount = text.indexOf(playText);


                        setSpan(
                                startCount,
                                playText.length(),
                                viewHolder.binding.tvPayment,
                                text);


                    } else {
                        String text =
                                context.getString(R.string.booking_type) +
                                        " : " +
                                        context.getString(R.string.recurrent) +
                                        "\n" +
                                        context.getString(R.string.payment_option) +
                                        " : " +
                                        object.bookingId.paymentMode +
                                        " - " +
                                        playText +
                                        " ";

                        if (userData.languageID.equalsIgnoreCase("AR")) {
                            if (playText.equals("دفع في الملعب")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        } else {
                            if (playText.toLowerCase().equals("payonsite")) {
                            } else {
                                text = text + context.getString(R.string.payment_recieved);
                            }
                        }
                        int startCount = text.indexOf(playText);

                        setSpan(
                                startCount,
                                playText.length(),
                                viewHolder.binding.tvPayment,
                                text);

                    }

                    // One date is formatted with its weekday, several show recurrent; the dates
                    // are epoch-millisecond strings.
                    if (object.bookingId.date.size() > 1) {
                        viewHolder.binding.tvTimeBelow.setText(
                                context.getString(R.string.recurrent) +
                                        "." +
                                        object.bookingId.time);
                    } else {

                        viewHolder.binding.tvTimeBelow.setText(
                                GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(object.bookingId.date.get(0))), "dd/MM/yyyy") +
                                        " " + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(object.bookingId.date.get(0))), "EEEE") +
                                        " " +
                                        object.bookingId.time);

                    }
                    // Not null-guarded, so a missing ground ends the outer try here and skips the
                    // name, avatar, time and image.
                    viewHolder.binding.tvStadium.setText(object.groundId.name);
                    viewHolder.binding.tvNamec1.setText(object.senderId.fullName);
                    try {
                        GeneralFunctions.roundImage(context, object.senderId.profilePicURL.thumbnail, viewHolder.binding.ivPicUser);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewHolder.binding.tvTime1.setText(setTimeLap(object.timeStamp));
                    // The stadium image is loaded last; its own try keeps a failure here from
                    // reaching the outer catch.
                    try {
                        Glide.with(context).load(object.groundId.mainImage.original).into(viewHolder.binding.stadiumImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Message only; the Arabic text gets a trailing space, the English does not.
            case "REFUND_REQUEST":
                try {
                    viewHolder.binding.rlAcceptReject.setVisibility(View.GONE);
                    viewHolder.binding.rlGeneral.setVisibility(View.VISIBLE);
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        viewHolder.binding.tvDetails.setText(object.message.ar + " ");
                    } else {
                        viewHolder.binding.tvDetails.setText(object.message.en);
                    }
                    viewHolder.binding.tvNamec.setVisibility(View.GONE);
                    viewHolder.binding.ivUserc.setVisibility(View.GONE);
                    viewHolder.binding.tvTime.setText(setTimeLap(object.timeStamp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Unknown types hide both blocks, so the item still takes a position but shows no
            // content.
            default:
                viewHolder.binding.rlAcceptReject.setVisibility(View.GONE);
                viewHolder.binding.rlGeneral.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Styles text[startCount, startCount + length) with a CustomTypefaceSpan whose typeface is
     * loaded from the asset "fonts/circular-black.otf" on each call, which means on each card
     * binding. A negative start would make SpannableStringBuilder throw; callers avoid this
     * because the label is always inside text.
     */
    private void setSpan(int startCount, int length, TextView tv, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new CustomTypefaceSpan("", Typeface.createFromAsset(context.getAssets(), "fonts/" + "circular-black.otf")), startCount, length + startCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv.setText(builder);

    }

    /**
     * Counts the adapter's own list, which shrinks after each successful accept or reject.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Listeners are attached once per holder. Each reads data.get(getAdapterPosition()) when
     * clicked, so it acts on the item bound at that moment, even after recycling or earlier
     * removals have shifted positions.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemNotificationBinding binding;

        ViewHolder(View v) {
            super(v);
            // DataBindingUtil.bind gives the binding for item_notification; every view reference
            // in this adapter goes through it.
            binding = DataBindingUtil.bind(v);
            // Acts only on SLOTS_UPDATED rows; it sends the ground's _id as the "groundId" extra
            // to CreateFieldActivity.
            binding.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.get(getAdapterPosition()).type.equalsIgnoreCase("SLOTS_UPDATED")) {
                        Intent intent = new Intent(context, CreateFieldActivity.class);
                        intent.putExtra("groundId", data.get(getAdapterPosition()).groundId._id);
                        context.startActivity(intent);
                    }
                }
            });
            // Sends the booking's time and first date to the fragment's calendar callback. Both
            // lists are created as ArrayList, so the casts succeed. The day argument is the "dd"
            // format parsed as an int, so "07" becomes 7, and the month is the localized "MMMM"
            // name.
            binding.rLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> timing = new ArrayList<>();
                    List<String> date = new ArrayList<>();
                    if (data.get(getAdapterPosition()).type.equalsIgnoreCase("BOOKING_MADE") ||
                            data.get(getAdapterPosition()).type.equalsIgnoreCase("ZERO_PAYMENT")) {
                    }
                    timing.add(data.get(getAdapterPosition()).bookingId.time);
                    date.add(data.get(getAdapterPosition()).bookingId.date.get(0));
                    // Arguments in order: empty string, time list, month name, day of month, 5,
                    // true, date list, raw first date string, and the booking's fieldId.
                    NotificationFragment.callCalenderApi.doSomething("", (ArrayList<String>) timing, GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(data.get(getAdapterPosition()).bookingId.date.get(0))), "MMMM"), Integer.parseInt(GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(data.get(getAdapterPosition()).bookingId.date.get(0))), "dd")), 5, true, (ArrayList<String>) date,
                            data.get(getAdapterPosition()).bookingId.date.get(0),
                            data.get(getAdapterPosition()).bookingId.fieldId
                    );


                }
            });

            // Dials countryCode followed by mobileNo when mobileNo is non-null; the try swallows
            // errors such as a missing sender.
            binding.tvNamec1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (data.get(getAdapterPosition()).senderId.mobileNo != null)
                            GeneralFunctions.dialer(context, data.get(getAdapterPosition()).senderId.countryCode + data.get(getAdapterPosition()).senderId.mobileNo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Opens a zoomable, swipe-to-dismiss viewer holding only the sender's original-size
            // picture, starting at index 0.
            binding.ivPicUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> images = new ArrayList<>();
                    images.add(data.get(getAdapterPosition()).senderId.profilePicURL.original);
                    new ImageViewer.Builder<>(context, images)
                            .setStartPosition(0)
                            .hideStatusBar(false)
                            .allowZooming(true)
                            .allowSwipeToDismiss(true)
                            .show();
                }
            });
            // Same viewer as ivPicUser, but clicks on ADMIN_GRINTAFY rows do nothing.
            binding.ivUserc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!data.get(getAdapterPosition()).type.equals("ADMIN_GRINTAFY")) {
                        List<String> images = new ArrayList<>();
                        images.add(data.get(getAdapterPosition()).senderId.profilePicURL.original);
                        new ImageViewer.Builder<>(context, images)
                                .setStartPosition(0)
                                .hideStatusBar(false)
                                .allowZooming(true)
                                .allowSwipeToDismiss(true)
                                .show();
                    }
                }
            });
            // Asks for confirmation first. setCancelable(false) means only the buttons close the
            // dialog, and "yes" sits on the neutral button. The position is read again when "yes"
            // is pressed, and showDialog is called with b false.
            binding.tvReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(context)
                            .setTitle("")
                            .setMessage(context.getResources().getString(R.string.are_sure_reject))
                            .setCancelable(false)
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNeutralButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    showDialog(data.get(getAdapterPosition()).requestId, false, getAdapterPosition());
                                }
                            }).show();
                }
            });
            // Accept skips all dialogs and sends b true with an empty remark.
            binding.tvAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    apiAcceptRejects(data.get(getAdapterPosition()).requestId, true, v, getAdapterPosition(), "");
                }
            });
        }
    }

    /**
     * Decline dialog. Submit leads to the remark dialog, "no, just decline" calls the API at once
     * with an empty remark, and the cross closes it with no call. With b true, the labels switch
     * to the accepting wording, though the only call in this file passes false.
     */
    private void showDialog(String requestId, boolean b, int adapterPosition) {
        Dialog dialogDecline = new Dialog(context);
        dialogDecline.setContentView(R.layout.dialog_decline_request);
        TextView tvAddRemark = dialogDecline.findViewById(R.id.tvAddRemark);
        ImageView ivCross = dialogDecline.findViewById(R.id.ivCross);
        TextView tvSubmit = dialogDecline.findViewById(R.id.tvSubmit);
        TextView tvNoJustDecline = dialogDecline.findViewById(R.id.tvNoJustDecline);
        if (b) {
            tvAddRemark.setText(R.string.reason_accepting);
            tvNoJustDecline.setText(R.string.text_no_just_accept);
        }

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard, then shows the remark dialog before dismissing this one, so
                // the decline flow goes straight from one dialog to the next.
                GeneralFunctions.hideKeyboard(context, v);
                showRemarkDialog(requestId, b, adapterPosition);
                dialogDecline.dismiss();
            }
        });
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDecline.dismiss();
            }
        });
        tvNoJustDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiAcceptRejects(requestId, b, v, adapterPosition, "");
                dialogDecline.dismiss();
            }
        });

        dialogDecline.show();
    }

    /**
     * Remark dialog that an outside touch cannot close. Submit trims the remark and sends it even
     * when it is empty; the cross closes the dialog without calling the API.
     */
    private void showRemarkDialog(String requestId, boolean b, int adapterPosition) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_add_remark);
        dialog.setCanceledOnTouchOutside(false);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        EditText etRemark = dialog.findViewById(R.id.etRemark);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralFunctions.hideKeyboard(context, v);
                String remark = etRemark.getText().toString().trim();
                apiAcceptRejects(requestId, b, v, adapterPosition, remark);
                dialog.dismiss();
            }
        });
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralFunctions.hideKeyboard(context, v);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Offline, it shows an error popup and sends nothing. Online, it shows a loading box and
     * enqueues the accept/reject call; Retrofit on Android delivers the callbacks on the main
     * thread, so the list and adapter can be changed inside them.
     */
    private void apiAcceptRejects(String requestId, boolean b, View v, int adapterPosition, String remark) {
        if (CheckNetworkConnection.isOnline(context)) {
            LoadingBox.showLoadingDialog(context, context.getString(R.string.loading));
            // "" + b sends the flag as the string "true" or "false", along with the request id and
            // the remark.
            Call<Invoice> call = RestClient.getModalApiService(context).apiAcceptReject(requestId, "" + b, remark);
            call.enqueue(new Callback<Invoice>() {
                @Override
                public void onResponse(Call<Invoice> call, Response<Invoice> response) {
                    // On success, removes the item at the position captured at click time,
                    // animates the removal, then notifies the listener; both branches dismiss the
                    // loading box.
                    if (response.isSuccessful()) {
                        data.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        actionListener.onNotificationAcceptReject();
                    } else {
                        // On an unsuccessful response, the error body goes to
                        // GeneralFunctions.validateResponseSuccess together with the clicked view,
                        // and the list is left as it is.
                        GeneralFunctions.validateResponseSuccess(context, response.errorBody(), v);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Invoice> call, Throwable t) {
                    // A network failure dismisses the loading box and shows a generic error tied
                    // to the clicked view.
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(v);

                }
            });
        } else {
            // Cast to Activity, which the popup needs; context must be an Activity for this
            // branch.
            DialogPopup dialogPopup = new DialogPopup();
            dialogPopup.alertPopup((Activity) context, context.getResources().getString(R.string.connection_failed),
                    context.getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Turns a timestamp string into a relative label: null gives "". Otherwise, in order, under 60
     * seconds gives now; under 60 minutes gives minutes; under 24 hours gives hour or hours; under
     * 30 days gives dayss or daysss; under 365 days gives days/30 months; anything older gives
     * days/365 years. A future timestamp gives a negative difference, which falls into the "now"
     * branch.
     */
    private String setTimeLap(String date) {
        if (date == null) {
            return "";
        }
        Date d = GeneralFunctions.parseDate(date);
        long convertedDate = d.getTime();
        long now = System.currentTimeMillis();
        long ms = now - convertedDate;
        // 90 minutes is 5,400,000 ms: 5,400 seconds and 90 minutes both fail their checks, and 1
        // hour passes, so the result is "1" plus the singular hour string.
        if (ms / 1000 < 60) {
            return context.getString(R.string.now);
        } else if (TimeUnit.MILLISECONDS.toMinutes(ms) < 60) {
            return TimeUnit.MILLISECONDS.toMinutes(ms) + context.getString(R.string.min);
        } else if (TimeUnit.MILLISECONDS.toHours(ms) < 24) {
            long a=TimeUnit.MILLISECONDS.toHours(ms);
            if(a==1){
                return a + context.getString(R.string.hour);
            }
            return a + context.getString(R.string.hours);
        } else if (TimeUnit.MILLISECONDS.toDays(ms) < 30) {
            long k = TimeUnit.MILLISECONDS.toDays(ms);
            if(k==1){
                return k+context.getString(R.string.dayss);
            }
            return k + context.getString(R.string.daysss);
        } else if (TimeUnit.MILLISECONDS.toDays(ms) < 365) {
            // Months are whole 30-day blocks: 45 days gives 1 (monthh), 300 days gives 10
            // (months).
            long k = TimeUnit.MILLISECONDS.toDays(ms) / 30;
            if(k==1){
                return k + context.getString(R.string.monthh);
            }
            return k + context.getString(R.string.months);
        } else {
            // Years are whole 365-day blocks with no singular form, so 400 days gives "1" plus the
            // years string.
            return TimeUnit.MILLISECONDS.toDays(ms) / 365 + context.getString(R.string.years);
        }
    }

    /**
     * Called by apiAcceptRejects only after a successful response, so the host can refresh after a
     * row has been removed here.
     */
    public interface NotificationActionListener {
        void onNotificationAcceptReject();
    }
}
