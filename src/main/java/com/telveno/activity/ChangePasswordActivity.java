/*
 * Password-change screen with old, new and confirm fields. Done first checks that each field is
 * filled, then that new and confirm match. Only then does it send the old and new passwords
 * through a Retrofit call. A success clears all three fields and shows a snackbar. Error responses
 * and failures are reported against the toolbar, and the loading dialog is dismissed on each path.
 * The toolbar's up arrow is chosen from the stored user's languageID and acts as a back press.
 */
package com.telveno.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.telveno.R;
import com.telveno.databinding.ActivityChangePasswordScreenBinding;
import com.telveno.pojo.BlockedSuccess;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityChangePasswordScreenBinding binding;
    private UserData userData;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password_screen);
        binding.btnDone.setOnClickListener(this);
        // Falls back to an empty UserData when none is stored, so setToolbar always has an object
        // to read languageID from.
        userData = Prefs.with(this).getObject("userData",UserData.class);
        if (userData==null){
            userData=new UserData();
        }
        setToolbar();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnDone) {
            // The && chain stops at the first empty field. If old is filled and new is empty, only
            // new gets the error and focus, and confirm is not checked.
            if (check(binding.etOldPassword) && check(binding.etNewPassword) && check(binding.etConfirmPassword)) {
                // The comparison is exact String.equals, with no trimming or case folding, so
                // "abc" and "abc " do not match.
                if(binding.etNewPassword.getText().toString().equals( binding.etConfirmPassword.getText().toString())){
                    apiChangePwd();
                }else{
                    GeneralFunctions.showSnack(binding.toolbar,getString(R.string.password_match));
                }
            }
        }
    }

    /**
     * Returns true for any non-empty text, including whitespace only. An empty field gets an error
     * made of its hint, a tab and the required string, and it takes focus.
     */
    private boolean check(EditText editTextt) {
        if (editTextt.getText().toString().isEmpty()) {
            editTextt.setError(editTextt.getHint().toString() + "\t" + getResources().getString(R.string.required));
            editTextt.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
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
        // The toolbar home arrow is routed to onBackPressed, so it behaves like the system back
        // button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void apiChangePwd() {
        if (CheckNetworkConnection.isOnline(this)) {
            // Avoids stacking a second loading dialog when one is already showing.
            if (!LoadingBox.isDialogShowing()) {
                LoadingBox.showLoadingDialog(this, getString(R.string.loading));
            }
            // The field values are read when the request is built. The confirm field is not sent;
            // it was only compared locally.
            Call<BlockedSuccess> call = RestClient.getModalApiService(this).apiChangePwd(binding.etOldPassword.getText().toString(), binding.etNewPassword.getText().toString());
            call.enqueue(new Callback<BlockedSuccess>() {
                @Override
                public void onResponse(Call<BlockedSuccess> call, Response<BlockedSuccess> response) {
                    // isSuccessful means a 2xx status. The BlockedSuccess body is not read; only
                    // the fields are cleared.
                    if (response.isSuccessful()) {
                        GeneralFunctions.showSnack(binding.toolbar,getString(R.string.password_changed));
                        binding.etOldPassword.setText("");
                        binding.etNewPassword.setText("");
                        binding.etConfirmPassword.setText("");
                    } else {
                        // A non-2xx response passes its error body to validateResponseSuccess,
                        // which reports against the toolbar view.
                        GeneralFunctions.validateResponseSuccess(ChangePasswordActivity.this, response.errorBody(), binding.toolbar);
                    }
                    // Dismissed after both branches, so the dialog closes whatever the status
                    // code.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BlockedSuccess> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.toolbar);
                }
            });
        } else {
            // When offline, no request is built and an alert is shown instead.
            new DialogPopup().alertPopup(this, getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }
}
