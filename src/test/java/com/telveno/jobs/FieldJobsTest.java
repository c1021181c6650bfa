/*
 * Robolectric UI tests that drive a field owner's screens against the test server held by
 * ServerTestSupport: the field details screen, the four-step create and edit wizard, a slot redo
 * opened from a notification, and the wizard's input checks. Each test logs in as the owner,
 * follows each started activity with followStarted, and polls with waitFor until views, adapters
 * or the loading box settle. The place picker and crop screens are built for real from the
 * captured intents, and their results are fed back with receiveResult. myField reads the saved
 * field back over HTTP, so the tests check what the server stored and not only the screen. Many
 * helpers read the latest dialog, popup or started intent, so each must run right after the click
 * that produces it.
 */
package com.telveno.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.places.ui.PlacePickerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telveno.R;
import com.telveno.ServerTestSupport;
import com.telveno.activity.CreateFieldActivity;
import com.telveno.activity.FieldDetailsActivity;
import com.telveno.activity.HomeActivity;
import com.telveno.dialog.DialogReview;
import com.telveno.exoplayer.PlayerActivity;
import com.telveno.fragment.StepFourthFragment;
import com.telveno.fragment.StepOneFragment;
import com.telveno.fragment.StepThreeFragment;
import com.telveno.fragment.StepTwoFragment;
import com.telveno.simplecropimage.CropImage;
import com.telveno.utils.LoadingBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * server, logInAsOwner, waitFor and followStarted are not declared here and are inherited from
 * ServerTestSupport. The seeded owner starts with two fields, Green Park Arena first, and
 * createField expects a third after saving.
 */
public class FieldJobsTest extends ServerTestSupport {

