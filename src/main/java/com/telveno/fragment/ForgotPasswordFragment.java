/*
 * Forgot-password screen. It checks the entered email and sends it to the server together with the
 * stored language ID. On success it shows the server's message and pops back to the previous
 * screen. The toolbar's up arrow is chosen by that language ID, and pressing it also pops the back
 * stack. onCreateView loads userData before setInit, because setToolbar reads languageID from it.
 */
package com.telveno.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telveno.R;
import com.telveno.databinding.FragmentForgotPasswordBinding;
import com.telveno.pojo.BlockedSuccess;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordFragment extends Fragment implements View.OnClickListener {

    private FragmentForgotPasswordBinding binding;
    private UserData userData;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        // Loaded before setInit because setToolbar reads languageID; when nothing is stored, a
        // fresh UserData is used.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        setInit();
        return binding.getRoot();

    }

    private void setInit() {

        setToolbar();
        binding.btnResetPassword.setOnClickListener(this);
    }

    private void setToolbar() {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();


        // Needed so onOptionsItemSelected receives the toolbar's home (up) press.
        setHasOptionsMenu(true);
        activity.setSupportActionBar(binding.toolbar);

        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

            // languageID must be non-null here. "AR" (any case) gets the forward-pointing arrow,
            // and every other value gets the back arrow.
            if (userData.languageID.equalsIgnoreCase("AR"))
                activity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_forward, null));
            else
                activity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnResetPassword:

                // Emptiness is checked first so an empty field gets the "required" error rather
                // than "invalid email"; only a format-valid address triggers the request.
                if (check(binding.etEmail)) {
                    if (isEmailValid(binding.etEmail.getText().toString()))
                        apiForgotPwd();
                    else
                        binding.etEmail.setError(getString(R.string.invalid_email));
                }
                break;
        }
    }

    public static boolean isEmailValid(String email) {

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                GeneralFunctions.hideKeyboard(getActivity());
                // Up closes this screen by popping the back stack instead of finishing the
                // activity.
                getActivity().getSupportFragmentManager().popBackStack();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void apiForgotPwd() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));

            // The email is sent as typed, untrimmed, along with the literal "0" and the user's
            // language ID.
            Call<BlockedSuccess> call = RestClient.getModalApiService(getActivity()).apiForgotPwd(binding.etEmail.getText().toString(),"0", userData.languageID);
            call.enqueue(new Callback<BlockedSuccess>() {
                @Override
                public void onResponse(Call<BlockedSuccess> call, Response<BlockedSuccess> response) {
                    if (response.isSuccessful()) {
                        // On success the server's data string is shown before the screen is
                        // popped.
                        GeneralFunctions.showSnack(getView(), response.body().data);

                        getActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    // Dismissed after both success and error responses; onFailure dismisses it
                    // separately before its generic error.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BlockedSuccess> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            // When offline no request is made; only an alert is shown.
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Only an exactly empty field fails. The error text is built from the field's hint, so the
     * field must have a hint set.
     */
    private boolean check(EditText et) {
        if (et.getText().toString().isEmpty()) {
            et.setError(et.getHint().toString() + "\t" + getResources().getString(R.string.required));
            et.requestFocus();
            return false;
        } else return true;
    }


}
