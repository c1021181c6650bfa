/*
 * Drives the app's first screens end to end under Robolectric against the test server: launch and
 * the sponsor strip, version-check dialogs, the about pager, language switching, login and logout,
 * forgot password, and the phone, code and details steps of sign-up. Each test launches the splash
 * activity, often as a returning user, and reaches a screen through the same taps and typing a
 * user would make. The view helpers all read through the fragment in the splash container of the
 * activity held in splash, so a test must call screen for the expected fragment before touching
 * its views. Anything that waits on a server reply goes through waitFor on a visible condition
 * instead of being assumed done after a tap.
 */
package com.telveno.jobs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hbb20.CountryCodePicker;
import com.telveno.R;
import com.telveno.ServerTestSupport;
import com.telveno.activity.HomeActivity;
import com.telveno.activity.SplashScreenActivity;
import com.telveno.activity.WebViewActivity;
import com.telveno.fragment.AboutAppFragment;
import com.telveno.fragment.ForgotPasswordFragment;
import com.telveno.fragment.LoginFragment;
import com.telveno.fragment.RegisterFragment;
import com.telveno.fragment.RegisterPhoneNoFragment;
import com.telveno.fragment.SetUpProfileFragment;
import com.telveno.fragment.VerifyOTPFragment;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, about pager, language, login, forgot password and the first sign-up steps. */
public class SignInJobsTest extends ServerTestSupport {
    /**
     * The splash activity in front, reassigned after every launch, rotation or followed start;
     * shown, v and shows read from it, so leaving it stale would point the helpers at a destroyed
     * screen.
     */
    private SplashScreenActivity splash;