    /** The seeded field's details, its media, amenities, description, reviews and actions. */
    @Test
    public void fieldDetails() {
        HomeActivity home = logInAsOwner();
        RecyclerView list = home.findViewById(R.id.rvFields);
        // The adapter may still be null before the owner's fields arrive, so that check must come
        // before the count.
        waitFor("the fields", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.cardField).performClick();
        FieldDetailsActivity details = followStarted(home, FieldDetailsActivity.class);
        // Waiting only for the loading box is not enough; rlGone turning visible marks the point
        // where the details have been bound.
        waitFor("the details", () -> !LoadingBox.isDialogShowing() && details.findViewById(R.id.rlGone).getVisibility() == View.VISIBLE);
        assertEquals("Green Park Arena", text(details, R.id.tvName));
        assertEquals("7 x 7", text(details, R.id.tvSizeValue));
        assertEquals("Artificial turf", text(details, R.id.tvFieltypeValue));
        assertEquals("King Fahd Road, Riyadh", text(details, R.id.tvLocationNameCard));
        assertEquals("Hamid", text(details, R.id.tvOwnerName));
        assertEquals("4.0", text(details, R.id.tvrRateValueFieldDes));
        // The seeded rating and review count; the reviews dialog below must agree with this count
        // of 3.
        assertEquals("View all 3 reviews", text(details, R.id.tvReview));

        // the description is cut to two lines with "...More", which opens it whole with "Less"
        TextView description = details.findViewById(R.id.tvOwnerDes);
        // The collapsed text ends with the "...More" link, and the expanded text ends with "
        // Less"; each tapLink flips between the two.
        assertTrue(description.getText().toString().endsWith("...More"));
        tapLink(description);
        waitFor("the whole description", () -> description.getText().toString().endsWith(" Less"));
        assertTrue(description.getText().toString().contains("Free parking and a small cafe at the entrance."));
        tapLink(description);
        waitFor("the short description", () -> description.getText().toString().endsWith("...More"));

        // each amenity icon names itself in a popup
        RecyclerView amenities = details.findViewById(R.id.rvAmenities);
        // getChildCount counts only laid-out children, so 3 also means every amenity is on screen
        // and child 2 can be tapped.
        assertEquals(3, amenities.getChildCount());
        amenities.getChildAt(2).findViewById(R.id.ivAmenity).performClick();
        // The popup is read from the shadow application as the most recent one, so it must be
        // fetched straight after the click.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Changing rooms", ((TextView) popup.getContentView().findViewById(R.id.tvPopup)).getText().toString());
        popup.dismiss();

        // pictures open in the full-screen viewer (the video not among them), the video in the player
        ViewPager pager = details.findViewById(R.id.vpFieldDes);
        // Three pages: two pictures and one video. The viewer below shows 2 pages, which proves
        // the video is left out of it.
        assertEquals(3, pager.getAdapter().getCount());
        // page(pager, false) returns the first created page whose video icon is not visible, which
        // is a picture page.
        page(pager, false).findViewById(R.id.ivPost).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        // The viewer dialog's content root holds its own ViewPager as the first child; its adapter
        // counts only the pictures.
        assertEquals(2, ((ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getAdapter().getCount());
        viewer.dismiss();
        // Jumps to page index 2 without animation; waitFor covers the time until that page exists
        // among the pager's children.
        pager.setCurrentItem(2, false);
        waitFor("the video page", () -> page(pager, true) != null);
        page(pager, true).findViewById(R.id.ivPost).performClick();
        // getNextStartedActivity removes the intent from the queue of started activities, so each
        // check below reads the intent of its own click.
        Intent player = shadowOf(details).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getDataString().endsWith("/media/seed/field-1c.mp4"));

        // the reviews
        details.findViewById(R.id.tvReview).performClick();
        // The reviews open as a DialogReview fragment; its view is null until the fragment is
        // created, so both conditions are polled.
        waitFor("the reviews", () -> !LoadingBox.isDialogShowing() && review(details) != null && review(details).getView() != null);
        View reviews = review(details).getView();
        assertEquals("3 reviews", ((TextView) reviews.findViewById(R.id.tvReviewCount)).getText().toString());
        assertEquals(3, ((RecyclerView) reviews.findViewById(R.id.rvReview)).getAdapter().getItemCount());

        // call the guard, share the field, open it in maps
        details.findViewById(R.id.tvCall).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0555000111", dial.getDataString());
        details.findViewById(R.id.ivShare).performClick();
        // The started intent is a chooser, and the share intent itself travels in its EXTRA_INTENT
        // extra.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Green Park Arena\nKing Fahd Road, Riyadh", share.getStringExtra(Intent.EXTRA_TEXT));
        details.findViewById(R.id.ivMap).performClick();
        // Only the geo prefix is pinned; the coordinates are the seeded latitude then longitude.
        assertTrue(shadowOf(details).getNextStartedActivity().getDataString().startsWith("geo:24.7136,46.6753"));
    }

    /** A new field through the four steps; the list reloads with it and the server holds what was entered. */
    @Test
    public void createField() throws Exception {
        // Granted on the shadow application, so any check for this permission during the picks
        // below succeeds without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.ivAddField).performClick();
        // ivAddField opens the wizard empty, unlike ivEdit, which prefills it.
        CreateFieldActivity create = followStarted(home, CreateFieldActivity.class);

        // step 1: name, place (through the picker screen), a picture and a video
        View one = step(create, StepOneFragment.class);
        ((EditText) one.findViewById(R.id.etName)).setText("Palm Court");
        one.findViewById(R.id.tvLocation).performClick();
        Intent pick = shadowOf(create).getNextStartedActivity();
        // The picker activity is started for real from the captured intent. Its form is filled by
        // hint, and OK sets the result that is handed back to create below.
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, pick).setup().get();
        View form = picker.findViewById(android.R.id.content);
        setByHint(form, "Place name", "Palm Court");
        setByHint(form, "Address", "Tahlia Street, Jeddah");
        setByHint(form, "Latitude", "21.5433");
        setByHint(form, "Longitude", "39.1728");
        clickByText(form, "OK");
        // receiveResult pairs the result with the original request intent, so create handles it as
        // the answer to its own request.
        shadowOf(create).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor("the place", () -> !LoadingBox.isDialogShowing());
        // The shown location joins the place name and the address with one space.
        assertEquals("Palm Court Tahlia Street, Jeddah", ((TextView) one.findViewById(R.id.tvLocation)).getText().toString());
        RecyclerView media = one.findViewById(R.id.rvAdd);
        // Each addMedia must finish before the next starts, since both read the latest dialog and
        // alert dialog; the wait on the row count keeps that order.
        addMedia(create, one, R.id.tvImage, 1, file("pitch.png", png()));
        waitFor("the picture", () -> media.getAdapter().getItemCount() == 1 && !LoadingBox.isDialogShowing());
        addMedia(create, one, R.id.tvVideo, 0, file("match.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'}));
        waitFor("the video", () -> media.getAdapter().getItemCount() == 2 && !LoadingBox.isDialogShowing());
        // The second media row is the video, so its video icon is visible.
        assertEquals(View.VISIBLE, row(media, 1).findViewById(R.id.video_icon).getVisibility());
        one.findViewById(R.id.tvNext).performClick();

        // step 2: description, size, ground type, two amenities, web address
        View two = step(create, StepTwoFragment.class);
        // The type spinner gets its adapter only after the ground data loads; setting selections
        // before that would have nothing to select.
        waitFor("the ground data", () -> ((Spinner) two.findViewById(R.id.spType)).getAdapter() != null && !LoadingBox.isDialogShowing());
        ((EditText) two.findViewById(R.id.etField)).setText("Shaded five-a-side court near the corniche.");
        ((Spinner) two.findViewById(R.id.spSize)).setSelection(0);
        ((Spinner) two.findViewById(R.id.spType)).setSelection(2);
        two.findViewById(R.id.rlAmenity).performClick();
        View choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView amenities = choose.findViewById(R.id.rvAmennity);
        // Five amenity rows must be laid out before children 1 and 3 can be tapped.
        waitFor("the amenities", () -> amenities.getChildCount() == 5);
        tap(amenities.getChildAt(1).findViewById(R.id.rlRoot));
        // Children 1 and 3 are Showers and Cafeteria, and the server later holds their ids as
        // ["am2","am4"].
        tap(amenities.getChildAt(3).findViewById(R.id.rlRoot));
        choose.findViewById(R.id.tvNext).performClick();
        // The chosen names are joined in list order with ", ".
        assertEquals("Showers, Cafeteria", ((TextView) two.findViewById(R.id.tvAminityValue)).getText().toString());
        ((EditText) two.findViewById(R.id.etWebsiteUrl)).setText("https://palmcourt.example.com");
        two.findViewById(R.id.tvNext).performClick();

        // step 3: one slot row, 20 % down, 150 a slot, a month from tomorrow, 4 pm to 8 pm in hours;
        // on Fridays 180 and no 7 pm slot
        View three = step(create, StepThreeFragment.class);
        RecyclerView rows = three.findViewById(R.id.rvSlot);
        ((EditText) row(rows, 0).findViewById(R.id.etDownpayment)).setText("20");
        ((EditText) row(rows, 0).findViewById(R.id.etComPrice)).setText("150");
        // start is tomorrow and end is 30 days after it; the saved dates are compared as
        // local-midnight epoch millis.
        LocalDate start = LocalDate.now().plusDays(1), end = start.plusDays(30);
        row(rows, 0).findViewById(R.id.rvStartDate).performClick();
        // pickDate and pickTime act on the latest dialog, so each one must directly follow the
        // click that opens its picker.
        pickDate(start);
        row(rows, 0).findViewById(R.id.rvEndDate).performClick();
        pickDate(end);
        row(rows, 0).findViewById(R.id.rvStartTime).performClick();
        pickTime(16);
        row(rows, 0).findViewById(R.id.rvEndTime).performClick();
        // Hours 16 and 20 on the 24-hour clock. With 1-hour slots, the slots are 4, 5, 6 and 7 pm,
        // as the saved Thursday shows.
        pickTime(20);
        ViewPager days = row(rows, 0).findViewById(R.id.viewPager);
        // Day pages are indexed with Sunday at 0, so index 5 is Friday.
        days.setCurrentItem(5, false);
        waitFor("Friday", () -> page(days) != null);
        ((EditText) page(days).findViewById(R.id.etPrice)).setText("180");
        RecyclerView chips = page(days).findViewById(R.id.rvSlot);
        // Chip 3 is 7:00 pm (4, 5, 6, 7); tapping it leaves Friday with 4 to 6 pm.
        assertEquals("7:00 pm", ((TextView) chips.getChildAt(3).findViewById(R.id.name)).getText().toString());
        tap(chips.getChildAt(3).findViewById(R.id.rlRoot));
        // the end date picked again redraws the row, which keeps Friday's own price
        row(rows, 0).findViewById(R.id.rvEndDate).performClick();
        pickDate(end);
        // Once the adapter has no pending updates, the redraw from picking the end date again has
        // been applied, and Friday's 180 must have survived it.
        waitFor("the row redrawn", () -> !rows.hasPendingAdapterUpdates());
        three.findViewById(R.id.tvNext).performClick();

        // step 4: guard, number, photo (picked and cropped), down payment (online payment stays on)
        View four = step(create, StepFourthFragment.class);
        ((EditText) four.findViewById(R.id.etGuardName)).setText("Ali");
        ((EditText) four.findViewById(R.id.etContactNo)).setText("512345678");
        four.findViewById(R.id.ivImage).performClick();
        // Item 1 of the photo source dialog is the gallery; its intent is answered with the PNG
        // written below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(create).getNextStartedActivity();
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("guard.png", png()))));
        // The gallery result makes the wizard start the crop screen. That screen is built for
        // real, saved, and its result is handed back the same way as the place picker's.
        Intent crop = shadowOf(create).getNextStartedActivity();
        CropImage cropper = Robolectric.buildActivity(CropImage.class, crop).setup().get();
        clickByText(cropper.findViewById(android.R.id.content), "Save");
        shadowOf(create).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitFor("the guard's photo", () -> !LoadingBox.isDialogShowing());
        // Ticking the down payment option is saved as downPayment true, while onlinePayment stays
        // true.
        tap(four.findViewById(R.id.rbDownAmt));
        four.findViewById(R.id.tvNext).performClick();
        // closeDone taps OK on the success popup, after which the wizard finishes.
        closeDone("Field created successfully");
        assertTrue(create.isFinishing());

