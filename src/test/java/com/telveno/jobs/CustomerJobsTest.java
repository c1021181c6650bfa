/*
 * Robolectric tests that drive the field owner's home screen against the shared test server,
 * through the customers tabs, blocking and unblocking players, the four payment tabs with their
 * month and year range, and the notifications list. Each test logs in, opens a tab by clicking its
 * toolbar icon, then acts on views and waits for the loading box or an adapter swap before reading
 * what is on screen. Helpers find fragments by class through nested fragment managers, read the
 * texts of visible views with a given id in layout order, and climb from such a view to its list
 * row. Dialogs are reached through ShadowDialog's latest dialog, so each pick or confirm must
 * follow the click that opened it. ownerElsewhere sends requests straight to the server to change
 * data behind the app's back, and pullToRefresh then makes the screen reload it.
 */
package com.telveno.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.telveno.R;
import com.telveno.ServerTestSupport;
import com.telveno.activity.BookinDetailPage;
import com.telveno.activity.CreateFieldActivity;
import com.telveno.activity.HomeActivity;
import com.telveno.fragment.CustomerFurthurFragment;
import com.telveno.fragment.CustomerFurthurPendingFragment;
import com.telveno.fragment.CustomerFurthurProgressFragment;
import com.telveno.fragment.CustomerFurthurRefundFragment;
import com.telveno.fragment.PaymentFragment;
import com.telveno.fragment.customers.CustomerFragment;
import com.telveno.fragment.customers.categories.CustomerFurthurFragment1;
import com.telveno.fragment.customers.categories.CustomerFurthurFragment3;
import com.telveno.fragment.notifications.NotificationFragment;
import com.telveno.utils.LoadingBox;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customers (app / manual / blocked), a customer's bookings, blocking players, payments, notifications. */
@Config(qualifiers = "w411dp-h3000dp")
public class CustomerJobsTest extends ServerTestSupport {

    /** Tab counts from the server, filter as typed, call, pull to refresh. */
    @Test
    public void customersTabsFilterCallAndRefresh() throws Exception {
        HomeActivity home = openCustomers();
        // Each tab title carries its count, and tabTitles joins the titles with "|", so one string
        // checks all three counts at once.
        assertEquals("App 4|Manual 1|Blocked 1", tabTitles(home));
        View app = view(home, CustomerFurthurFragment1.class);
        // texts skips anything not VISIBLE, so this is the order of the rows the list actually
        // shows.
        assertEquals("[Omar Nasser, Yousef Kareem, Ali Hassan, Fahad Salem]", texts(app, R.id.tvNamec).toString());
        // Fahad's open request is not approved: his number stays hidden
        assertEquals(View.INVISIBLE, number(app, "Fahad Salem").getVisibility());

        EditText search = app.findViewById(R.id.etSearch);
        // The filter applies on each text change, with no keyboard action, so only a settle is
        // needed before reading the list.
        search.setText("yous");
        idle();
        assertEquals("[Yousef Kareem]", texts(app, R.id.tvNamec).toString());
        // The App count follows the filter, dropping from 4 to 1, while the Manual and Blocked
        // counts keep their totals.
        assertEquals("App 1|Manual 1|Blocked 1", tabTitles(home));
        // The same field also matches on digits of the phone number, not just on names.
        search.setText("5333");
        idle();
        assertEquals("[Ali Hassan]", texts(app, R.id.tvNamec).toString());

        row(app, R.id.tvNamec, "Ali Hassan").findViewById(R.id.tvCall).performClick();
        // The shadow records each started intent, and this takes the next one, so it must be read
        // right after the click that started it.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+966533333333", dial.getData().toString());

        // the request accepted elsewhere, the refresh clears the filter and shows his number
        ownerElsewhere("POST", "owner/acceptOrRejectBooking", "bookingId=bk7&isApproved=true&remark=");
        // The accept went straight to the server, so only a reload can show the customer's number.
        pullToRefresh(app);
        // The refresh empties the search box, which is why the App count goes back to 4.
        assertEquals("", search.getText().toString());
        assertEquals("App 4|Manual 1|Blocked 1", tabTitles(home));
        assertEquals("+966544444444", number(app, "Fahad Salem").getText().toString());
    }

