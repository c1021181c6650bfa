/*
 * Renders each field as a card in a RecyclerView and turns taps into navigation. The list is held
 * by reference, so the owning fragment refills it and calls notifyDataSetChanged to redraw. A card
 * tap opens field details, the edit icon opens the create screen in edit mode, and the calendar
 * label passes an Intent back through OnFieldActionCallback so the host can start it for a result.
 * An inactive field blocks all three actions, and only the card tap explains why with a popup.
 */
package com.telveno.fragment.fields;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telveno.R;
import com.telveno.activity.CreateFieldActivity;
import com.telveno.activity.FieldDetailsActivity;
import com.telveno.activity.MyCalenderActivity;
import com.telveno.databinding.ItemsMyfieldsBinding;
import com.telveno.pojo.getField.Field;
import com.telveno.utils.GeneralFunctions;

import java.util.ArrayList;
import java.util.List;

public class FieldAdapter extends RecyclerView.Adapter<FieldAdapter.ViewHolder> {

    private Context context;
    private List<Field> fields = new ArrayList<>();
    private FieldAdapter.OnFieldActionCallback callback;

    /**
     * Keeps the caller's list reference rather than a copy, so the fragment's later clear and
     * addAll show up once it notifies the adapter.
     */
    FieldAdapter(Context context, List<Field> fields, FieldAdapter.OnFieldActionCallback callback) {
        this.context = context;
        this.fields = fields;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_myfields, parent, false));
    }

    /**
     * Reads only the first media entry and the first daily slot of each field. When the first
     * media's original URL contains ".mp4" the play icon is shown, and in both branches the
     * thumbnail, not the original, is loaded into the image.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //set fields based on data fields
        if(fields.get(position).fieldMedia.get(0).original.contains(".mp4")) {
            holder.binding.videoIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(fields.get(position).fieldMedia.get(0).thumbnail).into(holder.binding.ivFieldImage);

        } else {
            // Hidden explicitly because holders are recycled, so a holder that last showed a video
            // would otherwise keep its icon.
            holder.binding.videoIcon.setVisibility(View.GONE);
            Glide.with(context).load(fields.get(position).fieldMedia.get(0).thumbnail).into(holder.binding.ivFieldImage);
        }
        holder.binding.tvFireball.setText(fields.get(position).name);
        // Builds text such as GeneralFunctions.dollar followed by "25 · 1 " and the hrs string,
        // for a commonPrice of 25 and a slotDuration of 1.
        holder.binding.tvTimeSlots.setText(GeneralFunctions.dollar + fields.get(position).dailySlots.get(0).commonPrice + " · " + fields.get(position).dailySlots.get(0).slotDuration + " " + context.getString(R.string.hrs));
        // Inactive fields are drawn at half opacity, and the else branch restores full opacity so
        // a recycled card does not stay faded.
        if (!fields.get(position).isActive){
            holder.binding.cardField.setAlpha(.5f);
        }
        else {
            holder.binding.cardField.setAlpha(1f);
        }

        // Shows the average followed by the count in parentheses, so 4.5 and 12 give "4.5(12)",
        // while the bar shows the same average as stars.
        holder.binding.tvReviews.setText(fields.get(position).avgRating + "("+fields.get(position).reviewCount+")");
        holder.binding.ratingBar.setRating(fields.get(position).avgRating);
    }

    @Override
    public int getItemCount() {
        //size of data fields
        return fields.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemsMyfieldsBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder with no adapter position (NO_POSITION) is treated like an inactive
                    // field and also gets the popup.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION || !fields.get(getAdapterPosition()).isActive) {
                        showFieldInActivePopup();
                        return;
                    }

                    Intent intent = new Intent(context, FieldDetailsActivity.class);
                    intent.putExtra("field_id", fields.get(getAdapterPosition())._id + "");
                    context.startActivity(intent);
                }
            });
            binding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION || !fields.get(getAdapterPosition()).isActive) {
                        return;
                    }

                    //open create field page passing field object
                    Intent intent = new Intent(context, CreateFieldActivity.class);
                    intent.putExtra("field", GeneralFunctions.getJSONFromOBJ(fields.get(getAdapterPosition())));
                    intent.putExtra("edit", true);
                    context.startActivity(intent);
                }
            });

            binding.tvCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION || !fields.get(getAdapterPosition()).isActive) {
                        return;
                    }

                    // Disables the label for 1500 ms on a Handler tied to the main thread, where
                    // clicks arrive, so a quick second tap cannot start the calendar twice.
                    binding.tvCalendar.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvCalendar.setEnabled(true);
                        }
                    }, 1500);

                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        Intent intent = new Intent(context, MyCalenderActivity.class);
                        intent.putExtra("field_id", "" + fields.get(getAdapterPosition())._id);
                        callback.onCalendarAction(intent);
                    }
                }
            });

        }
    }

    private void showFieldInActivePopup() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_contract_not_active);
        // Not cancelable, so back presses and outside taps leave it open, and only the OK button
        // dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().dimAmount = 0.6f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        Button ok = dialog.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public interface OnFieldActionCallback {
        void onCalendarAction(Intent intent);
    }
}
