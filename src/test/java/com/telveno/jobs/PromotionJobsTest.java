/*
 * Robolectric tests for the promotions tab and its creation wizard, advert statistics, and
 * contract management, all driven through the home screen. The views are found by their text: find
 * returns the first TextView with a text, row climbs to its list row, clickText climbs to the
 * nearest clickable ancestor, and texts collects every visible text. call reads or seeds server
 * state over HttpURLConnection as the owner, and the main looper is idled wherever a step posts
 * its work.
 */
package com.telveno.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.tabs.TabLayout;
import com.telveno.R;
import com.telveno.ServerTestSupport;
import com.telveno.activity.CreatePromotionActivity;
import com.telveno.activity.HomeActivity;
import com.telveno.activity.WebViewActivity;
import com.telveno.fragment.PromotionFragment;
import com.telveno.simplecropimage.CropImage;
import com.telveno.utils.LoadingBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Promotions tab and wizard, advert stats, contract management (a tall screen shows whole lists). */
@Config(qualifiers = "w360dp-h1600dp")
public class PromotionJobsTest extends ServerTestSupport {

    /** Both tabs listed from the server; edit opens the wizard prefilled; delete after confirming reloads. */
    @Test
    public void promotionsTabListsEditsAndDeletes() {
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.ivPromotion).performClick();
        View tab = promotions(home).getView();
        // The tab label appearing means the list has loaded from the server.
        waitFor("promotion tabs", () -> texts(tab).contains("Available 1"));
        assertTrue(texts(tab).containsAll(List.of("Expired 1", "20% off weekend evenings", "Promo code: WEEKEND20", "3 times used",
                "50 off any slot", "50 SAR discount", "Promo code: SPRING50")));

        row(tab, "20% off weekend evenings").findViewById(R.id.ivEdit).performClick();
        CreatePromotionActivity edit = followStarted(home, CreatePromotionActivity.class);
        waitFor("fields", () -> !LoadingBox.isDialogShowing());
        assertEquals("20% off weekend evenings", text(edit, R.id.etPromotion));
        assertEquals("20", text(edit, R.id.etDiscountAmount));
        assertEquals("WEEKEND20", text(edit, R.id.etPromoCode));
        // When editing, the promo code is shown but locked.
        assertFalse(edit.findViewById(R.id.etPromoCode).isEnabled());
        assertEquals("Green Park Arena", ((Spinner) edit.findViewById(R.id.spChooseField)).getSelectedItem());