    /** A customer's row opens their bookings; a booking opens its details. */
    @Test
    public void customerBookingsAndDetails() {
        HomeActivity home = openCustomers();
        row(view(home, CustomerFurthurFragment1.class), R.id.tvNamec, "Omar Nasser").findViewById(R.id.rlCustomer).performClick();
        // The row click starts the booking page rather than opening a fragment, so the test moves
        // over to that activity.
        BookinDetailPage page = followStarted(home, BookinDetailPage.class);
        idle();
        // The decor view covers the whole window, so texts can reach both the booking list and the
        // details that replace it.
        View screen = page.getWindow().getDecorView();
        assertEquals("[Green Park Arena, Desert Star Stadium]", texts(screen, R.id.fieldName).toString());
        assertEquals("[Omar Nasser, Omar Nasser]", texts(screen, R.id.tvNamecP).toString());

        // The details open on the same page, so the next asserts still read from screen.
        row(screen, R.id.fieldName, "Green Park Arena").findViewById(R.id.rlPayment).performClick();
        idle();
        assertEquals("[Booking details]", texts(screen, R.id.tvTitle).toString());
        assertEquals("[Omar Nasser]", texts(screen, R.id.tvName).toString());
        assertEquals("[SAR 200.0]", texts(screen, R.id.tvPaid).toString());
        // Only the end of the date and time text is checked, so the date part is not pinned by
        // this test.
        assertTrue(texts(screen, R.id.tvDateTime).get(0).endsWith("6:00 pm"));
    }

    /** Find a player, block him (cancelling and refunding his bookings), unblock from the results and from the list. */
    @Test
    public void blockAndUnblockPlayers() {
        HomeActivity home = openCustomers();
        View blocked = view(home, CustomerFurthurFragment3.class);
        assertEquals("[Fahad Salem]", texts(blocked, R.id.tvNamec).toString());
        // search presses the keyboard's search action; this tab searches only on that action,
        // unlike the App tab's filter.
        search(blocked, "omar");
        // Search results live in their own list, apart from the recycleView that holds the blocked
        // players.
        RecyclerView results = blocked.findViewById(R.id.recycleViewSearch);
        assertEquals("[Omar Nasser]", texts(results, R.id.tvNamec).toString());
        // The same add button toggles between Block and Unblock for each result.
        assertEquals("Block", addButton(results, "Omar Nasser").getText().toString());

        // Omar has a booking ahead: the owner is asked whether to cancel and refund it
        addButton(results, "Omar Nasser").performClick();
        idle();
        // The latest dialog is the cancel-and-refund question shown because this player has a
        // booking ahead.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((CheckBox) ask.findViewById(R.id.rbCancel)).setChecked(true);
        ((CheckBox) ask.findViewById(R.id.rbRefund)).setChecked(true);
        // Both boxes are ticked before confirming, so the message sent must mention the
        // cancellation and the refund.
        ask.findViewById(R.id.sendRecipt).performClick();
        // The button's text changes only when the server replies, which can land after the loading
        // box has gone, hence expect.
        expect("Unblock", () -> addButton(results, "Omar Nasser").getText());
        expect("App 4|Manual 1|Blocked 2", () -> tabTitles(home));
        assertEquals("[Fahad Salem, Omar Nasser]", texts(blocked.findViewById(R.id.recycleView), R.id.tvNamec).toString());
        // server.sent lists the texts the test server has sent, each naming its recipient.
        assertTrue(server.sent().contains("to +966511111111: Your booking at 6:00 pm was cancelled, 200.0 will be refunded"));

        // unblocking from the results asks nothing
        addButton(results, "Omar Nasser").performClick();
        // Unblocking needs no booking question, so the button flips straight back.
        expect("Block", () -> addButton(results, "Omar Nasser").getText());
        expect("App 4|Manual 1|Blocked 1", () -> tabTitles(home));

        // The blocked list's own unblock button is a second way out, separate from the search
        // result's toggle.
        row(blocked.findViewById(R.id.recycleView), R.id.tvNamec, "Fahad Salem").findViewById(R.id.unblock).performClick();
        expect("App 4|Manual 1|Blocked 0", () -> tabTitles(home));
        assertEquals("[]", texts(blocked.findViewById(R.id.recycleView), R.id.tvNamec).toString());
        // A fresh search shows that the player unblocked from the list can be blocked again.
        search(blocked, "fahad");
        assertEquals("Block", addButton(results, "Fahad Salem").getText().toString());
    }

