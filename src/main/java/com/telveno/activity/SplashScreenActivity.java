/*
 * Runs the launch screen. It first asks the server whether this app version is current, and only
 * after that check calls setData to fix the language and currency label. The check can also fail,
 * return an error, or be skipped when the device is offline. setData then either forwards a push
 * notification to HomeActivity, or loads sponsor images into a horizontal list and, when
 * coordinates are stored, schedules navigation. Navigation goes to HomeActivity for a logged-in
 * user, otherwise to LoginFragment or AboutAppFragment. The nextGone flag and the shared handler
 * tie these delayed steps together, and onDestroy clears both the handler and the location
 * fetcher.
 */
package com.telveno.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telveno.R;
import com.telveno.adapter.ImageAdapters;
import com.telveno.databinding.ActivitySplashFirstBinding;
import com.telveno.fragment.AboutAppFragment;
import com.telveno.fragment.LoginFragment;
import com.telveno.fragment.SetUpProfileFragment;
import com.telveno.locations.LocationFetcher;
import com.telveno.locations.LocationUpdate;
import com.telveno.pojo.appVersion.AppVersion;
import com.telveno.pojo.sponserList.Datum;
import com.telveno.pojo.sponserList.GetSponser;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.Constant;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LocationUpdate so the fetcher created in connectLocation can report fixes to
 * onLocationChanged.
 */
