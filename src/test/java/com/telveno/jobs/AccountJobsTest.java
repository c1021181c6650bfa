package com.telveno.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telveno.R;
import com.telveno.ServerTestSupport;
import com.telveno.activity.EditProfileActivity;
import com.telveno.activity.HomeActivity;
import com.telveno.activity.SplashScreenActivity;
import com.telveno.fragment.SetUpProfileFragment;
import com.telveno.fragment.TutorialFragment;
import com.telveno.fragment.VerifyOTPFragment;
import com.telveno.fragment.RegisterFragment;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.simplecropimage.CropImage;
import com.telveno.utils.LoadingBox;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends ServerTestSupport {
    /** Spinners notify a selection once, after layout, as on a device (not also at once, as Robolectric's shadow does). */
    @Before
    public void deviceSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void newOwnerSetsUpProfileWithPhotoThenTutorialLeadsHome() throws Exception {
        SplashScreenActivity splash = signUpToProfile("501234567", "newowner");
        View v = current(splash).getView();
        ((EditText) v.findViewById(R.id.etFullName)).setText("Nora Field");
        pick((Spinner) v.findViewById(R.id.spState), "Saudi Arabia");
        waitFor("cities", () -> ((Spinner) current(splash).getView().findViewById(R.id.spCity)).getCount() > 1);
        pick((Spinner) v.findViewById(R.id.spCity), "Riyadh");

        v.findViewById(R.id.ivUserImage).performClick();
        pickAndCropPhoto(splash, 0xff2e7d32);

        v.findViewById(R.id.btnDone).performClick();
        waitFor("tutorial", () -> current(splash) instanceof TutorialFragment);
        UserData saved = Prefs.with(splash).getObject("userData", UserData.class);
        assertEquals("Nora Field", saved.loginData.fullName);
        assertEquals("Riyadh", saved.loginData.city.en);
        assertEquals("3", saved.loginData.profileSetUpStep);
        assertPhoto(saved.loginData.profilePicURL.original, 0xff2e7d32);

        current(splash).getView().findViewById(R.id.ivImage).performClick();
        HomeActivity home = followStarted(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
        waitFor("drawer name", () -> "Nora Field".equals(((TextView) home.findViewById(R.id.tvName)).getText().toString()));
    }

    @Test
    public void ownerEditsProfileWithNewPhotoSavedOnServerAndShown() throws Exception {
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.tvSettings).performClick();
        waitFor("settings", () -> home.findViewById(R.id.editProfile) != null);
        home.findViewById(R.id.editProfile).performClick();
        EditProfileActivity edit = followStarted(home, EditProfileActivity.class);
        waitFor("country and city", () -> !LoadingBox.isDialogShowing() && "Riyadh".equals(((Spinner) edit.findViewById(R.id.spCity)).getSelectedItem()));
        assertEquals("Samir Haddad", ((EditText) edit.findViewById(R.id.tvName)).getText().toString());

        edit.findViewById(R.id.ivUser).performClick();
        pickAndCropPhoto(edit, 0xff1565c0);
        ((EditText) edit.findViewById(R.id.tvName)).setText("Samir Al Haddad");
        pick((Spinner) edit.findViewById(R.id.spCity), "Jeddah");
        edit.findViewById(R.id.btnDone).performClick();
        waitFor("saved", () -> !LoadingBox.isDialogShowing());
        assertEquals(edit.getString(R.string.profile_updated), snack(edit));

        JSONObject owner = logInByApi("fieldowner", "Owner@123");
        assertEquals("Samir Al Haddad", owner.getString("fullName"));
        assertEquals("jed", owner.getJSONObject("city").getString("_id"));
        assertPhoto(owner.getJSONObject("profilePicURL").getString("original"), 0xff1565c0);
        assertEquals("Samir Al Haddad", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        waitFor("drawer photo", () -> shows((ImageView) home.findViewById(R.id.ivProfilePic), 0xff1565c0));
    }

    // ---- helpers

    /** A new user signs up by phone from the start: OTP from the server, then login details; returns at the profile step. */
    private SplashScreenActivity signUpToProfile(String mobile, String userName) {
        Prefs.with(RuntimeEnvironment.getApplication()).save("tempValue", "NotFirstTime");
        SplashScreenActivity splash = launchApp();
        waitFor("login screen", () -> splash.getSupportFragmentManager().findFragmentByTag("LoginFragment") != null);
        current(splash).getView().findViewById(R.id.tvSignUp).performClick();
        waitFor("phone screen", () -> splash.getSupportFragmentManager().findFragmentByTag("RegisterPhoneNoFragment") != null);
        View v = current(splash).getView();
        ((EditText) v.findViewById(R.id.etMobileNo)).setText(mobile);
        v.findViewById(R.id.cbIAgree).performClick();
        v.findViewById(R.id.btnSendCode).performClick();
        waitFor("OTP screen", () -> current(splash) instanceof VerifyOTPFragment);
        String otp = server.otpFor(mobile);
        v = current(splash).getView();
        int[] boxes = {R.id.etOTP1, R.id.etOTP2, R.id.etOTP3, R.id.etOTP4, R.id.etOTP5};
        for (int i = 0; i < 5; i++) ((EditText) v.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        v.findViewById(R.id.btnCreateAcct).performClick();
        waitFor("login details screen", () -> current(splash) instanceof RegisterFragment);
        v = current(splash).getView();
        ((EditText) v.findViewById(R.id.etUsername)).setText(userName);
        ((EditText) v.findViewById(R.id.etEmail)).setText(userName + "@mail.test");
        ((EditText) v.findViewById(R.id.etPasswordReg)).setText("Secret1");
        v.findViewById(R.id.btnRegister).performClick();
        waitFor("profile screen", () -> current(splash) instanceof SetUpProfileFragment);
        waitFor("countries", () -> !LoadingBox.isDialogShowing());
        return splash;
    }

    private static Fragment current(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen);
    }

    /** Selects the spinner row showing the text, as a tap on it would. */
    private void pick(Spinner s, String text) {
        for (int i = 0; i < s.getCount(); i++)
            if (text.equals(s.getItemAtPosition(i))) {
                s.setSelection(i);
                waitFor(text + " selected", () -> text.equals(s.getSelectedItem()) && !LoadingBox.isDialogShowing());
                return;
            }
        throw new AssertionError(text + " not offered");
    }

    /** Grants the storage permission the screen asked for (if it asked), as the user tapping Allow would. */
    private void allowStorage(Activity a) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (r != null) a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor("picker", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Picks a new one-colour PNG from the gallery, as the system returns it (request 2). */
    private Intent pickPhoto(Activity a, int color) throws Exception {
        allowStorage(a);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor("gallery", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File png = new File(a.getCacheDir(), "picked_" + Integer.toHexString(color) + ".png");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        return gallery;
    }

    /** Picks a photo, then crops it in CropImage (Save) and hands its result back (request 3). */
    private void pickAndCropPhoto(Activity a, int color) throws Exception {
        pickPhoto(a, color);
        waitFor("crop", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent cropIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        CropImage crop = Robolectric.buildActivity(CropImage.class, cropIntent).setup().get();
        clickText(crop.getWindow().getDecorView(), "Save");
        assertTrue(crop.isFinishing());
        shadowOf(a).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor("photo handled", () -> !LoadingBox.isDialogShowing());
    }

    /** The uploaded image at url is square and of the picked colour. */
    private static void assertPhoto(String url, int color) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            Bitmap b = BitmapFactory.decodeStream(in);
            assertNotNull(url, b);
            assertEquals(b.getWidth(), b.getHeight());
            assertTrue(url, near(b.getPixel(b.getWidth() / 2, b.getHeight() / 2), color));
        }
    }

    /** The image view shows a loaded picture of that colour. */
    private static boolean shows(ImageView iv, int color) {
        if (!(iv.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        return near(b.getPixel(b.getWidth() / 2, b.getHeight() / 2), color);
    }

    private static boolean near(int a, int b) {
        for (int sh = 0; sh < 24; sh += 8)
            if (Math.abs((a >> sh & 0xff) - (b >> sh & 0xff)) > 12) return false;
        return true;
    }

    /** The text of the snackbar on the screen, or null. */
    private static String snack(Activity a) {
        View t = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : ((TextView) t).getText().toString();
    }

    /** What the server holds for an owner now, read back by a login (the owner object it returns). */
    private JSONObject logInByApi(String userName, String password) throws Exception {
        okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "owner/ownerLogin")
                .post(new okhttp3.FormBody.Builder().add("userName", userName).add("password", password).build()).build()).execute();
        JSONObject body = new JSONObject(r.body().string());
        return r.isSuccessful() ? body.getJSONObject("data") : null;
    }

    private static void clickText(View root, String text) {
        List<View> found = new ArrayList<>();
        root.findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text + " shown", !found.isEmpty());
        found.get(0).performClick();
    }
}
