/*
 * Stands in for the bookings side of the app's server (web/API.java): month/day calendar data, owner and
 * quick bookings (with the 402 reply when player requests are open for the slot), player requests
 * accepted or declined, payment confirmation, cancellation with refund, receipts, booking filters and
 * details, customers and blocking, and payments by month range.
 */
package com.telveno.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.telveno.stubserver.StubServer.ok;
import static com.telveno.stubserver.Store.*;

final class BookingApi {
    private BookingApi() {
    }

    static void routes(StubServer sv, Store st) {
        sv.on("GET owner/myBooking", true, r -> {
            JsonObject f = st.field(r.owner, r.need("fieldId"));
            LocalDate first = day(r.need("date")).withDayOfMonth(1);
            List<JsonObject> fb = st.where("bookings", b -> s(f, "_id").equals(s(b, "fieldId")));
            JsonArray current = new JsonArray(), pending = new JsonArray(), unpaid = new JsonArray();
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                Map<String, JsonObject> offered = slotsOn(f, d);
                List<String> free = new ArrayList<>(offered.keySet()), booked = new ArrayList<>(), asked = new ArrayList<>(), due = new ArrayList<>();
                JsonArray cells = new JsonArray();
                String duration = offered.isEmpty() ? null : s(offered.values().iterator().next(), "slotDuration");
                for (JsonObject b : fb) {
                    if (!on(b, d)) continue;
                    String t = s(b, "time");
                    if (approved(b)) {
                        free.remove(t);
                        booked.add(t);
                        cells.add(obj("bookingId", s(b, "_id"), "name", s(st.customer(b), "fullName"), "bookedBy", (int) n(b, "bookedBy"), "time", t));
                        if (remaining(b) > 0) due.add(t);
                        if (duration == null) duration = s(b, "duration");
                    } else if (request(b)) asked.add(t);
                }
                String date = "" + midnight(d);
                if (!offered.isEmpty() || !booked.isEmpty())
                    current.add(obj("date", date, "day", DAYS[wd(d)], "duration", duration, "availableSlot", free, "bookedSlots", booked,
                            "slots", cells, "bookedSlotCount", booked.size(), "availableSlotCount", free.size()));
                if (!asked.isEmpty()) pending.add(obj("date", date, "duration", duration, "bookedSlotCount", asked.size(), "bookedSlots", asked));
                if (!due.isEmpty()) unpaid.add(obj("date", date, "duration", duration, "bookedSlotCount", due.size(), "bookedSlots", due));
            }
            return ok("Bookings", obj("current", current, "pending", pending, "pendingPayment", unpaid));
        });
        sv.on("POST owner/QuickBookingByOwner", true, r -> {
            JsonObject f = st.field(r.owner, r.need("fieldId"));
            List<LocalDate> ds = days(r.need("date"));
            String t = time(r.need("time"));
            JsonObject stop = hold(st, f, ds, t, null, r.flag("ignore"));
            if (stop != null) return stop;
            JsonObject c = cost(f, ds, t);
            JsonObject b = obj("_id", st.newId(), "fieldId", s(f, "_id"), "quick", true, "name", s(r.owner, "fullName"),
                    "mobileNo", s(r.owner, "mobileNo"), "countryCode", s(r.owner, "countryCode"), "date", ms(ds), "time", t,
                    "duration", s(c, "duration"), "bookingType", "ONE", "paymentMode", "CASH", "paymentType", "ZERO_PAYMENT",
                    "originalAmount", n(c, "price"), "amountPaid", 0, "downpaymentamount", n(c, "downpayment"),
                    "isApproved", true, "bookedBy", 0, "bookingOn", "" + now());
            st.all("bookings").add(b);
            return ok("Slot booked", obj("_id", s(b, "_id")));
        });
        sv.on("POST owner/BookingByOwner", true, r -> {
            JsonObject in = r.body, f = st.field(r.owner, s(in, "fieldId"));
            boolean edit = b(in, "isEdit");
            JsonObject b = edit ? st.booking(r.owner, s(in, "bookingId")) : null;
            List<LocalDate> ds = new ArrayList<>();
            for (String d : strings(a(in, "date"))) if (!ds.contains(day(d))) ds.add(day(d));
            String t = time(s(in, "time")), mobile = s(in, "mobileNo") == null ? "" : s(in, "mobileNo").trim().replaceFirst("^0+", "");
            if (ds.isEmpty() || t.isEmpty()) throw new StubServer.Fail(400, "Choose the dates and the time");
            if (blank(s(in, "name")) || mobile.isEmpty()) throw new StubServer.Fail(400, "Enter the customer's name and mobile number");
            JsonObject stop = hold(st, f, ds, t, b == null ? null : s(b, "_id"), b(in, "ignore"));
            if (stop != null) return stop;
            JsonObject c = cost(f, ds, t);
            String type = blank(s(in, "paymentType")) ? "FULL" : s(in, "paymentType");
            double original = blank(s(in, "originalAmount")) ? n(c, "price") : n(in, "originalAmount");
            double paid = "ZERO_PAYMENT".equals(type) ? 0 : n(in, "amountPaid");
            if (paid > original) throw new StubServer.Fail(400, "The amount paid is more than the price");
            if (b == null) {
                String id = s(in, "bookingId");
                b = obj("_id", blank(id) || st.byId("bookings", id) != null ? st.newId() : id, "bookedBy", 0, "bookingOn", "" + now());
                st.all("bookings").add(b);
                JsonObject promo = st.byId("promotions", s(in, "promoCode"));
                if (promo != null) promo.addProperty("usedCount", (int) n(promo, "usedCount") + 1);
            }
            for (Map.Entry<String, com.google.gson.JsonElement> m : obj("fieldId", s(f, "_id"), "name", s(in, "name").trim(), "mobileNo", mobile,
                    "email", s(in, "email"), "countryCode", s(in, "countryCode"), "userImage", in.get("userImage"), "date", ms(ds), "time", t,
                    "duration", blank(s(in, "duration")) ? s(c, "duration") : s(in, "duration"),
                    "bookingType", blank(s(in, "bookingType")) ? "ONE" : s(in, "bookingType"), "period", s(in, "period"),
                    "frequency", s(in, "frequency"), "paymentMode", "CASH", "paymentType", type, "originalAmount", original, "amountPaid", paid,
                    "downpaymentamount", blank(s(in, "downpaymentAmount")) ? n(c, "downpayment") : n(in, "downpaymentAmount"),
                    "promoId", s(in, "promoCode"), "isApproved", true, "isRejected", false).entrySet())
                b.add(m.getKey(), m.getValue());
            return ok(edit ? "Booking updated" : "Booking created", obj("bookingId", s(b, "_id")));
        });
        sv.on("GET owner/bookingFilters", true, r -> {
            String refundId = r.q.get("refundId"), fid = r.q.get("fieldId"), t = time(r.q.get("time"));
            LocalDate d = blank(r.q.get("date")) ? null : day(r.q.get("date"));
            List<JsonObject> base = blank(refundId) ? st.bookingsOf(r.owner) : new ArrayList<>(List.of(st.booking(r.owner, refundId)));
            if (blank(refundId))
                base.removeIf(b -> (!blank(fid) && !fid.equals(s(b, "fieldId"))) || (!t.isEmpty() && !t.equals(s(b, "time"))) || (d != null && !dates(b).contains(d)));
            boolean asked = "1".equals(r.q.get("isUpcoming"));
            List<JsonObject> main = new ArrayList<>();
            for (JsonObject b : base)
                if (!blank(refundId) || (asked ? request(b) || approved(b) && remaining(b) > 0 && (d == null || on(b, d)) : approved(b) && (d == null || on(b, d)))) main.add(b);
            main.sort(java.util.Comparator.comparing(b -> !request(b)));   // the pending tabs ask alike: requests first, then money due
            if (main.isEmpty()) throw new StubServer.Fail(404, "No booking found for this slot");
            JsonObject out = detail(st, main.get(0));
            JsonArray online = new JsonArray(), cash = new JsonArray(), refund = new JsonArray(), customers = new JsonArray();
            for (JsonObject b : main) {
                JsonObject c = st.customer(b);
                ("ONLINE".equals(s(b, "paymentMode")) ? online : cash).add(obj("_id", s(b, "_id"), "bookedByFullName", s(c, "fullName"),
                        "amountLeft", remaining(b), "time", s(b, "time"), "bookedByimage", c.get("profilePicURL")));
                customers.add(obj("_id", s(b, "_id"), "bookedBy", c));
            }
            for (JsonObject b : base)
                if (b(b, "isRefund")) {
                    JsonObject c = st.customer(b);
                    refund.add(obj("_id", s(b, "_id"), "bookedByFullName", s(c, "fullName"), "amountLeft", n(b, "refundAmount"),
                            "time", s(b, "time"), "bookedByimage", c.get("profilePicURL")));
                }
            for (Map.Entry<String, com.google.gson.JsonElement> m : obj("online", online, "cash", cash, "refund", refund, "customer", customers).entrySet())
                out.add(m.getKey(), m.getValue());
            return ok("Bookings", out);
        });
        sv.on("GET owner/getBookingDetail", true, r -> {
            JsonObject b = st.booking(r.owner, r.need("bookingId")), f = st.byId("fields", s(b, "fieldId")), c = st.customer(b);
            return ok("Booking", obj("_id", s(b, "_id"), "bookingId", s(b, "_id"), "fieldId", obj("_id", s(f, "_id"), "name", s(f, "name")),
                    "name", s(f, "name"), "address", s(f, "address"), "date", a(b, "date"), "time", s(b, "time"), "duration", s(b, "duration"),
                    "slotDuration", s(b, "duration"), "price", n(b, "originalAmount"), "originalAmount", Math.round(n(b, "originalAmount")),
                    "downpayment", n(b, "downpaymentamount"), "downpaymentamount", Math.round(n(b, "downpaymentamount")),
                    "amountPaid", Math.round(n(b, "amountPaid")), "refundAmount", Math.round(n(b, "refundAmount")),
                    "paymentType", s(b, "paymentType"), "paymentMode", s(b, "paymentMode"), "bookingType", s(b, "bookingType"),
                    "isApproved", b(b, "isApproved"), "isCancelled", b(b, "isCancelled"), "isManual", (int) n(b, "bookedBy") == 0,
                    "isPaymentDone", remaining(b) == 0, "fullName", s(c, "fullName"), "mobileNo", s(c, "mobileNo"), "email", s(c, "email"),
                    "countryCode", s(c, "countryCode"), "profilePicURL", c.get("profilePicURL"), "bookingOn", Long.parseLong(s(b, "bookingOn"))));
        });
        sv.on("GET owner/getBookingList", true, r -> {
            String user = r.q.get("userId"), mobile = blank(r.q.get("mobileNo")) ? null : r.q.get("mobileNo").trim().replaceFirst("^0+", "");
            JsonArray out = new JsonArray();
            for (JsonObject b : st.bookingsOf(r.owner)) {
                JsonObject c = st.customer(b), f = st.byId("fields", s(b, "fieldId"));
                if ((user != null && user.equals(s(c, "_id"))) || (mobile != null && mobile.equals(s(c, "mobileNo"))))
                    out.add(obj("_id", s(b, "_id"), "isApproved", approved(b), "time", s(b, "time"),
                            "fieldId", obj("_id", s(f, "_id"), "name", s(f, "name")), "date", a(b, "date")));
            }
            return ok("Bookings", out);
        });
        sv.on("POST owner/acceptOrRejectBooking", true, r -> {
            JsonObject b = st.booking(r.owner, r.need("bookingId"));
            if (!request(b)) throw new StubServer.Fail(400, "This request has already been handled");
            boolean yes = r.flag("isApproved");
            if (yes)
                for (LocalDate d : dates(b))
                    for (JsonObject o : st.where("bookings", o -> o != b && s(b, "fieldId").equals(s(o, "fieldId")) && s(b, "time").equals(s(o, "time"))))
                        if (approved(o) && on(o, d)) throw new StubServer.Fail(409, "The " + s(b, "time") + " slot on " + d + " is already booked");
            b.addProperty(yes ? "isApproved" : "isRejected", true);
            b.addProperty("remark", r.q.getOrDefault("remark", ""));
            for (JsonObject x : st.where("notifications", x -> s(b, "_id").equals(s(x, "bookingId")) || s(b, "_id").equals(s(x, "requestId"))))
                x.addProperty("read", true);
            notice(st, b, "Your booking request for " + s(b, "time") + " was " + (yes ? "accepted" : "declined")
                    + (blank(s(b, "remark")) ? "" : ": " + s(b, "remark")));
            return ok(yes ? "Request accepted" : "Request declined", yes ? "accepted" : "declined");
        });
        sv.on("PUT owner/paymentConfirmation", true, r -> {
            JsonObject b = st.booking(r.owner, r.need("bookingId"));
            if (!approved(b)) throw new StubServer.Fail(400, "Only a booking that stands can be paid");
            boolean paid = r.flag("isPayment");
            if (paid) b.addProperty("amountPaid", n(b, "originalAmount"));
            b.addProperty("isPaymentDone", paid);
            return ok(paid ? "Payment received" : "Payment marked as not received", paid ? "paid" : "not paid");
        });
        sv.on("POST owner/cancelBooking", true, r -> {
            JsonObject b = st.booking(r.owner, r.need("bookingId"));
            LocalDate d = blank(r.q.get("date")) ? null : day(r.q.get("date"));
            cancel(st, b, d != null && dates(b).size() > 1 ? List.of(d) : dates(b), r.flag("isRefund"));
            return ok("Booking cancelled", b(b, "isRefund") ? "Cancelled, refund " + n(b, "refundAmount") : "Cancelled");
        });
        sv.on("POST owner/sendInvoice", true, r -> {
            JsonObject b = st.booking(r.owner, r.need("bookingId")), f = st.byId("fields", s(b, "fieldId"));
            String email = r.q.get("emailId"), phone = r.q.get("phoneNo");
            if (blank(email) && blank(phone)) throw new StubServer.Fail(400, "Give an e-mail address or a phone number");
            List<String> ds = new ArrayList<>();
            for (LocalDate d : dates(b)) ds.add(d.toString());
            String text = "Receipt for booking " + s(b, "_id") + ": " + s(f, "name") + ", " + String.join(", ", ds) + " at " + s(b, "time")
                    + ", price " + n(b, "originalAmount") + ", paid " + n(b, "amountPaid") + ", remaining " + remaining(b);
            if (!blank(email)) st.send(email.trim(), text);
            if (!blank(phone)) st.send(phone.trim(), text);
            return ok("Receipt sent", "Receipt sent");
        });