        RecyclerView list = home.findViewById(R.id.rvFields);
        // The new field comes last, at row 2, after the two seeded ones.
        waitFor("the list to reload", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("Palm Court", ((TextView) row(list, 2).findViewById(R.id.tvFireball)).getText().toString());
        // The row label combines the common price with the slot length in hours.
        assertEquals("SAR 150 · 1 hrs", ((TextView) row(list, 2).findViewById(R.id.tvTimeSlots)).getText().toString());
        JsonObject f = myField("Palm Court");
        // The location is stored as [longitude, latitude], so the entered 21.5433 and 39.1728
        // appear swapped.
        assertEquals("[39.1728,21.5433]", f.get("location").toString());
        // One joined string checks eight stored fields at once. Size and ground type are stored as
        // the values picked above, and the phone number gains its leading zero.
        assertEquals("Palm Court Tahlia Street, Jeddah|Shaded five-a-side court near the corniche.|5 x 5|gt3|[\"am2\",\"am4\"]|https://palmcourt.example.com|Ali|0512345678",
                String.join("|", s(f, "address"), s(f, "description"), s(f, "size"), s(f, "groundType"), f.get("amenities").toString(),
                        s(f, "webUrl"), s(f, "guardName"), s(f, "guardContactNo")));
        assertTrue(s(f, "guardImage").contains("/media/"));
        // Read as full, down, none and online: only down payment and online payment are true.
        assertEquals("false true false true", f.get("fullPayment") + " " + f.get("downPayment") + " " + f.get("noPayment") + " " + f.get("onlinePayment"));
        assertEquals("image", s(f.getAsJsonArray("fieldMedia").get(0).getAsJsonObject(), "key"));
        // Media keep the order they were added in: the picture at index 0 and the video at index
        // 1.
        assertTrue(s(f.getAsJsonArray("fieldMedia").get(1).getAsJsonObject(), "original").endsWith(".mp4"));
        JsonObject slots = f.getAsJsonArray("dailySlots").get(0).getAsJsonObject();
        // Dates are compared through midnight(), which uses the same local zone as the device.
        // fixedAmount false means the 20 is a percentage.
        assertEquals(midnight(start) + " " + midnight(end) + " 4:00 pm 8:00 pm 1 150 false 20", String.join(" ", s(slots, "startDate"), s(slots, "endDate"),
                s(slots, "startTime"), s(slots, "endTime"), s(slots, "slotDuration"), s(slots, "commonPrice"), s(slots, "fixedAmount"), s(slots, "downpayment")));
        JsonArray week = slots.getAsJsonArray("dailyData");
        // dailyData index 4, Thursday, keeps the common price and all four slots. Index 5, Friday,
        // has its own 180 and no 7 pm slot.
        assertEquals("150 [\"4:00 pm\",\"5:00 pm\",\"6:00 pm\",\"7:00 pm\"]", s(week.get(4).getAsJsonObject(), "price") + " " + week.get(4).getAsJsonObject().get("slots"));
        assertEquals("180 [\"4:00 pm\",\"5:00 pm\",\"6:00 pm\"]", s(week.get(5).getAsJsonObject(), "price") + " " + week.get(5).getAsJsonObject().get("slots"));
    }

