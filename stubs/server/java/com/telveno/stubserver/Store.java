/*
 * Stands in for the storage of the app's server (web/API.java): the in-memory state of one StubServer,
 * loaded from stubserver/seed.json on the class path (dates there written "@d+N" = local midnight N days
 * from today, "@h-N" = N hours ago), plus the helpers that several endpoint groups share.
 */
package com.telveno.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    static final ZoneId Z = ZoneId.systemDefault();
    static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    final JsonObject db;
    final Map<String, String> sessions = new HashMap<>();   // access token -> owner _id
    final Map<String, String> otps = new HashMap<>();       // owner _id -> code
    final Map<String, Object[]> media = new HashMap<>();    // "/media/..." -> {content type, bytes}
    final List<String> sent = new ArrayList<>();            // SMS / e-mails the server would send
    final SecureRandom rnd = new SecureRandom();
    private long seq;

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            db = resolve(JsonParser.parseReader(in)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json not readable", e);
        }
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolve(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.matches("@d[+-]\\d+")) return new JsonPrimitive("" + midnight(LocalDate.now(Z).plusDays(Long.parseLong(s.substring(2)))));
            if (s.matches("@h[+-]\\d+")) return new JsonPrimitive("" + (now() + Long.parseLong(s.substring(2)) * 3600000L));
        }
        return e;
    }

    // ---- collections

    JsonArray all(String coll) {
        if (!db.has(coll)) db.add(coll, new JsonArray());
        return db.getAsJsonArray(coll);
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : all(coll)) if (p.test(e.getAsJsonObject())) r.add(e.getAsJsonObject());
        return r;
    }

    JsonObject byId(String coll, String id) {
        if (id == null) return null;
        for (JsonObject o : where(coll, o -> id.equals(s(o, "_id")))) return o;
        return null;
    }

    String newId() {
        return String.format("%08x%016x", now() / 1000, ++seq);
    }

    String newToken() {
        return new java.math.BigInteger(130, rnd).toString(32);
    }

    void send(String to, String text) {
        String line = "to " + to + ": " + text;
        sent.add(line);
        System.out.println("[stub-server] " + line);
    }

    // ---- JSON helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double n(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k).replace("%", "").trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        return "true".equalsIgnoreCase(s(o, k));
    }

    static JsonArray a(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject pic(JsonObject o, String k) {
        JsonObject p = o != null && o.get(k) instanceof JsonObject ? o.getAsJsonObject(k) : null;
        String orig = s(p, "original"), thumb = s(p, "thumbnail");
        return obj("original", orig == null ? "" : orig, "thumbnail", thumb != null ? thumb : orig == null ? "" : orig);
    }

    static List<String> strings(JsonArray a) {
        List<String> r = new ArrayList<>();
        if (a != null) for (JsonElement e : a) r.add(e.getAsString());
        return r;
    }

    // ---- dates and slot times

    /** Wall-clock time through java.time: Robolectric rewrites System.currentTimeMillis() in test classes to its fake clock. */
    static long now() {
        return Instant.now().toEpochMilli();
    }

    static long midnight(LocalDate d) {
        return d.atStartOfDay(Z).toInstant().toEpochMilli();
    }

    static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(Z).toLocalDate();
    }

    static LocalDate day(String ms) {
        return day(Long.parseLong(ms.trim()));
    }

    static int wd(LocalDate d) {
        return d.getDayOfWeek().getValue() % 7;   // 0 = Sunday
    }

    /** Accepts a JSON array string, a List.toString() or a single value of epoch-ms strings. */
    static List<LocalDate> days(String v) {
        List<LocalDate> r = new ArrayList<>();
        if (v != null)
            for (String p : v.replaceAll("[\\[\\]\"\\s]", "").split(","))
                if (!p.isEmpty()) {
                    LocalDate d = day(p);
                    if (!r.contains(d)) r.add(d);
                }
        return r;
    }

    static List<String> ms(List<LocalDate> days) {
        List<String> r = new ArrayList<>();
        for (LocalDate d : days) r.add("" + midnight(d));
        return r;
    }

    /** "09:00 PM" and "9:00 pm" both become "9:00 pm". */
    static String time(String t) {
        if (t == null) return "";
        t = t.trim().toLowerCase().replace(".", "");
        return t.length() > 1 && t.charAt(0) == '0' && Character.isDigit(t.charAt(1)) ? t.substring(1) : t;
    }

    // ---- owners

    JsonObject named(String coll, String id) {
        JsonObject o = byId(coll, id);
        return o == null ? null : obj("_id", id, "en", s(o, "en"), "ar", s(o, "ar"));
    }

    /** The owner object of pojo.Data, as login, registration and profile replies carry it. */
    JsonObject ownerOut(JsonObject o, String token) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"_id", "fullName", "userName", "email", "countryCode", "mobileNo", "profileSetUpStep", "language", "description"})
            if (s(o, k) != null) r.addProperty(k, s(o, k));
        for (String k : new String[]{"isVerified", "isContractVerified", "isUploadContract"}) r.addProperty(k, b(o, k));
        r.addProperty("isDeleted", false);
        r.addProperty("isLogin", token != null);
        r.add("profilePicURL", pic(o, "profilePicURL"));
        r.add("nationality", json(named("countries", s(o, "nationality"))));
        r.add("city", json(named("cities", s(o, "city"))));
        if (token != null) r.addProperty("accessToken", token);
        return r;
    }

    JsonObject ownerWith(String k, String v, JsonObject except) {
        for (JsonObject o : where("owners", o -> o != except && v != null && v.equalsIgnoreCase(s(o, k)))) return o;
        return null;
    }

    String login(JsonObject owner) {
        String t = newToken();
        sessions.put(t, s(owner, "_id"));
        return t;
    }

    // ---- fields and slots

    List<JsonObject> fieldsOf(JsonObject owner) {
        return where("fields", f -> s(owner, "_id").equals(s(f, "ownerId")));
    }

    JsonObject field(JsonObject owner, String id) {
        JsonObject f = byId("fields", id);
        if (f == null || !s(owner, "_id").equals(s(f, "ownerId"))) throw new StubServer.Fail(404, "Field not found");
        return f;
    }

    /** The slot names a field offers on a day, each mapped to the slot row that offers it. */
    static Map<String, JsonObject> slotsOn(JsonObject f, LocalDate d) {
        Map<String, JsonObject> r = new LinkedHashMap<>();
        for (JsonElement e : a(f, "dailySlots")) {
            JsonObject row = e.getAsJsonObject();
            try {
                if (d.isBefore(day(s(row, "startDate"))) || d.isAfter(day(s(row, "endDate")))) continue;
                JsonObject dd = a(row, "dailyData").get(wd(d)).getAsJsonObject();
                for (String n : strings(a(dd, "slots"))) r.putIfAbsent(time(n), row);
            } catch (Exception ignored) {
                // a row without dates or 7 day entries offers nothing
            }
        }
        return r;
    }

    static double price(JsonObject row, LocalDate d) {
        JsonObject dd = a(row, "dailyData").get(wd(d)).getAsJsonObject();
        return blank(s(dd, "price")) ? n(row, "commonPrice") : n(dd, "price");
    }

    static double downpayment(JsonObject row, double price) {
        return b(row, "fixedAmount") ? Math.min(price, n(row, "downpayment")) : Math.round(price * n(row, "downpayment")) / 100.0;
    }

    JsonObject reviewSummary(String fieldId) {
        List<JsonObject> rv = where("reviews", r -> fieldId.equals(s(r, "fieldId")));
        double sum = 0;
        for (JsonObject r : rv) sum += n(r, "rating");
        return obj("avgRating", rv.isEmpty() ? 0 : Math.round(sum / rv.size() * 10) / 10.0, "count", rv.size());
    }

    // ---- bookings

    List<JsonObject> bookingsOf(JsonObject owner) {
        List<String> ids = new ArrayList<>();
        for (JsonObject f : fieldsOf(owner)) ids.add(s(f, "_id"));
        return where("bookings", b -> ids.contains(s(b, "fieldId")));
    }

    JsonObject booking(JsonObject owner, String id) {
        for (JsonObject b : bookingsOf(owner)) if (s(b, "_id").equals(id)) return b;
        throw new StubServer.Fail(404, "Booking not found");
    }

    static List<LocalDate> dates(JsonObject b) {
        List<LocalDate> r = new ArrayList<>();
        for (String d : strings(a(b, "date"))) r.add(day(d));
        return r;
    }

    /** The booking holds its slot on that day (not cancelled, neither wholly nor for that date). */
    static boolean on(JsonObject b, LocalDate d) {
        return !b(b, "isCancelled") && dates(b).contains(d) && !strings(a(b, "cancelledDates")).contains("" + midnight(d));
    }

    static boolean approved(JsonObject b) {
        return b(b, "isApproved") && !b(b, "isCancelled");
    }

    /** An open player request: neither approved, declined nor cancelled. */
    static boolean request(JsonObject b) {
        return !b(b, "isApproved") && !b(b, "isRejected") && !b(b, "isCancelled");
    }

    static double remaining(JsonObject b) {
        return Math.max(0, n(b, "originalAmount") - n(b, "amountPaid"));
    }

    /** Who booked: the player for app bookings, else the customer the owner typed in. */
    JsonObject customer(JsonObject b) {
        JsonObject p = byId("players", s(b, "playerId"));
        if (p != null)
            return obj("_id", s(p, "_id"), "fullName", s(p, "fullName"), "userName", s(p, "userName"), "email", s(p, "email"),
                    "countryCode", s(p, "countryCode"), "mobileNo", s(p, "mobileNo"), "profilePicURL", pic(p, "profilePicURL"));
        String mobile = s(b, "mobileNo") == null ? "" : s(b, "mobileNo");
        return obj("_id", "m" + (mobile.isEmpty() ? s(b, "_id") : mobile), "fullName", s(b, "name"), "email", s(b, "email"),
                "countryCode", mobile.isEmpty() ? "" : s(b, "countryCode"), "mobileNo", mobile, "profilePicURL", pic(b, "userImage"));
    }
}
