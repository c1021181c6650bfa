/*
 * Supplies rows to a RecyclerView in one of two modes fixed at construction: when customerPayment
 * is true it lists customer entries from a customerData.Data, otherwise it lists payment entries
 * from a payment.Data, and the int value picks which list inside that object backs the rows. In
 * payment mode an entry flagged isFirstItem becomes a totals row with the item_amount layout,
 * while every other row uses customer_item, whose customer and payment panels are shown or hidden
 * by mode. The constructor snapshots the lists into copy objects, and the two notifyData overloads
 * clear the live lists and refill them from those snapshots, by search text or by field-name
 * filter, before refreshing the view. Row taps are handed to static callback fields on fragment
 * classes, and search results report their counts through CustomerFragment.uPdateBlockCount.
 */
package com.telveno.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telveno.R;
import com.telveno.databinding.CustomerItemBinding;
import com.telveno.databinding.ItemAmountBinding;
import com.telveno.fragment.CustomerFurthurFragment;
import com.telveno.fragment.CustomerFurthurPendingFragment;
import com.telveno.fragment.CustomerFurthurProgressFragment;
import com.telveno.fragment.CustomerFurthurRefundFragment;
import com.telveno.fragment.customers.CustomerFragment;
import com.telveno.fragment.customers.categories.CustomerFurthurFragment1;
import com.telveno.fragment.customers.categories.CustomerFurthurFragment2;
import com.telveno.pojo.customerData.Data;
import com.telveno.utils.GeneralFunctions;

import java.util.ArrayList;
import java.util.Date;

/**
 * Declared with the base RecyclerView.ViewHolder type because it creates two holder classes,
 * ViewHolder and ViewHolderAmount, and onBindViewHolder casts to the right one by checking the
 * holder's view type.
 */