    @Test
    public void launchShowsSponsorsAndRoutesFirstLaterAndLoggedIn() {
        // The first launch lands on the about pager, the second on login, so the first launch
        // records that the app was opened; after logging in, the third launch skips both and
        // starts home.
        splash = launchApp();
        screen(AboutAppFragment.class);
        RecyclerView strip = splash.findViewById(R.id.recycleView);
        // The sponsor strip holds exactly two entries, and both names must appear as texts
        // somewhere in its item views.
        assertEquals(2, strip.getAdapter().getItemCount());
        assertTrue(has(strip, "Sports Drinks Co.") && has(strip, "Kit Makers"));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tvSkip).getVisibility());

        splash = launchApp();
        screen(LoginFragment.class);
        logIn("fieldowner", "Owner@123");

        splash = launchApp();
        waitFor("home", () -> shadowOf(splash).peekNextStartedActivity() != null);
        followStarted(splash, HomeActivity.class);
    }

    @Test
    public void versionCheckBlocksOrSuggestsUpdate() {
        // This version pair brings up the blocking dialog: no cancel button, not cancelable, and
        // OK opens the store page.
        server.setVersions("1.2", "1.1");
        splash = launchApp();
        Dialog critical = updateDialog();
        assertEquals(splash.getString(R.string.version_critical), text(critical, R.id.text));
        assertEquals(View.GONE, critical.findViewById(R.id.cancel).getVisibility());
        assertFalse(shadowOf(critical).isCancelable());
        critical.findViewById(R.id.ok).performClick();
        assertEquals("market://details?id=com.telveno", shadowOf(splash).getNextStartedActivity().getDataString());

        // This pair brings up only a suggestion; cancelling it goes on to the about pager because
        // no first launch was recorded yet.
        server.setVersions("1.1", "1.0");
        splash = launchApp();
        Dialog normal = updateDialog();
        assertEquals(splash.getString(R.string.version_normal), text(normal, R.id.text));
        normal.findViewById(R.id.cancel).performClick();
        screen(AboutAppFragment.class);

        // closing the suggestion by a tap beside it goes on as well
        splash = launchApp();
        // The area around the box dismisses it too; this third launch goes to login because an
        // earlier launch already marked the app as opened.
        updateDialog().findViewById(R.id.rv).performClick();
        screen(LoginFragment.class);
    }

    /** Back during the splash delay leaves the app: the screen meant to follow does not open later. */
    @Test
    public void leavingDuringTheSplashDelayOpensNothing() {
        // Logged in, so the screen that would follow the delay is home, and any start of it would
        // show up as a started activity.
        logInAsOwner();
        ActivityController<SplashScreenActivity> launch = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        splash = launch.get();
        // Waiting out the launch requests leaves only the delayed navigation pending, so the first
        // null check is about that delay alone.
        waitFor("the launch requests", () -> !LoadingBox.isDialogShowing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Pausing, stopping and destroying stands in for back; the five-second idle then runs past
        // the delay, and nothing may have been started.
        launch.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void aboutPagerCaptionsAndSkip() {
        splash = launchApp();
        View about = screen(AboutAppFragment.class).getView();
        ViewPager pager = about.findViewById(R.id.vpAboutApp);
        // The pager and the indicator must both have five entries, one dot per page.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, ((ViewGroup) about.findViewById(R.id.circleIndicator)).getChildCount());
        int[] captions = {R.string.set_up_field, R.string.field_schedule, R.string.booking_overview,
                R.string.payment_overview, R.string.custom_promo};
        // Pages are visited in order and each caption is checked against the string at the same
        // index, so the array order must match the adapter's page order.
        for (int page = 0; page < 5; page++) {
            pager.setCurrentItem(page);
            assertEquals(splash.getString(captions[page]), text(about, R.id.tvAboutApp1));
        }
        // On the last page the skip label reads Finish, and tapping it still leads to login.
        assertEquals("Finish", text(about, R.id.tvSkip));
        about.findViewById(R.id.tvSkip).performClick();
        screen(LoginFragment.class);
    }

    @Test
    public void languageSwitchesOnLoginAndSignUp() {
        splash = returningUser();
        tap(R.id.tvArabic);
        // The locale change rebuilds the screen, so the test waits for the configuration rather
        // than asserting right after the tap.
        waitFor("arabic", () -> "ar".equals(splash.getResources().getConfiguration().getLocales().get(0).getLanguage()));
        assertEquals(View.LAYOUT_DIRECTION_RTL, splash.getWindow().getDecorView().getLayoutDirection());
        // GeneralFunctions.dollar is a static price prefix that follows the language and ends in a
        // space; it is checked again after the switch back.
        assertEquals("ريال ", GeneralFunctions.dollar);
        // The chosen language is also saved in the stored user data as a two-letter ID.
        assertEquals("AR", userData().languageID);
        waitFor("arabic login screen", () -> "تسجيل الدخول".equals(text(R.id.btnLogin)));
        assertEquals("اسم المستخدم", hint(R.id.etUsername));

        tap(R.id.tvSignUp);
        screen(RegisterPhoneNoFragment.class);
        assertTrue(text(R.id.registerNote).endsWith("اضغط هنا"));
        // Switching back from the sign-up screen must restore left-to-right layout, the English
        // prefix and the EN ID, and login must show English labels afterwards.
        tap(R.id.tvEnglishRegister);
        waitFor("english", () -> text(R.id.registerNote).endsWith("click here"));
        assertEquals(View.LAYOUT_DIRECTION_LTR, splash.getWindow().getDecorView().getLayoutDirection());
        assertEquals("SAR ", GeneralFunctions.dollar);
        assertEquals("EN", userData().languageID);
        tap(R.id.tvLogin);
        screen(LoginFragment.class);
        assertEquals("Login", text(R.id.btnLogin));
        assertEquals("Username", hint(R.id.etUsername));
    }

    @Test
    public void logInRemembersOrClearsCredentials() {
        splash = returningUser();
        // Remember-me is ticked before the first login; after logout the username and password
        // come back filled in.
        tap(R.id.cbRemeberMe);
        HomeActivity home = logIn("fieldowner", "Owner@123");
        // The token saved under app_token must equal the access token in the stored login data.
        assertEquals(userData().loginData.accessToken, Prefs.with(home).getString("app_token", ""));
        assertEquals("Samir Haddad", userData().loginData.fullName);

        logOut(home);
        assertEquals("fieldowner", text(R.id.etUsername));
        assertEquals("Owner@123", text(R.id.etPassword));
        // The second round logs in without a tap on the box, and after its logout the username
        // field is empty.
        logOut(logIn("fieldowner", "Owner@123"));
        assertEquals("", text(R.id.etUsername));
    }

    /** Replies that land after the screen was rebuilt (a turn of the device) leave the new screen working: sign-up number, code resend and check, login. */
    @Test
    public void repliesAfterRotationAreDropped() {
        // Covers three requests: sending the number, resending the code and checking it, then
        // login; each is interrupted by a recreation before its reply.
        splash = returningUser();
        tap(R.id.tvSignUp);
        screen(RegisterPhoneNoFragment.class);
        type(R.id.etMobileNo, "501234567");
        tap(R.id.cbIAgree);
        turnBeforeTheReply(R.id.btnSendCode, RegisterPhoneNoFragment.class);

        toCodeScreen("501234567");
        turnBeforeTheReply(R.id.tvResendSms, VerifyOTPFragment.class);
        typeCode(server.otpFor("501234567"));
        turnBeforeTheReply(R.id.btnCreateAcct, VerifyOTPFragment.class);
        // The check sent before the turn only had to be survived; this tap on the rebuilt screen
        // is what moves on to the details form.
        tap(R.id.btnCreateAcct);
        screen(RegisterFragment.class);

        splash = returningUser();
        type(R.id.etUsername, "fieldowner");
        type(R.id.etPassword, "Owner@123");
        turnBeforeTheReply(R.id.btnLogin, LoginFragment.class);
        // After the interrupted attempt, a normal login on the rebuilt screen must still reach
        // home.
        logIn("fieldowner", "Owner@123");
    }

    /** Taps the button and turns the device before the reply lands; the rebuilt screen shows that fragment. */
    private void turnBeforeTheReply(int button, Class<? extends Fragment> rebuilt) {
        // The click sends the request and the recreation happens before the looper runs, so the
        // reply arrives after the old fragment is gone.
        v(button).performClick();
        splash = launched.recreate().get();
        // Waiting until the loading box is hidden means the reply was handled; screen then checks
        // that the rebuilt activity still shows the expected fragment.
        waitFor("the reply", () -> !LoadingBox.isDialogShowing());
        screen(rebuilt);
    }

    @Test
    public void logInRefusesEmptyFieldAndWrongPassword() {
        splash = returningUser();
        tap(R.id.btnLogin);
        // Required-field errors join the field name and the phrase with a tab.
        assertEquals("Username\tis required", error(R.id.etUsername));
        type(R.id.etUsername, "fieldowner");
        type(R.id.etPassword, "wrong");
        tap(R.id.btnLogin);
        // The refusal can appear as a toast or a snackbar, which is why shows checks both; the
        // login screen must stay.
        waitFor("refusal", () -> shows("Invalid user name or password"));
        assertTrue(shown() instanceof LoginFragment);
    }

    @Test
    public void forgotPasswordSendsResetBackToLogin() {
        splash = returningUser();
        tap(R.id.tvForgotPass);
        screen(ForgotPasswordFragment.class);
        type(R.id.etEmail, "owner@example.com");
        tap(R.id.btnResetPassword);
        waitFor("reply", () -> shows("A new password has been sent to owner@example.com"));
        screen(LoginFragment.class);
        // The new password is the last space-separated word of the latest sent message, so a
        // message ending in is Xy12 gives Xy12; with no space, lastIndexOf gives -1 and the whole
        // message is used.
        String mail = server.sent().get(server.sent().size() - 1);
        logIn("fieldowner", mail.substring(mail.lastIndexOf(' ') + 1));
    }

    @Test
    public void forgotPasswordRefusesEmptyBadAndUnknownEmail() {
        splash = returningUser();
        tap(R.id.tvForgotPass);
        screen(ForgotPasswordFragment.class);
        tap(R.id.btnResetPassword);
        assertEquals("Email\tis required", error(R.id.etEmail));
        // An address with no dot after the at sign fails local validation before any request.
        type(R.id.etEmail, "owner@example");
        tap(R.id.btnResetPassword);
        assertEquals(splash.getString(R.string.invalid_email), error(R.id.etEmail));
        type(R.id.etEmail, "nobody@example.com");
        tap(R.id.btnResetPassword);
        // A well-formed but unknown address is refused by the server instead.
        waitFor("refusal", () -> shows("No account uses this e-mail address"));
    }

    @Test
    public void signUpWithPhoneNumberOpensCodeScreenAndTerms() {
        splash = returningUser();
        tap(R.id.tvSignUp);
        screen(RegisterPhoneNoFragment.class);
        tap(R.id.tvTermCondn);
        WebViewActivity terms = followStarted(splash, WebViewActivity.class);
        // The terms page adds its WebView to llView only after starting, so the test waits for a
        // child before reading the loaded URL.
        waitFor("terms page", () -> ((ViewGroup) terms.findViewById(R.id.llView)).getChildCount() > 0);
        WebView page = (WebView) ((ViewGroup) terms.findViewById(R.id.llView)).getChildAt(0);
        assertEquals("https://portal.example/ownerTerms.html", shadowOf(page).getLastLoadedUrl());

        ((CountryCodePicker) v(R.id.ccp)).setCountryForNameCode("AE");
        type(R.id.etMobileNo, "5012345678");
        tap(R.id.cbIAgree);
        tap(R.id.btnSendCode);
        screen(VerifyOTPFragment.class);
        assertNotNull(server.otpFor("+9715012345678"));
    }

    @Test
    public void signUpRefusesBadNumberAndUncheckedTerms() {
        splash = returningUser();
        tap(R.id.tvSignUp);
        screen(RegisterPhoneNoFragment.class);
        // The checks run in this order: an empty number fails before the terms box is looked at, a
        // valid number with the box unticked gets the terms message, and 5012 is too short even
        // with the box ticked.
        tap(R.id.btnSendCode);
        assertEquals(splash.getString(R.string.eror_valid_number), error(R.id.etMobileNo));
        type(R.id.etMobileNo, "501234567");
        tap(R.id.btnSendCode);
        waitFor("terms refusal", () -> shows(splash.getString(R.string.terms_condition_check)));
        type(R.id.etMobileNo, "5012");
        // A single tap ticks the box, which was left unticked by the earlier attempts.
        tap(R.id.cbIAgree);
        tap(R.id.btnSendCode);
        assertEquals(splash.getString(R.string.eror_valid_number), error(R.id.etMobileNo));
        assertTrue(shown() instanceof RegisterPhoneNoFragment);
    }

    @Test
    public void verifyCodeAfterResend() {
        toCodeScreen("501234567");
        tap(R.id.tvResendSms);
        waitFor("resent", () -> shows(splash.getString(R.string.otp_resend)));
        // Two messages were sent: the first code and the resent one.
        assertEquals(2, server.sent().size());
        // the app sent to the background before the reply
        typeCode(server.otpFor("501234567"));
        // The code is typed before the app goes to the background, so only the reply to the check
        // lands while away; on return the details form must open.
        backgroundBeforeTheReply(v(R.id.btnCreateAcct));
        screen(RegisterFragment.class);
    }

    @Test
    public void verifyRefusesIncompleteAndWrongCode() {
        toCodeScreen("501234567");
        type(R.id.etOTP1, "1");
        tap(R.id.btnCreateAcct);
        waitFor("incomplete", () -> shows(splash.getString(R.string.enter_all_values)));
        // Material holds a snackbar queued behind one on screen only weakly, and a collection could drop it
        waitFor("that snackbar to go", () -> !shows(splash.getString(R.string.enter_all_values)));
        String code = server.otpFor("501234567");
        // The wrong code differs only in its first digit: 91234 becomes 01234, and any code not
        // starting with 9 gets 9 in front of its remaining digits, so it can never equal the real
        // one.
        enterCode((code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        waitFor("refusal", () -> shows("Invalid verification code"));
        assertTrue(shown() instanceof VerifyOTPFragment);
    }

    @Test
    public void loginDetailsLeadToProfileAndLogIn() {
        toDetailsScreen();
        // Moving focus from username to email is what triggers the name availability check, as the
        // taken-name test shows.
        v(R.id.etUsername).requestFocus();
        type(R.id.etUsername, "newowner");
        v(R.id.etEmail).requestFocus();
        // a top-level domain longer than four letters, and the app sent to the background before the reply
        type(R.id.etEmail, "new@example.football");
        type(R.id.etPasswordReg, "secret1");
        backgroundBeforeTheReply(v(R.id.btnRegister));
        screen(SetUpProfileFragment.class);

        // A new account whose profile is not set up is sent to profile setup at login, not home.
        splash = launchApp();
        screen(LoginFragment.class);
        type(R.id.etUsername, "newowner");
        type(R.id.etPassword, "secret1");
        tap(R.id.btnLogin);
        screen(SetUpProfileFragment.class);
    }

    @Test
    public void loginDetailsRefuseTakenNameEmptyBadEmailShortPasswordAndTakenEmail() {
        toDetailsScreen();
        v(R.id.etUsername).requestFocus();
        // fieldowner already exists, so losing focus on the name brings the taken-name message
        // without tapping Register.
        type(R.id.etUsername, "fieldowner");
        v(R.id.etEmail).requestFocus();
        waitFor("taken name", () -> shows("This user name is already taken"));
        // Material holds a snackbar queued behind one on screen only weakly, and a collection could drop it
        waitFor("that snackbar to go", () -> !shows("This user name is already taken"));
        type(R.id.etUsername, "");
        tap(R.id.btnRegister);
        assertEquals("Username\tis required", error(R.id.etUsername));
        type(R.id.etUsername, "newowner");
        type(R.id.etEmail, "new@example");
        type(R.id.etPasswordReg, "secret1");
        tap(R.id.btnRegister);
        assertEquals(splash.getString(R.string.invalid_email), error(R.id.etEmail));
        type(R.id.etEmail, "owner@example.com");
        // Six characters counting the spaces around four letters is refused, while secret1 passes.
        type(R.id.etPasswordReg, " abcd ");
        tap(R.id.btnRegister);
        assertEquals(splash.getString(R.string.invalid_pwd), error(R.id.etPasswordReg));
        type(R.id.etPasswordReg, "secret1");
        tap(R.id.btnRegister);
        // Everything valid locally, but the address belongs to an existing account, so the server
        // refuses it and the form stays.
        waitFor("taken e-mail", () -> shows("This e-mail address is already registered"));
        assertTrue(shown() instanceof RegisterFragment);
    }

    // ---- steps a user takes

    private SplashScreenActivity returningUser() {
        // This saved value makes launch skip the about pager and open login directly.
        Prefs.with(RuntimeEnvironment.getApplication()).save("tempValue", "NotFirstTime");
        splash = launchApp();
        screen(LoginFragment.class);
        return splash;
    }

    private HomeActivity logIn(String user, String password) {
        type(R.id.etUsername, user);
        type(R.id.etPassword, password);
        tap(R.id.btnLogin);
        // The login reply is asynchronous, so the test waits for a started activity before
        // following it to home.
        waitFor("home to start", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return followStarted(splash, HomeActivity.class);
    }

    private void logOut(HomeActivity home) {
        home.findViewById(R.id.tvLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor("splash to start", () -> shadowOf(home).peekNextStartedActivity() != null);
        // Logout starts a fresh splash activity, which becomes the new splash so later helpers
        // read from it.
        splash = followStarted(home, SplashScreenActivity.class);
        screen(LoginFragment.class);
    }

    private void toCodeScreen(String mobile) {
        splash = returningUser();
        tap(R.id.tvSignUp);
        screen(RegisterPhoneNoFragment.class);
        type(R.id.etMobileNo, mobile);
        tap(R.id.cbIAgree);
        tap(R.id.btnSendCode);
        screen(VerifyOTPFragment.class);
    }

    private void toDetailsScreen() {
        toCodeScreen("501234567");
        // A correct code from the server moves the flow on to the details form.
        enterCode(server.otpFor("501234567"));
        screen(RegisterFragment.class);
    }

    private void enterCode(String code) {
        typeCode(code);
        tap(R.id.btnCreateAcct);
    }

    private void typeCode(String code) {
        int[] boxes = {R.id.etOTP1, R.id.etOTP2, R.id.etOTP3, R.id.etOTP4, R.id.etOTP5};
        // One character per box, in order: 48213 fills the boxes with 4, 8, 2, 1 and 3; a code
        // shorter than five characters makes substring throw.
        for (int i = 0; i < 5; i++) type(boxes[i], code.substring(i, i + 1));
    }

    // ---- looking at the screen

    private Dialog updateDialog() {
        // Requiring the ok view makes sure the latest dialog is the update dialog and not some
        // other dialog shown during launch.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private Fragment shown() {
        // Every sign-in screen is a fragment in this container, and findFragmentById returns the
        // one currently attached there.
        return splash.getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen);
    }

    private <T extends Fragment> T screen(Class<T> type) {
        // A matching class is not enough: the view must exist and the fragment must be resumed
        // before its views are touched.
        waitFor(type.getSimpleName(), () -> type.isInstance(shown()) && shown().getView() != null && shown().isResumed());
        return type.cast(shown());
    }

    private View v(int id) {
        // Looks only inside the shown fragment's view, so an id present in the activity but
        // outside the fragment is not found.
        return shown().getView().findViewById(id);
    }

    private void tap(int id) {
        v(id).performClick();
        // Idling runs what the click posted, so its local results, such as field errors, can be
        // asserted at once; server replies still need waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) v(id)).setText(text);
    }

    private String text(int id) {
        return text(shown().getView(), id);
    }

    private String hint(int id) {
        return ((TextView) v(id)).getHint().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private String error(int id) {
        CharSequence e = ((EditText) v(id)).getError();
        // Returns null when the field has no error set.
        return e == null ? null : e.toString();
    }

    private static UserData userData() {
        // The user data is kept in preferences as one object under the userData key, read fresh on
        // each call.
        return Prefs.with(RuntimeEnvironment.getApplication()).getObject("userData", UserData.class);
    }

    /** The text is on screen: in a snackbar or other view of the splash, or the latest toast. */
    private boolean shows(String text) {
        // The latest toast is checked first, then every text view in the splash window.
        return text.equals(ShadowToast.getTextOfLatestToast()) || has(splash.getWindow().getDecorView(), text);
    }

    private static boolean has(View view, String text) {
        // Needs the whole text to match exactly, not just contain it; children are searched
        // depth-first and the first match stops the search.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (has(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
