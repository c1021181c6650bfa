/*
 * Runs the owner's booking screens under Robolectric against the server that ServerTestSupport
 * provides. Each test logs in with logInAsOwner and starts either from a field card's calendar or
 * from the home screen's create-booking button. It then moves between screens with followStarted
 * and the helpers below, which find grid cells by computed adapter positions and slot label rows.
 * Because data loads asynchronously, every check that depends on it polls through waitFor, often
 * until the loading box has closed. Results are read back from view texts, snackbars, toasts, the
 * latest dialog and the messages in server.sent().
 */
package com.telveno.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telveno.R;
import com.telveno.ServerTestSupport;
import com.telveno.activity.CreateBookingActivity;
import com.telveno.activity.HomeActivity;
import com.telveno.activity.MyCalenderActivity;
import com.telveno.fragment.CurrentCopy1Fragment;
import com.telveno.utils.LoadingBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A field's calendar, quick and detailed bookings, the order summary, receipts, edits. */
public class BookingJobsTest extends ServerTestSupport {
    /**
     * Computed once when the class loads, so every date the tests build in a run is an offset from
     * the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * Moves to tomorrow's month, checks the day grid and month grid counts, then steps one month
     * forward and back to show that paging reloads the grid.
     */
    @Test
    public void calendarShowsSlotsByDayAndCountsByMonth() {
        MyCalenderActivity cal = openCalendar(logInAsOwner(), 0);
        View page = page(cal);
        LocalDate tomorrow = TODAY.plusDays(1);
        showMonthOf(page, tomorrow);
        // Day grid: the seeded app booking of tomorrow 6 pm by its player; month grid: 5 free, 1 booked.
        waitFor("day grid", () -> "Omar Nasser".equals(cellText(page, tomorrow, "6:00 PM")));
        // tvMonth switches the page to the month grid, so monthDay can find the day's cell there.
        page.findViewById(R.id.tvMonth).performClick();
        View day = monthDay(page, tomorrow);
        assertEquals("5", text(day, R.id.tvAvailable));
        assertEquals("1", text(day, R.id.tvBooked));
        // The first day of the month after tomorrow's, which is what next should show.
        LocalDate later = tomorrow.plusMonths(1).withDayOfMonth(1);
        page.findViewById(R.id.next).performClick();
        waitFor("next month", () -> monthLabel(later).equals(text(page, R.id.tvDateMonth)) && !LoadingBox.isDialogShowing());
        // The day grid has one column per day, so its adapter count must equal the length of the
        // month now shown. For example, a 30-day month gives 30.
        assertEquals(later.lengthOfMonth(), ((RecyclerView) page.findViewById(R.id.rvFields2)).getAdapter().getItemCount());
        page.findViewById(R.id.prevoius).performClick();
        // Coming back must reload the day grid with the same booking, not just change the label.
        waitFor("month back", () -> "Omar Nasser".equals(cellText(page, tomorrow, "6:00 PM")));
        assertEquals(monthLabel(tomorrow), text(page, R.id.tvDateMonth));
    }

