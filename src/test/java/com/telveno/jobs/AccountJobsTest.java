/*
 * Drives the account screens end to end against the stub server that ServerTestSupport starts for
 * each test. A test launches or logs into the app, taps real views, and lets the main looper run
 * until replies land and the loading box closes. It then checks the screen, what Prefs saved, and
 * what the server holds, read back by a direct login or from its ticket list. Photo steps write a
 * one-colour PNG, return it as the gallery result, optionally run it through CropImage, and check
 * the uploaded image's size and centre colour.
 */
package com.telveno.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.telveno.R;
import com.telveno.ServerTestSupport;
import com.telveno.activity.ChangePasswordActivity;
import com.telveno.activity.EditProfileActivity;
import com.telveno.activity.HomeActivity;
import com.telveno.activity.SplashScreenActivity;
import com.telveno.activity.WebViewActivity;
import com.telveno.fragment.RegisterFragment;
import com.telveno.fragment.SetUpProfileFragment;
import com.telveno.fragment.TutorialFragment;
import com.telveno.fragment.VerifyOTPFragment;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.simplecropimage.CropImage;
import com.telveno.utils.LoadingBox;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile set-up, edit profile, password, language, report, help, web pages, logout. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends ServerTestSupport {
    /** Spinners notify a selection once, after layout, as on a device (not also at once, as Robolectric's shadow does). */
    @Test
    public void newOwnerSetsUpProfileWithPhotoThenTutorialLeadsHome() throws Exception {
        // Leaves the splash on the profile step with the country list loaded.
        SplashScreenActivity splash = signUpToProfile("501234567", "newowner");
        View v = current(splash).getView();
        ((EditText) v.findViewById(R.id.etFullName)).setText("Nora Field");
        pick((Spinner) v.findViewById(R.id.spState), "Saudi Arabia");
        // Choosing a country fetches its cities; the city spinner also holds a prompt row, so more
        // than one row means real cities arrived.
        waitFor("cities", () -> ((Spinner) current(splash).getView().findViewById(R.id.spCity)).getCount() > 1);
        pick((Spinner) v.findViewById(R.id.spCity), "Riyadh");

        v.findViewById(R.id.ivUserImage).performClick();
        // The same colour is checked at the server once the profile is saved.
        pickAndCropPhoto(splash, 0xff2e7d32);

        // the app sent to the background before the reply
        backgroundBeforeTheReply(v.findViewById(R.id.btnDone));
        // The tutorial must appear even though the reply arrived while the app was stopped.
        waitFor("tutorial", () -> current(splash) instanceof TutorialFragment);
        UserData saved = Prefs.with(splash).getObject("userData", UserData.class);
        assertEquals("Nora Field", saved.loginData.fullName);
        assertEquals("Riyadh", saved.loginData.city.en);
        // Registration leaves the server at step "2" (see the half-owner test); a saved profile
        // moves it to "3".
        assertEquals("3", saved.loginData.profileSetUpStep);
        // The cropped upload is 30×30, while the picked source was 40×30.
        assertPhoto(saved.loginData.profilePicURL.original, 0xff2e7d32, 30, 30);

        // Tapping the tutorial image starts home and finishes the splash.
        current(splash).getView().findViewById(R.id.ivImage).performClick();
        HomeActivity home = followStarted(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
        // The drawer name fills in after home starts, so it is waited for.
        waitFor("drawer name", () -> "Nora Field".equals(((TextView) home.findViewById(R.id.tvName)).getText().toString()));
    }

    @Test
    public void profileSetUpRefusesMissingNameCountryOrCity() throws Exception {
        // Checks run in a fixed order: name as a field error, then country, then city as
        // snackbars.
        SplashScreenActivity splash = signUpToProfile("501234568", "halfowner");
        View v = current(splash).getView();
        v.findViewById(R.id.btnDone).performClick();
        assertNotNull(((EditText) v.findViewById(R.id.etFullName)).getError());
        ((EditText) v.findViewById(R.id.etFullName)).setText("Hala Saad");
        v.findViewById(R.id.btnDone).performClick();
        // A name is now set, so the missing country is the next refusal.
        assertEquals(splash.getString(R.string.select_state_value), snack(splash));
        pick((Spinner) v.findViewById(R.id.spState), "Egypt");
        v.findViewById(R.id.btnDone).performClick();
        assertEquals(splash.getString(R.string.select_city_value), snack(splash));
        // No loading box means no request was made for any of the refused taps.
        waitFor("nothing sent", () -> !LoadingBox.isDialogShowing());
        assertTrue(current(splash) instanceof SetUpProfileFragment);
        // Still "2" on the server proves the refused taps sent nothing.
        assertEquals("2", logInByApi("halfowner", "Secret1").getString("profileSetUpStep"));

        // the profile sent and the device turned before the reply: the rebuilt screen works on
        pick((Spinner) v.findViewById(R.id.spCity), "Cairo");
        // Done is tapped and the activity rebuilt at once, before the reply is handled.
        v.findViewById(R.id.btnDone).performClick();
        SplashScreenActivity turned = launched.recreate().get();
        // The rebuilt screen reloads its countries, and this waits for that.
        waitFor("the countries", () -> ((Spinner) current(turned).getView().findViewById(R.id.spState)).getCount() > 1);
        assertTrue(current(turned) instanceof SetUpProfileFragment);
        // The request sent before the turn still reached the server.
        assertEquals("3", logInByApi("halfowner", "Secret1").getString("profileSetUpStep"));
    }

    @Test
    public void ownerEditsProfileWithNewPhotoSavedOnServerAndShown() throws Exception {
        HomeActivity home = logInAsOwner();
        EditProfileActivity edit = openFromSettings(home, R.id.editProfile, EditProfileActivity.class);
        // The screen loads the saved profile, so the city is preselected once loading ends.
        waitFor("country and city", () -> !LoadingBox.isDialogShowing() && "Riyadh".equals(((Spinner) edit.findViewById(R.id.spCity)).getSelectedItem()));
        assertEquals("Samir Haddad", ((EditText) edit.findViewById(R.id.tvName)).getText().toString());

        edit.findViewById(R.id.ivUser).performClick();
        pickAndCropPhoto(edit, 0xff1565c0);
        ((EditText) edit.findViewById(R.id.tvName)).setText("Samir Al Haddad");
        // Jeddah is stored on the server under the id "jed" (checked below).
        pick((Spinner) edit.findViewById(R.id.spCity), "Jeddah");
        edit.findViewById(R.id.btnDone).performClick();
        waitFor("saved", () -> !LoadingBox.isDialogShowing());
        // The snackbar is read on the edit screen, which stays open after saving.
        assertEquals(edit.getString(R.string.profile_updated), snack(edit));

        JSONObject owner = logInByApi("fieldowner", "Owner@123");
        assertEquals("Samir Al Haddad", owner.getString("fullName"));
        assertEquals("jed", owner.getJSONObject("city").getString("_id"));
        assertPhoto(owner.getJSONObject("profilePicURL").getString("original"), 0xff1565c0, 30, 30);
        // The home drawer, still alive underneath, shows the new name without being rebuilt.
        assertEquals("Samir Al Haddad", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        // The drawer photo loads asynchronously; shows is false until a bitmap drawable is set.
        waitFor("drawer photo", () -> shows((ImageView) home.findViewById(R.id.ivProfilePic), 0xff1565c0));
    }

    @Test
    public void editProfileRefusesEmptyNameAndUnchosenCity() throws Exception {
        EditProfileActivity edit = openFromSettings(logInAsOwner(), R.id.editProfile, EditProfileActivity.class);
        waitFor("city", () -> !LoadingBox.isDialogShowing() && "Riyadh".equals(((Spinner) edit.findViewById(R.id.spCity)).getSelectedItem()));
        ((EditText) edit.findViewById(R.id.tvName)).setText("");
        edit.findViewById(R.id.btnDone).performClick();
        assertNotNull(((EditText) edit.findViewById(R.id.tvName)).getError());
        ((EditText) edit.findViewById(R.id.tvName)).setText("Samir H");
        // Choosing the prompt row counts as no city chosen.
        pick((Spinner) edit.findViewById(R.id.spCity), edit.getString(R.string.select_city));
        edit.findViewById(R.id.btnDone).performClick();
        assertEquals(edit.getString(R.string.select_city_value), snack(edit));
        waitFor("nothing sent", () -> !LoadingBox.isDialogShowing());
        // The server still has the old name, so nothing was sent.
        assertEquals("Samir Haddad", logInByApi("fieldowner", "Owner@123").getString("fullName"));
    }

    @Test
    public void ownerChangesPasswordAndFieldsAreCleared() throws Exception {
        ChangePasswordActivity a = openFromSettings(logInAsOwner(), R.id.tvchangePwd, ChangePasswordActivity.class);
        // New and confirm match, so the change goes to the server.
        changePassword(a, "Owner@123", "Goal#2024", "Goal#2024");
        assertEquals(a.getString(R.string.password_changed), snack(a));
        // On success all three fields are emptied.
        for (int id : new int[]{R.id.etOldPassword, R.id.etNewPassword, R.id.etConfirmPassword})
            assertEquals("", ((EditText) a.findViewById(id)).getText().toString());
        assertNotNull(logInByApi("fieldowner", "Goal#2024"));
        // logInByApi returns null for a refused login, so the old password no longer works.
        assertNull(logInByApi("fieldowner", "Owner@123"));
    }

    @Test
    public void changePasswordRefusesMismatchOnScreenAndWrongOldPasswordOnServer() throws Exception {
        ChangePasswordActivity a = openFromSettings(logInAsOwner(), R.id.tvchangePwd, ChangePasswordActivity.class);
        // A mismatch between new and confirm is caught on the screen.
        changePassword(a, "Owner@123", "Goal#2024", "Goal#2025");
        assertEquals(a.getString(R.string.password_match), snack(a));
        // Here the mismatch is gone, so the wrong old password is sent and the server's own
        // message is shown.
        changePassword(a, "Owner@999", "Goal#2024", "Goal#2024");
        assertEquals("Your old password is not correct", snack(a));
        // A failed change leaves the fields as typed, unlike a successful one.
        assertEquals("Owner@999", ((EditText) a.findViewById(R.id.etOldPassword)).getText().toString());
        assertNotNull(logInByApi("fieldowner", "Owner@123"));
    }

    @Test
    public void ownerSwitchesToArabicSavedOnServerAndHomeRebuilt() throws Exception {
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.tvSettings).performClick();
        waitFor("settings", () -> home.findViewById(R.id.tvchangeLng) != null);
        home.findViewById(R.id.tvchangeLng).performClick();
        // The language choices open in a dialog, so this waits for the newest dialog to be
        // showing.
        waitFor("language sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvArabic).performClick();
        waitFor("saved", () -> !LoadingBox.isDialogShowing());

        // The choice is stored both on the server and in the saved user data.
        assertEquals("AR", logInByApi("fieldowner", "Owner@123").getString("language"));
        assertEquals("AR", Prefs.with(home).getObject("userData", UserData.class).languageID);
        assertEquals("ar", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Arabic also flips the window to right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getWindow().getDecorView().getLayoutDirection());
        TextView title = home.findViewById(R.id.tvTitle);
        assertEquals(home.getString(R.string.settings), title.getText().toString());
        // The title must be made only of Arabic-block characters (U+0600 to U+06FF) and spaces.
        assertTrue(title.getText().toString().matches("[\\u0600-\\u06ff ]+"));
        // Home is rebuilt and shows settings again, so fresh views are looked up after the wait.
        waitFor("settings shown again", () -> home.findViewById(R.id.tvchangeLng) != null && home.findViewById(R.id.tvchangeLng).isShown());
        assertEquals("تغيير اللغة", ((TextView) home.findViewById(R.id.tvchangeLng)).getText().toString());
        assertEquals("تعديل الملف الشخصي", ((TextView) home.findViewById(R.id.editProfile)).getText().toString());
        // texts lists only shown TextViews, so the matching text must be visible on the rebuilt
        // screen.
        waitFor("field prices in riyal", () -> texts(home.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("\u0631\u064a\u0627\u0644 ")));
    }

    @Test
    public void ownerReportsProblemWithUploadedImageThenOneWithout() throws Exception {
        WebViewActivity web = openFromSettings(logInAsOwner(), R.id.tvReportProblem, WebViewActivity.class);
        waitFor("form", () -> web.findViewById(R.id.viewLl).getVisibility() == View.VISIBLE && !LoadingBox.isDialogShowing());
        // Tapping the image row asks for storage permission, which pickPhoto grants.
        web.findViewById(R.id.rlImage).performClick();
        pickPhoto(web, 0xffc62828);
        waitFor("upload", () -> !LoadingBox.isDialogShowing());
        // The picture appears once its upload has ended.
        assertEquals(View.VISIBLE, web.findViewById(R.id.image).getVisibility());

        JsonObject first = submit(web, "Gate broken", "The north gate does not lock.");
        assertEquals(web.getString(R.string.request_submitted), snack(web));
        // After a submit the form is reset: title emptied and picture hidden.
        assertEquals("", ((EditText) web.findViewById(R.id.etTitle)).getText().toString());
        assertEquals(View.GONE, web.findViewById(R.id.image).getVisibility());
        assertEquals("The north gate does not lock.", first.get("description").getAsString());
        // Without a crop, the attachment keeps the picked 40×30 size.
        assertPhoto(first.get("attachment").getAsString(), 0xffc62828, 40, 30);

        JsonObject second = submit(web, "Lights", "Floodlight 3 flickers.");
        assertEquals("Lights", second.get("title").getAsString());
        // The cleared picture is not carried into the next ticket; the attachment is JSON null.
        assertTrue(second.get("attachment").isJsonNull());
    }

    /** A picture whose upload ends after the screen was turned: the rebuilt form still sends a report. */
    @Test
    public void reportPictureUploadEndingAfterATurn() throws Exception {
        WebViewActivity web = openFromSettings(logInAsOwner(), R.id.tvReportProblem, WebViewActivity.class);
        waitFor("form", () -> web.findViewById(R.id.viewLl).getVisibility() == View.VISIBLE && !LoadingBox.isDialogShowing());
        web.findViewById(R.id.rlImage).performClick();
        pickPhoto(web, 0xff2e7d32);
        // followed is the report screen opened by openFromSettings; it is rebuilt while the upload
        // is still under way.
        WebViewActivity turned = (WebViewActivity) followed.recreate().get();
        waitFor("the upload's reply", () -> !LoadingBox.isDialogShowing());
        // The form is filled on the rebuilt instance, not the destroyed one.
        assertEquals("Lights", submit(turned, "Lights", "Floodlight 3 flickers.").get("title").getAsString());
    }

    @Test
    public void ownerSendsHelpRequest() {
        HomeActivity home = logInAsOwner();
        // Help opens inside home rather than as a new activity, so the form is filled on home.
        home.findViewById(R.id.tvHelp).performClick();
        JsonObject t = submit(home, "Payout date", "When is my monthly payout?");
        assertEquals(home.getString(R.string.request_submitted), snack(home));
        assertEquals("Payout date", t.get("title").getAsString());
        assertEquals("When is my monthly payout?", t.get("description").getAsString());
        // The description is emptied after a successful submit.
        assertEquals("", ((EditText) home.findViewById(R.id.etDescr)).getText().toString());
    }

    @Test
    public void helpAndReportRefuseEmptyFields() {
        HomeActivity home = logInAsOwner();
        // The ticket count before the taps, compared at the end.
        int before = server.tickets().size();
        home.findViewById(R.id.tvHelp).performClick();
        waitFor("help", () -> home.findViewById(R.id.etTitle) != null);
        home.findViewById(R.id.tvSubmit).performClick();
        assertNotNull(((EditText) home.findViewById(R.id.etTitle)).getError());
        ((EditText) home.findViewById(R.id.etTitle)).setText("Question");
        ((EditText) home.findViewById(R.id.etDescr)).setText("   ");
        // A description of only spaces is refused like an empty one.
        home.findViewById(R.id.tvSubmit).performClick();
        assertNotNull(((EditText) home.findViewById(R.id.etDescr)).getError());

        WebViewActivity web = openFromSettings(home, R.id.tvReportProblem, WebViewActivity.class);
        waitFor("form", () -> web.findViewById(R.id.viewLl).getVisibility() == View.VISIBLE);
        ((EditText) web.findViewById(R.id.etDescr)).setText("No title given");
        web.findViewById(R.id.tvSubmit).performClick();
        assertNotNull(((EditText) web.findViewById(R.id.etTitle)).getError());
        waitFor("nothing sent", () -> !LoadingBox.isDialogShowing());
        // No refused submit added a ticket.
        assertEquals(before, server.tickets().size());
    }

    @Test
    public void policyTermsOwnerTermsAndContractOpenInWebView() {
        Prefs.with(RuntimeEnvironment.getApplication()).save("tempValue", "NotFirstTime");
        SplashScreenActivity splash = launchApp();
        waitFor("login screen", () -> current(splash) != null && current(splash).getView() != null);
        // The terms link is on the phone sign-up screen, reached from login.
        current(splash).getView().findViewById(R.id.tvSignUp).performClick();
        waitFor("phone screen", () -> splash.findViewById(R.id.tvTermCondn) != null);
        splash.findViewById(R.id.tvTermCondn).performClick();
        // Owner terms open in the web view screen with their fixed URL.
        assertPage(followStarted(splash, WebViewActivity.class), R.string.terms_condition, "https://portal.example/ownerTerms.html");

        // Launches the app again, now logging in as the owner.
        HomeActivity home = logInAsOwner();
        assertPage(openFromSettings(home, R.id.tvprivacy, WebViewActivity.class), R.string.privacy_policy, "https://portal.example/privacypolicy.html");
        assertPage(openFromSettings(home, R.id.tvTermsService, WebViewActivity.class), R.string.terms_of_service, "https://portal.example/termsofservice.html");
        home.findViewById(R.id.tvPromotions).performClick();
        // Opening promotions loads the contracts list; tvView appears once a row is shown.
        waitFor("contracts", () -> home.findViewById(R.id.tvView) != null && !LoadingBox.isDialogShowing());
        home.findViewById(R.id.tvView).performClick();
        // The contract link points at a file served by the stub server.
        assertPage(followStarted(home, WebViewActivity.class), R.string.contract_management, server.baseUrl() + "media/seed/contract-1.png");
    }

    @Test
    public void ownerLogsOutServerToldLoginClearedBackToSplash() throws Exception {
        Prefs.with(RuntimeEnvironment.getApplication()).save("tempValue", "NotFirstTime");
        SplashScreenActivity first = launchApp();
        waitFor("login screen", () -> first.getSupportFragmentManager().findFragmentByTag("LoginFragment") != null);
        ((EditText) first.findViewById(R.id.etUsername)).setText("fieldowner");
        ((EditText) first.findViewById(R.id.etPassword)).setText("Owner@123");
        // Remember-me is ticked so the credentials survive logout (checked at the end).
        first.findViewById(R.id.cbRemeberMe).performClick();
        first.findViewById(R.id.btnLogin).performClick();
        waitFor("home", () -> shadowOf(first).peekNextStartedActivity() != null);
        HomeActivity home = followStarted(first, HomeActivity.class);
        waitFor("home loaded", () -> !LoadingBox.isDialogShowing());
        // The token is kept to prove below that the server revoked it.
        String token = Prefs.with(home).getString("app_token", "");

        home.findViewById(R.id.tvLogout).performClick();
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.are_sure_logout), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        // The confirming action in this dialog is on the neutral button.
        d.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor("splash", () -> shadowOf(home).peekNextStartedActivity() != null);

        // The old token is refused with 401, so logout reached the server.
        assertEquals(401, new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "owner/getMyFields")
                .header("authorization", "bearer " + token).build()).execute().code());
        // The token is cleared locally too.
        assertEquals("", Prefs.with(home).getString("app_token", ""));
        // The first-run marker is kept, so the pager is not shown again.
        assertEquals("NotFirstTime", Prefs.with(home).getString("tempValue", ""));
        UserData kept = Prefs.with(home).getObject("userData", UserData.class);
        assertNull(kept.loginData);
        // Logout drops the login data but keeps the language setting.
        assertEquals("EN", kept.languageID);
        assertTrue(home.isFinishing());
        SplashScreenActivity splash = followStarted(home, SplashScreenActivity.class);
        waitFor("login screen", () -> splash.getSupportFragmentManager().findFragmentByTag("LoginFragment") != null);
        assertEquals("fieldowner", ((EditText) splash.findViewById(R.id.etUsername)).getText().toString());
        // Remember-me refills both fields on the new login screen.
        assertEquals("Owner@123", ((EditText) splash.findViewById(R.id.etPassword)).getText().toString());
    }

    // ---- helpers

    /** Opens a row of the drawer's Settings screen and follows the screen it starts. */
    private <T extends Activity> T openFromSettings(HomeActivity home, int row, Class<T> screen) {
        // Settings is opened fresh each time, so repeated calls also work.
        home.findViewById(R.id.tvSettings).performClick();
        waitFor("settings", () -> home.findViewById(row) != null);
        home.findViewById(row).performClick();
        return followStarted(home, screen);
    }

    private void changePassword(Activity a, String old, String neu, String confirm) {
        ((EditText) a.findViewById(R.id.etOldPassword)).setText(old);
        ((EditText) a.findViewById(R.id.etNewPassword)).setText(neu);
        ((EditText) a.findViewById(R.id.etConfirmPassword)).setText(confirm);
        a.findViewById(R.id.btnDone).performClick();
        // Returns once the reply is handled, so callers can read the snackbar.
        waitFor("reply", () -> !LoadingBox.isDialogShowing());
    }

    /** Fills a help / report form (etTitle, etDescr), submits it and returns the ticket the server stored. */
    private JsonObject submit(Activity a, String title, String description) {
        waitFor("form", () -> a.findViewById(R.id.etTitle) != null);
        // Counting first lets the wait below tell when this submit's ticket has arrived.
        int before = server.tickets().size();
        ((EditText) a.findViewById(R.id.etTitle)).setText(title);
        ((EditText) a.findViewById(R.id.etDescr)).setText(description);
        a.findViewById(R.id.tvSubmit).performClick();
        // Waits for exactly one new ticket and for the loading box to close, so the snackbar and
        // the reset form are in place.
        waitFor("ticket", () -> server.tickets().size() == before + 1 && !LoadingBox.isDialogShowing());
        // The new ticket sits at the old count's index, e.g. index 2 when two existed before.
        return server.tickets().get(before);
    }

    /** The web view screen shows the title and loads the URL; once the page has loaded, the loading box closes. */
    private void assertPage(WebViewActivity web, int title, String url) {
        ViewGroup ll = web.findViewById(R.id.llView);
        // The screen adds its WebView to llView at run time as the last child.
        waitFor("web view", () -> ll.getChildCount() > 0 && ll.getChildAt(ll.getChildCount() - 1) instanceof WebView);
        WebView wv = (WebView) ll.getChildAt(ll.getChildCount() - 1);
        assertEquals(web.getString(title), ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(url, shadowOf(wv).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so the page end is signalled by calling the
        // screen's own client; the loading box must close in response.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, url);
        assertFalse(LoadingBox.isDialogShowing());
        // Finishing lets the next openFromSettings start from home again.
        web.finish();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Collects only visible text views, walking the tree depth first.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** A new user signs up by phone from the start: OTP from the server, then login details; returns at the profile step. */
    private SplashScreenActivity signUpToProfile(String mobile, String userName) {
        // Marks the user as returning so the splash goes straight to login, not the about pager.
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
        // The stub server exposes the code it generated for that number.
        String otp = server.otpFor(mobile);
        v = current(splash).getView();
        int[] boxes = {R.id.etOTP1, R.id.etOTP2, R.id.etOTP3, R.id.etOTP4, R.id.etOTP5};
        // The five-digit code is split one digit per box.
        for (int i = 0; i < 5; i++) ((EditText) v.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        v.findViewById(R.id.btnCreateAcct).performClick();
        waitFor("login details screen", () -> current(splash) instanceof RegisterFragment);
        v = current(splash).getView();
        ((EditText) v.findViewById(R.id.etUsername)).setText(userName);
        ((EditText) v.findViewById(R.id.etEmail)).setText(userName + "@mail.test");
        ((EditText) v.findViewById(R.id.etPasswordReg)).setText("Secret1");
        v.findViewById(R.id.btnRegister).performClick();
        waitFor("profile screen", () -> current(splash) instanceof SetUpProfileFragment);
        // The profile screen fetches countries on entry; pick needs them loaded.
        waitFor("countries", () -> !LoadingBox.isDialogShowing());
        return splash;
    }

    private static Fragment current(FragmentActivity a) {
        // Every splash step lives as the fragment in this container.
        return a.getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen);
    }

    /** Selects the spinner row showing the text, as a tap on it would. */
    private void pick(Spinner s, String text) {
        // Rows are compared with equals, so the adapter must hold the strings shown.
        for (int i = 0; i < s.getCount(); i++)
            if (text.equals(s.getItemAtPosition(i))) {
                s.setSelection(i);
                // Selecting can start a fetch (cities for a country), so this also waits for
                // loading to end.
                waitFor(text + " selected", () -> text.equals(s.getSelectedItem()) && !LoadingBox.isDialogShowing());
                return;
            }
        // Fails if no row shows the text.
        throw new AssertionError(text + " not offered");
    }

    /** Grants the storage permission the screen asked for, as the user tapping Allow would. */
    private void allowStorage(Activity a) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // Only the first requested permission is checked.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, r.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric shows no system prompt, so the grant is fed straight to the activity's
        // callback.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once storage is allowed, the screen shows a chooser dialog.
        waitFor("picker", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Picks a new one-colour PNG from the gallery, as the system returns it (request 2). */
    private void pickPhoto(Activity a, int color) throws Exception {
        allowStorage(a);
        // Item 1 of the chooser opens the gallery, as the ACTION_PICK check below confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor("gallery", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The colour names the file, e.g. 0xff2e7d32 gives "picked_ff2e7d32.png".
        File png = new File(a.getCacheDir(), "picked_" + Integer.toHexString(color) + ".png");
        // A 40×30 picture filled with one colour, so its centre pixel shows that colour.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file's Uri as the gallery result for the pick request.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** Picks a photo, then crops it in CropImage (Save) and hands its result back (request 3). */
    private void pickAndCropPhoto(Activity a, int color) throws Exception {
        pickPhoto(a, color);
        // Handling the picked photo starts CropImage for a result.
        waitFor("crop", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent cropIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        // CropImage runs from the very intent the screen sent.
        CropImage crop = Robolectric.buildActivity(CropImage.class, cropIntent).setup().get();
        clickText(crop.getWindow().getDecorView(), "Save");
        // Save must finish CropImage with a result.
        assertTrue(crop.isFinishing());
        // Its result code and intent go back to the screen as the system would deliver them.
        shadowOf(a).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor("photo handled", () -> !LoadingBox.isDialogShowing());
    }

    /** The uploaded image at url has the size and colour expected. */
    private static void assertPhoto(String url, int color, int width, int height) throws Exception {
        // Fetches the image from the stub server by its stored URL.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            Bitmap b = BitmapFactory.decodeStream(in);
            assertNotNull(url, b);
            // Comparing "W×H" strings shows both sizes in a failure.
            assertEquals(width + "x" + height, b.getWidth() + "x" + b.getHeight());
            // The centre colour only needs to be near the expected one.
            assertTrue(url, near(b.getPixel(b.getWidth() / 2, b.getHeight() / 2), color));
        }
    }

    /** The image view shows a loaded picture of that colour. */
    private static boolean shows(ImageView iv, int color) {
        // False until a bitmap has loaded into the view.
        if (!(iv.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        return near(b.getPixel(b.getWidth() / 2, b.getHeight() / 2), color);
    }

    /**
     * Compares blue, green and red (shifts 0, 8, 16) and ignores alpha; each must differ by at
     * most 12. For example, 0xff2e7d32 against 0xff307a30 differs by 2, 3 and 2, which is near.
     */
    private static boolean near(int a, int b) {
        for (int sh = 0; sh < 24; sh += 8)
            if (Math.abs((a >> sh & 0xff) - (b >> sh & 0xff)) > 12) return false;
        return true;
    }

    /** The text of the newest snackbar on the screen, or null. */
    private static String snack(Activity a) {
        // Runs pending main-looper work so a just-posted snackbar is in the view tree.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> all = new ArrayList<>();
        collect(a.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text, all);
        // Takes the last snackbar text found depth first, or null if none is on screen.
        return all.isEmpty() ? null : ((TextView) all.get(all.size() - 1)).getText().toString();
    }

    private static void collect(View v, int id, List<View> into) {
        // Gathers every view with the id, searching depth first.
        if (v.getId() == id) into.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, into);
    }

    /** What the server holds for an owner now, read back by a login (the owner object it returns). */
    private JSONObject logInByApi(String userName, String password) throws Exception {
        // Posts a form login straight to the server, outside the app.
        okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "owner/ownerLogin")
                .post(new okhttp3.FormBody.Builder().add("userName", userName).add("password", password).build()).build()).execute();
        // The body is parsed before the status is checked, so a non-JSON reply throws.
        JSONObject body = new JSONObject(r.body().string());
        // On success the owner object under "data", otherwise null; tests use null as "login
        // refused".
        return r.isSuccessful() ? body.getJSONObject("data") : null;
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Fails if no view shows the text.
        assertFalse(text + " shown", found.isEmpty());
        // Only the first matching view is clicked.
        found.get(0).performClick();
    }
}
