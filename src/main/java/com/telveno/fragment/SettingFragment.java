/*
 * Shows a settings screen whose entries either open other activities or, for language, open a
 * bottom-sheet picker that sends the chosen code to the server. A successful reply is stored in
 * preferences, and the fragment then switches the app's locale, layout direction and currency
 * prefix, re-creates its own view and notifies the home activity. The userData object loaded in
 * onCreateView is shared by the arrow layout in onViewCreated, the network callback and onResume.
 * onResume reapplies the saved language each time the fragment returns to the foreground.
 */
package com.telveno.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telveno.R;
import com.telveno.activity.ChangePasswordActivity;
import com.telveno.activity.EditProfileActivity;
import com.telveno.activity.HomeActivity;
import com.telveno.activity.WebViewActivity;
import com.telveno.databinding.FragmentSettingBinding;
import com.telveno.pojo.RegisterPojo;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.Global;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingFragment extends Fragment implements View.OnClickListener {
    private FragmentSettingBinding binding;
    private UserData userData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded before the view is built because onViewCreated and onResume both read languageID
        // from it.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One listener handles all six rows, and onClick tells them apart by view id.
        binding.editProfile.setOnClickListener(this);
        binding.tvchangePwd.setOnClickListener(this);
        binding.tvchangeLng.setOnClickListener(this);
        binding.tvReportProblem.setOnClickListener(this);
        binding.tvprivacy.setOnClickListener(this);
        binding.tvTermsService.setOnClickListener(this);

        // With "EN" (matched ignoring case) the arrow drawable sits on the right of each row, and
        // with any other language a different drawable sits on the left, to suit left-to-right
        // versus right-to-left reading.
        if (userData.languageID.equalsIgnoreCase("EN")) {
            binding.editProfile.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sl_small, 0);
            binding.tvchangePwd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sl_small, 0);
            binding.tvchangeLng.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sl_small, 0);
            binding.tvReportProblem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sl_small, 0);
            binding.tvprivacy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sl_small, 0);
            binding.tvTermsService.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sl_small, 0);
        } else {
            binding.editProfile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sr_small, 0, 0, 0);
            binding.tvchangePwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sr_small, 0, 0, 0);
            binding.tvchangeLng.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sr_small, 0, 0, 0);
            binding.tvReportProblem.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sr_small, 0, 0, 0);
            binding.tvprivacy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sr_small, 0, 0, 0);
            binding.tvTermsService.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sr_small, 0, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Any view id not listed here falls through and does nothing.
        switch (v.getId()) {

            case R.id.editProfile:
                intent = new Intent(getActivity(), EditProfileActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.tvReportProblem:
                intent = new Intent(getActivity(), WebViewActivity.class);
                // All three web entries open the same WebViewActivity and differ only in the
                // "option" extra ("0", "1" or "2") that the activity reads.
                intent.putExtra("option", "0");
                getActivity().startActivity(intent);
                break;

            case R.id.tvTermsService:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("option", "2");
                getActivity().startActivity(intent);
                break;

            case R.id.tvchangeLng:
                showLanguagePopup();
                break;

            case R.id.tvchangePwd:
                intent = new Intent(getActivity(), ChangePasswordActivity.class);
                getActivity().startActivity(intent);
                break;


            case R.id.tvprivacy:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("option", "1");
                getActivity().startActivity(intent);
                break;

        }
    }


    /**
     * Each choice dismisses the sheet before starting the request, so the sheet and the loading
     * dialog never show at once.
     */
    private void showLanguagePopup() {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());

        // The content view must be set before findViewById, because the dialog has no views to
        // search until then.
        dialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.dialog_bottom_language, null));

        TextView tvEnglish = dialog.findViewById(R.id.tvEnglish);
        TextView tvArabic = dialog.findViewById(R.id.tvArabic);

        tvEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                apiUpdateLanguage("EN");
            }
        });

        tvArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                apiUpdateLanguage("AR");
            }
        });

        dialog.show();
    }

    /**
     * Checks connectivity, shows a loading dialog and sends the language code as a profile update.
     * The reply is handled asynchronously on the callback below.
     */
    private void apiUpdateLanguage(final String lang) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getActivity())) {

            // Every branch of the callback dismisses this dialog, including the early return when
            // the fragment is gone.
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));

            HashMap<String, String> map = new HashMap<>();
            // The request body carries only the single "language" key.
            map.put("language", lang);

            RestClient.getModalApiService(getActivity()).apiUpdateProfile(map).enqueue(new Callback<RegisterPojo>() {
                @Override
                public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                    // The reply can arrive after the fragment has left its activity or lost its
                    // view, and the code below needs both.
                    if (getActivity() == null || getView() == null) {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }

                    if (response.isSuccessful()) {
                        GeneralFunctions.showSnack(getView(), "" + getResources().getString(R.string.language_updated));


                        // The server's data replaces the stored login data, and its access token
                        // is saved separately under "app_token".
                        userData.loginData = response.body().data;
                        Prefs.with(getActivity()).save("app_token", "" + response.body().data.accessToken);
                        Prefs.with(getActivity()).save("userData", userData);


                        // Copies the current configuration so that only its locale changes.
                        Configuration config = new Configuration(getResources().getConfiguration());
                        // Any code other than "EN" takes the Arabic branch. The picker only ever
                        // passes "EN" or "AR".
                        if (lang.equalsIgnoreCase("EN")) {
                            config.setLocale(Locale.ENGLISH);
                            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                            userData.languageID = "EN";
                            GeneralFunctions.dollar = "SAR ";
                            // Saved a second time because languageID changed after the earlier
                            // save.
                            Prefs.with(getActivity()).save("userData", userData);
                        } else {
                            config.setLocale(new Locale("ar"));
                            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            userData.languageID = "AR";
                            // The currency prefix is kept in a static field on GeneralFunctions,
                            // so later screens pick up the new prefix without being told.
                            GeneralFunctions.dollar = "\u0631\u064a\u0627\u0644 ";
                            Prefs.with(getActivity()).save("userData", userData);
                        }
                        Global.onLanguageChange();

                        try {
                            // Detaching and re-attaching the fragment found by the tag
                            // "SettingFragment" rebuilds its view, so strings and arrows reload
                            // under the new locale. Any exception is printed, and control still
                            // reaches the home activity notification.
                            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("SettingFragment");
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.detach(fragment);
                            transaction.attach(fragment);
                            transaction.commit();
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                        // Passes the new configuration to a static listener held by HomeActivity.
                        HomeActivity.updateLanguage.doSomething(config);


                    } else {
                        // Error bodies from a non-successful response are passed to a shared
                        // helper that reports them on this view.
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<RegisterPojo> call, Throwable t) {
                    // Transport failures dismiss the loading dialog and show a generic error on
                    // the view.
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });

        } else {
            // When offline no request is sent and no loading dialog is shown; only an alert
            // appears.
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the stored language whenever the fragment resumes. For example, "AR" becomes
        // new Locale("AR"), which Java stores with the lowercase language "ar".
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(new Locale(userData.languageID));
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }
}