    /**
     * Covers quick booking from both grids, including the two answers to the dialog that warns
     * about open requests.
     */
    @Test
    public void quickBookingFromMonthAndDayGrids() {
        HomeActivity home = logInAsOwner();
        MyCalenderActivity cal = openCalendar(home, 0);
        View page = page(cal);
        // Month grid: a free day's first slot goes to the owner at once.
        LocalDate free = TODAY.plusDays(3);
        showMonthOf(page, free);
        page.findViewById(R.id.tvMonth).performClick();
        // Tapping the free count opens a dialog offering quick or detailed booking; tvQuick books
        // without the form.
        monthDay(page, free).findViewById(R.id.tvAvailable).performClick();
        dialog().findViewById(R.id.tvQuick).performClick();
        waitFor("quick booking", () -> "Samir Haddad".equals(cellText(page, free, "4:00 PM")));
        // Day grid: the slot of the open request bk2 asks first; Ignore books it anyway.
        LocalDate asked = TODAY.plusDays(2);
        showMonthOf(page, asked);
        quickBook(page, asked, "7:00 PM");
        // The dialog's own text view with id text carries the warning. ok is the button that books
        // anyway, and cancel is the one the test treats as Confirm.
        assertEquals("1 player request(s) are open for the 7:00 pm slot. Ignore them and book it anyway?", text(dialog().getWindow().getDecorView(), R.id.text));
        dialog().findViewById(R.id.ok).performClick();
        waitFor("booked over the request", () -> "Samir Haddad".equals(cellText(page, asked, "7:00 PM")));
        // Confirm instead closes the calendar, and home turns to the notifications.
        MyCalenderActivity other = openCalendar(home, 1);
        LocalDate request = TODAY.plusDays(4);
        showMonthOf(page(other), request);
        quickBook(page(other), request, "8:00 PM");
        dialog().findViewById(R.id.cancel).performClick();
        // Answering with cancel finishes the calendar instead of booking.
        assertTrue(other.isFinishing());
        // Delivers RESULT_OK for the calendar's intent to home, as happens when the finished
        // calendar returns. Home reacts by moving its pager to page index 4.
        shadowOf(home).receiveResult(other.getIntent(), Activity.RESULT_OK, new Intent());
        assertEquals(4, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /**
     * Checks that a slot on a past day and a past day in the month grid are each refused with a
     * snackbar.
     */
    @Test
    public void quickBookingRefusesPastDayAndSlot() {
        MyCalenderActivity cal = openCalendar(logInAsOwner(), 0);
        View page = page(cal);
        LocalDate yesterday = TODAY.minusDays(1);
        showMonthOf(page, yesterday);
        // Waits only until the cell is drawn; its text may be empty.
        waitFor("day grid", () -> cellText(page, yesterday, "4:00 PM") != null);
        dayCell(page, yesterday, "4:00 PM").performClick();
        waitFor("past slot", () -> "Please select a valid time".equals(snack(cal)));
        // The month-grid check runs only when yesterday falls in the current month, that is, when
        // today is not the 1st.
        if (TODAY.getDayOfMonth() > 1) {
            page.findViewById(R.id.tvMonth).performClick();
            monthDay(page, yesterday).findViewById(R.id.tvAvailable).performClick();
            waitFor("past day", () -> "Past dates cannot be selected".equals(snack(cal)));
        }
    }

    /**
     * Books through the detailed form, applies a promo code, takes part payment in cash and sends
     * a receipt by phone.
     */
    @Test
    public void detailedBookingFromCalendarWithPromoAndCash() {
        HomeActivity home = logInAsOwner();
        MyCalenderActivity cal = openCalendar(home, 0);
        View page = page(cal);
        // WEEKEND20 takes 20% off Friday and Saturday slots of this field.
        LocalDate day = TODAY.plusDays(1);
        // Finds the first Friday or Saturday after today, which can be up to seven days ahead.
        while (day.getDayOfWeek() != DayOfWeek.FRIDAY && day.getDayOfWeek() != DayOfWeek.SATURDAY)
            day = day.plusDays(1);
        showMonthOf(page, day);
        page.findViewById(R.id.tvMonth).performClick();
        monthDay(page, day).findViewById(R.id.tvAvailable).performClick();
        dialog().findViewById(R.id.tvDetail).performClick();
        // tvDetail opens the booking form, which followStarted returns once the calendar has
        // started it.
        CreateBookingActivity create = followStarted(cal, CreateBookingActivity.class);
        waitFor("slots", () -> ((RecyclerView) create.findViewById(R.id.rvTime)).getChildCount() > 0);
        ((EditText) create.findViewById(R.id.etPhoneNumber)).setText("0577777777");
        ((EditText) create.findViewById(R.id.etCustomerName)).setText("Nadia Fares");
        // With no slot tapped, the summary shows 4:00 pm, the slot the form was opened for.
        View summary = toSummary(create);
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH)), text(summary, R.id.tvDateValue));
        assertEquals("4:00 pm", text(summary, R.id.tvTimeValue));
        // The weekend price before any discount.
        assertEquals("SAR 250.0", text(summary, R.id.tvBookAmtValue));
        ((EditText) summary.findViewById(R.id.etPromoCode)).setText("NOPE");
        summary.findViewById(R.id.btnApplyPromo).performClick();
        waitFor("invalid promo", () -> "Invalid promo code".equals(snack(create)));
        ((EditText) summary.findViewById(R.id.etPromoCode)).setText("WEEKEND20");
        summary.findViewById(R.id.btnApplyPromo).performClick();
        // 20% off 250 gives 250 − 50 = 200, so the saving shown next is 50.
        waitFor("promo", () -> "SAR 200.0".equals(text(summary, R.id.tvBookAmtValue)));
        assertEquals("Promo code applied, you save SAR 50.0", text(summary, R.id.tvPromoApplied));
        // The down payment value equals the promo saving here; the test only pins the shown
        // number.
        assertEquals("SAR 50.0", text(summary, R.id.tvDwnPmtValue));
        ((EditText) summary.findViewById(R.id.etCashCollect)).setText("120");
        // Remaining is the discounted price minus cash collected: 200 − 120 = 80.
        assertEquals("SAR 80.0", text(summary, R.id.remainingAmount));
        Dialog receipt = confirm(summary);
        // Confirming closes the calendar that opened the form, so the result is checked in a newly
        // opened one.
        assertTrue(cal.isFinishing());
        ((CheckBox) receipt.findViewById(R.id.rbYes)).setChecked(true);
        receipt.findViewById(R.id.sendRecipt).performClick();
        waitFor("receipt", () -> server.sent().size() == 1);
        // The phone typed with a leading 0 is sent to the country-coded number: 0577777777 becomes
        // +966577777777.
        assertTrue(server.sent().get(0), server.sent().get(0).matches("to \\+966577777777: .* at 4:00 pm, price 200.0, paid 120.0, remaining 80.0"));
        // A final copy, because day was reassigned in the loop and the lambda below needs an
        // effectively final variable.
        LocalDate booked = day;
        View again = page(openCalendar(home, 0));
        showMonthOf(again, booked);
        waitFor("booking in the calendar", () -> "Nadia Fares".equals(cellText(again, booked, "4:00 PM")));
    }

    /**
     * Starts from the home button, fills a known player from the phone number, books a weekly
     * repeat and sends receipts by both email and phone.
     */
    @Test
    public void createBookingFromHomeRecurringForKnownPlayerAndSendReceipt() {
        HomeActivity home = logInAsOwner();
        home.findViewById(R.id.fbCreateBooking).performClick();
        CreateBookingActivity create = followStarted(home, CreateBookingActivity.class);
        // The form's month grid having children means the form has loaded.
        waitFor("month", () -> ((RecyclerView) create.findViewById(R.id.rvDataList)).getChildCount() > 0);
        ((Spinner) create.findViewById(R.id.spChooseField)).setSelection(1);
        ((EditText) create.findViewById(R.id.etPhoneNumber)).setText("533333333");
        // Typing a known number makes the form look up the player, filling the name, the email
        // and, later, the picture.
        waitFor("player", () -> text(create.getWindow().getDecorView(), R.id.etCustomerName).equals("Ali Hassan"));
        assertEquals("ali@example.com", text(create.getWindow().getDecorView(), R.id.etEmail));
        waitFor("picture", () -> ((ImageView) create.findViewById(R.id.ivUser)).getDrawable() instanceof BitmapDrawable);
        ((Spinner) create.findViewById(R.id.spinnerBookField)).setSelection(1);
        ((Spinner) create.findViewById(R.id.spinnerRepeatition)).setSelection(1);
        // rlVisible, shown once a repetition is chosen, carries the recurring options.
        waitFor("recurring", () -> create.findViewById(R.id.rlVisible).isShown());
        LocalDate day = TODAY.plusDays(5);
        // The form has no fragment page, so the whole window is searched for the month navigation
        // and grid ids.
        View root = create.getWindow().getDecorView();
        showMonthOf(root, day);
        monthDay(root, day).findViewById(R.id.tvAvailable).performClick();
        RecyclerView slots = create.findViewById(R.id.rvTime);
        waitFor("slots", () -> slots.getChildCount() > 0);
        // The second slot row of that day; its label is compared in lower case, unlike the day
        // grid's labels.
        assertEquals("6:30 pm", text(slots.getChildAt(1), R.id.name));
        slots.getChildAt(1).performClick();
        View summary = toSummary(create);
        // Weekly, repeated twice: two dates, each priced.
        assertEquals("Desert Star Stadium", text(summary, R.id.tvstadiumName));
        assertEquals("Recurrent", text(summary, R.id.tvDateValue));
        // Two weekly dates at 300 each: 2 × 300 = 600.
        assertEquals("SAR 600.0", text(summary, R.id.tvBookAmtValue));
        summary.findViewById(R.id.rbFullAmt).performClick();
        Dialog receipt = confirm(summary);
        receipt.findViewById(R.id.sendRecipt).performClick();
        // Sending with neither box ticked only shows this toast and sends nothing.
        assertEquals("Please tick the number or the email for the receipt", ShadowToast.getTextOfLatestToast());
        ((CheckBox) receipt.findViewById(R.id.rbYes)).setChecked(true);
        ((CheckBox) receipt.findViewById(R.id.rbNO)).setChecked(true);
        receipt.findViewById(R.id.sendRecipt).performClick();
        waitFor("receipts", () -> server.sent().size() == 2);
        // The email receipt comes first and lists both dates, day and one week later, in ISO form.
        assertTrue(server.sent().get(0), server.sent().get(0).matches("to ali@example.com: .*Desert Star Stadium, "
                + day + ", " + day.plusWeeks(1) + " at 6:30 pm, price 600.0, paid 600.0, remaining 0.0"));
        assertTrue(server.sent().get(1), server.sent().get(1).startsWith("to +966533333333: "));
        // The server keeps the receipts before it answers; the loading box is the latest dialog till then.
        waitFor("saved", () -> dialog().findViewById(R.id.text) != null);
        assertEquals("Booking saved successfully", text(dialog().getWindow().getDecorView(), R.id.text));
        // ok on the saved-booking dialog finishes the form.
        dialog().findViewById(R.id.ok).performClick();
        assertTrue(create.isFinishing());
    }

    /**
     * Opens an existing manual booking from its cell, moves it to another slot, pays in full and
     * checks that the old cell is freed.
     */
    @Test
    public void editManualBookingFromItsCell() {
        HomeActivity home = logInAsOwner();
        MyCalenderActivity cal = openCalendar(home, 1);
        View page = page(cal);
        LocalDate day = TODAY.plusDays(3);
        showMonthOf(page, day);
        waitFor("manual booking", () -> "Majed Saleh".equals(cellText(page, day, "5:00 PM")));
        dayCell(page, day, "5:00 PM").performClick();
        // The option with id tvImage opens the booking in the form for editing.
        dialog().findViewById(R.id.tvImage).performClick();
        CreateBookingActivity edit = followStarted(cal, CreateBookingActivity.class);
        RecyclerView slots = edit.findViewById(R.id.rvTime);
        // More than one child is needed because the test taps the second slot.
        waitFor("booking", () -> slots.getChildCount() > 1);
        // The form is prefilled with the booking's phone number, without a country code.
        assertEquals("566666666", text(edit.getWindow().getDecorView(), R.id.etPhoneNumber));
        slots.getChildAt(1).performClick();
        View summary = toSummary(edit);
        assertEquals("6:30 pm", text(summary, R.id.tvTimeValue));
        assertEquals("0", text(summary, R.id.etCashCollect));
        // nothing is paid yet, so the whole price remains
        assertEquals("SAR 300.0", text(summary, R.id.remainingAmount));
        summary.findViewById(R.id.rbFullAmt).performClick();
        Dialog receipt = confirm(summary);
        ((CheckBox) receipt.findViewById(R.id.rbNO)).setChecked(true);
        receipt.findViewById(R.id.sendRecipt).performClick();
        waitFor("receipt", () -> server.sent().size() == 1);
        assertTrue(server.sent().get(0), server.sent().get(0).matches("to majed@example.com: .* at 6:30 pm, price 300.0, paid 300.0, remaining 0.0"));
        View again = page(openCalendar(home, 1));
        showMonthOf(again, day);
        waitFor("moved", () -> "Majed Saleh".equals(cellText(again, day, "6:30 PM")));
        // The freed slot's cell is drawn with empty text, not null.
        assertEquals("", cellText(again, day, "5:00 PM"));
    }

    // ---- helpers

    /** The field card's calendar, loaded. */
    private MyCalenderActivity openCalendar(HomeActivity home, int field) {
        // Finds card index field, clicks its calendar button and returns the started calendar once
        // its day grid is filled and no loading box shows.
        RecyclerView fields = home.findViewById(R.id.rvFields);
        waitFor("field card", () -> {
            // Scrolling inside the poll lets RecyclerView bind the card before its holder is
            // looked up.
            fields.scrollToPosition(field);
            return fields.findViewHolderForAdapterPosition(field) != null;
        });
        fields.findViewHolderForAdapterPosition(field).itemView.findViewById(R.id.tvCalendar).performClick();
        MyCalenderActivity cal = followStarted(home, MyCalenderActivity.class);
        waitFor("calendar", () -> !LoadingBox.isDialogShowing() && ((RecyclerView) page(cal).findViewById(R.id.rvFields2)).getChildCount() > 0);
        return cal;
    }

    /** The bookings tab of the calendar. */
    private static View page(MyCalenderActivity cal) {
        // Returns the first CurrentCopy1Fragment among the activity's fragments.
        for (Fragment f : cal.getSupportFragmentManager().getFragments())
            if (f instanceof CurrentCopy1Fragment) return f.getView();
        throw new AssertionError("no bookings tab");
    }

    /**
     * Builds the header text the calendar shows: short English month name, a comma, then the year.
     */
    private static String monthLabel(LocalDate day) {
        return day.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH) + ", " + day.getYear();
    }

    /** Steps the calendar back or on to the month of that day. */
    private void showMonthOf(View page, LocalDate day) {
        YearMonth shown;
        // The header is parsed back into a YearMonth each pass, so the direction is chosen again
        // from whatever month is really shown.
        while (!(shown = YearMonth.parse(text(page, R.id.tvDateMonth), DateTimeFormatter.ofPattern("MMM, yyyy", Locale.ENGLISH))).equals(YearMonth.from(day))) {
            boolean back = YearMonth.from(day).isBefore(shown);
            page.findViewById(back ? R.id.prevoius : R.id.next).performClick();
            String label = monthLabel(shown.plusMonths(back ? -1 : 1).atDay(1));
            waitFor("month " + label, () -> label.equals(text(page, R.id.tvDateMonth)) && !LoadingBox.isDialogShowing());
        }
    }

    /** The month grid's cell of that day. */
    private View monthDay(View page, LocalDate day) {
        RecyclerView grid = page.findViewById(R.id.rvDataList);
        // getValue is 1 for Monday through 7 for Sunday, and % 7 turns Sunday into 0. For a month
        // starting on Wednesday, the 10th is at 3 + 10 − 1 = 12.
        int pos = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        waitFor("month cell", () -> {
            grid.scrollToPosition(pos);
            return grid.findViewHolderForAdapterPosition(pos) != null;
        });
        return grid.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The day grid's cell of that day and slot label, or null while it isn't drawn. */
    private static View dayCellOrNull(View page, LocalDate day, String label) {
        RecyclerView grid = page.findViewById(R.id.rvFields2);
        ViewGroup labels = page.findViewById(R.id.leftLayout);
        // Scrolls on each call; the holder stays null until a later layout pass binds it, which is
        // why callers poll.
        grid.scrollToPosition(day.getDayOfMonth() - 1);
        RecyclerView.ViewHolder column = grid.findViewHolderForAdapterPosition(day.getDayOfMonth() - 1);
        // Returns null when no label matches, as well as when the column is not bound.
        for (int i = 0; column != null && i < labels.getChildCount(); i++)
            if (label.equals(text(labels.getChildAt(i), R.id.monthName)))
                return ((ViewGroup) column.itemView).getChildAt(i);
        return null;
    }

    private View dayCell(View page, LocalDate day, String label) {
        // Polls until the cell exists, then looks it up again, because the lambda cannot hand the
        // view out.
        waitFor("cell " + label, () -> dayCellOrNull(page, day, label) != null);
        return dayCellOrNull(page, day, label);
    }

    private static String cellText(View page, LocalDate day, String label) {
        View cell = dayCellOrNull(page, day, label);
        // Returns null while the cell is not drawn, so callers compare with the expected text on
        // the left.
        return cell == null ? null : ((TextView) cell).getText().toString();
    }

    /** Quick-books a day grid slot that has open requests; the server asks first. */
    private void quickBook(View page, LocalDate day, String label) {
        dayCell(page, day, label).performClick();
        dialog().findViewById(R.id.tvQuick).performClick();
        waitFor("402 dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null && !LoadingBox.isDialogShowing());
    }

    /** Goes on from the booking form to its order summary. */
    private View toSummary(CreateBookingActivity create) {
        // btnPayment leads to the summary; its presence is detected by btnConfirm appearing in the
        // activity.
        create.findViewById(R.id.btnPayment).performClick();
        waitFor("order summary", () -> create.findViewById(R.id.btnConfirm) != null && !LoadingBox.isDialogShowing());
        // The summary's views are all searched from btnConfirm's root view.
        return create.findViewById(R.id.btnConfirm).getRootView();
    }

    /** Confirms the order summary; returns the receipt dialog that follows. */
    private Dialog confirm(View summary) {
        summary.findViewById(R.id.btnConfirm).performClick();
        waitFor("receipt dialog", () -> dialog().findViewById(R.id.sendRecipt) != null);
        return dialog();
    }

    private static Dialog dialog() {
        // Robolectric's most recently shown dialog, which may be the loading box while a request
        // runs.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        // The id must name a TextView under root, otherwise the cast or the null view fails the
        // test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar showing on the activity, or null. */
    private static String snack(Activity activity) {
        // Looks for the Material snackbar's text view by its library id anywhere in the window.
        TextView bar = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return bar == null ? null : bar.getText().toString();
    }
}