    /** A player search's harmless mistakes: an empty search, and a search that finds nobody. */
    @Test
    public void playerSearchRefusesEmptyAndReportsNoneFound() {
        HomeActivity home = openCustomers();
        View blocked = view(home, CustomerFurthurFragment3.class);
        // A search of spaces only counts as empty.
        search(blocked, "  ");
        // snack returns the newest snackbar's text, or null when none is on screen.
        expect("Please enter a name or number to search", () -> snack(home));
        // Material holds a snackbar queued behind one on screen only weakly, and a collection could drop it
        waitFor("that snackbar to go", () -> snack(home) == null);
        search(blocked, "nobody");
        expect("No user found", () -> snack(home));
        // A search with no matches hides the results list; it does not leave it empty on screen.
        assertEquals(View.GONE, blocked.findViewById(R.id.recycleViewSearch).getVisibility());
    }

    /** The four payment tabs over a month range, a recurring booking's dates, refresh, the field filter, a booking's details. */
    @Test
    public void paymentsByRangeFilterDatesAndDetails() throws Exception {
        HomeActivity home = logInAsOwner();
        openPayments(home);
        View received = view(home, CustomerFurthurFragment.class);
        Calendar now = Calendar.getInstance();
        // getMonths uses the default locale and is indexed from 0, as Calendar.MONTH is, so this
        // is the current month's full name.
        String month = new DateFormatSymbols().getMonths()[now.get(Calendar.MONTH)];
        int year = now.get(Calendar.YEAR);
        // each tab opens on the current month alone
        assertEquals(month + " " + year + " " + month + " " + year, range(received));

        // a range wide enough for every booking: from this month last year to this month next year
        pick(received, R.id.fromYear, year - 1);
        pick(received, R.id.toYear, year + 1);
        assertEquals(month + " " + (year - 1) + " " + month + " " + (year + 1), range(received));
        // header keeps only the visible summary labels and values: here 800.00 online plus 200.00
        // cash gives 1000.00.
        assertEquals("[Online payment, SAR 800.00, Cash payment, SAR 200.00, Total, SAR 1000.00]", header(received));
        assertEquals("[Omar Nasser, Ali Hassan, Yousef Kareem]", texts(received, R.id.tvNamecP).toString());

        View pending = view(home, CustomerFurthurPendingFragment.class);
        pick(pending, R.id.fromYear, year - 1);
        pick(pending, R.id.toYear, year + 1);
        // The pending tab shows one label and one value, so its header has two entries.
        assertEquals("[Total pending, SAR 300.00]", header(pending));
        assertEquals("[Majed Saleh]", texts(pending, R.id.tvNamecP).toString());
        // on the pending tab a field pick first narrows the rows there: none is at Green Park Arena
        TabLayout tabs = view(home, PaymentFragment.class).findViewById(R.id.tabLayout);
        // The field filter acts on the selected tab, so the pending tab is selected first.
        tabs.getTabAt(1).select();
        Spinner fields = home.findViewById(R.id.spChooseField);
        // Position 1 is the first field and position 0 is the unfiltered list, as the restore
        // below shows.
        fields.setSelection(1);
        idle();
        assertEquals("Green Park Arena", fields.getSelectedItem());
        assertEquals("[]", texts(pending, R.id.tvNamecP).toString());
        fields.setSelection(0);
        idle();
        assertEquals("[Majed Saleh]", texts(pending, R.id.tvNamecP).toString());
        // Switching back lets the progress and refund tabs be checked with their own ranges.
        tabs.getTabAt(0).select();
        View progress = view(home, CustomerFurthurProgressFragment.class);
        pick(progress, R.id.fromYear, year - 1);
        pick(progress, R.id.toYear, year + 1);
        // This tab's summary shows the received and pending amounts, with no online, cash or total
        // split.
        assertEquals("[Amount received, SAR 50.00, Pending amount, SAR 150.00]", header(progress));
        View refund = view(home, CustomerFurthurRefundFragment.class);
        pick(refund, R.id.fromYear, year - 1);
        pick(refund, R.id.toYear, year + 1);
        assertEquals("[Total refunded, SAR 300.00]", header(refund));
        assertEquals("[Omar Nasser]", texts(refund, R.id.tvNamecP).toString());

        // Ali's recurring booking lists its three dates
        row(received, R.id.tvNamecP, "Ali Hassan").findViewById(R.id.paymemnt).performClick();
        // The dialog is taken before settling, because the dates load into it after it opens.
        Dialog dates = ShadowDialog.getLatestDialog();
        idle();
        assertEquals("Dates", ((TextView) dates.findViewById(R.id.tvReviewCount)).getText().toString());
        // Three visible date views in the dialog's list mean one recurring booking with three
        // dates.
        assertEquals(3, texts(dates.findViewById(R.id.rvReview), R.id.tvDate).size());
        dates.dismiss();

        // Majed pays his pending booking at the field; a pull brings it into the received tab
        ownerElsewhere("PUT", "owner/paymentConfirmation", "bookingId=bk4&isPayment=true");
        pullToRefresh(received);
        // The payment confirmed elsewhere adds 300.00 to cash: 200 plus 300 gives 500, and the
        // total goes from 1000 to 1300.
        assertEquals("[Online payment, SAR 800.00, Cash payment, SAR 500.00, Total, SAR 1300.00]", header(received));

        // the toolbar's field filter, on the received tab
        fields.setSelection(2);
        idle();
        // Position 2 is the second field, and only the booking there passes the filter.
        assertEquals("Desert Star Stadium", fields.getSelectedItem());
        assertEquals("[Majed Saleh]", texts(received, R.id.tvNamecP).toString());
        // The header is recomputed for the filtered rows: no online, 300.00 cash, 300.00 total.
        assertEquals("[Online payment, SAR 0.00, Cash payment, SAR 300.00, Total, SAR 300.00]", header(received));
        fields.setSelection(0);
        idle();
        // With the filter cleared, the received tab now has four rows, including the booking just
        // confirmed.
        assertEquals(4, texts(received, R.id.tvNamecP).size());

        // a row opens the booking's details
        row(received, R.id.tvNamecP, "Yousef Kareem").findViewById(R.id.rlPayment).performClick();
        // The booking page opens the same way as from the customers tab.
        BookinDetailPage page = followStarted(home, BookinDetailPage.class);
        idle();
        View screen = page.getWindow().getDecorView();
        assertEquals("[Booking details]", texts(screen, R.id.tvTitle).toString());
        assertEquals("[Yousef Kareem]", texts(screen, R.id.tvName).toString());
        // Only the time end of the text is checked, as in the customers test.
        assertTrue(texts(screen, R.id.tvDateTime).get(0).endsWith("5:00 pm"));
    }

