/*
 * Runs the sign-in screen: it fills in saved credentials, switches the app between English and
 * Arabic, validates the two fields and posts a login request. init wires the listeners and reads
 * userData from Prefs. onClick then swaps in another screen, changes the locale, or runs check on
 * both fields before apiLogin. On a successful response the callback stores the user data and
 * access token in Prefs and routes by profileSetUpStep: step 3 opens HomeActivity and finishes the
 * host, while other values go through handleData to the matching setup screen. userData is shared
 * by these paths and saved back under the same key after each change.
 */
package com.telveno.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telveno.R;
import com.telveno.activity.HomeActivity;
import com.telveno.databinding.FragmentLoginBinding;
import com.telveno.pojo.RegisterPojo;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.Global;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateView before onViewCreated calls init, which needs it.
     */
    private FragmentLoginBinding binding;
    /**
     * Loaded in init and changed in place by the language buttons and by a successful login; each
     * change is written back to Prefs under userData.
     */
    private UserData userData;
    private FragmentTransaction fragmentTransaction;
    private Handler handler = new Handler();

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public LoginFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {

        binding.etUsername.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.etUsername.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking keeps only the action bits of actionId, so flags set alongside it do not
                // stop the match.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_NEXT:
                        binding.etUsername.clearFocus();
                        binding.etPassword.requestFocus();
                        break;
                }
                // Returning true consumes every editor action from this field, including ones
                // other than next.
                return true;
            }
        });

        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        binding.tvSignUp.setOnClickListener(this);
        binding.cbPassVisiblity.setOnCheckedChangeListener(this);
        binding.cbRemeberMe.setOnCheckedChangeListener(this);
        binding.tvForgotPass.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvEnglish.setOnClickListener(this);
        binding.tvArabic.setOnClickListener(this);

        // The stored credentials are non-empty only when the last successful login had remember-me
        // checked, since apiLogin blanks them otherwise.
        if (userData.userName != null && !userData.userName.isEmpty()) {
            binding.etUsername.setText(userData.userName);
            binding.etPassword.setText(userData.password);
        }
        // Any languageID other than EN, case ignored, is styled as Arabic.
        if (userData.languageID.equalsIgnoreCase("EN")) {
            binding.tvArabic.setBackgroundResource(R.drawable.black_round_right);
            binding.tvArabic.setTextColor(getResources().getColor(R.color.white));
            binding.tvEnglish.setBackgroundResource(R.drawable.white_round_left);
            binding.tvEnglish.setTextColor(getResources().getColor(R.color.text_color));
        } else {
            binding.tvEnglish.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.black_round_right));
            binding.tvArabic.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_round_left));
            binding.tvEnglish.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.tvArabic.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tvSignUp:
                // Replaced without adding to the back stack, so back from sign-up does not return
                // here.
                fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new RegisterPhoneNoFragment(), "RegisterPhoneNoFragment");
                fragmentTransaction.commit();

                break;
            case R.id.tvForgotPass:
                // Unlike sign-up, this goes on the back stack, so back returns to login.
                fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new ForgotPasswordFragment(), "ForgotPasswordFragment").addToBackStack("");
                fragmentTransaction.commit();

                break;

            case R.id.tvEnglish:
                // Acts only when the current language is Arabic, so tapping the language already
                // chosen does nothing.
                if (userData.languageID.equalsIgnoreCase("AR")) {
                    userData.languageID = "EN";
                    Configuration config = new Configuration(getResources().getConfiguration());
                    // Below API 17 only the in-memory languageID changes; nothing is saved or
                    // redrawn.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        config.setLocale(Locale.ENGLISH);
                        // Updating the shared Resources makes later string and layout lookups use
                        // English.
                        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                        getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        // Saved so that init and later launches read the new language.
                        Prefs.with(getActivity()).save("userData", userData);
                        Global.onLanguageChange();
                        GeneralFunctions.dollar = "SAR ";
                        // Detaching and then attaching the fragment tagged LoginFragment rebuilds
                        // its view, so its texts reload in the new locale; handleData's default
                        // branch adds this fragment under that same tag.
                        Fragment fr = getActivity().getSupportFragmentManager().findFragmentByTag("LoginFragment");
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.detach(fr);
                        fragmentTransaction.attach(fr);
                        fragmentTransaction.commit();
                        binding.tvArabic.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.english_language));
                        binding.tvArabic.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                        binding.tvEnglish.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.arabic_language));
                        binding.tvEnglish.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    }
                }
                break;

            case R.id.tvArabic:
                if (userData.languageID.equalsIgnoreCase("EN")) {
                    // Mirrors the English branch: it sets AR, the ar locale, a right-to-left
                    // layout and the Arabic price prefix in GeneralFunctions.dollar.
                    userData.languageID = "AR";
                    Configuration config = new Configuration(getResources().getConfiguration());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        config.setLocale(new Locale("ar"));
                        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                        getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        Prefs.with(getActivity()).save("userData", userData);
                        Global.onLanguageChange();
                        GeneralFunctions.dollar = "ريال ";
                        Fragment fr = getActivity().getSupportFragmentManager().findFragmentByTag("LoginFragment");
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.detach(fr);
                        fragmentTransaction.attach(fr);
                        fragmentTransaction.commit();
                        binding.tvEnglish.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.english_language));
                        binding.tvArabic.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.arabic_language));
                        binding.tvEnglish.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                        binding.tvArabic.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    }
                }
                break;
            // No break follows, but this is the last case, so nothing falls through.
            case R.id.btnLogin:
                // The username is checked first; if it is empty, the password is not checked.
                if (check(binding.etUsername) && check(binding.etPassword))
                    apiLogin();
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cbPassVisiblity:
                // Unchecked restores the masked dots; checked sets no transformation, so the
                // password shows as plain text.
                if (!isChecked) {
                    binding.cbPassVisiblity.setButtonDrawable(R.drawable.ic_show_pass_not_show);
                    binding.etPassword.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    binding.cbPassVisiblity.setButtonDrawable(R.drawable.ic_show_pass);
                    binding.etPassword.setTransformationMethod(null);
                }
                break;
            case R.id.cbRemeberMe:
                // Only the icon changes here; apiLogin reads the checked state after a successful
                // login.
                if (!isChecked)
                    binding.cbRemeberMe.setButtonDrawable(R.drawable.ic_check_zero_wt);
                else
                    binding.cbRemeberMe.setButtonDrawable(R.drawable.ic_check_one_wt);
                break;

        }
    }

    private boolean check(EditText et) {
        // There is no trim here, so a field of only spaces passes, unlike the help form's check.
        if (et.getText().toString().isEmpty()) {
            et.setError(et.getHint().toString() + "\t" + getResources().getString(R.string.required));
            et.requestFocus();
            return false;
        } else
            return true;
    }

    private void apiLogin() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));

            HashMap<String, String> map = new HashMap<>();
            map.put("userName", binding.etUsername.getText().toString());
            map.put("password", binding.etPassword.getText().toString());
            // The "" + prefix makes a String from each value, and a null becomes the text null.
            map.put("deviceToken", "" + Prefs.with(getActivity()).getString("deviceToken", ""));
            map.put("deviceType", userData.deviceType);
            // The language is sent in uppercase, so en becomes EN.
            map.put("language", "" + userData.languageID.toUpperCase());
            map.put("lat", "" + userData.latitude);
            map.put("lng", "" + userData.longitude);

            RestClient.getModalApiService(getActivity()).apiLogin(map).enqueue(new Callback<RegisterPojo>() {
                @Override
                public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                    // If the fragment was detached while the request ran, only the dialog is
                    // closed, since the views and activity are gone.
                    if (getActivity() == null || getView() == null) {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }
                    if (response.isSuccessful()) {
                        // Remember-me decides whether the typed credentials are kept for init to
                        // prefill next time; when unchecked they are blanked.
                        if (binding.cbRemeberMe.isChecked()) {
                            userData.userName = binding.etUsername.getText().toString();
                            userData.password = binding.etPassword.getText().toString();
                        } else {
                            userData.userName = "";
                            userData.password = "";
                        }
                        // The token is saved under app_token as a String, and userData, now
                        // holding loginData, is saved so later screens can read it.
                        userData.loginData = response.body().data;
                        Prefs.with(getActivity()).save("app_token", "" + response.body().data.accessToken);
                        Prefs.with(getActivity()).save("userData", userData);
                        // Step 3 means setup is complete: HomeActivity starts and the host
                        // activity finishes, so back does not return to login.
                        if (response.body().data.profileSetUpStep.equalsIgnoreCase("3")) {
                            Intent intent = new Intent(getActivity(), HomeActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            handleData(response.body().data.profileSetUpStep);
                        }
                    } else {
                        // Non-2xx responses pass their error body to the shared handler, which
                        // reports it on this view.
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<RegisterPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }

    private void handleData(String profileSetUpStep) {
        // The String switch matches exactly: 0, 1 and 2 open the OTP, register and profile setup
        // screens on the back stack. Step 3 is handled before this method is called. Any other
        // value shows a fresh LoginFragment tagged LoginFragment with no back stack entry.
        switch (profileSetUpStep) {
            case "0":
                // commitAllowingStateLoss lets the change go through when the callback runs after
                // the activity has saved its state, where commit would throw.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new VerifyOTPFragment(), "")
                        .addToBackStack("VerifyOTPFragment")
                        .commitAllowingStateLoss();
                break;

            case "1":
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new RegisterFragment(), "")
                        .addToBackStack("RegisterFragment")
                        .commitAllowingStateLoss();
                break;
            case "2":
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new SetUpProfileFragment(), "")
                        .addToBackStack("SetUpProfileFragment")
                        .commitAllowingStateLoss();
                break;
            default:
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new LoginFragment(), "LoginFragment")
                        .commitAllowingStateLoss();
                break;
        }
    }
}