    /** Editing a field opens the wizard prefilled; a booked slot can't be unticked, a free one can; the update is saved. */
    @Test
    public void editField() throws Exception {
        HomeActivity home = logInAsOwner();
        RecyclerView list = home.findViewById(R.id.rvFields);
        waitFor("the fields", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // ivEdit on the first row opens the same wizard, prefilled with Green Park Arena.
        row(list, 0).findViewById(R.id.ivEdit).performClick();
        CreateFieldActivity edit = followStarted(home, CreateFieldActivity.class);

        View one = step(edit, StepOneFragment.class);
        EditText name = one.findViewById(R.id.etName);
        assertEquals("Green Park Arena", name.getText().toString());
        assertEquals("King Fahd Road, Riyadh", ((TextView) one.findViewById(R.id.tvLocation)).getText().toString());
        // The seed holds three media items for this field: two pictures and a video.
        assertEquals(3, ((RecyclerView) one.findViewById(R.id.rvAdd)).getAdapter().getItemCount());
        name.setText("Green Park Arena North");
        one.findViewById(R.id.tvNext).performClick();

        View two = step(edit, StepTwoFragment.class);
        // The amenity text is empty until the ground data and the field's amenities are bound, so
        // the test waits for a non-zero length.
        waitFor("the ground data", () -> !LoadingBox.isDialogShowing() && ((TextView) two.findViewById(R.id.tvAminityValue)).length() > 0);
        assertEquals("Parking, Floodlights, Changing rooms", ((TextView) two.findViewById(R.id.tvAminityValue)).getText().toString());
        assertEquals("Artificial turf", ((Spinner) two.findViewById(R.id.spType)).getSelectedItem());
        assertEquals("7 x 7", ((Spinner) two.findViewById(R.id.spSize)).getSelectedItem());
        assertTrue(((EditText) two.findViewById(R.id.etField)).getText().toString().startsWith("Floodlit 7-a-side pitch"));
        two.findViewById(R.id.tvNext).performClick();

        View three = step(edit, StepThreeFragment.class);
        RecyclerView rows = three.findViewById(R.id.rvSlot);
        assertEquals("4:00 pm", ((TextView) row(rows, 0).findViewById(R.id.tvStartTime)).getText().toString());
        // The stored down payment is shown with a percent sign.
        assertEquals("25%", ((EditText) row(rows, 0).findViewById(R.id.etDownpayment)).getText().toString());
        ((EditText) row(rows, 0).findViewById(R.id.etComPrice)).setText("220");
        // tomorrow's 6 pm is booked (seed bk1): unticking it on that weekday is refused by the server
        int weekday = LocalDate.now().plusDays(1).getDayOfWeek().getValue() % 7;
        ViewPager days = row(rows, 0).findViewById(R.id.viewPager);
        days.setCurrentItem(weekday, false);
        waitFor("the day", () -> page(days) != null);
        RecyclerView chips = page(days).findViewById(R.id.rvSlot);
        tap(chip(chips, "6:00 pm"));
        // The refusal names the booked date in LocalDate's ISO form, for example 2024-05-06.
        seeSnack(edit, "The 6:00 pm slot has a booking on " + LocalDate.now().plusDays(1));
        // The free 9 pm slot does get unticked. The saved day keeps 4 to 8 pm, 6 pm included
        // because its untick was refused.
        tap(chip(chips, "9:00 pm"));
        // Each untick is checked with the server behind the loading box, so the test waits for the
        // box to close before moving on.
        waitFor("the check", () -> !LoadingBox.isDialogShowing());
        three.findViewById(R.id.tvNext).performClick();

        View four = step(edit, StepFourthFragment.class);
        assertEquals("Hamid", ((EditText) four.findViewById(R.id.etGuardName)).getText().toString());
        four.findViewById(R.id.tvNext).performClick();
        closeDone("Field updated successfully");
        // The reload is done only when row 0 shows the new name; the count alone is already 2
        // before saving.
        waitFor("the list to reload", () -> list.getAdapter().getItemCount() == 2
                && "Green Park Arena North".contentEquals(((TextView) row(list, 0).findViewById(R.id.tvFireball)).getText()));
        assertEquals("SAR 220 · 1 hrs", ((TextView) row(list, 0).findViewById(R.id.tvTimeSlots)).getText().toString());
        // The same weekday index reads that day back from the saved week.
        JsonObject day = myField("Green Park Arena North").getAsJsonArray("dailySlots").get(0).getAsJsonObject().getAsJsonArray("dailyData").get(weekday).getAsJsonObject();
        assertEquals("220 [\"4:00 pm\",\"5:00 pm\",\"6:00 pm\",\"7:00 pm\",\"8:00 pm\"]", s(day, "price") + " " + day.get("slots"));
    }

    /** From a SLOTS_UPDATED notification the wizard opens at that field's slots; they are redone and saved. */
    @Test
    public void redoSlotsFromNotification() throws Exception {
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.ivNotifications).performClick();
        RecyclerView notices = home.findViewById(R.id.listView);
        waitFor("the notifications", () -> !LoadingBox.isDialogShowing() && notices.getAdapter() != null && notices.getAdapter().getItemCount() > 0);
        // The rows are scanned for the exact notice text. If it is missing, nothing is clicked and
        // followStarted cannot find the wizard.
        for (int i = 0; i < notices.getAdapter().getItemCount(); i++) {
            TextView notice = row(notices, i).findViewById(R.id.tvDetails);
            if (notice.getText().toString().equals("The slots of Desert Star Stadium were updated: review them and save")) {
                notice.performClick();
                break;
            }
        }
        CreateFieldActivity redo = followStarted(home, CreateFieldActivity.class);

        // A notification opens the wizard straight at step three, so step one is never waited for
        // here.
        View three = step(redo, StepThreeFragment.class);
        RecyclerView rows = three.findViewById(R.id.rvSlot);
        assertEquals("5:00 pm", ((TextView) row(rows, 0).findViewById(R.id.tvStartTime)).getText().toString());
        ((EditText) row(rows, 0).findViewById(R.id.etComPrice)).setText("320");
        ((Spinner) row(rows, 0).findViewById(R.id.spSlots)).setSelection(2);
        // chipCount returns -1 until a day page is shown, so the wait does not fail on a missing
        // page.
        waitFor("two-hour slots", () -> chipCount(rows) == 3);
        three.findViewById(R.id.tvNext).performClick();

        View four = step(redo, StepFourthFragment.class);
        assertEquals("Saeed", ((EditText) four.findViewById(R.id.etGuardName)).getText().toString());
        four.findViewById(R.id.tvNext).performClick();
        closeDone("Field updated successfully");
        assertTrue(redo.isFinishing());
        home.findViewById(R.id.ivBookings).performClick();
        RecyclerView list = home.findViewById(R.id.rvFields);
        // Desert Star Stadium is row 1, and its label changes to the new price with the 2-hour
        // length.
        waitFor("the list to reload", () -> "SAR 320 · 2 hrs".contentEquals(((TextView) row(list, 1).findViewById(R.id.tvTimeSlots)).getText()));
        JsonObject f = myField("Desert Star Stadium");
        assertEquals("Olaya Street, Riyadh", s(f, "address"));
        // dailyData index 3 is Wednesday; it holds the three 2-hour slots.
        assertEquals("[\"5:00 pm\",\"7:00 pm\",\"9:00 pm\"]", f.getAsJsonArray("dailySlots").get(0).getAsJsonObject().getAsJsonArray("dailyData").get(3).getAsJsonObject().get("slots").toString());
    }

