/*
 * Starts phone-number sign-up: the user picks a country code, enters a number, accepts the terms
 * and requests a code, or switches the app language between English and Arabic. init loads
 * userData and wires the listeners before onViewCreated styles the language toggle and builds the
 * clickable note, both of which read userData.languageID. sendCode posts the number with the
 * language, device token and device type, saves the returned access token, and hands the returned
 * profile setup step to handleData, which picks the next screen for the shared container. A
 * language switch updates the resources' locale, persists the choice, and detaches then reattaches
 * this fragment so its view is rebuilt in the new language.
 */
package com.telveno.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telveno.R;
import com.telveno.activity.WebViewActivity;
import com.telveno.databinding.FragmentRegisterPhoneNoBinding;
import com.telveno.pojo.RegisterPojo;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.Global;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;
import com.hbb20.CountryCodePicker;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPhoneNoFragment extends Fragment implements View.OnClickListener {
    private FragmentRegisterPhoneNoBinding binding;
    /**
     * Loaded from preferences in init; its languageID drives the toggle styling, the note's link
     * phrase and the request, and the language toggles change and save it.
     */
    private UserData userData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_phone_no, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come first: the branch below reads userData, which is null until init loads it.
        init();
        // The toggles show the active language: for EN the Arabic toggle gets the dark
        // right-rounded background with white text and the English one the light left-rounded
        // background; any other code gets the mirror image.
        if (userData.languageID.equalsIgnoreCase("EN")) {
            binding.tvArabicRegister.setBackgroundResource(R.drawable.black_round_right);
            binding.tvArabicRegister.setTextColor(getResources().getColor(R.color.white));
            binding.tvEnglishRegister.setBackgroundResource(R.drawable.white_round_left);
            binding.tvEnglishRegister.setTextColor(getResources().getColor(R.color.text_color));
        } else {
            binding.tvEnglishRegister.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.black_round_right));
            binding.tvArabicRegister.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_round_left));
            binding.tvEnglishRegister.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.tvArabicRegister.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        }
        binding.registerNote.setText(addClickablePartTextViewResizable(getString(R.string.signup_note)));
        // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
        binding.registerNote.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns the note with a clickable, underlined, white span that runs from the language's link
     * phrase to the end of the text; the note string must contain that phrase, because its index
     * becomes the span start.
     */
    private SpannableString addClickablePartTextViewResizable(final String str) {
        SpannableString spanAbleString = new SpannableString(str);
        ClickableSpan clickSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                try {
                    // Opens a fixed app listing over https; if no activity handles that, it
                    // retries with a market-scheme URI, and a failure there is not caught.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.player")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.player")));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link styling from super, then forces the underline on.
                ds.setUnderlineText(true);
            }
        };
        int ss;
        // The phrase searched for depends on languageID: a fixed phrase for AR, "click here" for
        // everything else.
        if (userData.languageID.equalsIgnoreCase("AR"))
            ss = str.indexOf("\u0627\u0636\u063a\u0637 \u0647\u0646\u0627");
        else
            ss = str.indexOf("click here");

        // Both spans end at str.length(), so all text after the phrase is link-styled too;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spanAbleString.setSpan(clickSpan, ss, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanAbleString.setSpan(new ForegroundColorSpan(Color.WHITE), ss, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanAbleString;
    }

    /**
     * Runs on every view creation, so the terms box is unticked again after a language switch
     * rebuilds the view.
     */
    private void init() {
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        binding.tvTermCondn.setOnClickListener(this);
        binding.cbIAgree.setChecked(false);
        binding.btnSendCode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvArabicRegister.setOnClickListener(this);
        binding.tvEnglishRegister.setOnClickListener(this);

        // The filter caps typed length at 9 characters for +966 and at 12 for every other code; no
        // filter is set here until the first country change.
        binding.ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                if (binding.ccp.getSelectedCountryCodeWithPlus().equals("+966")) {
                    binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                } else {
                    binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSendCode:

                // Checks run in order and stop at the first failure: empty, non-digit or all-zero
                // text, terms not accepted (reported in a snackbar), then fewer than 9 characters;
                // "0501234567" passes the pattern, while "000" and "50-123" fail it.
                if (binding.etMobileNo.getText().toString().trim().isEmpty()) {
                    binding.etMobileNo.requestFocus();
                    binding.etMobileNo.setError(getString(R.string.eror_valid_number));
                } else if (!binding.etMobileNo.getText().toString().trim().matches("[0]*[1-9][0-9]*")) {
                    binding.etMobileNo.requestFocus();
                    binding.etMobileNo.setError(getString(R.string.eror_valid_number));
                } else if (!binding.cbIAgree.isChecked()) {
                    GeneralFunctions.showSnack(getView(), getString(R.string.terms_condition_check));
                } else if (binding.etMobileNo.getText().toString().trim().length() < 9) {
                    binding.etMobileNo.requestFocus();
                    binding.etMobileNo.setError(getString(R.string.eror_valid_number));
                } else {
                    sendCode();
                }
                break;
            case R.id.tvLogin:
                // Replaces the screen with login without adding a back-stack entry.
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.activity_splash_screen, new LoginFragment(), "LoginFragment").commit();

                break;
            case R.id.tvTermCondn: {
                Intent in = new Intent(getActivity(), WebViewActivity.class);
                in.putExtra("option", "3");
                getActivity().startActivity(in);
            }
            break;
            case R.id.tvEnglishRegister:
                // Acts only when Arabic is active; the whole switch, including saving languageID,
                // runs only on API 17 and up, so on older devices languageID changes in memory
                // while the resources and preferences stay unchanged.
                if (userData.languageID.equalsIgnoreCase("AR")) {
                    userData.languageID = "EN";
                    // A copy of the current configuration is edited and then pushed into the
                    // resources, so later getString calls return English text.
                    Configuration config = new Configuration(getResources().getConfiguration());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        config.setLocale(Locale.ENGLISH);
                        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                        getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        Prefs.with(getActivity()).save("userData", userData);
                        // Updates the shared static currency prefix to match the new language.
                        GeneralFunctions.dollar = "SAR ";

                        Global.onLanguageChange();
                        // Looks the fragment up by tag, so it must have been added as
                        // "RegisterPhoneNoFragment"; detaching and then attaching it rebuilds its
                        // view, which reruns onCreateView and onViewCreated with the new
                        // resources.
                        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("RegisterPhoneNoFragment");
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.detach(fragment);
                        ft.attach(fragment);
                        ft.commit();

                        // commit is asynchronous, so these lines still restyle the current view
                        // before the rebuild; onViewCreated styles the rebuilt view again.
                        binding.tvArabicRegister.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.english_language));
                        binding.tvEnglishRegister.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.arabic_language));
                        binding.tvArabicRegister.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                        binding.tvEnglishRegister.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                        binding.registerNote.setText(addClickablePartTextViewResizable(getString(R.string.signup_note)));
                        binding.registerNote.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                break;

            case R.id.tvArabicRegister:
                // Mirror of the English branch: switches to the Arabic locale, right-to-left
                // layout and the Arabic currency prefix, then rebuilds this fragment.
                if (userData.languageID.equalsIgnoreCase("EN")) {
                    userData.languageID = "AR";
                    Configuration config = new Configuration(getResources().getConfiguration());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                        config.setLocale(new Locale("ar"));
                        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                        getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        Prefs.with(getActivity()).save("userData", userData);
                        GeneralFunctions.dollar = "\u0631\u064a\u0627\u0644 ";

                        Global.onLanguageChange();
                        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("RegisterPhoneNoFragment");
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.detach(fragment);
                        ft.attach(fragment);
                        ft.commit();

                        binding.tvEnglishRegister.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.english_language));
                        binding.tvArabicRegister.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.arabic_language));
                        binding.tvEnglishRegister.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                        binding.tvArabicRegister.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        binding.registerNote.setText(addClickablePartTextViewResizable(getString(R.string.signup_note)));
                        binding.registerNote.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }

                break;
        }
    }

    /**
     * Stores the argument, then switches to the opposite language: AR leads to the English locale,
     * left-to-right layout and languageID EN, and any other value leads to Arabic, right-to-left
     * and AR, with userData saved in both branches. Below API 17 only the argument is stored,
     * unsaved.
     */
    private void setLanguage(String language) {
        userData.languageID = language;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            if (userData.languageID.equalsIgnoreCase("AR")) {
                Configuration config = new Configuration(getResources().getConfiguration());
                config.setLocale(Locale.ENGLISH);
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                userData.languageID = "EN";
                Prefs.with(getActivity()).save("userData", userData);
            } else {
                Configuration config = new Configuration(getResources().getConfiguration());

                config.setLocale(new Locale("ar"));
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                userData.languageID = "AR";
                Prefs.with(getActivity()).save("userData", userData);
            }
        }
    }

    /**
     * Posts the country code with its plus sign, the untrimmed number, the upper-cased language
     * code, the saved device token (empty if none) and the device type; the loading dialog is
     * closed on every callback path.
     */
    private void sendCode() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            RestClient.getModalApiService(getActivity()).register(binding.ccp.getSelectedCountryCodeWithPlus(), binding.etMobileNo.getText().toString(), userData.languageID.toUpperCase(), Prefs.with(getActivity()).getString("deviceToken", ""), userData.deviceType).enqueue(new Callback<RegisterPojo>() {
                @Override
                public void onResponse(@NonNull Call<RegisterPojo> call, @NonNull Response<RegisterPojo> response) {
                    // Guards against a reply that arrives after the fragment has left its
                    // activity, still closing the dialog.
                    if (getActivity() == null || getView() == null) {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }
                    if (response.isSuccessful()) {
                        // Saved on every success before routing; string concatenation stores the
                        // text "null" if the reply carries no token.
                        Prefs.with(getActivity()).save("app_token", "" + response.body().data.accessToken);
                        // Only step "3" stores the returned login data in userData and persists
                        // it; handleData then sends that step to the login screen through its
                        // default case.
                        if (response.body().data.profileSetUpStep.equalsIgnoreCase("3")) {
                            userData.loginData = response.body().data;
                            Prefs.with(getActivity()).save("userData", userData);
                        }
                        handleData(response.body().data.profileSetUpStep);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();

                }

                @Override
                public void onFailure(@NonNull Call<RegisterPojo> call, @NonNull Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(),
                    getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Maps the server's step to the next screen: "0" goes to code verification, "1" to
     * RegisterFragment and "2" to profile setup, each pushed on the back stack so back returns
     * here; any other value, including "3", replaces the screen with login and adds no back-stack
     * entry.
     */
    private void handleData(String flowStep) {
        switch (flowStep) {
            case "0":
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.activity_splash_screen, new VerifyOTPFragment(), "").addToBackStack("VerifyOTPFragment").commitAllowingStateLoss();
                break;
            case "1":
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.activity_splash_screen, new RegisterFragment(), "").addToBackStack("RegisterFragment").commitAllowingStateLoss();
                break;
            case "2":
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.activity_splash_screen, new SetUpProfileFragment(), "").addToBackStack("SetUpProfileFragment").commitAllowingStateLoss();
                break;
            default:
                // commitAllowingStateLoss lets routing go ahead even if the activity saved its
                // state while the request was pending.
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.activity_splash_screen, new LoginFragment(), "LoginFragment").commitAllowingStateLoss();
                break;
        }
    }
}
