/*
 * Binds a list of ReviewData to review rows. Each row shows the review text, the numeric rating as
 * text and on a rating bar, and the reviewer's name and round picture. The list is kept by
 * reference, so the row count and contents follow whatever the caller's list holds at bind time.
 */
package com.telveno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.databinding.ItemReviewDialogsBinding;
import com.telveno.pojo.review.ReviewData;
import com.telveno.utils.GeneralFunctions;

import java.util.List;

public class ReviewDialogAdapter extends RecyclerView.Adapter<ReviewDialogAdapter.ReviewViewHolder> {

    private Context activity;
    private List<ReviewData> data;

    public ReviewDialogAdapter(Context activity, List<ReviewData> data) {
        this.activity = activity;
        this.data = data;
    }

    @NonNull
    @Override
    public ReviewDialogAdapter.ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the generated binding with the inflater of the constructor's Context,
        // using the parent only for layout parameters.
        return new ReviewDialogAdapter.ReviewViewHolder(ItemReviewDialogsBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ReviewDialogAdapter.ReviewViewHolder holder, int position) {

        // An empty review hides the text view. Both branches set visibility so that a recycled row
        // does not keep the previous row's state.
        if (data.get(position).review.equals("")) {
            holder.binding.tvReviewDes.setVisibility(View.GONE);
        } else {
            holder.binding.tvReviewDes.setVisibility(View.VISIBLE);
            holder.binding.tvReviewDes.setText(data.get(position).review);
        }

        // The text is String.valueOf of the field, so its format follows the field's Java type,
        // and the same value sets the bar.
        holder.binding.tvRateValueReview.setText(String.valueOf(data.get(position).rating));
        holder.binding.ratingBar.setRating(data.get(position).rating);

        // Picture and name share one try. The name is set first and a missing picture loads
        // nothing, so a recycled view shows neither the earlier reviewer's name nor picture.
        try {
            holder.binding.tvPeopleName.setText(data.get(position).ratedBy.userName);
            GeneralFunctions.roundImage(activity, data.get(position).ratedBy.profilePicURL == null ? null : data.get(position).ratedBy.profilePicURL.thumbnail, holder.binding.ivReview);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so a caller that changes the list must notify
        // the adapter.
        return data.size();
    }


    class ReviewViewHolder extends RecyclerView.ViewHolder {
        private ItemReviewDialogsBinding binding;

        ReviewViewHolder(ItemReviewDialogsBinding itemView) {
            // The holder keeps the binding and hands its root view to RecyclerView.
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