public class SplashScreenActivity extends AppCompatActivity implements LocationUpdate {
    private ActivitySplashFirstBinding binding;
    private UserData userData;
    /**
     * Built with no looper argument, so it posts to the thread that creates the activity (the main
     * thread); every delayed navigation step runs through it.
     */
    private Handler handler = new Handler();
    /**
     * Splash screen timer
     */
    private static int SPLASH_TIME_OUT = 2000;
    /**
     * Set true in setData's non-push path and after both location grants; it is read only in
     * setData's coordinate check.
     */
    private boolean permissionGranted = false;
    /**
     * Keeps a second denial from stacking another settings prompt while the first is showing.
     */
    private boolean popShow = false;
    private ImageAdapters imageAdapters;
    /**
     * Set the first time a delayed navigation fires, so a second scheduled run, for example one
     * from setData and one from the permission result, does nothing.
     */
    private boolean nextGone = false;
    /**
     * Created lazily in connectLocation and released in onDestroy.
     */
    private LocationFetcher locationFetcherForeground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language switches rebuild a fragment by a detach and attach in one transaction,
        // which fragment 1.3's new state manager folds into nothing.
        FragmentManager.enableNewStateManager(false);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_first);

        // Reset for each new instance so that this instance can navigate once.
        nextGone = false;
        // Stored user settings; later steps read and write this same object and save it back under
        // the same key.
        userData = Prefs.with(this).getObject("userData", UserData.class);

        // Everything else waits for the version check, which calls setData itself in every branch
        // except when an update dialog is shown.
        apiCheckVersion();
    }

    private void setData() {
        // An empty languageID means no choice yet: it becomes "AR" for an Arabic device language
        // and "EN" for anything else, and is saved. In this branch only the currency label
        // changes; resource locale and layout direction stay as the device has them.
        if (userData.languageID.isEmpty()) {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase("ar")) {
                userData.languageID = "AR";
                Prefs.with(this).save("userData", userData);
                // GeneralFunctions.dollar is static state shared beyond this screen; every branch
                // of this method sets it.
                GeneralFunctions.dollar = "ريال ";
            } else {
                userData.languageID = "EN";
                Prefs.with(this).save("userData", userData);
                GeneralFunctions.dollar = "SAR ";
            }
        } else
        if (userData.languageID.equalsIgnoreCase("EN")) {
            GeneralFunctions.dollar = "SAR ";
            Configuration configuration = new Configuration(getResources().getConfiguration());
            // setLocale and setLayoutDirection need API 17; on older devices only the currency
            // label is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(Locale.ENGLISH);
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        } else {
            GeneralFunctions.dollar = "ريال ";
            Configuration configuration = new Configuration(getResources().getConfiguration());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(new Locale("ar"));
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        }
        //_________________push handling_________________________________________//
        if (getIntent().hasExtra(Constant.PUSH_TYPE)
                && userData.loginData != null && userData.loginData.userName != null) {
            String pushtype = getIntent().getStringExtra(Constant.PUSH_TYPE);
            String pushId = getIntent().getStringExtra(Constant.PUSH_ID);
            String shortMsg = getIntent().getStringExtra(Constant.SHORT_MSG);
            Intent intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
            intent.putExtra(Constant.PUSH_TYPE, pushtype);
            intent.putExtra(Constant.PUSH_ID, pushId);
            intent.putExtra(Constant.SHORT_MSG, shortMsg);
            intent.putExtra(Constant.LONG_MSG, "");
            startActivity(intent);
            finish();
        } else {
            permissionGranted = true;
            // Navigation is scheduled here only when coordinates were saved earlier by
            // onLocationChanged; without them, the other trigger is a grant of both location
            // permissions in onRequestPermissionsResult.
            if (userData.latitude != null && userData.longitude != null && permissionGranted)
                calllSplashScreenFragment();

            // Sponsor images load whether or not navigation was scheduled.
            apiGetSplash();
        }
    }

    private void calllSplashScreenFragment() {
        // Example: a logged-out user who has launched before sees LoginFragment about 2000 + 600 =
        // 2600 ms after this call, while a logged-in user reaches HomeActivity after 2000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (userData.loginData != null && userData.loginData.userName != null) {
                    if (!nextGone) {
                        nextGone = true;
                        Intent intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    if (!nextGone) {
                        nextGone = true;
                        // An absent "tempValue" leads to AboutAppFragment and saves the marker;
                        // once present, every later run of this path shows LoginFragment.
                        final String value = Prefs.with(SplashScreenActivity.this).getString("tempValue", null);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Committing a transaction after the activity has saved its state
                                // throws; the outer catch swallows that so the delayed callback
                                // does not crash the app.
                                try {
                                    if (value != null) {
                                        getSupportFragmentManager().beginTransaction().replace(R.id.activity_splash_screen, new LoginFragment(), "LoginFragment").commit();
                                    } else {
                                        Prefs.with(SplashScreenActivity.this).save("tempValue", "NotFirstTime");
                                        try {
                                            getSupportFragmentManager().beginTransaction().replace(R.id.activity_splash_screen, new AboutAppFragment(), "").commit();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            getSupportFragmentManager().beginTransaction().replace(R.id.activity_splash_screen, new LoginFragment(), "LoginFragment").commit();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 600);
                    }
                }
            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * function to connect location manager
     */
    void connectLocation() {
        try {
            if (locationFetcherForeground == null) {
                // The fetcher is built once and later calls reconnect it. If location services are
                // off, a dialog asks the user to enable them, but the fetcher is kept either way.
                locationFetcherForeground = new LocationFetcher(getApplicationContext(), this, 100000L, 2);
                if (!locationFetcherForeground.isLocationEnabled(this))
                    try {
                        new DialogPopup().alertPopup(SplashScreenActivity.this, getResources().getString(R.string.loc_disabled), getResources().getString(R.string.please_enter_loc), "Location");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            } else {
                locationFetcherForeground.connect();
                if (!locationFetcherForeground.isLocationEnabled(this))
                    new DialogPopup().alertPopup(SplashScreenActivity.this, getResources().getString(R.string.loc_disabled), getResources().getString(R.string.please_enter_loc), "Location");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * method to disconnect location fetching if connected already
     */
    void disConnectLocation() {
        try {
            // Does nothing when no fetcher was created.
            if (locationFetcherForeground != null) {
                locationFetcherForeground.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pending navigation and location updates are released before the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        disConnectLocation();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location, int priority) {
        // Each fix overwrites the stored coordinates and persists them, so a later setData finds
        // them and schedules navigation.
        if (location != null) {
            try {
                userData.latitude = location.getLatitude();
                userData.longitude = location.getLongitude();
                Prefs.with(this).save("userData", userData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For Marshmallow permission handling
     */
    private void requestForSpecificPermission() {
        // Request code 101 is the one handled in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                101);
    }

    private boolean checkIfAlreadyhavePermission() {
        int resultCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int resultFine = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        // True only when both coarse and fine location are granted.
        if (resultCoarse == PackageManager.PERMISSION_GRANTED && resultFine == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101:
                // Entries follow the order requested: coarse first, fine second.
                boolean resultCoarse = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean resultFine = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                // With both granted, location updates start and navigation is scheduled; nextGone
                // prevents a second move if setData already scheduled one.
                if (resultCoarse && resultFine) {
                    permissionGranted = true;
                    connectLocation();
                    calllSplashScreenFragment();
                } else {
                    // On denial the user is sent to this app's system settings page; request code
                    // 100 makes onActivityResult skip forwarding that return.
                    if (!popShow) {
                        popShow = true;
                        showMessageOKCancel(getResources().getString(R.string.permission),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        popShow = false;
                                        Intent intent = new Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package",
                                                getPackageName(), null);
                                        intent.setData(uri);
                                        startActivityForResult(intent, 100);
                                    }
                                });
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // Cancelable, so a back press closes it without running okListener.
        new AlertDialog.Builder(this).setMessage(message)
                .setCancelable(true)
                .setPositiveButton("" + getResources().getString(R.string.ok), okListener)
                .create()
                .show();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void setRecylerView(List<Datum> list) {
        // The skip control is shown only when at least one sponsor item arrived.
        if (list.size() > 0) {
            binding.tvSkip.setVisibility(View.VISIBLE);
            imageAdapters = new ImageAdapters(this, list);
            // Horizontal with reverseLayout true, so the first item sits at the end edge, the
            // right side in a left-to-right layout.
            binding.recycleView.setLayoutManager(new LinearLayoutManager(SplashScreenActivity.this, LinearLayoutManager.HORIZONTAL, true));
            binding.recycleView.setAdapter(imageAdapters);
        } else {
            binding.tvSkip.setVisibility(View.GONE);
        }
    }

    private void apiGetSplash() {
        if (CheckNetworkConnection.isOnline(this)) {
            LoadingBox.showLoadingDialog(this, getString(R.string.loading));
            // The loading dialog opened above is closed in both the response and the failure
            // callbacks.
            RestClient.getModalApiService(this).apiGetSponser("0").enqueue(new Callback<GetSponser>() {
                @Override
                public void onResponse(Call<GetSponser> call, Response<GetSponser> response) {
                    if (response.isSuccessful()) {
                        setRecylerView(response.body().data);
                    } else {
                        GeneralFunctions.validateResponseSuccess(SplashScreenActivity.this, response.errorBody(), binding.recycleView);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<GetSponser> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.recycleView);
                }
            });
        } else {
            // Offline, only an error dialog is shown; navigation already scheduled in setData
            // still runs.
            new DialogPopup().alertPopup(this, getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the return from app settings and is not forwarded. Other results, including
        // the store return code 10, go to SetUpProfileFragment when it occupies the container.
        if (requestCode != 100) {
            try {
                if (getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen) instanceof SetUpProfileFragment) {
                    getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen).onActivityResult(requestCode, resultCode, data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void apiCheckVersion() {
        if (CheckNetworkConnection.isOnline(this)) {
            LoadingBox.showLoadingDialog(this, getString(R.string.loading));
            // The reply's appVersion selects the path: 0 continues the launch, 2 forces an update,
            // and any other value offers an optional one.
            String version_code = String.valueOf(GeneralFunctions.getAppVersionName(this));
            RestClient.getModalApiService(this).apiGetVersion(userData.deviceType, version_code, "0").enqueue(new Callback<AppVersion>() {
                @Override
                public void onResponse(Call<AppVersion> call, Response<AppVersion> response) {
                    if (response.isSuccessful()) {
                        if (response.body().data.appVersion == 0) {
                            setData();
                        } else if (response.body().data.appVersion == 2) {
                            checkVersioning(true, getResources().getString(R.string.version_critical));
                        } else {
                            checkVersioning(false, getResources().getString(R.string.version_normal));

                        }
                    } else {
                        // An error reply or a network failure does not block the launch; it
                        // continues as if the version were current.
                        setData();
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<AppVersion> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    setData();
                }
            });
        } else {
            setData();
        }
    }

    private void checkVersioning(final boolean criticalNormal, String message) {

        // Full-screen translucent dialog with the window behind it dimmed by 0.6.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_push);
        dialog.getWindow().getAttributes().dimAmount = 0.6f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        final TextView desc = (TextView) dialog.findViewById(R.id.text);
        final Button ok = (Button) dialog.findViewById(R.id.ok);
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);
        desc.setText(message);
        // The dialog's root frame serves as the tappable background.
        final FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.rv);
        cancel.setText(R.string.cancelss);
        ok.setText(R.string.update);
        // A critical update hides cancel and blocks back and outside touches, so the update button
        // is the only way out.
        if (criticalNormal) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Continues the launch when the dialog is closed by back, an outside touch or the
            // background tap.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    SplashScreenActivity.this.setData();
                }
            });
        }
        // Tapping the background closes only a non-critical dialog. Closing it this way continues
        // the launch through the cancel listener, as the cancel button does.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!criticalNormal) {
                    dialog.cancel();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss does not fire the cancel listener, so setData is called directly here.
                dialog.dismiss();
                SplashScreenActivity.this.setData();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setData is not called on this path, so the launch does not continue from here
                // after the store opens.
                dialog.dismiss();
                openPlayStore();
            }
        });

        dialog.show();
    }

    private void openPlayStore() {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            // The market scheme opens the store app; when no app handles it,
            // ActivityNotFoundException leads to the web page instead.
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)), 10);
        } catch (ActivityNotFoundException anfe) {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)), 10);
        }
    }
}
