/*
 * Shows a count of reviews and a scrolling list of them in a dialog. The constructor serializes
 * the reviews to JSON in the argument bundle. onCreateView parses them back, sets the count text
 * and fills a vertical list through ReviewDialogAdapter.
 */
package com.telveno.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telveno.R;
import com.telveno.adapter.ReviewDialogAdapter;
import com.telveno.databinding.DialogReviewBinding;
import com.telveno.pojo.review.ReviewPojo;
import com.telveno.utils.GeneralFunctions;

/**
 * Lists a field's reviews, as loaded from owner/getFieldReviews, under their count.
 */
public class DialogReview extends DialogFragment {

    /**
     * The framework uses this to recreate the fragment, which then reads the same saved arguments.
     */
    public DialogReview() {
    }

    /**
     * The reviews of field groundId, already loaded; they travel as arguments so the dialog can be
     * recreated.
     */
    public DialogReview(Context context, String groundId, ReviewPojo body) {
        Bundle bundle = new Bundle();
        bundle.putString("reviews", GeneralFunctions.getJSONFromOBJ(body));
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogReviewBinding binding = DialogReviewBinding.inflate(inflater, container, false);
        ReviewPojo body = GeneralFunctions.getOBJFromJSON(getArguments().getString("reviews"), ReviewPojo.class);
        int count = body.data.size();
        // Exactly one review picks the singular string and any other count picks the plural, so 0
        // and 3 both use reviews.
        binding.tvReviewCount.setText(count + " " + getString(count == 1 ? R.string.review : R.string.reviews));
        binding.rvReview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvReview.setAdapter(new ReviewDialogAdapter(getActivity(), body.data));
        return binding.getRoot();
    }
}