    /** The payment range's refusals, in the four payment tabs: a to-month before the from-month, a to-year before the from-year, a year that turns the range round. */
    @Test
    public void paymentRangeRefusesInvalidMonthsAndYears() {
        HomeActivity home = logInAsOwner();
        openPayments(home);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // December at both ends of the current year is the range every refusal below must leave in
        // place.
        String december = "December " + year + " December " + year;
        // Each of the four payment tabs runs the same checks on its own range labels.
        for (Class<? extends Fragment> c : Arrays.asList(CustomerFurthurFragment.class, CustomerFurthurPendingFragment.class,
                CustomerFurthurProgressFragment.class, CustomerFurthurRefundFragment.class)) {
            View tab = view(home, c);
            // The to-month is set first, so each step is a valid range; the next asserts show that
            // a to-month before the from-month is refused.
            pick(tab, R.id.toMonth, 12);
            pick(tab, R.id.fromMonth, 12);   // one month at both ends is a valid range
            assertEquals(december, range(tab));
            // November is now before the December start, so it is refused and the labels keep
            // December.
            pick(tab, R.id.toMonth, 11);
            expect("Please select a valid month", () -> snack(home));
            assertEquals(december, range(tab));
            // An end year before the start year is refused the same way and changes no label.
            pick(tab, R.id.toYear, year - 1);
            expect("Please select a valid year", () -> snack(home));
            assertEquals(december, range(tab));
            // December to January of the next year: neither end may then move to the other's year
            pick(tab, R.id.toYear, year + 1);
            // With the end a year later, January is a valid end month: December of this year to
            // January of next.
            pick(tab, R.id.toMonth, 1);
            String yearEnd = "December " + year + " January " + (year + 1);
            assertEquals(yearEnd, range(tab));
            // Moving the end back to this year would make January come before December, so the
            // range stays as it is.
            pick(tab, R.id.toYear, year);
            assertEquals(yearEnd, range(tab));
            // Moving the start to next year would put December after the January end, so this is
            // refused too.
            pick(tab, R.id.fromYear, year + 1);
            assertEquals(yearEnd, range(tab));
        }
    }

