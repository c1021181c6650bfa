/*
 * Checks what the calendar's tabs do with existing bookings under Robolectric against the
 * ServerTestSupport server: a day's bookings grouped per slot, cancelling, accepting and declining
 * requests, taking a remaining payment, a customer's booking list and a recurring booking's dates.
 * Tests reach a field's calendar through the home screen's field list, choose a top tab with tab,
 * page forward to a month with showMonth and tap day-grid cells located through the slot labels.
 * Almost every action is followed by settle, which waits for the loading box to close before
 * anything is read. Outcomes are read as tab titles, collected visible texts, toasts and the
 * latest entry of server.sent().
 */
package com.telveno.jobs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telveno.R;
import com.telveno.ServerTestSupport;
import com.telveno.activity.BookinDetailPage;
import com.telveno.activity.HomeActivity;
import com.telveno.activity.MyCalenderActivity;
import com.telveno.fragment.CurrentCopy1Fragment;
import com.telveno.fragment.PendingCopy1Fragment;
import com.telveno.fragment.PendingPaymentFragment;
import com.telveno.fragment.customers.CustomerFragment;
import com.telveno.fragment.customers.categories.CustomerFurthurFragment1;
import com.telveno.fragment.fields.FieldFragment;
import com.telveno.utils.LoadingBox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A day's bookings, cancelling, requests, pending payments, a customer's bookings, recurring dates. */
public class CalendarJobsTest extends ServerTestSupport {