    /** The wizard's checks: missing name, place, description, price, down payment, guard, payment option; bad web address, number. */
    @Test
    public void wizardChecks() {
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.ivAddField).performClick();
        CreateFieldActivity create = followStarted(home, CreateFieldActivity.class);
        View one = step(create, StepOneFragment.class);
        one.findViewById(R.id.tvNext).performClick();
        // An empty name is refused with an error on the field itself; the message contains a tab
        // character.
        assertEquals("Field name \tis required", ((EditText) one.findViewById(R.id.etName)).getError().toString());
        ((EditText) one.findViewById(R.id.etName)).setText("Palm Court");
        one.findViewById(R.id.tvNext).performClick();
        // With a name but no place, the refusal comes as a snackbar instead of a field error.
        seeSnack(create, "Please select the field location");
        create.findViewById(R.id.tvCancel).performClick();
        assertTrue(create.isFinishing());

        RecyclerView list = home.findViewById(R.id.rvFields);
        // The remaining checks use edit mode, because the prefilled steps one and two pass as they
        // are.
        row(list, 0).findViewById(R.id.ivEdit).performClick();
        CreateFieldActivity edit = followStarted(home, CreateFieldActivity.class);
        step(edit, StepOneFragment.class).findViewById(R.id.tvNext).performClick();
        View two = step(edit, StepTwoFragment.class);
        waitFor("the ground data", () -> !LoadingBox.isDialogShowing());
        EditText description = two.findViewById(R.id.etField), web = two.findViewById(R.id.etWebsiteUrl);
        description.setText("");
        two.findViewById(R.id.tvNext).performClick();
        assertEquals("Description \tis required", description.getError().toString());
        description.setText("Floodlit pitch.");
        web.setText("green park");
        two.findViewById(R.id.tvNext).performClick();
        // "green park" is refused as a website, while the empty text on the next try is accepted.
        assertEquals("Please enter a valid website", web.getError().toString());
        web.setText("");
        two.findViewById(R.id.tvNext).performClick();

