/*
 * Shows either customer rows or online payment rows in one RecyclerView, with the mode set by the
 * customer flag given to the constructor. The flag decides both which list getItemCount counts and
 * which of two containers in payment_item onBindViewHolder shows, so positions always index the
 * list being drawn. Customer rows show a name, phone number and picture, plus a call button that
 * opens the dialer. Payment rows show the payer, the amount still owed and a time.
 */
package com.telveno.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.databinding.PaymentItemBinding;
import com.telveno.pojo.upcoming.Customer;
import com.telveno.pojo.upcoming.Online;
import com.telveno.utils.GeneralFunctions;

import java.util.ArrayList;
import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    private List<Online> online = new ArrayList<>();
    private Context context;
    private String time;
    private boolean customer;
    private List<Customer> customerList = new ArrayList<>();

    /**
     * The online list is kept by reference, but customerList is copied into this adapter's own
     * list. Later changes to the caller's customer list therefore do not reach the rows until a
     * new adapter is built.
     */
    public PaymentAdapter(Context context, List<Online> online, String time, boolean customer, List<Customer> customerList) {
        this.context = context;
        this.online = online;
        this.time = time;
        this.customer = customer;
        this.customerList.addAll(customerList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Both containers get their visibility set on every bind, because a recycled holder keeps
        // whatever the previous bind left.
        if (customer) {
            viewHolder.binding.rlCustomerItems.setVisibility(View.VISIBLE);
            viewHolder.binding.rlpaymentItems.setVisibility(View.GONE);
            viewHolder.binding.tvNamec.setText(customerList.get(position).bookedBy.fullName);
            // Country code and mobile number are joined with no separator, e.g. "+1" and "5551234"
            // give "+15551234". The call button builds its dial number the same way.
            viewHolder.binding.tnNumberc.setText(customerList.get(position).bookedBy.countryCode + customerList.get(position).bookedBy.mobileNo);
            // The picture load has its own try and runs after the text is set, so an exception
            // from a missing picture leaves the name and number in place.
            try {
                GeneralFunctions.roundImage(context, customerList.get(position).bookedBy.profilePicURL.thumbnail, viewHolder.binding.ivUserc);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            viewHolder.binding.rlCustomerItems.setVisibility(View.GONE);
            viewHolder.binding.rlpaymentItems.setVisibility(View.VISIBLE);
            viewHolder.binding.tvName.setText(online.get(position).bookedByFullName);
            try {
                // An amountLeft of 0 shows the paid-in-full text. Any other value shows the "left"
                // string, a space, GeneralFunctions.dollar and the amount, so 25 gives the left
                // text, then the dollar prefix, then 25.
                if (online.get(position).amountLeft == 0) {
                    viewHolder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.greenColor));
                    viewHolder.binding.tvAmount.setText(R.string.paid_in_full);
                } else {
                    viewHolder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.greenColor));
                    viewHolder.binding.tvAmount.setText(context.getString(R.string.left) + " " + GeneralFunctions.dollar + online.get(position).amountLeft);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The time label passed to the constructor comes before each row's own time, separated
            // by one space.
            viewHolder.binding.tnNumber.setText(time + " " + online.get(position).time);
            try {
                GeneralFunctions.roundImage(context, online.get(position).bookedByimage.thumbnail, viewHolder.binding.ivUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Follows the same flag as onBindViewHolder, so the counted list is the one bind reads.
        if (customer) {
            return customerList.size();
        } else {
            return online.size();
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private PaymentItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is set once per holder and reads getAdapterPosition when tapped, so
            // after recycling or moves it uses the row's current position.
            binding.tvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call. Any exception while building or starting it is printed,
                        // and the tap then does nothing.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + customerList.get(getAdapterPosition()).bookedBy.countryCode + customerList.get(getAdapterPosition()).bookedBy.mobileNo));
                        context.startActivity(callIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