    @Test
    public void aDaysBookingsHaveOneTabPerSlotAndSortByAmountOrCustomer() {
        // One day ahead, the month grid starts with one booked slot.
        LocalDate day = LocalDate.now().plusDays(1);   // seeded: Omar Nasser's online booking at 6:00 pm
        MyCalenderActivity cal = openCalendar(logInAsOwner(), 0);
        Fragment cur = page(cal, CurrentCopy1Fragment.class);
        showMonth(cur, day);
        cur.getView().findViewById(R.id.tvMonth).performClick();
        // Quick-booking the first free slot raises tomorrow's booked count to 2.
        monthCell(cur, day).findViewById(R.id.tvAvailable).performClick();   // quick-book the day's first free slot, 4:00 pm
        ShadowDialog.getLatestDialog().findViewById(R.id.tvQuick).performClick();
        settle();
        // Shows the month grid again before reading the count.
        cur.getView().findViewById(R.id.tvMonth).performClick();
        TextView booked = monthCell(cur, day).findViewById(R.id.tvBooked);
        assertEquals("2", booked.getText().toString());
        // Tapping the booked count lists that day's bookings in the calendar's frame.
        booked.performClick();
        settle();

        // Searching under frame picks the slot tabs of the day's list rather than the calendar's
        // top tabs that tab() selects.
        TabLayout tabs = cal.findViewById(R.id.frame).findViewById(R.id.tabLayout);
        // One tab per booked slot.
        assertEquals("[6:00 pm, 4:00 pm]", titles(tabs));
        List<String> t = texts(cal);
        assertTrue(t.toString(), t.contains("Omar Nasser") && t.contains("+966511111111") && t.contains("SAR 200.0"));
        tabs.getTabAt(1).select();
        settle();
        assertTrue(texts(cal).contains("Samir Haddad"));   // the quick booking is the owner's own

        // Sorting by amount turns the tabs into payment kinds with their counts for the selected
        // slot.
        sortBy(cal, R.id.rbAmount);
        assertEquals("[online payment 0, cash payment 1, refund payment 0]", titles(tabs));   // of the chosen slot
        // getValue 5 and 6 are Friday and Saturday, which cost 250; other days cost 200.
        int price = day.getDayOfWeek().getValue() >= 5 && day.getDayOfWeek().getValue() <= 6 ? 250 : 200;   // seeded weekend price
        // The quick booking is unpaid, so its whole price is left.
        assertTrue(texts(cal).toString(), texts(cal).contains("Left SAR " + price + ".0"));
        sortBy(cal, R.id.rbCustomer);   // on the first slot's tab again, with that slot's customer
        assertEquals("6:00 pm", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        t = texts(cal);
        assertTrue(t.toString(), t.contains("Omar Nasser") && !t.contains("Samir Haddad"));
    }

    /**
     * Cancels a cash booking from its cell and an online one from its details page. Only the
     * online one is checked for a refund message.
     */
    @Test
    public void aCancelledBookingLeavesTheCalendarWithARefundUnlessCash() {
        LocalDate today = LocalDate.now(), tomorrow = today.plusDays(1);
        HomeActivity home = logInAsOwner();
        MyCalenderActivity cal = openCalendar(home, 0);
        Fragment cur = page(cal, CurrentCopy1Fragment.class);
        showMonth(cur, today);
        cell(cur, today, "8:00 PM").performClick();   // Majed Saleh's manual booking, from its cell
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        settle();
        // success_cancel is read from the app's resources, so the check does not depend on its
        // wording.
        assertEquals(cal.getString(R.string.success_cancel), ShadowToast.getTextOfLatestToast());
        // An effectively final copy for the lambda, since cur is reassigned further down.
        Fragment f = cur;
        // The cancelled slot stays as a cell but its text becomes empty.
        waitFor("the booking to leave", () -> cell(f, today, "8:00 PM").getText().length() == 0);

        showMonth(cur, tomorrow);
        cell(cur, tomorrow, "6:00 PM").performClick();   // Omar Nasser's online booking, from its details page
        // The option with id tvVideo opens the booking's details in the calendar.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvVideo).performClick();
        settle();
        // btupcoming starts the cancel, and yes() answers its confirmation; the calendar then
        // finishes.
        cal.findViewById(R.id.btupcoming).performClick();
        yes();
        waitFor("the calendar to close", cal::isFinishing);
        // Only the last sent message is checked, and it must mention the refund of the 200.0 paid.
        assertTrue(server.sent().toString(), server.sent().get(server.sent().size() - 1).contains("200.0 will be refunded"));

        // The old calendar is finishing, so a new one is opened to check that the slot is empty.
        cal = openCalendar(home, 0);
        cur = page(cal, CurrentCopy1Fragment.class);
        showMonth(cur, tomorrow);
        assertEquals("", cell(cur, tomorrow, "6:00 PM").getText().toString());
    }

    /**
     * Accepts one field's request and declines the other's with a remark, then checks that neither
     * slot is still in the requests tab.
     */
    @Test
    public void aRequestAcceptedOrDeclinedLeavesPending() {
        HomeActivity home = logInAsOwner();
        MyCalenderActivity cal = openCalendar(home, 0);   // Yousef Kareem asks for 7:00 pm in two days
        LocalDate day = LocalDate.now().plusDays(2);
        // Tab index 1 of the calendar holds the pending requests fragment.
        pendingDay(cal, PendingCopy1Fragment.class, 1, day, "7:00 PM");
        assertTrue(texts(cal).contains("Yousef Kareem"));
        cal.findViewById(R.id.accept).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNoJustDecline).performClick();   // no remark
        waitFor("the calendar to close", cal::isFinishing);

        cal = openCalendar(home, 1);   // Fahad Salem asks for 8:00 pm in four days
        LocalDate day2 = LocalDate.now().plusDays(4);
        pendingDay(cal, PendingCopy1Fragment.class, 1, day2, "8:00 PM");
        cal.findViewById(R.id.decline).performClick();
        // Decline asks for confirmation first; tvSubmit then opens the remark dialog, which
        // becomes the latest dialog.
        yes();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((TextView) remark.findViewById(R.id.etRemark)).setText(" Pitch closed for repairs ");
        remark.findViewById(R.id.tvSubmit).performClick();
        waitFor("the calendar to close", cal::isFinishing);
        assertTrue(server.sent().toString(), server.sent().get(server.sent().size() - 1)
                .endsWith("8:00 pm was declined: Pitch closed for repairs"));

        for (int row = 0; row < 2; row++) {   // neither is pending any more
            // Row 0 is checked for the first request's day and 7 pm, row 1 for the second's day
            // and 8 pm.
            Fragment p = tab(openCalendar(home, row), PendingCopy1Fragment.class, 1);
            showMonth(p, row == 0 ? day : day2);
            waitFor("the pending grid", () -> ((RecyclerView) p.getView().findViewById(R.id.rvFields2)).getAdapter() != null);
            // labelIndex −1 means the slot has no label row in the tab's grid, so nothing is
            // pending there.
            assertEquals(-1, labelIndex(p, row == 0 ? "7:00 PM" : "8:00 PM"));
        }
    }