        row(tab, "50 off any slot").findViewById(R.id.ivDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // On this confirmation the neutral button is the one that deletes.
        confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The deleted promotion was the expired one, so the reload shows zero expired while the
        // available count stays at one.
        waitFor("reload", () -> texts(tab).contains("Expired 0"));
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(tab).contains("50 off any slot"));
        assertTrue(texts(tab).contains("Available 1"));
    }

    /** A new promotion with image, dates and slots is saved, listed, and its code applies on a kept slot only. */
    @Test
    public void createPromotionWithImageDatesAndSlots() throws Exception {
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.ivPromotion).performClick();
        home.findViewById(R.id.ivAddPromo).performClick();
        CreatePromotionActivity wizard = followStarted(home, CreatePromotionActivity.class);
        waitFor("fields", () -> !LoadingBox.isDialogShowing());
        ((EditText) wizard.findViewById(R.id.etPromotion)).setText("Early bird deal");
        ((EditText) wizard.findViewById(R.id.etDiscountAmount)).setText("15");
        ((EditText) wizard.findViewById(R.id.etPromoCode)).setText("early 15");

        // image: permission asked and granted, gallery picked, cropped, uploaded
        wizard.findViewById(R.id.rlAdd).performClick();
        // Grants the permission and then delivers the result by hand, reusing the request code the
        // wizard asked with; 0 in the results is PERMISSION_GRANTED.
        shadowOf(wizard.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int ask = shadowOf(wizard).getLastRequestedPermission().requestCode;
        wizard.onRequestPermissionsResult(ask, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        // Item 1 of the source chooser starts the gallery pick, which is taken as the next started
        // activity.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(wizard).getNextStartedActivity();
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        // A 40x30 blank PNG written to a temp file serves as the picked photo, returned as the
        // gallery result's data URI.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(wizard).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropIntent = shadowOf(wizard).getNextStartedActivity();
        // The crop screen is built from the exact intent the wizard started, and its result is
        // then fed back under that same intent.
        CropImage crop = Robolectric.buildActivity(CropImage.class, cropIntent).setup().get();
        clickText(crop.getWindow().getDecorView(), "Save");
        shadowOf(wizard).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor("upload", () -> !LoadingBox.isDialogShowing());

        wizard.findViewById(R.id.tvNext).performClick();
        waitFor("step two", () -> wizard.findViewById(R.id.rvStartDate) != null);
        // A start of tomorrow and an end seven days later clears the six-day minimum that the
        // refusal test checks.
        LocalDate start = LocalDate.now().plusDays(1), end = start.plusDays(7);
        pickDate(wizard, R.id.rvStartDate, start);
        pickDate(wizard, R.id.rvEndDate, end);
        waitFor("slots", () -> !LoadingBox.isDialogShowing());
        ViewGroup sunday = (ViewGroup) ((ViewPager) wizard.findViewById(R.id.viewPager)).getChildAt(0);
        clickText(sunday, "4:00 pm"); // untick Sunday 4 pm
        wizard.findViewById(R.id.tvNext).performClick();
        waitFor("saved", () -> !LoadingBox.isDialogShowing());
        assertEquals("Promotion created successfully", text(ShadowDialog.getLatestDialog().findViewById(R.id.text)));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(wizard.isFinishing());

        View tab = promotions(home).getView();
        waitFor("reload", () -> texts(tab).contains("Available 2"));
        assertTrue(texts(tab).containsAll(List.of("Early bird deal", "15 % discount", "Promo code: early15")));
        // The new promotion is the second entry of the server's available list.
        JsonObject saved = JsonParser.parseString(call("owner/getMyPromotion")).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("available").get(1).getAsJsonObject();
        assertEquals("early15", saved.get("promoCode").getAsString());
        assertTrue(saved.getAsJsonObject("imageURL").get("original").getAsString().matches("http.*/media/\\w+/.*"));

        // Moves forward to the first Sunday on or after the start date (java.time numbers Sunday
        // as 7); with an eight-day range it always falls inside.
        LocalDate sun = start;
        while (sun.getDayOfWeek().getValue() != 7) sun = sun.plusDays(1);
        assertTrue(call("owner/applyPromo?fieldId=fd1&promoCode=early15&time=5:00%20pm&date=" + ms(sun)).contains("\"price\":170.0"));
        // The unticked 4:00 pm slot on that Sunday is refused, while the kept 5:00 pm slot gets a
        // price.
        assertTrue(call("owner/applyPromo?fieldId=fd1&promoCode=early15&time=4:00%20pm&date=" + ms(sun)).contains("not valid for the 4:00 pm slot"));
    }

    /** The promotion wizard's checks: missing description, percent out of range, no dates, end before start, dates too close. */
    @Test
    public void promotionWizardRefusesMistakes() {
        HomeActivity home = logInAsOwner();
        // Opens the wizard from the floating button, a second way in besides the promotions tab.
        home.findViewById(R.id.fbCreatePromotion).performClick();
        CreatePromotionActivity wizard = followStarted(home, CreatePromotionActivity.class);
        waitFor("fields", () -> !LoadingBox.isDialogShowing());
        EditText amount = wizard.findViewById(R.id.etDiscountAmount);
        amount.setText("150");
        // In percent mode 150 is out of range, so the field is cleared and a snackbar explains
        // why; after the swAmount switch the same value is kept.
        assertEquals("", amount.getText().toString());
        assertEquals("The discount must be between 1 and 100 %", snack(wizard));
        wizard.findViewById(R.id.swAmount).performClick();
        amount.setText("150");
        assertEquals("150", amount.getText().toString());
        wizard.findViewById(R.id.tvNext).performClick();
        assertTrue(((EditText) wizard.findViewById(R.id.etPromotion)).getError().toString().endsWith("is required"));

        ((EditText) wizard.findViewById(R.id.etPromotion)).setText("Fixed off");
        wizard.findViewById(R.id.tvNext).performClick();
        waitFor("step two", () -> wizard.findViewById(R.id.rvStartDate) != null);
        wizard.findViewById(R.id.tvNext).performClick();
        assertEquals("Please select a valid start date", snack(wizard));
        LocalDate start = LocalDate.now().plusDays(3);
        // Choosing only the end date still fails on the missing start date.
        pickDate(wizard, R.id.rvEndDate, start.plusDays(8));
        assertEquals("Please select a valid start date", snack(wizard));
        pickDate(wizard, R.id.rvStartDate, start);
        pickDate(wizard, R.id.rvEndDate, start.minusDays(1));
        assertEquals("Please select a valid end date", snack(wizard));
        pickDate(wizard, R.id.rvEndDate, start.plusDays(5));
        assertEquals("The end date must be at least 6 days after the start date", snack(wizard));
        // A refused end date leaves the end label empty.
        assertEquals("", text(wizard, R.id.tvEndDate));
    }

    /** Editing a promotion without a code leaves the code empty and saves it without one. */
    @Test
    public void editPromotionWithoutCodeKeepsNoCode() throws Exception {
        LocalDate start = LocalDate.now().plusDays(2);
        // Seeds a promotion with no promoCode through the server before login, so the list shows
        // it from the start.
        call("owner/createEditPromoCode", "{\"fieldId\":\"fd2\",\"description\":\"Midweek saver\",\"discountAmount\":\"10\",\"promoType\":\"PERCENT\","
                + "\"startDate\":\"" + ms(start) + "\",\"endDate\":\"" + ms(start.plusDays(9)) + "\",\"slots\":[{\"day\":3,\"timeSlot\":\"5:00 pm\"}]}");
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.ivPromotion).performClick();
        View tab = promotions(home).getView();
        waitFor("promotions", () -> find(tab, "Midweek saver") != null);
        row(tab, "Midweek saver").findViewById(R.id.ivEdit).performClick();
        CreatePromotionActivity edit = followStarted(home, CreatePromotionActivity.class);
        waitFor("fields", () -> !LoadingBox.isDialogShowing());
        assertEquals("", text(edit, R.id.etPromoCode));
        ((EditText) edit.findViewById(R.id.etDiscountAmount)).setText("12");
        edit.findViewById(R.id.tvNext).performClick();
        // The first Next saves step one and moves to the slot page; the second Next saves the
        // whole promotion.
        waitFor("saved slots", () -> !LoadingBox.isDialogShowing() && edit.findViewById(R.id.viewPager) != null);
        edit.findViewById(R.id.tvNext).performClick();
        waitFor("saved", () -> !LoadingBox.isDialogShowing());
        assertEquals("Promotion updated successfully", text(ShadowDialog.getLatestDialog().findViewById(R.id.text)));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor("reload", () -> texts(tab).contains("12 % discount"));
        JsonObject saved = JsonParser.parseString(call("owner/getMyPromotion")).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("available").get(1).getAsJsonObject();
        assertEquals("Midweek saver", saved.get("description").getAsString());
        assertFalse(saved.toString(), saved.has("promoCode"));
        // Strips the _id values the server adds, so the slots compare equal to what was seeded.
        assertEquals("[{\"day\":3,\"timeSlot\":\"5:00 pm\"}]", saved.get("slots").toString().replaceAll("\"_id\":\"\\w+\",", ""));
    }

    /** Active and past adverts with counts and totals; the toolbar spinner filters by field; an ad opens its link. */
    @Test
    public void advertStatsFilterAndOpenLink() {
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.tvLiked).performClick();
        View screen = home.findViewById(R.id.flProfile);
        waitFor("adverts", () -> !LoadingBox.isDialogShowing() && find(screen, "Weekend league") != null);
        assertTrue(texts(screen).containsAll(List.of("Active 2", "Past 1", "2", "SAR 520.0", "Weekend league", "Green Park Arena", "SAR 400.0", "41",
                "Friday nights", "Desert Star Stadium", "SAR 120.0", "9", "1", "SAR 150.0", "Spring offer")));
        Spinner fields = home.findViewById(R.id.spChooseField);
        assertEquals(View.VISIBLE, fields.getVisibility());
        // With position 0 being All, position 2 selects the second field.
        assertEquals("[All, Green Park Arena, Desert Star Stadium]", items(fields));
        fields.setSelection(2);
        // Runs the work the selection listener posted before the screen is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(screen).contains("Active 1"));
        assertTrue(find(screen, "Weekend league") == null);
        clickText(screen, "Friday nights");
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/friday", link.getDataString());
    }

    /** Active and past contracts with revenue and commission; filter by field; a contract's document opens in the web view. */
    @Test
    public void contractsFilterAndViewDocument() {
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.tvPromotions).performClick();
        View screen = home.findViewById(R.id.flProfile);
        waitFor("contracts", () -> !LoadingBox.isDialogShowing() && find(screen, "All fields") != null);
        assertTrue(texts(screen).containsAll(List.of("Active 2", "Past 2", "5", "SAR 1050.0", "SAR 105.0(10.0%)", "SAR 945.0",
                "Desert Star Stadium", "SAR 0.0(8.0%)", "Green Park Arena", "SAR 0.0(15.0%)")));
        Spinner fields = home.findViewById(R.id.spChooseField);
        // The contracts spinner is filled from the contract rows' field names, one of which reads
        // "All fields".
        assertEquals("[All, All fields, Desert Star Stadium]", items(fields));
        fields.setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(screen).contains("Active 1"));
        assertTrue(find(screen, "All fields") == null);

        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[All, Desert Star Stadium, Green Park Arena]", items(fields));
        fields.setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(screen).contains("Past 1"));
        row(screen, "Green Park Arena").findViewById(R.id.tvView).performClick();
        WebViewActivity web = followStarted(home, WebViewActivity.class);
        // Moves the main looper's clock forward 200 ms, so delayed work on the web screen runs
        // before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("Contract management", text(web, R.id.tvTitle));
        // The WebView is the first child of llView.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.llView)).getChildAt(0);
        assertEquals(server.baseUrl() + "media/seed/contract-4.png", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Lists every adapter entry in order through toString, for example "[All, a, b]".
     */
    private static String items(Spinner s) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < s.getAdapter().getCount(); i++) out.add(s.getAdapter().getItem(i));
        return out.toString();
    }

    /**
     * Local midnight in the device's time zone as epoch milliseconds, the date form both promotion
     * bodies and applyPromo take here.
     */
    private static long ms(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The text of the newest snackbar. */
    private static String snack(Activity a) {
        // Idling first lets a just-posted snackbar attach. If no snackbar is found, the get on an
        // empty list throws.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<View> bars = new ArrayList<>();
        collect(a.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text, bars);
        return text(bars.get(bars.size() - 1));
    }

    /**
     * Unlike texts, this includes hidden views.
     */
    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    private void pickDate(Activity a, int id, LocalDate d) {
        a.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0, so March (3) is passed as 2.
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private String call(String path) throws Exception {
        return call(path, null);
    }

    /** The server's reply to the owner's GET, or POST of a JSON body. */
    private String call(String path, String json) throws Exception {
        // Without a body the connection stays a GET; writing to the output stream turns it into a
        // POST.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("authorization", "bearer " + server.tokenFor("fieldowner"));
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Statuses of 300 and up are read from the error stream, so refusal texts can be asserted
        // too. The \A delimiter makes the scanner return the whole stream as one token.
        InputStream in = c.getResponseCode() < 300 ? c.getInputStream() : c.getErrorStream();
        return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
    }

    private static PromotionFragment promotions(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof PromotionFragment) return (PromotionFragment) f;
        // Fails the test when the promotions tab was never added.
        throw new AssertionError("no promotions tab");
    }

    private static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The list row (a RecyclerView child) showing the text. */
    private static View row(View root, String text) {
        // Climbs until the parent is the RecyclerView, so the result is the row itself; text that
        // isn't on screen makes find return null and this throws.
        View v = find(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static void clickText(View root, String text) {
        // Climbs to the nearest ancestor that has a click listener, since row texts are often not
        // clickable themselves.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search; the first exact match in tree order is returned, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A non-visible view hides its whole subtree. EditTexts and buttons are TextViews, so
        // their texts are collected too.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