        sv.on("GET owner/getCustomers", true, r -> {
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject b : st.bookingsOf(r.owner)) {
                if (b(b, "quick")) continue;
                JsonObject c = st.customer(b);
                JsonObject row = rows.computeIfAbsent(s(c, "_id"), k -> obj("customerId", k, "customerName", s(c, "fullName"),
                        "countryCode", s(c, "countryCode"), "mobileNo", s(c, "mobileNo"), "fieldId", s(b, "fieldId"), "count", 0,
                        "isApproved", false, "profilePicURl", c.get("profilePicURL"), "player", s(b, "playerId") != null));
                row.addProperty("count", (int) n(row, "count") + 1);
                if (approved(b)) row.addProperty("isApproved", true);
            }
            JsonArray players = new JsonArray(), manual = new JsonArray(), blocked = new JsonArray();
            for (JsonObject row : rows.values()) (row.remove("player").getAsBoolean() ? players : manual).add(row);
            for (String id : strings(a(r.owner, "blocked"))) {
                JsonObject p = st.byId("players", id);
                if (p != null) blocked.add(obj("_id", id, "fullName", s(p, "fullName"), "countryCode", s(p, "countryCode"),
                        "mobileNo", s(p, "mobileNo"), "profilePicURL", pic(p, "profilePicURL")));
            }
            return ok("Customers", obj("grintaFy", players, "manual", manual, "blocked", blocked));
        });
        sv.on("GET owner/searchPlayers", true, r -> {
            String q = r.q.getOrDefault("search", "").trim().toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject p : st.where("players", p -> (s(p, "fullName") + " " + s(p, "userName") + " " + s(p, "mobileNo")).toLowerCase().contains(q)))
                out.add(obj("_id", s(p, "_id"), "fullName", s(p, "fullName"), "userName", s(p, "userName"),
                        "isBlocked", a(r.owner, "blocked").contains(new JsonPrimitive(s(p, "_id"))), "profilePicURL", pic(p, "profilePicURL")));
            return ok("Players", out);
        });
        sv.on("GET owner/checkBooking", true, r -> {
            String id = r.need("userId");
            boolean any = false;
            for (JsonObject b : st.bookingsOf(r.owner))
                if (id.equals(s(b, "playerId")) && !b(b, "isRejected")) any |= !future(b).isEmpty();
            return ok("Bookings", obj("isBooking", any));
        });
        sv.on("POST owner/blockOrUnblockPlayers", true, r -> {
            JsonObject p = st.byId("players", r.need("playerId"));
            if (p == null) throw new StubServer.Fail(404, "Player not found");
            JsonPrimitive id = new JsonPrimitive(s(p, "_id"));
            JsonArray blocked = a(r.owner, "blocked");
            boolean block = r.flag("isBlock");
            if (!block) blocked.remove(id);
            else if (!blocked.contains(id)) blocked.add(id);
            if (block && r.flag("isCancel"))
                for (JsonObject b : st.bookingsOf(r.owner))
                    if (id.getAsString().equals(s(b, "playerId")) && !b(b, "isRejected") && !future(b).isEmpty())
                        cancel(st, b, future(b), r.flag("isRefund"));
            return ok(block ? "Player blocked" : "Player unblocked", block ? "blocked" : "unblocked");
        });
        sv.on("GET owner/getPlayersByMobile", true, r -> {
            String m = r.need("mobileNo").replaceFirst("^0+", "");
            for (JsonObject p : st.where("players", p -> m.equals(s(p, "mobileNo")) || m.equals(s(p, "countryCode") + s(p, "mobileNo"))))
                return ok("Player", obj("_id", s(p, "_id"), "fullName", s(p, "fullName"), "userName", s(p, "userName"), "email", s(p, "email"),
                        "countryCode", s(p, "countryCode"), "mobileNo", s(p, "mobileNo"), "profilePicURL", pic(p, "profilePicURL")));
            throw new StubServer.Fail(404, "No player uses this number");
        });
        sv.on("GET owner/getMyPayment", true, r -> {
            LocalDate from = LocalDate.of(Integer.parseInt(r.need("startYear")), Integer.parseInt(r.need("startMonth")), 1);
            LocalDate to = LocalDate.of(Integer.parseInt(r.need("endYear")), Integer.parseInt(r.need("endMonth")), 1).plusMonths(1).minusDays(1);
            String fid = r.q.get("fieldId");
            JsonObject received = obj("cash", 0, "online", 0, "customers", new JsonArray()), pending = obj("pendingAmount", 0, "customers", new JsonArray());
            JsonObject progress = obj("amountReceived", 0, "pendingAmount", 0, "customers", new JsonArray()), refund = obj("refundAmount", 0, "customers", new JsonArray());
            for (JsonObject b : st.bookingsOf(r.owner)) {
                LocalDate d = dates(b).get(0);
                if ((!blank(fid) && !fid.equals(s(b, "fieldId"))) || d.isBefore(from) || d.isAfter(to)) continue;
                JsonObject c = st.customer(b), f = st.byId("fields", s(b, "fieldId"));
                double paid = n(b, "amountPaid"), due = remaining(b);
                JsonObject row = obj("_id", s(b, "_id"), "fieldId", s(f, "_id"), "fieldName", s(f, "name"), "customerName", s(c, "fullName"),
                        "paymentMode", "ONLINE".equals(s(b, "paymentMode")) ? "ONLINE" : "CASH", "bookingType", s(b, "bookingType"),
                        "amountPaid", paid, "pendingAmount", due, "date", a(b, "date"), "time", s(b, "time"), "isApproved", b(b, "isApproved"),
                        "profilePicURL", c.get("profilePicURL"));
                if (b(b, "isRefund")) add(refund, row, "refundAmount", n(b, "refundAmount"));
                if (!approved(b)) continue;
                if (due == 0 && paid > 0) add(received, row, "ONLINE".equals(s(row, "paymentMode")) ? "online" : "cash", paid);
                else if (paid == 0) add(pending, row, "pendingAmount", due);
                else {
                    add(progress, row, "amountReceived", paid);
                    progress.addProperty("pendingAmount", n(progress, "pendingAmount") + due);
                }
            }
            return ok("Payments", obj("received", received, "pending", pending, "progress", progress, "refund", refund));
        });
    }

    private static void add(JsonObject section, JsonObject row, String total, double amount) {
        a(section, "customers").add(row);
        section.addProperty(total, n(section, total) + amount);
    }

    /** Detail of one booking as pojo.upcoming.Data reads it. */
    private static JsonObject detail(Store st, JsonObject b) {
        JsonObject f = st.byId("fields", s(b, "fieldId"));
        return obj("_id", s(b, "_id"), "bookedBy", st.customer(b), "fieldId", s(b, "fieldId"), "fieldName", s(f, "name"),
                "paymentMode", s(b, "paymentMode") == null ? "CASH" : s(b, "paymentMode"), "paymentType", s(b, "paymentType"),
                "bookingType", s(b, "bookingType"), "date", a(b, "date"), "time", s(b, "time"), "duration", s(b, "duration"),
                "downpaymentamount", Math.round(n(b, "downpaymentamount")), "originalAmount", n(b, "originalAmount"), "amountPaid", n(b, "amountPaid"),
                "remainingAmount", remaining(b), "refundAmount", n(b, "refundAmount"), "isApproved", b(b, "isApproved"),
                "isCancelled", b(b, "isCancelled"), "remark", s(b, "remark"));
    }

    /** Price, down payment and duration of one slot over the given days. */
    private static JsonObject cost(JsonObject f, List<LocalDate> ds, String t) {
        double price = 0, down = 0;
        String duration = null;
        for (LocalDate d : ds) {
            JsonObject row = slotsOn(f, d).get(t);
            double p = price(row, d);
            price += p;
            down += downpayment(row, p);
            duration = s(row, "slotDuration");
        }
        return obj("price", price, "downpayment", down, "duration", duration);
    }

    /**
     * Checks that the field offers the slot on every day and nobody holds it. Open player requests for it
     * give a 200 reply with statusCode 402 unless ignore, in which case they are declined.
     */
    private static JsonObject hold(Store st, JsonObject f, List<LocalDate> ds, String t, String except, boolean ignore) {
        if (ds.isEmpty()) throw new StubServer.Fail(400, "Choose a date");
        List<JsonObject> asked = new ArrayList<>();
        for (LocalDate d : ds) {
            if (!slotsOn(f, d).containsKey(t)) throw new StubServer.Fail(400, s(f, "name") + " has no " + t + " slot on " + d);
            for (JsonObject b : st.where("bookings", b -> s(f, "_id").equals(s(b, "fieldId")) && t.equals(s(b, "time")) && !s(b, "_id").equals(except) && on(b, d))) {
                if (approved(b)) throw new StubServer.Fail(409, "The " + t + " slot on " + d + " is already booked");
                if (request(b) && !asked.contains(b)) asked.add(b);
            }
        }
        if (asked.isEmpty()) return null;
        if (!ignore)
            return obj("statusCode", 402, "message", asked.size() + " player request(s) are open for the " + t + " slot. Ignore them and book it anyway?");
        for (JsonObject b : asked) {
            b.addProperty("isRejected", true);
            b.addProperty("remark", "The owner booked this slot");
            notice(st, b, "Your booking request for " + t + " was declined: the owner booked this slot");
        }
        return null;
    }

    private static List<LocalDate> future(JsonObject b) {
        List<LocalDate> r = new ArrayList<>();
        for (LocalDate d : dates(b)) if (!d.isBefore(LocalDate.now(Z)) && on(b, d)) r.add(d);
        return r;
    }

    /** Cancels the booking on those days (wholly once no day is left), refunding their share if asked. */
    private static void cancel(Store st, JsonObject b, List<LocalDate> which, boolean refund) {
        int count = 0;
        for (LocalDate d : which)
            if (on(b, d)) {
                a(b, "cancelledDates").add("" + midnight(d));
                count++;
            }
        if (count == 0) throw new StubServer.Fail(400, "This booking is already cancelled");
        boolean left = false;
        for (LocalDate d : dates(b)) left |= on(b, d);
        if (!left) b.addProperty("isCancelled", true);
        double share = Math.round(n(b, "amountPaid") * count / dates(b).size() * 100) / 100.0;
        if (refund && share > 0) {
            b.addProperty("isRefund", true);
            b.addProperty("refundAmount", n(b, "refundAmount") + share);
        }
        notice(st, b, "Your booking at " + s(b, "time") + " was cancelled" + (refund && share > 0 ? ", " + share + " will be refunded" : ""));
    }

    private static void notice(Store st, JsonObject b, String text) {
        JsonObject p = st.byId("players", s(b, "playerId"));
        if (p != null) st.send(s(p, "countryCode") + s(p, "mobileNo"), text);
    }
}