    /**
     * Accepts a part-paid request, then marks its remaining amount received and checks that it
     * leaves the pending payments tab.
     */
    @Test
    public void theRemainingAmountReceivedLeavesPendingPayments() {
        HomeActivity home = logInAsOwner();
        MyCalenderActivity cal = openCalendar(home, 0);   // Yousef Kareem paid 50 of 200 online with his request: accept it
        LocalDate day = LocalDate.now().plusDays(2);
        pendingDay(cal, PendingCopy1Fragment.class, 1, day, "7:00 PM");
        cal.findViewById(R.id.accept).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNoJustDecline).performClick();
        waitFor("the calendar to close", cal::isFinishing);

        cal = openCalendar(home, 0);
        // Tab index 2 holds the pending payments fragment.
        pendingDay(cal, PendingPaymentFragment.class, 2, day, "7:00 PM");
        List<String> t = texts(cal);
        // Paid 50 of 200, so 200 − 50 = 150 is due.
        assertTrue(t.toString(), t.contains("Yousef Kareem") && t.contains("SAR 50.0") && t.contains("SAR 150.0"));
        cal.findViewById(R.id.btAcceptPayment).performClick();
        yes();
        settle();
        t = texts(cal);
        // After the payment, paid equals the full 200 and 0 is left.
        assertTrue(t.toString(), t.contains("SAR 200.0") && t.contains("SAR 0.0") && !t.contains("SAR 150.0"));
        // Finished here because this flow does not close the calendar by itself.
        cal.finish();

