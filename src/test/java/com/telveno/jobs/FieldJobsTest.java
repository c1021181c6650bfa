package com.telveno.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telveno.R;
import com.telveno.ServerTestSupport;
import com.telveno.activity.FieldDetailsActivity;
import com.telveno.activity.HomeActivity;
import com.telveno.dialog.DialogReview;
import com.telveno.exoplayer.PlayerActivity;
import com.telveno.utils.LoadingBox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class FieldJobsTest extends ServerTestSupport {

    /** Job 22: the seeded field's details, its media, amenities, description, reviews and actions. */
    @Test
    public void fieldDetails() {
        HomeActivity home = logInAsOwner();
        RecyclerView list = home.findViewById(R.id.rvFields);
        waitFor("the fields", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.cardField).performClick();
        FieldDetailsActivity details = followStarted(home, FieldDetailsActivity.class);
        waitFor("the details", () -> !LoadingBox.isDialogShowing() && details.findViewById(R.id.rlGone).getVisibility() == View.VISIBLE);
        assertEquals("Green Park Arena", text(details, R.id.tvName));
        assertEquals("7 x 7", text(details, R.id.tvSizeValue));
        assertEquals("Artificial turf", text(details, R.id.tvFieltypeValue));
        assertEquals("King Fahd Road, Riyadh", text(details, R.id.tvLocationNameCard));
        assertEquals("Hamid", text(details, R.id.tvOwnerName));
        assertEquals("4.0", text(details, R.id.tvrRateValueFieldDes));
        assertEquals("View all 3 reviews", text(details, R.id.tvReview));

        // the description is cut to two lines with "...More", which opens it whole with "Less"
        TextView description = details.findViewById(R.id.tvOwnerDes);
        assertTrue(description.getText().toString().endsWith("...More"));
        tapLink(description);
        waitFor("the whole description", () -> description.getText().toString().endsWith(" Less"));
        assertTrue(description.getText().toString().contains("Free parking and a small cafe at the entrance."));
        tapLink(description);
        waitFor("the short description", () -> description.getText().toString().endsWith("...More"));

        // each amenity icon names itself in a popup
        RecyclerView amenities = details.findViewById(R.id.rvAmenities);
        assertEquals(3, amenities.getChildCount());
        amenities.getChildAt(2).findViewById(R.id.ivAmenity).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Changing rooms", ((TextView) popup.getContentView().findViewById(R.id.tvPopup)).getText().toString());
        popup.dismiss();

        // pictures open in the full-screen viewer (the video not among them), the video in the player
        ViewPager pager = details.findViewById(R.id.vpFieldDes);
        assertEquals(3, pager.getAdapter().getCount());
        page(pager, false).findViewById(R.id.ivPost).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertEquals(2, ((ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getAdapter().getCount());
        viewer.dismiss();
        pager.setCurrentItem(2, false);
        waitFor("the video page", () -> page(pager, true) != null);
        page(pager, true).findViewById(R.id.ivPost).performClick();
        Intent player = shadowOf(details).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getDataString().endsWith("/media/seed/field-1c.mp4"));

        // the reviews
        details.findViewById(R.id.tvReview).performClick();
        waitFor("the reviews", () -> !LoadingBox.isDialogShowing() && review(details) != null && review(details).getView() != null);
        View reviews = review(details).getView();
        assertEquals("3 reviews", ((TextView) reviews.findViewById(R.id.tvReviewCount)).getText().toString());
        assertEquals(3, ((RecyclerView) reviews.findViewById(R.id.rvReview)).getAdapter().getItemCount());

        // call the guard, share the field, open it in maps
        details.findViewById(R.id.tvCall).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0555000111", dial.getDataString());
        details.findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Green Park Arena\nKing Fahd Road, Riyadh", share.getStringExtra(Intent.EXTRA_TEXT));
        details.findViewById(R.id.ivMap).performClick();
        assertTrue(shadowOf(details).getNextStartedActivity().getDataString().startsWith("geo:24.7136,46.6753"));
    }

    /** The list's row at that position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the text's link, as LinkMovementMethod does for a touch on it. */
    private static void tapLink(TextView tv) {
        ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class)[0].onClick(tv);
    }

    private static View page(ViewPager pager, boolean video) {
        for (int i = 0; i < pager.getChildCount(); i++)
            if ((pager.getChildAt(i).findViewById(R.id.video_icon).getVisibility() == View.VISIBLE) == video)
                return pager.getChildAt(i);
        return null;
    }

    private static Fragment review(FieldDetailsActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DialogReview) return f;
        return null;
    }
}