    /** The list and its dot, call the sender, his photo, a card's booking (after a payment's details), accept, slots card. */
    @Test
    public void notificationsDotCallPhotoBookingAcceptAndSlots() throws Exception {
        HomeActivity home = logInAsOwner();
        // a payment's details first: the booking card must not borrow that screen's state
        openPayments(home);
        // findViewById returns the first matching view under the list, which opens the first
        // payment row's details.
        view(home, CustomerFurthurFragment.class).findViewById(R.id.recycleView).findViewById(R.id.rlPayment).performClick();
        // Only the class of the started activity is checked; the page is not followed, yet it has
        // already been opened.
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("BookinDetailPage"));

        View list = openNotifications(home);
        // The dot marks open requests, and both requests are still unanswered here.
        assertEquals(View.VISIBLE, home.findViewById(R.id.circle).getVisibility());
        assertEquals("[Fahad Salem, Yousef Kareem (+966522222222)]", texts(list, R.id.tvNamec1).toString());

        View yousef = row(list, R.id.tvNamec1, "Yousef Kareem (+966522222222)");
        // Clicking the sender's name text dials the number shown in it.
        yousef.findViewById(R.id.tvNamec1).performClick();
        assertEquals("tel:+966522222222", shadowOf(home).getNextStartedActivity().getData().toString());
        yousef.findViewById(R.id.ivPicUser).performClick();
        // The photo opens in a dialog, which must be dismissed before the next dialog lookup.
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo.isShowing());
        photo.dismiss();

        yousef.findViewById(R.id.rLayout).performClick();
        // The card opens its booking on the booking page, and the asserts check that it shows this
        // card's data.
        BookinDetailPage page = followStarted(home, BookinDetailPage.class);
        idle();
        View screen = page.getWindow().getDecorView();
        assertEquals("[Yousef Kareem]", texts(screen, R.id.tvName).toString());
        assertTrue(texts(screen, R.id.tvDateTime).get(0).endsWith("7:00 pm"));

        // Accepting removes the request from the list and sends the customer a message.
        row(list, R.id.tvNamec1, "Fahad Salem").findViewById(R.id.tvAccept).performClick();
        idle();
        assertEquals("[Yousef Kareem (+966522222222)]", texts(list, R.id.tvNamec1).toString());
        assertTrue(server.sent().contains("to +966544444444: Your booking request for 8:00 pm was accepted"));
        // Yousef's request still open: the dot stays until it is declined (here on another device)
        assertEquals(View.VISIBLE, home.findViewById(R.id.circle).getVisibility());
        // Declining from another device leaves the app stale until a refresh.
        ownerElsewhere("POST", "owner/acceptOrRejectBooking", "bookingId=bk2&isApproved=false&remark=");
        pullToRefresh(list);
        // With no open requests left after the reload, the dot is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.circle).getVisibility());
        idle();
        // The list reloads after the refresh, so idle waits for that before reading it.
        assertEquals("answered requests stay away", "[]", texts(list, R.id.tvNamec1).toString());

        // The slots notice is found by its details text, which is also the view that takes the
        // click.
        row(list, R.id.tvDetails, "The slots of Green Park Arena were updated").findViewById(R.id.tvDetails).performClick();
        View edit = followStarted(home, CreateFieldActivity.class).getWindow().getDecorView();
        // The edit screen fills its start and end times after it opens; the two lists are joined
        // into one string so expect can poll both.
        expect("[4:00 pm][10:00 pm]", () -> texts(edit, R.id.tvStartTime) + "" + texts(edit, R.id.tvEndTime));
        assertEquals("Edit a field", texts(edit, R.id.tvTitle).get(0));
    }

    /** Rejecting a request, first thinking better of it, then with a remark. */
    @Test
    public void rejectRequestWithRemark() {
        HomeActivity home = logInAsOwner();
        View list = openNotifications(home);
        View fahad = row(list, R.id.tvNamec1, "Fahad Salem");
        // The first reject opens an AlertDialog with negative and neutral buttons.
        fahad.findViewById(R.id.tvReject).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Backing out of the dialog keeps both requests.
        assertEquals(2, texts(list, R.id.tvNamec1).size());

        fahad.findViewById(R.id.tvReject).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The neutral button opens a second dialog, and its submit leads on to the remark dialog.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
        // Each dialog lookup follows the click that opened it, so this is the remark dialog.
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.etRemark)).setText("Pitch closed for repairs");
        // Submitting with a remark sends the text of the remark on in the declined message.
        remark.findViewById(R.id.tvSubmit).performClick();
        idle();
        assertEquals("[Yousef Kareem (+966522222222)]", texts(list, R.id.tvNamec1).toString());
        assertTrue(server.sent().contains("to +966544444444: Your booking request for 8:00 pm was declined: Pitch closed for repairs"));
    }

    /** Rejecting a request without a remark. */
    @Test
    public void rejectRequestWithoutRemark() {
        HomeActivity home = logInAsOwner();
        View list = openNotifications(home);
        row(list, R.id.tvNamec1, "Fahad Salem").findViewById(R.id.tvReject).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        // The no-remark button declines straight away, with no remark dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNoJustDecline).performClick();
        idle();
        assertEquals("[Yousef Kareem (+966522222222)]", texts(list, R.id.tvNamec1).toString());
        // Without a remark the message ends at "declined".
        assertTrue(server.sent().contains("to +966544444444: Your booking request for 8:00 pm was declined"));
    }

    // ---- helpers

    /** Opens the payments tab, which fills the toolbar's field filter and so reloads the open tab. */
    private void openPayments(HomeActivity home) {
        Spinner fields = home.findViewById(R.id.spChooseField);
        // The adapter in place before the click lets the wait tell when the field list has been
        // loaded again.
        SpinnerAdapter before = fields.getAdapter();
        home.findViewById(R.id.ivPayment).performClick();
        // A new adapter object means the filter was filled, which also reloads the open payment
        // tab, so idle follows.
        waitFor("the field filter", () -> fields.getAdapter() != before);
        idle();
    }

    /** Opens the notifications tab, which reloads its list, and waits for the new list. */
    private View openNotifications(HomeActivity home) {
        RecyclerView list = view(home, NotificationFragment.class).findViewById(R.id.listView);
        // Opening the tab replaces the list's adapter, so a different adapter object means the new
        // list has arrived.
        RecyclerView.Adapter<?> before = list.getAdapter();
        home.findViewById(R.id.ivNotifications).performClick();
        waitFor("notifications", () -> list.getAdapter() != before);
        idle();
        // The fragment's root view is returned, so callers can reach both the list and its swipe
        // layout.
        return view(home, NotificationFragment.class);
    }

    private static String range(View tab) {
        // Reads the four range labels in order: from-month, from-year, to-month, to-year.
        List<String> r = new ArrayList<>();
        for (int id : new int[]{R.id.fromMonth, R.id.fromYear, R.id.toMonth, R.id.toYear})
            r.add(((TextView) tab.findViewById(id)).getText().toString());
        return String.join(" ", r);
    }

    /** The visible texts of a payment tab's summary row. */
    private static String header(View tab) {
        List<String> r = new ArrayList<>();
        // The summary labels sit inside the list's recycleView, so the search starts there rather
        // than at the tab root.
        for (int id : new int[]{R.id.onlineTxt, R.id.onlineTxtValue, R.id.cashPayment, R.id.cashPaymentValue, R.id.totalAmount, R.id.totalAmountValue}) {
            TextView v = tab.findViewById(R.id.recycleView).findViewById(id);
            // Hidden labels are left out, so each tab's header lists only the fields it shows.
            if (v.getVisibility() == View.VISIBLE) r.add(v.getText().toString());
        }
        return r.toString();
    }

    /** Picks a month (1-12) or a year in a payment tab's range dialog, opened from the given label. */
    private void pick(View tab, int label, int value) {
        // Clicking a range label opens the picker dialog for that label.
        tab.findViewById(label).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Year labels use the year wheel and month labels the month wheel, whose values run from 1
        // to 12.
        NumberPicker wheel = d.findViewById(label == R.id.fromYear || label == R.id.toYear ? R.id.yearPicker : R.id.monthPicker);
        wheel.setValue(value);
        // Done applies the pick, or the tab refuses it and shows a snackbar, keeping the old
        // labels.
        d.findViewById(R.id.tvDone).performClick();
        idle();
    }

    private static TextView addButton(View results, String name) {
        // The add button sits in the same result row as the name.
        return row(results, R.id.tvNamec, name).findViewById(R.id.add);
    }

    private void search(View tab, String text) {
        EditText search = tab.findViewById(R.id.etSearch);
        search.setText(text);
        // This tab searches only on the keyboard's search action, so setting the text alone is not
        // enough.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static String snack(Activity a) {
        // A snackbar queued behind another can add a second snackbar_text view, so the last one
        // found is taken as the newest.
        List<String> t = texts(a.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return t.isEmpty() ? null : t.get(t.size() - 1);
    }

    private HomeActivity openCustomers() {
        // The customers tab loads after the click, and the wait needs both the loading box gone
        // and the tab titles filled in.
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.ivPeople).performClick();
        waitFor("customers", () -> !LoadingBox.isDialogShowing() && tabTitles(home).contains("App"));
        return home;
    }

    /** Waits until what the user sees reads as expected (replies may land after the loading box has gone). */
    private void expect(String expected, Supplier<Object> actual) {
        try {
            // waitFor polls until the value's string form equals the expected text.
            waitFor(expected, () -> expected.equals(String.valueOf(actual.get())));
        } catch (AssertionError e) {
            // If the wait gives up, the value is read once more and compared, so the failure shows
            // the expected and actual texts; the first error is rethrown if that compare passes.
            assertEquals(expected, String.valueOf(actual.get()));
            throw e;
        }
    }

    private void idle() {
        // Settling means only that no loading box is showing, so replies that land later need
        // expect or waitFor.
        waitFor("requests to settle", () -> !LoadingBox.isDialogShowing());
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> c) {
        // Searches depth first: each fragment is tested, then the fragments nested inside it.
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            // getChildFragmentManager throws when a fragment has no host, so only added fragments
            // are searched further.
            if (f.isAdded()) {
                T in = find(f.getChildFragmentManager(), c);
                if (in != null) return in;
            }
        }
        return null;
    }

    private static View view(HomeActivity home, Class<? extends Fragment> c) {
        // Returns the root view of the first fragment of that class found.
        return find(home.getSupportFragmentManager(), c).getView();
    }

    private static String tabTitles(HomeActivity home) {
        TabLayout tabs = view(home, CustomerFragment.class).findViewById(R.id.tabLayout);
        List<String> t = new ArrayList<>();
        // String.valueOf writes "null" for a tab with no text instead of throwing.
        for (int i = 0; i < tabs.getTabCount(); i++) t.add(String.valueOf(tabs.getTabAt(i).getText()));
        return String.join("|", t);
    }

    /** The texts of the views with this id under root, in layout order. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // No view list is passed, so collect gathers only the texts.
        collect(root, id, out, null);
        return out;
    }

    private static void collect(View v, int id, List<String> texts, List<View> views) {
        // Both INVISIBLE and GONE views stop the walk, so nothing inside a hidden subtree is
        // collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) {
            // Any view with this id is cast to TextView, so the id must belong to a TextView.
            if (texts != null) texts.add(String.valueOf(((TextView) v).getText()));
            if (views != null) views.add(v);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, texts, views);
    }

    /** The list row (a child of a RecyclerView) holding a view with this id and text. */
    private static View row(View root, int id, String text) {
        // Collects the views with the id under root, in the same layout order as texts.
        List<View> views = new ArrayList<>();
        collect(root, id, null, views);
        for (View v : views)
            if (((TextView) v).getText().toString().equals(text)) {
                while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
                return v;
            }
        // No matching text means no such row, and the test fails with the text it looked for.
        throw new AssertionError("no row with " + text);
    }

    private static TextView number(View app, String name) {
        // The call view both shows the customer's number and starts the dial when clicked.
        return row(app, R.id.tvNamec, name).findViewById(R.id.tvCall);
    }

    private void pullToRefresh(View root) throws Exception {
        SwipeRefreshLayout swipe = root.findViewById(R.id.swipe);
        // setRefreshing(true) does not fire the refresh listener, so the listener is read from the
        // private mListener field and called by hand.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // Setting the spinner first gives the wait a state to watch: the app's own refresh
        // handling turns it off when done.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        waitFor("refresh", () -> !swipe.isRefreshing());
    }

    /** The owner acts on another device: a request to the server with a fresh login of theirs. */
    private void ownerElsewhere(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // A fresh login token for the owner lets this request act for them without going through
        // the app.
        c.setRequestProperty("authorization", "bearer " + server.tokenFor("fieldowner"));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            // The form body is sent as UTF-8, matching the form content type set above.
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the reply, so the change is on the
        // server before the test goes on.
        assertEquals(200, c.getResponseCode());
    }
}