public class CustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * View-type tags returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; the code only compares them for equality, so all that matters is that the
     * two differ.
     */
    private static final int ITEM_AMOUNT = 11;
    private static final int ITEM_CUSTOMER = 22;
    /**
     * Used for string resources, Glide requests, dialogs and GeneralFunctions calls, and held for
     * the adapter's lifetime.
     */
    private Context context;
    /**
     * Live customer lists that drive rows in customer mode. The object is the one the caller
     * passed in, so when notifyData(String) clears and refills grintaFy or manual, the caller's
     * lists change too.
     */
    private Data data;
    /**
     * Live payment lists for payment mode: received, pending, progress and refund, each with a
     * customers list plus the totals read by the summary row. notifyData(String, int) rewrites the
     * customers list chosen by value in place.
     */
    private com.telveno.pojo.payment.Data dataP;
    /**
     * Unfiltered snapshot of grintaFy and manual taken in the constructor, used as the source each
     * time a search rebuilds the live list; blocked is not copied and is not searched.
     */
    private Data dataCopy = new Data();
    /**
     * Unfiltered snapshot of the four payment customer lists, the source that notifyData(String,
     * int) filters from.
     */
    private com.telveno.pojo.payment.Data dataPCopy = new com.telveno.pojo.payment.Data();

    /**
     * True selects customer mode, reading data; false selects payment mode, reading dataP. It is
     * not changed after construction.
     */
    private boolean customerPayment;
    /**
     * Chooses the list within the mode. Customer mode: 0 is grintaFy, 1 is manual, and any other
     * value only affects getItemCount, which then counts blocked. Payment mode: 0 is received, 1
     * pending, 2 progress and anything else refund, except in notifyData(String, int), which
     * filters refund only when value is exactly 3.
     */
    private int value;

    /**
     * Both data and dataP, and every nested list copied below, must be non-null whichever mode is
     * chosen, because the constructor reads all of them without checks. The copies are taken once
     * here, so entries added to the live lists afterwards are not in the snapshots and are gone
     * after the next search or filter.
     */
    public CustomerAdapter(Context context, boolean customerPayment, int value, Data data, com.telveno.pojo.payment.Data dataP) {
        this.context = context;
        this.data = data;

        // addAll stores the same element objects, not duplicates, so a field changed on an
        // element, such as the trimmed mobileNo in onBindViewHolder, is seen through both the live
        // list and the snapshot.
        dataCopy.grintaFy.addAll(this.data.grintaFy);
        dataCopy.manual.addAll(this.data.manual);

        this.dataP = dataP;
        this.value = value;
        this.customerPayment = customerPayment;

        // All four payment lists are copied even though value selects only one of them for display
        // and filtering.
        dataPCopy.refund.customers.addAll(this.dataP.refund.customers);
        dataPCopy.received.customers.addAll(this.dataP.received.customers);
        dataPCopy.pending.customers.addAll(this.dataP.pending.customers);
        dataPCopy.progress.customers.addAll(this.dataP.progress.customers);
    }

    /**
     * Customer mode always returns ITEM_CUSTOMER. In payment mode the entry at this position in
     * the live list chosen by value decides, and isFirstItem true gives ITEM_AMOUNT. For example,
     * a pending list whose entry 0 has isFirstItem set and entries 1 and 2 do not yields AMOUNT,
     * CUSTOMER, CUSTOMER. Because it reads the live list, the result follows whatever the last
     * filter left there.
     */
    @Override
    public int getItemViewType(int position)
    {
        if(customerPayment)
        {
            return ITEM_CUSTOMER;
        }else
        {
            if(value==0) {
                if(dataP.received.customers.get(position).isFirstItem)
                {
                    return ITEM_AMOUNT;
                }else
                {
                    return ITEM_CUSTOMER;
                }
            }
            else if(value==1)
            {
                if(dataP.pending.customers.get(position).isFirstItem)
                {
                    return ITEM_AMOUNT;
                }else
                {
                    return ITEM_CUSTOMER;
                }
            }else if(value==2)
            {
                if(dataP.progress.customers.get(position).isFirstItem)
                {
                    return ITEM_AMOUNT;
                }else
                {
                    return ITEM_CUSTOMER;
                }
            }else
            {
                if(dataP.refund.customers.get(position).isFirstItem)
                {
                    return ITEM_AMOUNT;
                }else
                {
                    return ITEM_CUSTOMER;
                }
            }
        }
    }

    /**
     * Inflates item_amount for ITEM_AMOUNT and customer_item for any other type, passing
     * attachToRoot false because RecyclerView attaches item views itself while parent still
     * supplies the layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if(viewType==ITEM_AMOUNT)
        {
            return new ViewHolderAmount(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amount, parent, false));
        }else
        {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_item, parent, false));
        }
    }

    /**
     * Fills a row from the live list chosen by customerPayment and value. Customer rows show the
     * rlCustomer panel with name, phone, booking count and avatar; payment rows show rlPayment
     * with payment mode, booking type, amount, field, time and avatar; summary rows show the
     * totals of the selected payment group. The SetTextI18n suppression covers the concatenated
     * label text built here.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The holder's own type, set from getItemViewType when the holder was created, decides
        // which cast below is valid.
        if(holder.getItemViewType() == ITEM_CUSTOMER)
        {
            ViewHolder holder1 = (ViewHolder) holder;

            if(customerPayment)
            {
                // Exactly one of the two panels in customer_item is visible; the other is GONE so
                // it takes no space.
                holder1.binding.rlCustomer.setVisibility(View.VISIBLE);
                holder1.binding.rlPayment.setVisibility(View.GONE);

                if(value==0) {
                    holder1.binding.tvNamec.setText(data.grintaFy.get(position).customerName);
                    // drop the leading zero when a country code is present
                    if (!data.grintaFy.get(position).countryCode.isEmpty() && ("" + data.grintaFy.get(position).mobileNo.charAt(0)).equalsIgnoreCase("0")) {
                        // The trimmed number is written into the entry itself, so tvCall, the
                        // dialer in the tvCall listener and the phone match in notifyData(String)
                        // all use it. The check reads charAt(0), so a non-empty countryCode needs
                        // a non-empty mobileNo. Example: countryCode "+1" with mobileNo "0555"
                        // becomes "555", shown as "+1555".
                        data.grintaFy.get(position).mobileNo = data.grintaFy.get(position).mobileNo.substring(1);
                    }
                    // Only approved entries show the number; otherwise the view is INVISIBLE,
                    // which keeps its space so the row layout does not shift.
                    if(data.grintaFy.get(position).isApproved)
                    {
                        holder1.binding.tvCall.setText(data.grintaFy.get(position).countryCode + data.grintaFy.get(position).mobileNo);
                        holder1.binding.tvCall.setVisibility(View.VISIBLE);
                    }else
                    {
                        holder1.binding.tvCall.setVisibility(View.INVISIBLE);
                    }

                    // Plural label only above one: count 3 gives "3 " plus the bookings string,
                    // while counts 1 and 0 both take the singular booking string.
                    if (data.grintaFy.get(position).count > 1)
                        holder1.binding.tnNumberc.setText(data.grintaFy.get(position).count + " " + context.getString(R.string.bookings));
                    else
                        holder1.binding.tnNumberc.setText(data.grintaFy.get(position).count + " " + context.getString(R.string.booking));

                    // Loads the thumbnail cropped to a circle, with placeholder_image shown while
                    // it loads. An exception raised while building the request, for example from a
                    // null profilePicURl, is caught so the rest of the row is still bound.
                    try
                    {
                        Glide.with(context).load(data.grintaFy.get(position).profilePicURl.thumbnail).
                                apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(holder1.binding.ivUserc);

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }else if(value==1)
                {
                    holder1.binding.tvNamec.setText(data.manual.get(position).customerName);
                    // drop the leading zero when a country code is present
                    if (!data.manual.get(position).countryCode.isEmpty() && ("" + data.manual.get(position).mobileNo.charAt(0)).equalsIgnoreCase("0")) {
                        data.manual.get(position).mobileNo = data.manual.get(position).mobileNo.substring(1);
                    }
                    // Unlike grintaFy, manual entries set the number with no approval check and
                    // leave tvCall's visibility as it is.
                    holder1.binding.tvCall.setText(data.manual.get(position).countryCode + data.manual.get(position).mobileNo);

                    if (data.manual.get(position).count > 1)
                        holder1.binding.tnNumberc.setText(data.manual.get(position).count + " " + context.getString(R.string.bookings));
                    else
                        holder1.binding.tnNumberc.setText(data.manual.get(position).count + " " + context.getString(R.string.booking));

                    try
                    {
                        Glide.with(context).load(data.manual.get(position).profilePicURl.thumbnail).
                                apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(holder1.binding.ivUserc);

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }else
            {
                // Payment mode: the four branches below differ in which list they read, which
                // amount field they show and, for refund, a null check on the first date.
                holder1.binding.rlPayment.setVisibility(View.VISIBLE);
                holder1.binding.rlCustomer.setVisibility(View.GONE);

                if(value==0) {

                    // Any paymentMode other than ONLINE, compared ignoring case, is labelled as
                    // cash. The label gets a second line with the booking type after the
                    // booking_type string.
                    if(dataP.received.customers.get(position).paymentMode.equalsIgnoreCase("ONLINE")) {
                        holder1.binding.paymemnt.setText(context.getResources().getString(R.string.online_payment) + "\n" + context.getResources().getString(R.string.booking_type) + " : " + dataP.received.customers.get(position).bookingType);
                    }else
                    {
                        holder1.binding.paymemnt.setText(context.getResources().getString(R.string.cash_payment)+ "\n" + context.getResources().getString(R.string.booking_type) + " : " + dataP.received.customers.get(position).bookingType);
                    }
                    // Two decimals through String.format with the default locale, prefixed by
                    // GeneralFunctions.dollar: amountPaid 12.5 shows as the prefix plus "12.50",
                    // or "12,50" in a locale with a decimal comma.
                    holder1.binding.tvAmount.setText(GeneralFunctions.dollar + String.format("%.2f",dataP.received.customers.get(position).amountPaid));
                    holder1.binding.tvNamecP.setText(dataP.received.customers.get(position).customerName);
                    holder1.binding.fieldName.setText(dataP.received.customers.get(position).fieldName);


                    // With more than one booking date only the time is shown here; the dates
                    // themselves are listed in the dialog opened from the paymemnt listener.
                    if(dataP.received.customers.get(position).date.size() > 1)
                    {
                        holder1.binding.fieldTime.setText("" + dataP.received.customers.get(position).time);

                    }else
                    {
                        try
                        {
                            // A single date entry holds epoch milliseconds as text; it is shown as
                            // day and month name, then the time, then the weekday on a second
                            // line.
                            holder1.binding.fieldTime.setText((GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.received.customers.get(position).date.get(0))), "dd MMMM")+ " " + dataP.received.customers.get(position).time + "\n" + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.received.customers.get(position).date.get(0))), "EEEE")));
                        }catch (Exception e)
                        {
                            // Reached when the date text is not a number or the date list is empty
                            // so get(0) fails; the row still shows the time alone.
                            e.printStackTrace();
                            holder1.binding.fieldTime.setText("" + dataP.received.customers.get(position).time );
                        }
                    }

                    // Any exception here is dropped without a stack trace, leaving the avatar view
                    // as it was.
                    try
                    {
                        Glide.with(context).load(dataP.received.customers.get(position).profilePicURL.thumbnail).
                                apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(holder1.binding.ivUsercP);
                    }catch (Exception e)
                    {

                    }
                }else if(value==1)
                {
                    if(dataP.pending.customers.get(position).paymentMode.equalsIgnoreCase("ONLINE")) {
                        holder1.binding.paymemnt.setText(context.getResources().getString(R.string.online_payment)+ "\n" + context.getResources().getString(R.string.booking_type) + " : " + dataP.pending.customers.get(position).bookingType);
                    }else
                    {
                        holder1.binding.paymemnt.setText(context.getResources().getString(R.string.cash_payment)+ "\n" + context.getResources().getString(R.string.booking_type) + " : " + dataP.pending.customers.get(position).bookingType);
                    }

                    // Pending rows show pendingAmount rather than amountPaid, in line with the
                    // pending total shown in the summary row.
                    holder1.binding.tvAmount.setText(GeneralFunctions.dollar + String.format("%.2f",dataP.pending.customers.get(position).pendingAmount));
                    holder1.binding.tvNamecP.setText(dataP.pending.customers.get(position).customerName);
                    holder1.binding.fieldName.setText(dataP.pending.customers.get(position).fieldName);

                    if(dataP.pending.customers.get(position).date.size() > 1)
                    {
                        holder1.binding.fieldTime.setText( "" + dataP.pending.customers.get(position).time);

                    }else
                    {
                        try
                        {
                            holder1.binding.fieldTime.setText((GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.pending.customers.get(position).date.get(0))), "dd MMMM")+ " " + dataP.pending.customers.get(position).time + "\n" + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.pending.customers.get(position).date.get(0))), "EEEE")));
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                            holder1.binding.fieldTime.setText("" + dataP.pending.customers.get(position).time);
                        }
                    }

                    try
                    {
                        Glide.with(context).load(dataP.pending.customers.get(position).profilePicURL.thumbnail).
                                apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(holder1.binding.ivUsercP);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }else if(value==2)
                {
                    if(dataP.progress.customers.get(position).paymentMode.equalsIgnoreCase("ONLINE")) {
                        holder1.binding.paymemnt.setText(context.getResources().getString(R.string.online_payment)+ "\n" + context.getResources().getString(R.string.booking_type) + " : " + dataP.progress.customers.get(position).bookingType);
                    }else
                    {
                        holder1.binding.paymemnt.setText(context.getResources().getString(R.string.cash_payment)+ "\n" + context.getResources().getString(R.string.booking_type) + " : " + dataP.progress.customers.get(position).bookingType);
                    }
                    holder1.binding.tvAmount.setText(GeneralFunctions.dollar + String.format("%.2f",dataP.progress.customers.get(position).amountPaid));
                    holder1.binding.tvNamecP.setText(dataP.progress.customers.get(position).customerName);
                    holder1.binding.fieldName.setText(dataP.progress.customers.get(position).fieldName);
                    if(dataP.progress.customers.get(position).date.size() > 1)
                    {
                        holder1.binding.fieldTime.setText( "" + dataP.progress.customers.get(position).time);
                    }else
                    {
                        try
                        {
                            holder1.binding.fieldTime.setText((GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.progress.customers.get(position).date.get(0))), "dd MMMM")+ " " + dataP.progress.customers.get(position).time + "\n" + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.progress.customers.get(position).date.get(0))), "EEEE")));
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                            holder1.binding.fieldTime.setText("" + dataP.progress.customers.get(position).time);
                        }
                    }

                    try
                    {
                        Glide.with(context).load(dataP.progress.customers.get(position).profilePicURL.thumbnail).
                                apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(holder1.binding.ivUsercP);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }else
                {
                    if(dataP.refund.customers.get(position).paymentMode.equalsIgnoreCase("ONLINE")) {
                        holder1.binding.paymemnt.setText(context.getResources().getString(R.string.online_payment)+ "\n" + context.getResources().getString(R.string.booking_type) + " : " + dataP.refund.customers.get(position).bookingType);
                    }else
                    {
                        holder1.binding.paymemnt.setText(context.getResources().getString(R.string.cash_payment)+ "\n" + context.getResources().getString(R.string.booking_type) + " : " + dataP.refund.customers.get(position).bookingType);
                    }



                    holder1.binding.tvAmount.setText(GeneralFunctions.dollar + String.format("%.2f",dataP.refund.customers.get(position).amountPaid));
                    holder1.binding.tvNamecP.setText(dataP.refund.customers.get(position).customerName);
                    holder1.binding.fieldName.setText(dataP.refund.customers.get(position).fieldName);

                    if(dataP.refund.customers.get(position).date.size() > 1)
                    {
                        holder1.binding.fieldTime.setText( "" + dataP.refund.customers.get(position).time );

                    }else
                    {
                        try
                        {
                            // A null first date skips formatting and sets no text in this branch;
                            // a date that fails to parse falls to the catch, which shows the time
                            // alone.
                            if(dataP.refund.customers.get(position).date.get(0)!=null) {
                                holder1.binding.fieldTime.setText((GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.refund.customers.get(position).date.get(0))), "dd MMMM") + " " + dataP.refund.customers.get(position).time + "\n" + GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.refund.customers.get(position).date.get(0))), "EEEE")));
                            }
                        }catch (Exception e)
                        {
                            holder1.binding.fieldTime.setText("" +  dataP.refund.customers.get(position).time);
                            e.printStackTrace();
                        }
                    }

                    try
                    {
                        Glide.with(context).load(dataP.refund.customers.get(position).profilePicURL.thumbnail).
                                apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(holder1.binding.ivUsercP);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }else
        {
            // Summary row for the selected payment group; it reads the group's totals, not the
            // customers entry at this position.
            ViewHolderAmount holder1 = (ViewHolderAmount) holder;

            // Received totals: online and cash are shown separately and summed for the total. With
            // online 40.0 and cash 15.5 the three fields read 40.00, 15.50 and 55.50 after the
            // dollar prefix.
            if(value==0) {
                holder1.binding.onlineTxtValue.setText(GeneralFunctions.dollar + String.format("%.2f",dataP.received.online));
                holder1.binding.cashPaymentValue.setText(GeneralFunctions.dollar + String.format("%.2f",dataP.received.cash));
                holder1.binding.totalAmountValue.setText(GeneralFunctions.dollar +  String.format("%.2f",(dataP.received.online + dataP.received.cash)));
            }
            else if(value==1)
            {
                // Pending has a single total, so the online and cash label and value pairs are
                // hidden and the total label becomes total_pending.
                holder1.binding.totalAmount.setText(R.string.total_pending);
                holder1.binding.totalAmountValue.setText(GeneralFunctions.dollar +  String.format("%.2f",dataP.pending.pendingAmount));
                holder1.binding.cashPaymentValue.setVisibility(View.GONE);
                holder1.binding.onlineTxtValue.setVisibility(View.GONE);
                holder1.binding.cashPayment.setVisibility(View.GONE);
                holder1.binding.onlineTxt.setVisibility(View.GONE);
            }
            else if(value==2)
            {
                // Progress reuses the online and cash rows, relabelled, as the received and
                // pending rows, and hides the total row instead.
                holder1.binding.onlineTxt.setText(R.string.amount_received);
                holder1.binding.onlineTxtValue.setText(GeneralFunctions.dollar + String.format("%.2f",dataP.progress.amountReceived));
                holder1.binding.cashPayment.setText(R.string.pending_amont);
                holder1.binding.cashPaymentValue.setText(GeneralFunctions.dollar +  String.format("%.2f",dataP.progress.pendingAmount));

                holder1.binding.totalAmount.setVisibility(View.GONE);
                holder1.binding.totalAmountValue.setVisibility(View.GONE);
                holder1.binding.onlineTxt.setVisibility(View.VISIBLE);
                holder1.binding.onlineTxtValue.setVisibility(View.VISIBLE);
                holder1.binding.cashPayment.setVisibility(View.VISIBLE);
                holder1.binding.cashPaymentValue.setVisibility(View.VISIBLE);
            }
            else
            {
                // Refund shows only refundAmount under the total_refunded label, hiding the online
                // and cash rows as pending does.
                holder1.binding.totalAmount.setText(R.string.total_refunded);
                holder1.binding.totalAmountValue.setText(GeneralFunctions.dollar + String.format("%.2f",dataP.refund.refundAmount));
                holder1.binding.cashPaymentValue.setVisibility(View.GONE);
                holder1.binding.onlineTxtValue.setVisibility(View.GONE);
                holder1.binding.cashPayment.setVisibility(View.GONE);
                holder1.binding.onlineTxt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row count follows the same mode and value choice as binding and always reads the live lists,
     * so it shrinks and grows with each search or filter.
     */
    @Override
    public int getItemCount()
    {
        if(customerPayment)
        {
            if(value==0)
            {
                return data.grintaFy.size();
            }
            else if(value==1)
            {
                return data.manual.size();
            }else
            {
                // In customer mode any value other than 0 or 1 counts the blocked entries.
                return data.blocked.size();
            }
        }else
        {
            if(value==0)
            {
                return dataP.received.customers.size();
            }
            else if(value==1)
            {
                return dataP.pending.customers.size();
            }
            else if(value==2)
            {
                return dataP.progress.customers.size();
            }
            else
            {
                return dataP.refund.customers.size();
            }
        }
    }

    /**
     * Holder for customer_item. Its three click listeners are set once here and call
     * getAdapterPosition at tap time, so a recycled holder acts on the entry it currently shows.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        private CustomerItemBinding binding;
        ViewHolder(View itemView)
        {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the view already inflated in
            // onCreateViewHolder rather than inflating a new one.
            binding = DataBindingUtil.bind(itemView);

            // Taps on the phone text dial only in customer mode; in payment mode this listener
            // does nothing.
            binding.tvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(customerPayment)
                    {
                        if(value==0)
                        {
                            try
                            {
                               // Dials countryCode followed by mobileNo, the same string tvCall
                               // shows after bind trimmed any leading zero; an index or null
                               // failure is caught and only logged.
                               if(data.grintaFy.get(getAdapterPosition()).mobileNo!=null)
                               {
                                   GeneralFunctions.dialer(context, data.grintaFy.get(getAdapterPosition()).countryCode + data.grintaFy.get(getAdapterPosition()).mobileNo);
                               }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        }else
                        {
                            try
                            {
                                if(data.manual.get(getAdapterPosition()).mobileNo!=null)
                                {
                                    GeneralFunctions.dialer(context, data.manual.get(getAdapterPosition()).countryCode + data.manual.get(getAdapterPosition()).mobileNo);
                                }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });

            // Opens a payment entry: value picks one of four fragment classes, and that class's
            // static callbacks receive the entry. Those fields are shared static state, so the
            // matching fragment must have assigned them before a tap.
            binding.rlPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Single-element lists holding the entry's time and its first date, passed on
                    // as the slot and date lists. Each branch reads date.get(0), so a tapped entry
                    // needs at least one date.
                    ArrayList<String> slots = new ArrayList<>();
                    ArrayList<String> date = new ArrayList<>();

                    if(value==0)
                    {
                        slots.add(dataP.received.customers.get(getAdapterPosition()).time);
                        date.add(dataP.received.customers.get(getAdapterPosition()).date.get(0));


                        try
                        {
                            // The approval flag is sent first and on its own; a failure here, such
                            // as an unassigned callback, is logged and the calendar call below
                            // still runs.
                            CustomerFurthurFragment.isApprovedS.doSomething(dataP.received.customers.get(getAdapterPosition()).isApproved);
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // Arguments: the entry _id, the slot list, the month name formatted from
                        // the first date with "MMMM", the day of month from "dd" parsed to an int
                        // (for "07" that is 7), the constants 5 and true, the date list, the raw
                        // first date text and fieldId.
                        CustomerFurthurFragment.callCalenderApi.doSomething(dataP.received.customers.get(getAdapterPosition())._id, slots, GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.received.customers.get(getAdapterPosition()).date.get(0))), "MMMM"), Integer.parseInt(GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(dataP.received.customers.get(getAdapterPosition()).date.get(0))), "dd")), 5, true, date, dataP.received.customers.get(getAdapterPosition()).date.get(0), dataP.received.customers.get(getAdapterPosition()).fieldId);

                    }else if(value==1)
                    {
                        slots.add(dataP.pending.customers.get(getAdapterPosition()).time);
                        date.add(dataP.pending.customers.get(getAdapterPosition()).date.get(0));

                        try
                        {
                            CustomerFurthurPendingFragment.isApprovedS.doSomething(dataP.pending.customers.get(getAdapterPosition()).isApproved);
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // Same call shape as the received branch, sent to
                        // CustomerFurthurPendingFragment for pending entries.
                        CustomerFurthurPendingFragment.callCalenderApi.doSomething(dataP.pending.customers.get(getAdapterPosition())._id, slots, GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.pending.customers.get(getAdapterPosition()).date.get(0))), "MMMM"), Integer.parseInt(GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(dataP.pending.customers.get(getAdapterPosition()).date.get(0))), "dd")), 5, true, date, dataP.pending.customers.get(getAdapterPosition()).date.get(0), dataP.pending.customers.get(getAdapterPosition()).fieldId);
                    }
                    else if(value==2)
                    {
                        slots.add(dataP.progress.customers.get(getAdapterPosition()).time);
                        date.add(dataP.progress.customers.get(getAdapterPosition()).date.get(0));
                        try
                        {
                            CustomerFurthurProgressFragment.isApprovedS.doSomething(dataP.progress.customers.get(getAdapterPosition()).isApproved);
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        CustomerFurthurProgressFragment.callCalenderApi.doSomething(dataP.progress.customers.get(getAdapterPosition())._id, slots, GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.progress.customers.get(getAdapterPosition()).date.get(0))), "MMMM"), Integer.parseInt(GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(dataP.progress.customers.get(getAdapterPosition()).date.get(0))), "dd")), 5, true, date, dataP.progress.customers.get(getAdapterPosition()).date.get(0), dataP.progress.customers.get(getAdapterPosition()).fieldId);
                    }else
                    {
                        slots.add(dataP.refund.customers.get(getAdapterPosition()).time);
                        date.add(dataP.refund.customers.get(getAdapterPosition()).date.get(0));
                        try
                        {
                            CustomerFurthurRefundFragment.isApprovedS.doSomething(dataP.refund.customers.get(getAdapterPosition()).isApproved);
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // For refund the calendar call is also wrapped, so a parse or callback
                        // failure here is caught and logged.
                        try
                        {
                            CustomerFurthurRefundFragment.callCalenderApi.doSomething(dataP.refund.customers.get(getAdapterPosition())._id, slots, GeneralFunctions.getFormatFromDateOpen(context, new Date(Long.parseLong(dataP.refund.customers.get(getAdapterPosition()).date.get(0))), "MMMM"), Integer.parseInt(GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(dataP.refund.customers.get(getAdapterPosition()).date.get(0))), "dd")),  5, true, date, dataP.refund.customers.get(getAdapterPosition()).date.get(0), dataP.refund.customers.get(getAdapterPosition()).fieldId);

                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Opens a customer entry: it sends an empty id, empty slot and date lists, the name,
            // the constants 1 and true, customerId, and the thumbnail, or null when profilePicURl
            // is null. Only values 0 and 1 send anything.
            binding.rlCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ArrayList<String> slots = new ArrayList<>();
                    ArrayList<String> date = new ArrayList<>();

                    if(value==0)
                    {
                        CustomerFurthurFragment1.callCalenderApi.doSomething("", slots, data.grintaFy.get(getAdapterPosition()).customerName, 1, 5, true, date, data.grintaFy.get(getAdapterPosition()).customerId, data.grintaFy.get(getAdapterPosition()).profilePicURl == null ? null : data.grintaFy.get(getAdapterPosition()).profilePicURl.thumbnail);

                    }else if(value==1)
                    {
                        // Here the fifth argument is the row's adapter position, where the
                        // grintaFy branch passes 5.
                        CustomerFurthurFragment2.callCalenderApi.doSomething("", slots, data.manual.get(getAdapterPosition()).customerName, 1,  getAdapterPosition(), true, date, data.manual.get(getAdapterPosition()).customerId, data.manual.get(getAdapterPosition()).profilePicURl == null ? null : data.manual.get(getAdapterPosition()).profilePicURl.thumbnail);
                    }
                }
            });

            // Tapping the payment-mode text opens a dates dialog only when the entry has more than
            // one date, which is the case where bind showed the time alone; with one date nothing
            // happens.
            binding.paymemnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        if(value==0)
                        {
                            if(dataP.received.customers.get(getAdapterPosition()).date.size()>1)
                            {
                                // A new Dialog with the CustomDialog style is built on each tap,
                                // listing the entry's dates through a DateAdapter in a vertical
                                // LinearLayoutManager under the dates title.
                                Dialog dialog = new Dialog(context, R.style.CustomDialog);
                                dialog.setContentView(R.layout.dialog_dates);
                                TextView tvCount = dialog.findViewById(R.id.tvReviewCount);
                                RecyclerView rvReviews = dialog.findViewById(R.id.rvReview);
                                rvReviews.setLayoutManager(new LinearLayoutManager(context));
                                DateAdapter adapter = new DateAdapter(context, dataP.received.customers.get(getAdapterPosition()).date, "2");
                                rvReviews.setAdapter(adapter);
                                tvCount.setText(R.string.dates);
                                dialog.show();
                            }
                        }else if(value==1)
                        {
                            if(dataP.pending.customers.get(getAdapterPosition()).date.size()>1)
                            {
                                Dialog dialog = new Dialog(context, R.style.CustomDialog);
                                dialog.setContentView(R.layout.dialog_dates);
                                TextView tvCount = dialog.findViewById(R.id.tvReviewCount);
                                RecyclerView rvReviews = dialog.findViewById(R.id.rvReview);
                                rvReviews.setLayoutManager(new LinearLayoutManager(context));
                                DateAdapter adapter = new DateAdapter(context, dataP.pending.customers.get(getAdapterPosition()).date, "2");
                                rvReviews.setAdapter(adapter);
                                tvCount.setText(R.string.dates);
                                dialog.show();
                            }

                        }else if(value==2)
                        {
                            if(dataP.progress.customers.get(getAdapterPosition()).date.size()>1)
                            {
                                Dialog dialog = new Dialog(context, R.style.CustomDialog);
                                dialog.setContentView(R.layout.dialog_dates);
                                TextView tvCount = dialog.findViewById(R.id.tvReviewCount);
                                RecyclerView rvReviews = dialog.findViewById(R.id.rvReview);
                                rvReviews.setLayoutManager(new LinearLayoutManager(context));
                                DateAdapter adapter = new DateAdapter(context, dataP.progress.customers.get(getAdapterPosition()).date, "2");
                                rvReviews.setAdapter(adapter);
                                tvCount.setText(R.string.dates);
                                dialog.show();
                            }

                        }else
                        {
                            if(dataP.refund.customers.get(getAdapterPosition()).date.size()>1)
                            {
                                Dialog dialog = new Dialog(context, R.style.CustomDialog);
                                dialog.setContentView(R.layout.dialog_dates);
                                TextView tvCount = dialog.findViewById(R.id.tvReviewCount);
                                RecyclerView rvReviews = dialog.findViewById(R.id.rvReview);
                                rvReviews.setLayoutManager(new LinearLayoutManager(context));
                                DateAdapter adapter = new DateAdapter(context, dataP.refund.customers.get(getAdapterPosition()).date, "2");
                                rvReviews.setAdapter(adapter);
                                tvCount.setText(R.string.dates);
                                dialog.show();
                            }

                        }
                    }catch (Exception e)
                    {
                        // Catches index or lookup failures from any branch, such as a position no
                        // longer in the list, and only logs them.
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Holder for item_amount holding just its binding; all content is set in onBindViewHolder.
     */
    class ViewHolderAmount extends RecyclerView.ViewHolder
    {
        private ItemAmountBinding binding;
        ViewHolderAmount(View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Customer search. Value 0 searches grintaFy and any other value searches manual. The live
     * list is cleared and refilled, in snapshot order, with entries whose name, or countryCode
     * plus mobileNo, contains the query ignoring case; an empty query keeps every entry because
     * every string contains the empty string.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyData(String name)
    {

        try
        {
            if(value==0)
            {
                data.grintaFy.clear();
                for(int i =0; i<dataCopy.grintaFy.size();i++)
                {
                    // Example: query "Ann" lowers to "ann" and matches the name "Bannerman"; query
                    // "555" matches an entry with countryCode "+1" and mobileNo "555".
                    if(dataCopy.grintaFy.get(i).customerName.toLowerCase().contains(name.toLowerCase()) || (dataCopy.grintaFy.get(i).countryCode + dataCopy.grintaFy.get(i).mobileNo).toLowerCase().contains(name.toLowerCase()))
                    {
                        data.grintaFy.add(dataCopy.grintaFy.get(i));
                    }
                }

                // Reports the new grintaFy count in the first slot and -1 in the other two; the
                // manual branch below puts its count in the second slot instead.
                CustomerFragment.uPdateBlockCount.doSomething(data.grintaFy.size(), -1, -1);
            }else
            {
                data.manual.clear();
                for(int i =0; i<dataCopy.manual.size();i++)
                {
                    if(dataCopy.manual.get(i).customerName.toLowerCase().contains(name.toLowerCase())|| (dataCopy.manual.get(i).countryCode + dataCopy.manual.get(i).mobileNo).toLowerCase().contains(name.toLowerCase()))
                    {
                        data.manual.add(dataCopy.manual.get(i));
                    }
                }

                CustomerFragment.uPdateBlockCount.doSomething(-1, data.manual.size(), -1);
            }

            // Full refresh, because any number of rows may have appeared or vanished; the
            // NotifyDataSetChanged lint warning is suppressed for this.
            notifyDataSetChanged();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Payment filter by field. The customers list chosen by value is cleared and refilled from the
     * snapshot: with the all string, compared ignoring case, every entry returns, summary rows
     * included; otherwise only entries whose fieldName contains the filter, ignoring case, are
     * kept.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyData(String filter, int position)
    {
        try
        {
            if (value == 0)
            {
                dataP.received.customers.clear();
                for (int i = 0; i < dataPCopy.received.customers.size(); i++)
                {
                    // The all label is read from resources on each pass, so the comparison follows
                    // the current locale's text for R.string.all.
                    if (filter.equalsIgnoreCase(context.getResources().getString(R.string.all)))
                    {
                        dataP.received.customers.add(dataPCopy.received.customers.get(i));
                    } else if (dataPCopy.received.customers.get(i).fieldName.toLowerCase().contains(filter.toLowerCase()))
                    {
                        dataP.received.customers.add(dataPCopy.received.customers.get(i));
                    }
                }
            } else if (value == 1)
            {
                dataP.pending.customers.clear();
                for (int i = 0; i < dataPCopy.pending.customers.size(); i++)
                {
                    if (filter.equalsIgnoreCase(context.getResources().getString(R.string.all)))
                    {
                        dataP.pending.customers.add(dataPCopy.pending.customers.get(i));
                    } else if (!dataPCopy.pending.customers.get(i).isFirstItem && dataPCopy.pending.customers.get(i).fieldName.toLowerCase().contains(filter.toLowerCase()))
                    {
                        // For pending, summary rows are dropped under a named filter; since
                        // isFirstItem is tested first, && short-circuits and their fieldName is
                        // never read. Example: filter "court" keeps a row with fieldName "Main
                        // Court" but not the summary row.
                        dataP.pending.customers.add(dataPCopy.pending.customers.get(i));
                    }
                }
            } else if (value == 2)
            {
                dataP.progress.customers.clear();
                for (int i = 0; i < dataPCopy.progress.customers.size(); i++)
                {
                    if (filter.equalsIgnoreCase(context.getResources().getString(R.string.all)))
                    {
                        dataP.progress.customers.add(dataPCopy.progress.customers.get(i));
                    } else if (dataPCopy.progress.customers.get(i).fieldName.toLowerCase().contains(filter.toLowerCase()))
                    {
                        dataP.progress.customers.add(dataPCopy.progress.customers.get(i));
                    }
                }
            } else if (value == 3) {
                // Refund is filtered only when value is exactly 3; a larger value matches no
                // branch, leaves the lists untouched and still notifies.
                dataP.refund.customers.clear();
                for (int i = 0; i < dataPCopy.refund.customers.size(); i++) {
                    if (filter.equalsIgnoreCase(context.getResources().getString(R.string.all))) {
                        dataP.refund.customers.add(dataPCopy.refund.customers.get(i));
                    } else if (dataPCopy.refund.customers.get(i).fieldName.toLowerCase().contains(filter.toLowerCase())) {
                        dataP.refund.customers.add(dataPCopy.refund.customers.get(i));
                    }
                }
            }

            // Redraws every row, so getItemViewType and getItemCount read the refilled list; an
            // exception above is caught and only logged, skipping this refresh.
            notifyDataSetChanged();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