        View three = step(edit, StepThreeFragment.class);
        RecyclerView rows = three.findViewById(R.id.rvSlot);
        // an evening start and then a morning one: each day lists 8 am to 9 pm once
        row(rows, 0).findViewById(R.id.rvStartTime).performClick();
        // 18 is 6 pm; picking 8 am afterwards must replace the first start time, not add to it.
        pickTime(18);
        row(rows, 0).findViewById(R.id.rvStartTime).performClick();
        pickTime(8);
        waitFor("the day's slots", () -> page(row(rows, 0).findViewById(R.id.viewPager)) != null);
        RecyclerView sunday = page(row(rows, 0).findViewById(R.id.viewPager)).findViewById(R.id.rvSlot);
        // The adapter count includes chips off screen: 8 am to 9 pm is 21 - 8 + 1 = 14 slots, each
        // listed once.
        assertEquals(14, sunday.getAdapter().getItemCount());
        EditText price = row(rows, 0).findViewById(R.id.etComPrice), down = row(rows, 0).findViewById(R.id.etDownpayment);
        price.setText("");
        three.findViewById(R.id.tvNext).performClick();
        seeSnack(edit, "Please enter the common price");
        price.setText("200");
        // A value of 150 is outside 1 to 100, so the snackbar appears as soon as the text is set,
        // and the field is emptied.
        down.setText("150");
        seeSnack(edit, "The discount must be between 1 and 100 %");
        assertEquals(0, down.length());
        three.findViewById(R.id.tvNext).performClick();
        // The emptied down payment then blocks the next step with its own message.
        seeSnack(edit, "Please enter the down payment");
        down.setText("30");
        three.findViewById(R.id.tvNext).performClick();