        Fragment p = tab(openCalendar(home, 0), PendingPaymentFragment.class, 2);   // only the seeded cash booking is left due
        showMonth(p, day);
        waitFor("the pending payments", () -> ((RecyclerView) p.getView().findViewById(R.id.rvFields2)).getAdapter() != null);
        assertEquals(-1, labelIndex(p, "7:00 PM"));
    }

    /**
     * Marking payment on a request that has not been accepted is refused, and the calendar stays
     * open with the amount still due.
     */
    @Test
    public void anOpenRequestIsNotMarkedPaid() {
        MyCalenderActivity cal = openCalendar(logInAsOwner(), 0);
        pendingDay(cal, PendingCopy1Fragment.class, 1, LocalDate.now().plusDays(2), "7:00 PM");
        cal.findViewById(R.id.btAcceptPayment).performClick();
        yes();
        // The refusal is searched as an exact text anywhere in the window.
        waitFor("the refusal", () -> find(cal.getWindow().getDecorView(), "Only a booking that stands can be paid"));
        assertFalse(cal.isFinishing());
        assertTrue(texts(cal).contains("SAR 150.0"));
    }

    /**
     * Opens a player from the customers screen and then one of his bookings from his booking list.
     */
    @Test
    public void aCustomersBookingListOpensOneBookingsDetails() {
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.ivPeople).performClick();
        settle();
        Fragment players = null;   // the app's players tab of the customers
        // Keeps the last CustomerFurthurFragment1 found among the children of each
        // CustomerFragment.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof CustomerFragment)
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof CustomerFurthurFragment1) players = c;
        rowWith(players.getView().findViewById(R.id.recycleView), "Omar Nasser").findViewById(R.id.rlCustomer).performClick();
        BookinDetailPage page = followStarted(home, BookinDetailPage.class);
        settle();

        RecyclerView list = page.findViewById(R.id.rvBooking);
        assertEquals(2, list.getAdapter().getItemCount());   // his seeded booking on each field
        LocalDate day = LocalDate.now().plusDays(1);
        // A row's date text, such as the day and full month name, then 6:00 pm, then the full
        // weekday name.
        String when = day.format(DateTimeFormatter.ofPattern("dd MMMM", Locale.ENGLISH)) + " 6:00 pm "
                + day.format(DateTimeFormatter.ofPattern("EEEE", Locale.ENGLISH));
        View row = rowWith(list, when);
        assertEquals("Green Park Arena", ((TextView) row.findViewById(R.id.fieldName)).getText().toString());
        row.findViewById(R.id.rlPayment).performClick();
        settle();
        List<String> t = texts(page);
        assertTrue(t.toString(), t.contains("Booking details") && t.contains("+966511111111") && t.contains("SAR 200.0"));
        // isShown is false if the view or any ancestor is hidden.
        assertFalse(page.findViewById(R.id.pendinglayout).isShown());
    }

    /**
     * Opens a weekly booking from its cell and checks that its dates dialog lists exactly its
     * three dates, one week apart.
     */
    @Test
    public void aRecurringBookingShowsItsDates() {
        LocalDate first = LocalDate.now().plusDays(7);   // seeded: Ali Hassan, 9:00 pm weekly, three times
        MyCalenderActivity cal = openCalendar(logInAsOwner(), 0);
        Fragment cur = page(cal, CurrentCopy1Fragment.class);
        showMonth(cur, first);
        TextView cell = cell(cur, first, "9:00 PM");
        assertEquals("Ali Hassan", cell.getText().toString());
        cell.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvVideo).performClick();
        settle();
        TextView when = cal.findViewById(R.id.tvDateTime);
        // A recurring booking shows this word in place of a single date; tapping it lists the
        // dates.
        assertEquals("Recurrent", when.getText().toString());
        when.performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        RecyclerView rv = dates.findViewById(R.id.rvReview);
        List<String> shown = new ArrayList<>(), want = new ArrayList<>();
        // Dates are expected as two-digit day, short English month and year, one week apart from
        // first.
        for (int i = 0; i < 3; i++) {
            want.add(first.plusWeeks(i).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
            shown.add(((TextView) shown(rv, i).findViewById(R.id.tvDate)).getText().toString());
        }
        assertEquals(want, shown);
        // Checked after the rows so that no extra date hides beyond the three compared.
        assertEquals(3, rv.getAdapter().getItemCount());
    }

    // ---- helpers

    private MyCalenderActivity openCalendar(HomeActivity home, int fieldRow) {
        Fragment fields = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof FieldFragment) fields = f;
        RecyclerView rv = fields.getView().findViewById(R.id.rvFields);
        waitFor("the fields", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > fieldRow);
        View open = shown(rv, fieldRow).findViewById(R.id.tvCalendar);
        waitFor("the calendar button", open::isEnabled);
        open.performClick();
        MyCalenderActivity cal = followStarted(home, MyCalenderActivity.class);
        settle();
        return cal;
    }

    /** Answers the latest "are you sure" dialog with Yes. */
    private void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Running the main looper's pending work lets the click's handlers and any dialog they
        // open finish before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void settle() {
        // Holds once no loading box is showing.
        waitFor("the requests", () -> !LoadingBox.isDialogShowing());
    }

    private static <T extends Fragment> T page(MyCalenderActivity cal, Class<T> type) {
        // Returns the first fragment of that type; it must already be attached.
        for (Fragment f : cal.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Selects the calendar tab and opens the day's pending entry at that slot from the day grid. */
    private Fragment pendingDay(MyCalenderActivity cal, Class<? extends Fragment> type, int tab, LocalDate d, String slot) {
        Fragment f = tab(cal, type, tab);
        showMonth(f, d);
        cell(f, d, slot).performClick();
        settle();
        return f;
    }

    /**
     * Selects the calendar's top tab at that index, waits, then returns its fragment of the given
     * type.
     */
    private <T extends Fragment> T tab(MyCalenderActivity cal, Class<T> type, int tab) {
        ((TabLayout) cal.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        settle();
        return page(cal, type);
    }

    /** Steps the tab's calendar with next until it shows the month of d. */
    private void showMonth(Fragment f, LocalDate d) {
        String want = d.format(DateTimeFormatter.ofPattern("MMM, yyyy", Locale.ENGLISH));
        TextView shown = f.getView().findViewById(R.id.tvDateMonth);
        while (!want.equals(shown.getText().toString())) {
            f.getView().findViewById(R.id.next).performClick();
            settle();
        }
    }

    /** The month grid's cell of day d. */
    private View monthCell(Fragment f, LocalDate d) {
        RecyclerView rv = f.getView().findViewById(R.id.rvDataList);
        // The same Sunday-first layout: getValue % 7 gives the number of blank cells before the
        // 1st.
        int pos = d.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + d.getDayOfMonth() - 1;
        return shown(rv, pos);
    }

    /** The day grid's cell of day d at the slot labelled so ("6:00 PM"). */
    private TextView cell(Fragment f, LocalDate d, String slot) {
        // Column dayOfMonth − 1 is the day. Its child inside main at the label's index is the
        // slot's cell, so the slot label must exist.
        View day = shown(f.getView().findViewById(R.id.rvFields2), d.getDayOfMonth() - 1);
        return (TextView) ((ViewGroup) day.findViewById(R.id.main)).getChildAt(labelIndex(f, slot));
    }

    /**
     * Returns the row index of the slot label in leftLayout, or −1 when no label matches.
     */
    private static int labelIndex(Fragment f, String slot) {
        ViewGroup labels = f.getView().findViewById(R.id.leftLayout);
        for (int i = 0; i < labels.getChildCount(); i++)
            if (slot.equals(((TextView) labels.getChildAt(i).findViewById(R.id.monthName)).getText().toString())) return i;
        return -1;
    }

    private View shown(RecyclerView rv, int pos) {
        waitFor("row " + pos, () -> {
            // Scrolls only while the holder is not bound, then polls until a layout pass binds it.
            if (rv.findViewHolderForAdapterPosition(pos) == null) rv.scrollToPosition(pos);
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Binds each adapter position in turn and returns the first row that contains the exact text
     * anywhere in its views.
     */
    private View rowWith(RecyclerView rv, String text) {
        waitFor("the list", () -> rv.getAdapter() != null);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            if (find(shown(rv, i), text)) return rv.findViewHolderForAdapterPosition(i).itemView;
        throw new AssertionError("no row with " + text);
    }

    private static boolean find(View v, String text) {
        // contentEquals compares the whole text, so a partial match does not count.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (find(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * The sort options open in a popup window, which is looked up through the application's shadow
     * as the latest one shown.
     */
    private void sortBy(MyCalenderActivity cal, int radio) {
        cal.findViewById(R.id.tvSortBy).performClick();
        ((RadioButton) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(radio)).setChecked(true);
        settle();
    }

    private static String titles(TabLayout tabs) {
        List<String> r = new ArrayList<>();
        // Returns the titles in tab order, formatted by List.toString as [a, b].
        for (int i = 0; i < tabs.getTabCount(); i++) r.add(tabs.getTabAt(i).getText().toString());
        return r.toString();
    }

    /** The visible texts of the calendar's frame (the day's bookings), or of the whole window on other screens. */
    private static List<String> texts(android.app.Activity a) {
        List<String> r = new ArrayList<>();
        View frame = a.findViewById(R.id.frame);
        collect(frame != null ? frame : a.getWindow().getDecorView(), r);
        return r;
    }

    private static void collect(View v, List<String> out) {
        // Skips whole subtrees that are gone or invisible, so hidden screens do not add texts.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so a blank view does not add an entry.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
