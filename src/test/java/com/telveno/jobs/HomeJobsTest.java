/*
 * Robolectric tests that drive the owner's home screen against the test server from
 * ServerTestSupport. They log in, tap tabs and drawer items, open the app from push intents, and
 * check what the views show and what the server recorded. Helpers find text in the view tree, find
 * dialogs and fragments, and draw frames so that animations and spinner listeners move forward.
 * Each test polls with waitFor instead of sleeping, and it treats LoadingBox.isDialogShowing
 * turning false as the sign that pending server requests have finished. call posts form or JSON
 * bodies straight to the server with OkHttp to set up state such as a freshly registered owner.
 */
package com.telveno.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telveno.R;
import com.telveno.ServerTestSupport;
import com.telveno.activity.HomeActivity;
import com.telveno.activity.MyCalenderActivity;
import com.telveno.activity.SplashScreenActivity;
import com.telveno.fragment.AdvertisementFragment;
import com.telveno.fragment.ContractManagementFragment;
import com.telveno.fragment.HelpFragment;
import com.telveno.fragment.PaymentFragment;
import com.telveno.fragment.ProfileFragment;
import com.telveno.fragment.PromotionFragment;
import com.telveno.fragment.SettingFragment;
import com.telveno.fragment.customers.CustomerFragment;
import com.telveno.fragment.fields.FieldFragment;
import com.telveno.fragment.notifications.NotificationFragment;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.utils.Constant;
import com.telveno.utils.Global;
import com.telveno.utils.LoadingBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h780dp")   // a common phone screen: two field cards fit
public class HomeJobsTest extends ServerTestSupport {
    /**
     * Casts the found view to TextView, so an id that is missing or belongs to another view type
     * makes the test fail with an exception rather than an assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Draws the screen once, as a device's next frame would (the drawer slides on frames). */
    private static boolean frame(Activity activity) {
        // Only the act of drawing matters; the 1x1 bitmap is thrown away. Returning true lets the
        // call lead an && chain inside a waitFor condition, so each poll draws once before it
        // checks the rest.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** The picture came from the server (a placeholder stands in until then). */
    private static boolean loaded(ImageView view) {
        // Any drawable whose recorded source resource differs from the placeholder counts as
        // loaded.
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.placeholder_image;
    }

    /**
     * Reads which resource the ImageView's current drawable came from; the tab loop uses it to
     * check that a tapped tab switched to its checked icon.
     */
    private static int drawableRes(HomeActivity home, int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Header and drawer show the owner; the tabs and drawer items open their screens. */
    @Test
    public void homeShellShowsOwnerAndOpensEveryScreen() {
        HomeActivity home = logInAsOwner();
        View drawer = home.findViewById(R.id.navigation);
        assertEquals("Samir Haddad", text(drawer, R.id.tvName));
        assertEquals("@fieldowner", text(drawer, R.id.tvEmail));
        // Header and drawer pictures load separately, so both must be loaded before the wait ends.
        waitFor("owner's picture", () -> loaded(home.findViewById(R.id.ivProfilePics)) && loaded(drawer.findViewById(R.id.ivProfilePic)));

        home.findViewById(R.id.ivProfilePics).performClick();
        // Drawing a frame on each poll lets the slide advance; isDrawerOpen becomes true only once
        // the drawer has fully opened.
        waitFor("drawer open", () -> frame(home) && ((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(drawer));

        ViewPager pager = home.findViewById(R.id.viewpager);
        // Each row holds the tab button id, the pager index it must select, the title string, the
        // checked icon, and the fragment class expected on that page. Bookings comes last with
        // index 0, so every earlier tap moves the pager off the page it was on.
        Object[][] tabs = {
                {R.id.ivPeople, 1, R.string.customer, R.drawable.ic_customer_checked, CustomerFragment.class},
                {R.id.ivPayment, 2, R.string.my_payment, R.drawable.ic_payments_checked, PaymentFragment.class},
                {R.id.ivPromotion, 3, R.string.promotion, R.drawable.ic_promotions_checked, PromotionFragment.class},
                {R.id.ivNotifications, 4, R.string.notifications, R.drawable.ic_notifications_checked, NotificationFragment.class},
                {R.id.ivBookings, 0, R.string.my_bookings, R.drawable.ic_mybookings_checked, FieldFragment.class}};
        // Each row holds the drawer item id, the toolbar title string, and the fragment class that
        // must appear in the flProfile container.
        Object[][] drawerItems = {
                {R.id.tvProfile, R.string.profile, ProfileFragment.class},
                {R.id.tvPromotions, R.string.contract_management, ContractManagementFragment.class},
                {R.id.tvLiked, R.string.advertisement_stats, AdvertisementFragment.class},
                {R.id.tvSettings, R.string.settings, SettingFragment.class},
                {R.id.tvHelp, R.string.help, HelpFragment.class}};
        // drawerItems is read with the same index as tabs, so both arrays must have the same
        // length (five each) or the loop throws.
        for (int i = 0; i < tabs.length; i++) {
            // a drawer screen first, then a tab: the tab's page must show instead of it
            Object[] d = drawerItems[i];
            drawer.findViewById((int) d[0]).performClick();
            // While flProfile is empty, overlay returns null and equals(null) is false, so the
            // wait keeps polling.
            waitFor("drawer screen", () -> !home.isFinishing() && d[2].equals(overlay(home)));
            assertEquals(home.getString((int) d[1]), text(home.getWindow().getDecorView(), R.id.tvTitle));
            // A visible flProfile means the drawer screen covers the pager.
            assertEquals(View.VISIBLE, home.findViewById(R.id.flProfile).getVisibility());

            Object[] t = tabs[i];
            home.findViewById((int) t[0]).performClick();
            waitFor("tab", () -> pager.getCurrentItem() == (int) t[1]);
            // The class check depends on shown returning the fragment that is on screen now, not a
            // fresh instance.
            assertEquals(t[4], shown(pager).getClass());
            assertEquals(home.getString((int) t[2]), text(home.getWindow().getDecorView(), R.id.tvTitle));
            assertEquals((int) t[3], drawableRes(home, (int) t[0]));
            // Tapping a tab must hide the overlay container again, whatever drawer screen was
            // open.
            assertEquals(View.GONE, home.findViewById(R.id.flProfile).getVisibility());
        }

        // Contact us wraps a SENDTO mail intent in a chooser; the address is read from the mailto
        // URI's scheme-specific part.
        home.findViewById(R.id.tvContactUs).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("info@company.example", mail.getData().getSchemeSpecificPart());
    }

    /**
     * Returns the class of the fragment in flProfile, or null when the container holds none; wait
     * conditions can compare this without a null check.
     */
    private static Class<?> overlay(HomeActivity home) {
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.flProfile);
        return f == null ? null : f.getClass();
    }

    /** Drawer → Profile shows the stored owner. */
    @Test
    public void profileShowsStoredOwner() {
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.tvProfile).performClick();
        waitFor("profile", () -> overlay(home) == ProfileFragment.class);
        View profile = home.getSupportFragmentManager().findFragmentById(R.id.flProfile).getView();
        assertEquals("Samir Haddad", text(profile, R.id.tvName));
        // Unlike the drawer, which shows the user name with a leading @, the profile shows it
        // bare.
        assertEquals("fieldowner", text(profile, R.id.tvEmail));
        assertEquals("+966500000001", text(profile, R.id.etPhoneNum));
        assertEquals("owner@example.com", text(profile, R.id.etEmail));
        // A disabled email field means the address can't be edited from this screen.
        assertFalse(profile.findViewById(R.id.etEmail).isEnabled());
        assertEquals("Saudi Arabia", text(profile, R.id.etState));
        assertEquals("Riyadh", text(profile, R.id.etCity));
        waitFor("owner's pictures", () -> loaded(profile.findViewById(R.id.ivUser)) && loaded(profile.findViewById(R.id.ivBlurUser)));
    }

    /** A logged-in owner's app is opened from a push with these extras; returns the home screen it leads to. */
    private HomeActivity openPush(String type, String title, String requestId) {
        // Builds the launcher intent that a tapped notification would deliver, carrying the push
        // type, its message, and the request id.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra(Constant.PUSH_TYPE, type).putExtra(Constant.SHORT_MSG, title).putExtra(Constant.PUSH_ID, requestId);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, push).setup().get();
        // The splash starts the home screen on its own, so the test waits until some activity
        // start has been recorded before following it.
        waitFor("home to start", () -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = followStarted(splash, HomeActivity.class);
        // Waiting for the loading box to close lets the requests the push triggers finish before
        // the caller looks for the push dialog.
        waitFor("requests to settle", () -> !LoadingBox.isDialogShowing());
        return home;
    }

    /** The last shown dialog that is still up and holds a view with this id. */
    private static Dialog dialogWith(int id) {
        // Walks the shown dialogs from newest to oldest, so the latest matching dialog wins.
        // Dismissed dialogs stay in the list and are skipped by the isShowing check. Returns null
        // when none matches.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        return null;
    }

    /**
     * Clicks and then waits for the loading box to close, so the server's reply has been applied
     * before the caller asserts.
     */
    private void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        waitFor("reply", () -> !LoadingBox.isDialogShowing());
    }

    /**
     * Depth-first in tree order. isShown is false when the view or any ancestor is hidden, so
     * hidden rows and snackbars are left out. A matching view that isn't a TextView throws.
     */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root.isShown()) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    /**
     * Takes the last match in tree order as the newest snackbar; returns null if none is on
     * screen.
     */
    private static String snack(HomeActivity home) {
        List<String> t = texts(home.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return t.isEmpty() ? null : t.get(t.size() - 1);
    }

    /** A cash-payment reminder push, accepted, marks the booking paid: it shows under received payments. */
    @Test
    public void paymentReminderPushConfirmsTheCash() {
        // Logs in first so that the push finds a logged-in owner; the returned screen is not used.
        logInAsOwner();
        HomeActivity home = openPush("PAYMENT_REMINDER", "Did Majed Saleh pay on site?", "bk4");
        Dialog push = dialogWith(R.id.text);
        assertTrue(push.isShowing());
        assertEquals("Did Majed Saleh pay on site?", text(push.getWindow().getDecorView(), R.id.text));
        // The cancel button carries the reject label, so cancel means rejecting the reminder and
        // ok means confirming the cash.
        assertEquals(home.getString(R.string.reject), text(push.getWindow().getDecorView(), R.id.cancel));
        tap(push, R.id.ok);
        assertFalse(push.isShowing());

        home.findViewById(R.id.ivPayment).performClick();
        // The payments page holds its own inner pager; page(payments) is whichever of its pages is
        // showing, here the received payments.
        ViewPager payments = onPage(home, PaymentFragment.class).findViewById(R.id.viewPager);
        waitFor("received payments", () -> frame(home) && texts(page(payments), R.id.fieldName).contains("Desert Star Stadium"));

        // the spinner lists the owner's fields and narrows the received payments to the pick
        Spinner spinner = home.findViewById(R.id.spChooseField);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // Three entries, and position 2 narrows the list to a single field, as the next wait
        // shows.
        assertEquals(3, spinner.getCount());
        pick(home, spinner, 2);
        waitFor("filtered", () -> frame(home) && texts(page(payments), R.id.fieldName).equals(List.of("Desert Star Stadium")));
        assertEquals(List.of("Majed Saleh"), texts(page(payments), R.id.tvNamecP));
        // after another list's spinner (adverts), the payments tab lists its own fields again
        Object paymentFields = spinner.getAdapter();
        home.findViewById(R.id.tvLiked).performClick();
        waitFor("advert fields", () -> spinner.getAdapter() != paymentFields && spinner.getCount() == 3 && !LoadingBox.isDialogShowing());
        Object advertFields = spinner.getAdapter();
        home.findViewById(R.id.ivPayment).performClick();
        waitFor("payment fields", () -> spinner.getAdapter() != advertFields && spinner.getCount() == 3);
        // The earlier pick is not kept: after the adapter swap both fields are listed again until
        // a new pick is made.
        waitFor("all payments again", () -> frame(home) && !LoadingBox.isDialogShowing()
                && texts(page(payments), R.id.fieldName).containsAll(List.of("Green Park Arena", "Desert Star Stadium")));
        pick(home, spinner, 1);
        // The non-empty check is needed because allMatch on an empty list is true, which would
        // pass before the rows arrive.
        waitFor("filtered", () -> frame(home) && !texts(page(payments), R.id.fieldName).isEmpty() && texts(page(payments), R.id.fieldName).stream().allMatch("Green Park Arena"::equals));

        // refused: a request not yet accepted can't be paid; the server's reason shows
        HomeActivity again = openPush("PAYMENT_REMINDER", "Did Fahad Salem pay?", "bk7");
        tap(dialogWith(R.id.text), R.id.cancel);
        assertEquals("Only a booking that stands can be paid", snack(again));
    }

    /** A pay-on-site request push: approve it, or decline it with a remark; the players are told. */
    @Test
    public void zeroPaymentPushApprovesOrDeclinesTheRequest() {
        HomeActivity first = logInAsOwner();
        // The circle is visible while requests are open; it is expected to be gone once both
        // requests are answered.
        assertEquals(View.VISIBLE, first.findViewById(R.id.circle).getVisibility());
        HomeActivity home = openPush("ZERO_PAYMENT", "Fahad Salem asked to pay on site", "bk7");
        Dialog push = dialogWith(R.id.text);
        assertEquals("Fahad Salem asked to pay on site", text(push.getWindow().getDecorView(), R.id.text));
        // ok leads to a second dialog rather than answering at once.
        push.findViewById(R.id.ok).performClick();
        Dialog ask = dialogWith(R.id.tvNoJustDecline);
        assertEquals(home.getString(R.string.text_no_just_accept), text(ask.getWindow().getDecorView(), R.id.tvNoJustDecline));
        // In this flow the tvNoJustDecline button carries the accept label; tapping it accepts bk7
        // without a remark.
        tap(ask, R.id.tvNoJustDecline);

        home = openPush("ZERO_PAYMENT", "Yousef Kareem asked to book", "bk2");
        dialogWith(R.id.text).findViewById(R.id.cancel).performClick();
        // Cancel followed by tvSubmit takes the decline path, which asks for a remark.
        dialogWith(R.id.tvNoJustDecline).findViewById(R.id.tvSubmit).performClick();
        Dialog remark = dialogWith(R.id.etRemark);
        ((EditText) remark.findViewById(R.id.etRemark)).setText("  Pitch closed for repairs ");
        tap(remark, R.id.tvSubmit);
        // server.sent() records outgoing player messages; bk7's acceptance and bk2's decline each
        // produce one.
        assertTrue(server.sent().contains("to +966544444444: Your booking request for 8:00 pm was accepted"));
        assertTrue(server.sent().contains("to +966522222222: Your booking request for 7:00 pm was declined: Pitch closed for repairs"));

        // both requests handled: the notifications tab, reloaded, shows no open request any more
        HomeActivity last = home;
        last.findViewById(R.id.ivNotifications).performClick();
        waitFor("notifications reload", () -> last.findViewById(R.id.circle).getVisibility() == View.GONE);

        // refused: the same request can't be answered twice
        HomeActivity again = openPush("ZERO_PAYMENT", "Fahad Salem asked to pay on site", "bk7");
        dialogWith(R.id.text).findViewById(R.id.ok).performClick();
        tap(dialogWith(R.id.tvNoJustDecline), R.id.tvNoJustDecline);
        assertEquals("This request has already been handled", snack(again));
    }

    /** The view of the home pager's page of this type. */
    private static View onPage(HomeActivity home, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that type among those the activity's manager
        // holds, or null if there is none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    /** The fragment a pager shows now. */
    private static Fragment shown(ViewPager pager) {
        // Asks the pager's adapter for the item at the current index; the callers rely on this
        // returning the fragment already on screen.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private static View page(ViewPager pager) {
        return shown(pager).getView();
    }

    /** The user picks the spinner's item at this position; the listener hears of it on the next layout, as on a device. */
    private void pick(HomeActivity home, Spinner spinner, int position) {
        // setSelection alone doesn't reach the listener; drawing frames runs the layout that
        // delivers it, and the wait then lets the request it starts finish.
        spinner.setSelection(position);
        waitFor("the pick to apply", () -> frame(home) && !LoadingBox.isDialogShowing());
    }

    /** The toolbar's field spinner lists the fields of the open adverts / contracts list and filters it. */
    @Test
    public void fieldSpinnerFiltersAdvertsAndContracts() {
        HomeActivity home = logInAsOwner();
        Spinner spinner = home.findViewById(R.id.spChooseField);
        home.findViewById(R.id.tvLiked).performClick();
        waitFor("advert fields", () -> spinner.getCount() == 3 && !LoadingBox.isDialogShowing());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals("Green Park Arena", spinner.getItemAtPosition(1));
        ViewPager adverts = home.findViewById(R.id.flProfile).findViewById(R.id.viewPager);
        pick(home, spinner, 1);
        assertEquals(List.of("Green Park Arena"), texts(page(adverts), R.id.tvFieldName));

        home.findViewById(R.id.tvPromotions).performClick();
        waitFor("contract fields", () -> overlay(home) == ContractManagementFragment.class && !LoadingBox.isDialogShowing());
        ViewPager contracts = home.findViewById(R.id.flProfile).findViewById(R.id.viewPager);
        contracts.setCurrentItem(1);
        waitFor("past contracts' fields", () -> frame(home) && "Desert Star Stadium".equals(spinner.getItemAtPosition(1)));
        pick(home, spinner, 1);
        assertEquals(List.of("Desert Star Stadium"), texts(page(contracts), R.id.tvfieldName));
    }

    /**
     * Content type for the url-encoded bodies that the registration calls send.
     */
    private static final MediaType FORM = MediaType.get("application/x-www-form-urlencoded");

    /** Sends a request to the server as the app would; returns the reply's data. */
    private JsonObject call(String path, String token, RequestBody body) throws Exception {
        // Every call is a POST. The bearer header is added only when a token is given, so
        // registration can go out without one.
        Request.Builder r = new Request.Builder().url(server.baseUrl() + path).post(body);
        if (token != null) r.header("authorization", "bearer " + token);
        try (Response reply = new OkHttpClient().newCall(r.build()).execute()) {
            JsonObject json = JsonParser.parseString(reply.body().string()).getAsJsonObject();
            // Passes the whole reply as the failure message, so a refused call shows the server's
            // error.
            assertTrue(json.toString(), reply.isSuccessful());
            // Unwraps "data" only when it is an object. addField's data is a plain string, so
            // there the whole reply comes back and the caller reads "data" itself.
            return json.get("data").isJsonObject() ? json.getAsJsonObject("data") : json;
        }
    }

    /** My fields: a card per field with its picture, name, price and slot length, and rating. */
    @Test
    public void myFieldsListsACardPerField() {
        HomeActivity home = logInAsOwner();
        RecyclerView list = home.findViewById(R.id.rvFields);
        waitFor("cards", () -> frame(home) && list.getChildCount() == 2);
        assertEquals(List.of("Green Park Arena", "Desert Star Stadium"), texts(list, R.id.tvFireball));
        assertEquals(List.of("SAR 200 · 1 hrs", "SAR 300 · 1.5 hrs"), texts(list, R.id.tvTimeSlots));
        assertEquals(List.of("4.0(3)", "5.0(1)"), texts(list, R.id.tvReviews));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.video_icon).getVisibility());
        assertEquals(1f, list.getChildAt(0).findViewById(R.id.cardField).getAlpha(), 0f);
        waitFor("thumbnails", () -> loaded(list.getChildAt(0).findViewById(R.id.ivFieldImage)) && loaded(list.getChildAt(1).findViewById(R.id.ivFieldImage)));
        assertNull("two fields: no calendar opens by itself", shadowOf(home).getNextStartedActivity());
    }

    /**
     * A new owner (signed up on the server, no contract yet) with one field, a video: it is listed with the video
     * mark and greyed out, its notice shows on a tap, and its calendar opens by itself once.
     */
    @Test
    public void newOwnersOnlyFieldOpensItsCalendarOnceAndShowsItIsInactive() throws Exception {
        // The order matters: registering returns the access token that every later setup call
        // sends, and verifyNumber uses the code the test server generated for that number.
        String token = call("owner/registerOwner", null, RequestBody.create("countryCode=%2B966&mobileNo=577777777", FORM)).get("accessToken").getAsString();
        call("owner/verifyNumber", token, RequestBody.create("verificationCode=" + server.otpFor("577777777"), FORM));
        call("owner/fillOwnerLogInDetails", token, RequestBody.create("userName=nadia&email=nadia%40example.com&password=Nadia%40123", FORM));
        call("owner/OwnerProfileSetUp", token, RequestBody.create("fullname=Nadia+Fares&nationality=sa&city=ruh", FORM));
        JsonArray week = new JsonArray();
        // Seven identical day entries, one per weekday, each with a single 6:00 pm slot ticked at
        // price 150.
        for (int d = 0; d < 7; d++) week.add(JsonParser.parseString("{price:'150',slots:['6:00 pm'],slotscheck:[{name:'6:00 pm',tick:true}]}"));
        // The slots run for thirty days from now: 30 * 86400000L is 2,592,000,000 ms. That is
        // beyond int range, which is why the long suffix is there.
        JsonObject field = JsonParser.parseString("{name:'Palm Court',address:'Tahlia Street, Riyadh',lat:24.7,lng:46.68,"
                + "fieldMedia:[{key:'video',original:'/media/seed/palm.mp4',thumbnail:'/media/seed/palm.png'}],newSlots:[{startDate:'"
                + System.currentTimeMillis() + "',endDate:'" + (System.currentTimeMillis() + 30 * 86400000L)
                + "',startTime:'6:00 pm',endTime:'8:00 pm',slotDuration:'2',commonPrice:'150',downpayment:'20'}]}").getAsJsonObject();
        // The week array is attached after parsing because it was built as a JsonArray, not as
        // text.
        field.getAsJsonArray("newSlots").get(0).getAsJsonObject().add("dailyData", week);
        String fieldId = call("owner/addField", token, RequestBody.create(field.toString(), MediaType.get("application/json"))).get("data").getAsString();

        // These two settings are what the following launch starts from; the test then expects the
        // login fragment.
        Global.firstTime = false;   // a fresh start of the app
        Prefs.with(RuntimeEnvironment.getApplication()).save("tempValue", "NotFirstTime");
        SplashScreenActivity splash = launchApp();
        waitFor("login screen", () -> splash.getSupportFragmentManager().findFragmentByTag("LoginFragment") != null);
        View login = splash.getSupportFragmentManager().findFragmentByTag("LoginFragment").getView();
        ((EditText) login.findViewById(R.id.etUsername)).setText("nadia");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Nadia@123");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("home to start", () -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = followStarted(splash, HomeActivity.class);
        // A new owner with only one field gets that field's calendar opened without any tap; the
        // field_id extra must be the id that addField returned.
        waitFor("calendar to open", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent calendar = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCalenderActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals(fieldId, calendar.getStringExtra("field_id"));

        RecyclerView list = home.findViewById(R.id.rvFields);
        waitFor("card", () -> frame(home) && list.getChildCount() == 1);
        assertEquals(List.of("Palm Court"), texts(list, R.id.tvFireball));
        // Built from commonPrice 150 and slotDuration 2.
        assertEquals(List.of("SAR 150 · 2 hrs"), texts(list, R.id.tvTimeSlots));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.video_icon).getVisibility());
        // Alpha 0.5 marks the field as inactive, where an active card has alpha 1.
        assertEquals(0.5f, list.getChildAt(0).findViewById(R.id.cardField).getAlpha(), 0f);
        list.getChildAt(0).findViewById(R.id.cardField).performClick();
        // A tap on an inactive card shows a notice dialog instead of opening the calendar.
        Dialog notice = dialogWith(R.id.ok);
        assertNotNull("inactive notice", notice);
        notice.findViewById(R.id.ok).performClick();
        assertFalse(notice.isShowing());
        assertNull("a tap on an inactive field opens nothing", shadowOf(home).getNextStartedActivity());

        // the app opened again: the list reloads, the calendar does not open again
        SplashScreenActivity splashAgain = launchApp();
        waitFor("home to start", () -> shadowOf(splashAgain).peekNextStartedActivity() != null);
        HomeActivity again = followStarted(splashAgain, HomeActivity.class);
        RecyclerView listAgain = again.findViewById(R.id.rvFields);
        // Waiting until the list is loaded and the loading box is gone ensures that a late
        // calendar start would already have been recorded before the null check.
        waitFor("card", () -> frame(again) && listAgain.getChildCount() == 1 && !LoadingBox.isDialogShowing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
