/*
 * Runs a multi-step promotion form. It loads the stored user data, puts the first step fragment in
 * the frame container and draws a step indicator in the header. The static callNextButton
 * reference lets other code advance the indicator through doSomething, which increments count. The
 * back key and the toolbar up button step count back, redraw the indicator and pop one fragment.
 * count is saved with the instance state and replayed on recreation, and in edit mode the
 * promotion passed as JSON in the intent is handed to the first fragment.
 */
package com.telveno.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.telveno.R;
import com.telveno.databinding.ActivityCraetepromotionBinding;
import com.telveno.fragment.CreatePromotionStepOneFragment;
import com.telveno.interfaces.CallNextButton;
import com.telveno.pojo.getPromotion.Available;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.GeneralFunctions;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class CreatePromotionActivity extends AppCompatActivity implements View.OnClickListener, CallNextButton {
    private ActivityCraetepromotionBinding activityCraetepromotionBinding;
    private UserData userData;
    /**
     * Steps advanced past the first; 0 means the first step is showing, and onBackPressed finishes
     * the activity at 0.
     */
    private int count;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this instance, so
     * destroying an older instance does not wipe a newer one's reference.
     */
    public static CallNextButton callNextButton;
    private Available available;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Step progress is kept in this field and restored from the saved state when the activity
        // is recreated.
        count = 0;
        activityCraetepromotionBinding = DataBindingUtil.setContentView(this, R.layout.activity_craetepromotion);
        // userData must be loaded before setClick, because setToolbar reads its languageID; the
        // empty fallback keeps the field non-null.
        userData = Prefs.with(this).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        callNextButton = this;
        setClick();

        if (getIntent().getBooleanExtra("edit", false)) {
            // The intent's JSON is parsed into an Available and serialized again into the
            // fragment's "available" argument.
            available = GeneralFunctions
                    .getOBJFromJSON(getIntent().getStringExtra("data"), Available.class);
            CreatePromotionStepOneFragment fragment = new CreatePromotionStepOneFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("edit", true);
            bundle.putString("available", GeneralFunctions.getJSONFromOBJ(available));
            fragment.setArguments(bundle);
            // After recreation the fragment manager restores its own fragments, so adding one
            // again would stack a duplicate; the fragment built above then goes unused.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.frame, fragment, "")
                        .addToBackStack("CreatePromotionStepOneFragment").commit();
            }
            activityCraetepromotionBinding.tvTitle.setText(R.string.edit_a_promotion);
        } else {
            CreatePromotionStepOneFragment fragment = new CreatePromotionStepOneFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("edit", false);
            fragment.setArguments(bundle);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.frame, fragment, "")
                        .addToBackStack("CreatePromotionStepOneFragment").commit();
            }
            activityCraetepromotionBinding.tvTitle.setText(R.string.create_a_promotion);
        }

        if (savedInstanceState != null) {
            // Replaying doSomething from count 0 redraws each indicator stage and rebuilds count;
            // a saved 2 runs case 1 and then case 2.
            int steps = savedInstanceState.getInt("count", 0);
            for (int i = 0; i < steps; i++) {
                doSomething();
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("count", count);
    }

    @Override
    protected void onDestroy() {
        if (callNextButton == this) {
            callNextButton = null;
        }
        super.onDestroy();
    }

    private void setClick() {
        activityCraetepromotionBinding.tvCancel.setOnClickListener(this);
        setToolbar();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tvCancel:
                finish();
                break;
        }

    }

    @Override
    public void doSomething() {
        // The pre-increment picks the case: the first call moves 0 to 1 (case 1) and the next
        // moves 1 to 2 (case 2). Case 0 is reached only from onBackPressed at count 1, which goes
        // to -1 and back to 0. Values above 2 match no case and leave the indicator unchanged.
        switch (++count) {
            case 0:
                activityCraetepromotionBinding.tvStepTwo.setTextColor(getResources().getColor(R.color.app_green));
                activityCraetepromotionBinding.ivStepOne.setImageResource(R.drawable.ic_s_green);
                activityCraetepromotionBinding.vOne.setBackgroundColor(getResources().getColor(R.color.app_green));
                activityCraetepromotionBinding.ivStepTwo.setImageResource(R.drawable.ic_s_green);
                break;
            case 1:
                activityCraetepromotionBinding.tvStepTwo.setTextColor(getResources().getColor(R.color.app_green));
                activityCraetepromotionBinding.ivStepOne.setImageResource(R.drawable.ic_s_fill);
                activityCraetepromotionBinding.vOne.setBackgroundColor(getResources().getColor(R.color.app_green));
                activityCraetepromotionBinding.ivStepTwo.setImageResource(R.drawable.ic_s_green);
                break;
            case 2:
                activityCraetepromotionBinding.ivStepTwo.setImageResource(R.drawable.ic_s_fill);
                break;
        }
    }

    private void setToolbar() {
        setSupportActionBar(activityCraetepromotionBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // A language ID of "AR", compared ignoring case, gets the forward arrow as the up
            // indicator; any other value gets the back arrow.
            if (userData.languageID.equalsIgnoreCase("AR")) {
                getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_forward, null));
            } else {
                getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing the up button through onBackPressed makes it step back like the back key
            // instead of closing the activity.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        GeneralFunctions.hideKeyboard(this);
        if (count == 0) {
            finish();
        } else {
            // step back twice, doSomething() advances one again to redraw the previous step
            count--;
            count--;
            doSomething();
            // Each step fragment is on the back stack, so one pop returns to the previous step's
            // fragment.
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that this activity's view inflation goes through
        // ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The result is passed on only when the frame holds the first step fragment; other
            // fragments do not receive it here.
            if (getSupportFragmentManager().findFragmentById(R.id.frame) instanceof CreatePromotionStepOneFragment) {
                getSupportFragmentManager().findFragmentById(R.id.frame).onActivityResult(requestCode, resultCode, data);
            }

        } catch (Exception e) {
            // Exceptions from the forwarded call are printed and swallowed, so a failure there
            // does not close the activity.
            e.printStackTrace();
        }
    }
}
