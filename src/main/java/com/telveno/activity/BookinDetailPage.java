/*
 * Screen that decodes an AvaialableCalData object from a JSON intent extra and shows one of two
 * fragments in R.id.fName, chosen by its showListing flag. Both fragments get the same data
 * re-encoded as JSON under the same key. The calendar fragment also gets an optional refundId.
 * Back presses close the screen once no more than one back-stack entry remains.
 */
package com.telveno.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.telveno.R;
import com.telveno.databinding.BookingDetailsBinding;
import com.telveno.fragment.BookingListingFragment;
import com.telveno.fragment.CalenderAvailableFragment;
import com.telveno.pojo.AvaialableCalData;
import com.telveno.utils.GeneralFunctions;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BookinDetailPage extends AppCompatActivity {


    private BookingDetailsBinding bookingDetailsBinding;
    /**
     * The initial instance is replaced in onCreate by the object decoded from the intent extra.
     */
    private AvaialableCalData avaialableCalData = new AvaialableCalData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookingDetailsBinding = DataBindingUtil.setContentView(this, R.layout.booking_details);

        avaialableCalData = GeneralFunctions.getOBJFromJSON(getIntent().getStringExtra("avaialableCalData"), AvaialableCalData.class);
        // A true showListing shows the listing fragment, and any other value shows the calendar
        // fragment. Only the calendar fragment can receive refundId.
        if (avaialableCalData.showListing) {
            BookingListingFragment bookingListingFragment = new BookingListingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableCalData));
            bookingListingFragment.setArguments(bundle);
            // Only this branch calls addToBackStack, so the listing path leaves one entry on the
            // back stack and the calendar path leaves none.
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .add(R.id.fName, bookingListingFragment, "").addToBackStack("BookingListingFragment").commit();
        } else {
            CalenderAvailableFragment verifyFragment = new CalenderAvailableFragment();
            Bundle bundle = new Bundle();
            bundle.putString("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableCalData));
            // refundId is forwarded only when the intent carries it, so the fragment can tell a
            // missing id apart from any value.
            if (getIntent().hasExtra("refundId")) {
                bundle.putString("refundId", getIntent().getStringExtra("refundId"));
            }
            verifyFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .add(R.id.fName, verifyFragment, "").commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes when at most one entry remains. With the listing fragment alone the count is 1,
        // and 1 - 1 = 0 finishes. The calendar path has 0 entries and also finishes instead of
        // leaving an empty container.
        if ((getSupportFragmentManager().getBackStackEntryCount() - 1) <= 0) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation on this screen goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