        View four = step(edit, StepFourthFragment.class);
        EditText guard = four.findViewById(R.id.etGuardName), number = four.findViewById(R.id.etContactNo);
        guard.setText("");
        four.findViewById(R.id.tvNext).performClick();
        assertEquals("Guard name\tis required", guard.getError().toString());
        guard.setText("Hamid");
        tap(four.findViewById(R.id.rbFullAmt));
        // After these two taps, no payment option is left selected, which the next snackbar
        // confirms.
        tap(four.findViewById(R.id.rbDownAmt));
        four.findViewById(R.id.tvNext).performClick();
        seeSnack(edit, "Please select a payment option");
        tap(four.findViewById(R.id.rbNoPay));
        // Five digits are refused as a number, and the wizard stays open.
        number.setText("55500");
        four.findViewById(R.id.tvNext).performClick();
        assertEquals("Please enter a valid number", number.getError().toString());
        assertFalse(edit.isFinishing());

        // back to step three: the header no longer marks step four as reached
        edit.onBackPressed();
        step(edit, StepThreeFragment.class);
        // Going back greys out the step four label, shown as ARGB 0xFF9E9E9E, and swaps its icon
        // back to presence_invisible, while step three keeps its green icon.
        assertEquals(0xFF9E9E9E, ((TextView) edit.findViewById(R.id.tvStepFour)).getCurrentTextColor());
        assertEquals(android.R.drawable.presence_invisible, shadowOf(((ImageView) edit.findViewById(R.id.ivStepFour)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_s_green, shadowOf(((ImageView) edit.findViewById(R.id.ivStepThree)).getDrawable()).getCreatedFromResId());

        // a save tried offline and then again online keeps each slot row's dates
        three = step(edit, StepThreeFragment.class);
        three.findViewById(R.id.tvNext).performClick();
        four = step(edit, StepFourthFragment.class);
        // The current network info is kept so it can be restored after the offline attempt.
        ConnectivityManager network = (ConnectivityManager) edit.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, saving shows the network error dialog instead of calling the
        // server.
        shadowOf(network).setActiveNetworkInfo(null);
        four.findViewById(R.id.tvNext).performClick();
        assertEquals(edit.getString(R.string.network_error), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        shadowOf(network).setActiveNetworkInfo(online);
        // The retry online must still carry each slot row's dates for the update to succeed.
        four.findViewById(R.id.tvNext).performClick();
        closeDone("Field updated successfully");
    }

    /**
     * Counts the laid-out chips on the day page shown in the first slot row, or returns -1 while
     * no page is shown.
     */
    private int chipCount(RecyclerView rows) {
        View day = page(row(rows, 0).findViewById(R.id.viewPager));
        return day == null ? -1 : ((RecyclerView) day.findViewById(R.id.rvSlot)).getChildCount();
    }

    /**
     * Searches only laid-out chips by label and returns the clickable rlRoot. It fails with an
     * AssertionError when no chip has that label.
     */
    private static View chip(RecyclerView chips, String name) {
        for (int i = 0; i < chips.getChildCount(); i++)
            if (name.contentEquals(((TextView) chips.getChildAt(i).findViewById(R.id.name)).getText()))
                return chips.getChildAt(i).findViewById(R.id.rlRoot);
        throw new AssertionError("no chip " + name);
    }

    /**
     * Waits for a snackbar starting with that text and lets it run out, as a user reads it (a next
     * one queued behind it is held only weakly by the snackbar manager and may be lost).
     */
    private void seeSnack(Activity a, String text) {
        waitFor(text, () -> snack(a, text));
        // Advancing the main looper by 3.5 s passes both Material snackbar lengths, short at 1500
        // ms and long at 2750 ms, so this snackbar is gone before the next test step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
    }

    /** A snackbar on the activity starts with that text. */
    private static boolean snack(Activity a, String text) {
        // The whole decor view tree is walked, because the snackbar is attached inside the
        // activity's window and not to a known parent.
        for (View v : all(a.getWindow().getDecorView()))
            if (v.getId() == com.google.android.material.R.id.snackbar_text && ((TextView) v).getText().toString().startsWith(text)) return true;
        return false;
    }

    /** Adds a picture (sheet choice tvImage, picker item 1: gallery) or a video (tvVideo, item 0: a stored mp4) to step 1. */
    private static void addMedia(CreateFieldActivity create, View one, int choice, int item, File picked) {
        // rlAdd opens a sheet dialog, where choice picks picture or video. The following alert's
        // item picks the source, and the started intent is answered with the file's URI.
        one.findViewById(R.id.rlAdd).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    /** Waits for the wizard's "done" popup, checks its text and taps OK. */
    private void closeDone(String message) {
        // The loading box is a dialog too, so the latest dialog counts as the done popup only once
        // it shows and has an ok button.
        waitFor("the done popup", () -> !LoadingBox.isDialogShowing() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
        assertEquals(message, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }

    /** The owner's field of that name, as the server now holds it (read back through owner/getMyFields). */
    private JsonObject myField(String name) throws Exception {
        // A plain GET with the fieldowner token, made outside the app, so the values come from the
        // server and not from the app's cache.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "owner/getMyFields").openConnection();
        c.setRequestProperty("authorization", "bearer " + server.tokenFor("fieldowner"));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // Fields are under data.fields; the first one whose name matches is returned.
            for (JsonElement f : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("fields"))
                if (name.equals(s(f.getAsJsonObject(), "name"))) return f.getAsJsonObject();
        }
        throw new AssertionError("no field " + name);
    }

    private static String s(JsonObject o, String k) {
        // A missing key makes get return null, so the call fails with a NullPointerException
        // instead of returning a default.
        return o.get(k).getAsString();
    }

    private static String midnight(LocalDate d) {
        // Epoch millis of that day's local midnight as a string; with a UTC system zone,
        // 1970-01-02 gives "86400000".
        return "" + d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A tap, and the frame after it. */
    private void tap(View v) {
        v.performClick();
        waitFor("the next frame", () -> true);
    }

    private static void pickDate(LocalDate d) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based while LocalDate months are 1-based, so March becomes 2.
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    }

    private static void pickTime(int hour) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour uses the 24-hour clock, and the minute is always 0.
        picker.updateTime(hour, 0);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
    }

    /** The page the pager shows. */
    private static View page(ViewPager pager) {
        // The shown page is the child whose left edge equals the pager's scroll offset. The width
        // check returns null before layout, when every left and the scroll are all 0.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getWidth() > 0 && pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        return null;
    }

    private <T extends Fragment> View step(CreateFieldActivity create, Class<T> type) {
        // The fragment in R.id.frame must be of the wanted type and have a view; right after a
        // Next click, the old step may still be there.
        waitFor(type.getSimpleName(), () -> type.isInstance(create.getSupportFragmentManager().findFragmentById(R.id.frame))
                && create.getSupportFragmentManager().findFragmentById(R.id.frame).getView() != null);
        return create.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
    }

    private static File file(String name, byte[] data) throws Exception {
        // Files go in the app's external files directory, so their file URIs can be handed back as
        // picker results.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    private static byte[] png() throws Exception {
        // A 40 by 30 black RGB image encoded as a real PNG, so image decoding in the app has valid
        // data.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void setByHint(View root, String hint, String text) {
        // Every EditText with that hint gets the text; the loop does not stop at the first match.
        for (View v : all(root)) if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) ((EditText) v).setText(text);
    }

    private static void clickByText(View root, String text) {
        // Clicks every Button with that text, so a repeated label would be clicked more than once.
        for (View v : all(root)) if (v instanceof Button && text.contentEquals(((Button) v).getText())) v.performClick();
    }

    /**
     * Collects the root and all its descendants depth-first, root first.
     */
    private static java.util.List<View> all(View root) {
        java.util.List<View> r = new java.util.ArrayList<>();
        r.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) r.addAll(all(((ViewGroup) root).getChildAt(i)));
        return r;
    }

    /** The list's row at that position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // Scrolling first lets an off-screen position get a bound view holder, which the wait then
        // expects.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the text's link, as LinkMovementMethod does for a touch on it. */
    private static void tapLink(TextView tv) {
        ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class)[0].onClick(tv);
    }

    /**
     * Only created pages are searched, and each one must contain a video_icon view. Pages outside
     * the pager's offscreen range are not found.
     */
    private static View page(ViewPager pager, boolean video) {
        for (int i = 0; i < pager.getChildCount(); i++)
            if ((pager.getChildAt(i).findViewById(R.id.video_icon).getVisibility() == View.VISIBLE) == video)
                return pager.getChildAt(i);
        return null;
    }

    private static Fragment review(FieldDetailsActivity a) {
        // Returns the first DialogReview among the activity's fragments, or null before the
        // reviews dialog is added.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DialogReview) return f;
        return null;
    }
}
