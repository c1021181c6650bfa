/*
 * Hosts a four-step wizard for creating or editing a field and places StepOneFragment in
 * R.id.frame. The fragment's data comes from one of three sources: a field fetched by groundId, a
 * field passed as JSON for editing, or nothing for a new field. The count field records how many
 * steps have been advanced. Both the Next button and doSomething(), which other code reaches
 * through the static callNextButton, add one and paint the step header. onBackPressed repaints one
 * step back and pops the fragment back stack. count is saved in onSaveInstanceState and replayed
 * in onCreate.
 */
package com.telveno.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.telveno.R;
import com.telveno.databinding.ActivityCraetebookingBinding;
import com.telveno.fragment.StepFourthFragment;
import com.telveno.fragment.StepOneFragment;
import com.telveno.interfaces.CallNextButton;
import com.telveno.pojo.getField.Field;
import com.telveno.pojo.getField.GetFieldData;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateFieldActivity extends AppCompatActivity implements View.OnClickListener, CallNextButton {

    private ActivityCraetebookingBinding activityCraetebookingBinding;
    /**
     * Number of steps advanced, starting at 0 on the first step. Only values 1 to 4 change the
     * header; higher values still increment but paint nothing.
     */
    private int count = 0;
    private UserData userData;
    /**
     * Set either from the field JSON extra or from the first result of the API fetch, and
     * re-encoded into StepOneFragment's arguments.
     */
    private Field field;
    /**
     * Static reference to the latest created instance, letting code without an activity reference
     * call doSomething().
     */
    public static CallNextButton callNextButton;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // init() must run first so the binding exists before the replayed doSomething() calls
        // paint it.
        init();
        // A recreated screen keeps the restored steps, and the header is redrawn to match them.
        if (bundle != null) {
            // Each doSomething() call adds one to count, which starts at 0 in the new instance. A
            // saved count of 3 therefore paints cases 1, 2 and 3 in order and ends with count at 3
            // again.
            for (int i = bundle.getInt("count", 0); i > 0; i--) {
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
        // Cleared only if it still points here, so a newer instance that registered itself first
        // is not wiped when an older one is destroyed.
        if (callNextButton == this) {
            callNextButton = null;
        }
        super.onDestroy();
    }

    private void init() {
        activityCraetebookingBinding = DataBindingUtil.setContentView(this, R.layout.activity_craetebooking);
        userData = Prefs.with(this).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        // Registered before any fragment is created, so a fragment can reach this instance from
        // its first callback.
        callNextButton = this;
        setClick();
        // A groundId extra takes precedence over the edit extra. The field is then loaded from the
        // API instead of the intent.
        if (getIntent().hasExtra("groundId")) {
            getFieldInformationFromApi(getIntent().getStringExtra("groundId"), true);
        } else {
            if (getIntent().getBooleanExtra("edit", false)) {
                field = GeneralFunctions.getOBJFromJSON(getIntent().getStringExtra("field"), Field.class);
                StepOneFragment stepOneFragment = new StepOneFragment();
                Bundle bundle = new Bundle();
                // performNext is copied only when the intent has it, so StepOneFragment can tell a
                // missing extra from an explicit false.
                if (getIntent() != null && getIntent().hasExtra("performNext")) {
                    bundle.putBoolean("performNext", getIntent().getBooleanExtra("performNext", false));
                }
                bundle.putBoolean("edit", true);
                bundle.putString("field", GeneralFunctions.getJSONFromOBJ(field));
                stepOneFragment.setArguments(bundle);
                // After recreation the restored fragment is already in the frame, so a second
                // StepOneFragment is not added on top of it.
                if (getSupportFragmentManager().findFragmentById(R.id.frame) == null)
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.frame, stepOneFragment, "").addToBackStack("StepOneFragment").commit();
                activityCraetebookingBinding.tvTitle.setText(R.string.edit_a_field);
            } else {
                StepOneFragment stepOneFragment = new StepOneFragment();
                Bundle bundle = new Bundle();
                if (getIntent() != null && getIntent().hasExtra("performNext")) {
                    bundle.putBoolean("performNext", getIntent().getBooleanExtra("performNext", false));
                }
                bundle.putBoolean("edit", false);
                stepOneFragment.setArguments(bundle);
                if (getSupportFragmentManager().findFragmentById(R.id.frame) == null)
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.frame, stepOneFragment, "").addToBackStack("StepOneFragment").commit();
                activityCraetebookingBinding.tvTitle.setText(R.string.create_a_field);
            }
        }
    }

    private void getFieldInformationFromApi(String fieldId, final boolean showLoader) {
        if (showLoader) {
            LoadingBox.showLoadingDialog(CreateFieldActivity.this, getString(R.string.loading));
        }
        // Asks for up to 100000 items from offset 0, filtered by fieldId. Only the first returned
        // field is used.
        HashMap<String, String> map = new HashMap<>();
        map.put("skip", "0");
        map.put("limit", "100000");
        map.put("fieldId", fieldId);
        Call<GetFieldData> calllFields = RestClient.getModalApiService(CreateFieldActivity.this).apiGetMyFileds(map);
        calllFields.enqueue(new Callback<GetFieldData>() {
            @Override
            public void onResponse(Call<GetFieldData> call, Response<GetFieldData> response) {
                // Requires a 2xx status, non-null data and at least one field. Otherwise no
                // fragment is added, and only the loader is dismissed.
                if (response.isSuccessful() && response.body().data != null && response.body().data.fields.size() > 0) {
                    field = response.body().data.fields.get(0);
                    StepOneFragment stepOneFragment = new StepOneFragment();
                    Bundle bundle = new Bundle();
                    // A field fetched by groundId always opens in edit mode with performNext set
                    // to true, whatever the intent carried.
                    bundle.putBoolean("performNext", true);
                    bundle.putBoolean("edit", true);
                    bundle.putString("field", GeneralFunctions.getJSONFromOBJ(field));
                    stepOneFragment.setArguments(bundle);
                    // The same empty-frame check as init(), so a response that arrives after
                    // recreation does not add a duplicate fragment.
                    if (getSupportFragmentManager().findFragmentById(R.id.frame) == null)
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.frame, stepOneFragment, "").addToBackStack("StepOneFragment").commit();
                    activityCraetebookingBinding.tvTitle.setText(R.string.edit_a_field);
                }
                // showLoader is final so the callback can read it. The dialog is dismissed only if
                // this call opened it.
                if (showLoader) {
                    LoadingBox.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<GetFieldData> call, Throwable t) {
                if (showLoader) {
                    LoadingBox.dismissLoadingDialog();
                }
                // A failed request shows the throwable's localized message as a toast, and the
                // frame stays empty.
                Toast.makeText(CreateFieldActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setClick() {
        activityCraetebookingBinding.tvCancel.setOnClickListener(this);
        activityCraetebookingBinding.tvNext.setOnClickListener(this);
        setToolbar();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                // Hides the keyboard before finishing so it does not stay open over the previous
                // screen.
                GeneralFunctions.hideKeyboard(CreateFieldActivity.this);
                finish();
                break;
            case R.id.tvNext:
                // Pre-increment, then paint for the new value. From 0, count becomes 1: step two's
                // label turns green, step one's icon is filled, the first connector turns green,
                // and step two gets the green icon.
                ++count;
                switch (count) {
                    case 1:
                        activityCraetebookingBinding.tvStepTwo.setTextColor(getResources().getColor(R.color.app_green));
                        activityCraetebookingBinding.ivStepOne.setImageResource(R.drawable.ic_s_fill);
                        activityCraetebookingBinding.vOne.setBackgroundColor(getResources().getColor(R.color.app_green));
                        activityCraetebookingBinding.ivStepTwo.setImageResource(R.drawable.ic_s_green);
                        break;
                    case 2:
                        activityCraetebookingBinding.tvStepThree.setTextColor(getResources().getColor(R.color.app_green));
                        activityCraetebookingBinding.ivStepTwo.setImageResource(R.drawable.ic_s_fill);
                        activityCraetebookingBinding.vTwo.setBackgroundColor(getResources().getColor(R.color.app_green));
                        activityCraetebookingBinding.ivStepThree.setImageResource(R.drawable.ic_s_green);
                        break;
                    case 3:
                        activityCraetebookingBinding.tvStepFour.setTextColor(getResources().getColor(R.color.app_green));
                        activityCraetebookingBinding.ivStepThree.setImageResource(R.drawable.ic_s_fill);
                        activityCraetebookingBinding.vThree.setBackgroundColor(getResources().getColor(R.color.app_green));
                        activityCraetebookingBinding.ivStepFour.setImageResource(R.drawable.ic_s_green);
                        break;
                    // The last step has no label or connector to colour, so only its icon is
                    // filled.
                    case 4:
                        activityCraetebookingBinding.ivStepFour.setImageResource(R.drawable.ic_s_fill);
                        break;
                }
                break;
        }
    }

    @Override
    public void doSomething() {
        ++count;
        switch (count) {
            case 1:
                activityCraetebookingBinding.tvStepTwo.setTextColor(getResources().getColor(R.color.app_green));
                activityCraetebookingBinding.ivStepOne.setImageResource(R.drawable.ic_s_fill);
                activityCraetebookingBinding.vOne.setBackgroundColor(getResources().getColor(R.color.app_green));
                activityCraetebookingBinding.ivStepTwo.setImageResource(R.drawable.ic_s_green);
                break;
            case 2:
                activityCraetebookingBinding.tvStepThree.setTextColor(getResources().getColor(R.color.app_green));
                activityCraetebookingBinding.ivStepTwo.setImageResource(R.drawable.ic_s_fill);
                activityCraetebookingBinding.vTwo.setBackgroundColor(getResources().getColor(R.color.app_green));
                activityCraetebookingBinding.ivStepThree.setImageResource(R.drawable.ic_s_green);
                break;
            case 3:
                activityCraetebookingBinding.tvStepFour.setTextColor(getResources().getColor(R.color.app_green));
                activityCraetebookingBinding.ivStepThree.setImageResource(R.drawable.ic_s_fill);
                activityCraetebookingBinding.vThree.setBackgroundColor(getResources().getColor(R.color.app_green));
                activityCraetebookingBinding.ivStepFour.setImageResource(R.drawable.ic_s_green);
                break;
            case 4:
                activityCraetebookingBinding.ivStepFour.setImageResource(R.drawable.ic_s_fill);
                break;
        }
    }

    private void setToolbar() {
        setSupportActionBar(activityCraetebookingBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // A languageID of AR, compared ignoring case, gets the forward-arrow icon. Every other
            // value gets the back icon.
            if (userData.languageID.equalsIgnoreCase("AR")) {
                getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_forward, null));
            } else {
                getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The toolbar home arrow goes through onBackPressed, so it steps back through the
            // wizard instead of closing the screen directly.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        GeneralFunctions.hideKeyboard(CreateFieldActivity.this);
        // At step zero the screen closes. The StepOneFragment back-stack entry is not popped
        // first.
        if (count == 0) {
            finish();
        } else {
            // The marks of the step left are taken back to how the layout first shows them, since
            // doSomething() below only paints forward.
            switch (count) {
                // Each case undoes exactly what the matching forward case painted. count 4 has no
                // case here because its marks are repainted by the doSomething() call below.
                case 1:
                    activityCraetebookingBinding.tvStepTwo.setTextColor(Color.parseColor("#9E9E9E"));
                    activityCraetebookingBinding.ivStepOne.setImageResource(R.drawable.ic_s_green);
                    activityCraetebookingBinding.vOne.setBackgroundColor(Color.parseColor("#BDBDBD"));
                    activityCraetebookingBinding.ivStepTwo.setImageResource(android.R.drawable.presence_invisible);
                    break;
                case 2:
                    activityCraetebookingBinding.tvStepThree.setTextColor(Color.parseColor("#9E9E9E"));
                    activityCraetebookingBinding.ivStepTwo.setImageResource(R.drawable.ic_s_green);
                    activityCraetebookingBinding.vTwo.setBackgroundColor(Color.parseColor("#BDBDBD"));
                    activityCraetebookingBinding.ivStepThree.setImageResource(android.R.drawable.presence_invisible);
                    break;
                case 3:
                    activityCraetebookingBinding.tvStepFour.setTextColor(Color.parseColor("#9E9E9E"));
                    activityCraetebookingBinding.ivStepThree.setImageResource(R.drawable.ic_s_green);
                    activityCraetebookingBinding.vThree.setBackgroundColor(Color.parseColor("#BDBDBD"));
                    activityCraetebookingBinding.ivStepFour.setImageResource(android.R.drawable.presence_invisible);
                    break;
            }
            // doSomething() advances by one again, so step back by two
            count = count - 1;
            count = count - 1;
            // Example with count 4: no case matches, count becomes 2, and doSomething() raises it
            // to 3 and repaints case 3, which puts the unfilled green icon back on step four. With
            // count 1 the case-1 marks are undone, count becomes -1, and then 0, where no case
            // paints.
            doSomething();
            // Pops the most recent back-stack entry after the header is updated.
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The activity result is forwarded only when the fragment in R.id.frame is a
            // StepFourthFragment; any other fragment does not receive it. Exceptions are printed
            // and swallowed so a failed delivery does not crash the screen.
            if (getSupportFragmentManager().findFragmentById(R.id.frame) instanceof StepFourthFragment) {
                getSupportFragmentManager().findFragmentById(R.id.frame).onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation on this screen goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
