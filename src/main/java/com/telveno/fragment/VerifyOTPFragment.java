/*
 * Collects a code typed one character per field across five input fields, moves focus between
 * those fields as the user types, and sends the joined code to the server for verification.
 * onViewCreated wires the click and text listeners and loads the stored user data, which
 * setToolbar reads to choose the up-arrow drawable. The verify button calls the network only when
 * every field is non-empty. A successful verify replaces this screen with RegisterFragment. Resend
 * calls a separate endpoint and only reports its outcome in a snackbar.
 */
package com.telveno.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telveno.R;
import com.telveno.databinding.FragmentVerifyOtpBinding;
import com.telveno.pojo.RegisterPojo;
import com.telveno.pojo.ResendOTP.Data;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * OTP verification fragment
 */
public class VerifyOTPFragment extends Fragment implements View.OnClickListener, TextWatcher {
    /**
     * Set in onCreateView; every view access goes through it, so listeners can only be attached
     * from onViewCreated onward.
     */
    private FragmentVerifyOtpBinding binding;
    private UserData userData;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_otp, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnCreateAcct.setOnClickListener(this);
        binding.tvResendSms.setOnClickListener(this);
        // Falls back to a fresh UserData when nothing is stored under "userData", so setToolbar,
        // which must run after this, does not read a null object.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null)
            userData = new UserData();
        setToolbar();
        // The fragment is the single watcher for all five fields; afterTextChanged tells them
        // apart by comparing Editable instances.
        binding.etOTP1.addTextChangedListener(this);
        binding.etOTP2.addTextChangedListener(this);
        binding.etOTP3.addTextChangedListener(this);
        binding.etOTP4.addTextChangedListener(this);
        binding.etOTP5.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCreateAcct:
                // The && chain stops at the first empty field, so only one snackbar is shown; with
                // fields 1 and 2 filled and field 3 empty, check runs three times, shows one
                // message and sends no request.
                if (check(binding.etOTP1) && check(binding.etOTP2) && check(binding.etOTP3)
                        && check(binding.etOTP4) && check(binding.etOTP5))
                    apiVerifyMobile();
                break;

            case R.id.tvResendSms:
                apiResend();
                break;
        }
    }

    /**
     * Checks ETs value
     */
    private boolean check(EditText et) {
        // Only emptiness is tested; the content and length of each field are not validated here.
        if (et.getText().toString().isEmpty()) {
            GeneralFunctions.showSnack(getView(), getString(R.string.enter_all_values));
            GeneralFunctions.hideKeyboard(getActivity());
            return false;
        }
        return true;
    }

    /**
     * API to resend verification code
     */
    private void apiResend() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (!CheckNetworkConnection.isOnline(getContext())) {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
            return;
        }
        LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
        // Data here is the ResendOTP response type imported at the top.
        RestClient.getModalApiService(getActivity()).resendCode().enqueue(new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                // The response can arrive after the fragment has left its activity or lost its
                // view; the dialog is still dismissed so it is not left on screen, and the UI work
                // that needs getView and getString is skipped.
                if (getActivity() == null || getView() == null) {
                    LoadingBox.dismissLoadingDialog();
                    return;
                }
                if (response.isSuccessful())
                    GeneralFunctions.showSnack(getView(), getString(R.string.otp_resend));
                else GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                // Retrofit calls onFailure when the request could not be executed or its response
                // could not be converted, so no server error body is available here.
                GeneralFunctions.showSomeWWerror(getView());
            }
        });
    }

    /**
     * API to verify mobile no.
     */
    private void apiVerifyMobile() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (!CheckNetworkConnection.isOnline(getContext())) {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
            return;
        }
        LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
        // Joins the fields in order; fields holding "4","0","9","1","2" give the code "40912".
        String otp = binding.etOTP1.getText().toString() + binding.etOTP2.getText().toString() +
                binding.etOTP3.getText().toString() + binding.etOTP4.getText().toString() + binding.etOTP5.getText().toString();
        RestClient.getModalApiService(getActivity()).verifyMobileNo(otp).enqueue(new Callback<RegisterPojo>() {
            @Override
            public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                if (getActivity() == null || getView() == null) {
                    LoadingBox.dismissLoadingDialog();
                    return;
                }
                if (response.isSuccessful()) {
                    // The replacement goes into the activity_splash_screen container and onto the
                    // back stack, so back returns here; commitAllowingStateLoss avoids the
                    // exception a plain commit throws if the response arrives after the activity
                    // saved its state.
                    getActivity().getSupportFragmentManager().beginTransaction().
                            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(
                            R.id.activity_splash_screen, new RegisterFragment(), "").addToBackStack("").commitAllowingStateLoss();
                } else GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<RegisterPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralFunctions.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Sets the toolbar
     */
    private void setToolbar() {
        // Assumes the host activity is an AppCompatActivity; the cast throws otherwise.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Needed so that the home tap reaches onOptionsItemSelected below.
        setHasOptionsMenu(true);
        activity.setSupportActionBar(binding.toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            // When the stored language ID is "AR" in any case, the forward-arrow drawable is used
            // as the up indicator; every other value gets the back drawable.
            if (userData.languageID.equalsIgnoreCase("AR")) {
                activity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.ic_arrow_forward, null));
            } else {
                activity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.ic_back, null));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow pops this fragment off the back stack instead of finishing the
            // activity.
            case android.R.id.home:
                GeneralFunctions.hideKeyboard(getActivity());
                getActivity().getSupportFragmentManager().popBackStack();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Each EditText owns its own Editable, so reference equality identifies which field
        // changed.
        if (s == binding.etOTP1.getEditableText()) {
            // The first field has no else branch because there is no earlier field to fall back
            // to.
            if (text.length() == 1)
                binding.etOTP2.requestFocus();
        } else if (s == binding.etOTP2.getEditableText()) {
            // A length other than 1, usually 0 after a delete, moves focus back; typing "7" here
            // jumps to field 3, and deleting it returns to field 1.
            if (text.length() == 1)
                binding.etOTP3.requestFocus();
            else binding.etOTP1.requestFocus();
        } else if (s == binding.etOTP3.getEditableText()) {
            if (text.length() == 1)
                binding.etOTP4.requestFocus();
            else binding.etOTP2.requestFocus();
        } else if (s == binding.etOTP4.getEditableText()) {
            if (text.length() == 1)
                binding.etOTP5.requestFocus();
            else binding.etOTP3.requestFocus();
        } else if (s == binding.etOTP5.getEditableText()) {
            // The last field reverses the pattern: emptying it goes back to field 4, while any
            // text means entry is complete, so the keyboard is hidden.
            if (text.length() == 0)
                binding.etOTP4.requestFocus();
            else {
                GeneralFunctions.hideKeyboard(getActivity());
            }
        }
    }
}
