/*
 * Stands in for the fields and promotions side of the app's server (web/API.java): the owner's fields
 * with daily slots and prices (list, details, add and edit, reviews, master data), slot checks and prices
 * for bookings, and promotions (list, create, edit, delete, slots, apply a code).
 */
package com.telveno.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.telveno.stubserver.StubServer.ok;
import static com.telveno.stubserver.Store.*;

final class FieldApi {
    private FieldApi() {
    }

    static void routes(StubServer sv, Store st) {
        sv.on("GET owner/getMyFields", true, r -> {
            List<JsonObject> fields = st.fieldsOf(r.owner);
            String id = r.q.get("fieldId");
            if (!blank(id)) fields.removeIf(f -> !id.equals(s(f, "_id")));
            int skip = blank(r.q.get("skip")) ? 0 : Integer.parseInt(r.q.get("skip")), limit = blank(r.q.get("limit")) ? Integer.MAX_VALUE : Integer.parseInt(r.q.get("limit"));
            JsonArray out = new JsonArray();
            for (int i = skip; i < fields.size() && out.size() < limit; i++) {
                JsonObject f = fields.get(i).deepCopy(), rv = st.reviewSummary(s(f, "_id"));
                f.remove("ownerId");
                f.addProperty("isActive", b(f, "isActive") && contracted(st, r.owner, s(f, "_id")));
                f.add("avgRating", rv.get("avgRating"));
                f.add("reviewCount", rv.get("count"));
                out.add(f);
            }
            return ok("Fields", obj("count", fields.size(), "fields", out));
        });
        sv.on("GET owner/getFields", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : st.fieldsOf(r.owner)) out.add(obj("_id", s(f, "_id"), "name", s(f, "name")));
            return ok("Fields", out);
        });
        sv.on("GET owner/fieldDetails", true, r -> {
            JsonObject f = st.byId("fields", r.need("groundId"));
            if (f == null) throw new StubServer.Fail(404, "Field not found");
            JsonObject o = st.byId("owners", s(f, "ownerId")), rv = st.reviewSummary(s(f, "_id"));
            JsonArray media = new JsonArray(), amenities = new JsonArray();
            for (JsonElement m : a(f, "fieldMedia")) media.add(pic(obj("m", m), "m"));
            JsonElement main = media.size() > 0 ? media.remove(0) : obj("original", "", "thumbnail", "");
            for (String id : strings(a(f, "amenities"))) {
                JsonObject am = st.byId("amenities", id);
                if (am != null) amenities.add(obj("_id", id, "en", s(am, "en"), "ar", s(am, "ar"), "greenImage", s(am, "greenImage"),
                        "whiteImage", s(am, "whiteImage"), "amenitiesId", id));
            }
            JsonObject row = a(f, "dailySlots").size() > 0 ? a(f, "dailySlots").get(0).getAsJsonObject() : new JsonObject();
            JsonObject gt = st.named("groundTypes", s(f, "groundType"));
            return ok("Field details", obj("_id", s(f, "_id"), "name", s(f, "name"), "size", s(f, "size"), "address", s(f, "address"),
                    "description", s(f, "description"), "location", f.get("location"), "guardName", s(f, "guardName"),
                    "guardContactNo", s(f, "guardContactNo"), "guardImage", s(f, "guardImage"), "avgRating", rv.get("avgRating"),
                    "reviewedBy", rv.get("count"), "isLiked", false, "groundType", gt, "amenities", amenities, "mainImage", main,
                    "fieldMedia", media, "slotDuration", s(row, "slotDuration"), "price", (int) n(row, "commonPrice"),
                    "downpayment", n(row, "downpayment"), "ownerId", s(o, "_id"), "ownerName", s(o, "fullName"),
                    "ownerUserName", s(o, "userName"), "ownerMobile", s(o, "mobileNo"), "ownerimage", pic(o, "profilePicURL")));
        });
        sv.on("GET owner/getFieldReviews", true, r -> {
            String id = r.need("groundId");
            JsonArray out = new JsonArray();
            for (JsonObject x : st.where("reviews", x -> id.equals(s(x, "fieldId")))) {
                JsonObject p = st.byId("players", s(x, "playerId"));
                out.add(obj("_id", s(x, "_id"), "review", s(x, "review") == null ? "" : s(x, "review"), "rating", n(x, "rating"),
                        "createdAt", s(x, "createdAt"), "ratedBy", obj("_id", s(p, "_id"), "userName", s(p, "userName"),
                                "fullName", s(p, "fullName"), "profilePicURL", pic(p, "profilePicURL"))));
            }
            return ok("Reviews", out);
        });
        sv.on("GET owner/groundRelatedData", false, r -> {
            JsonArray types = new JsonArray(), amenities = new JsonArray();
            for (JsonElement e : st.all("groundTypes")) types.add(st.named("groundTypes", s(e.getAsJsonObject(), "_id")));
            for (JsonElement e : st.all("amenities")) amenities.add(e.getAsJsonObject().deepCopy());
            return ok("Ground data", obj("fieldSize", st.all("fieldSizes"), "fieldType", types, "amenities", amenities));
        });
        sv.on("POST owner/addField", true, r -> addField(st, r));
        sv.on("GET owner/getDatesdata", true, r -> {
            JsonObject f = st.field(r.owner, r.need("fieldId"));
            LocalDate from = day(r.need("startDate")), to = day(r.need("endDate")), today = LocalDate.now(Z);
            int weekday = Integer.parseInt(r.need("day"));
            String t = time(r.need("time"));
            for (JsonObject b : st.where("bookings", b -> s(f, "_id").equals(s(b, "fieldId")) && t.equals(s(b, "time"))))
                for (LocalDate d : dates(b))
                    if (on(b, d) && !b(b, "isRejected") && !d.isBefore(from) && !d.isAfter(to) && !d.isBefore(today) && wd(d) == weekday)
                        throw new StubServer.Fail(409, "The " + t + " slot has a booking on " + d + ", so it can't be removed");
            return ok("Slot is free", new JsonObject());
        });
        sv.on("GET owner/getAvailableSlots", true, r -> {
            JsonObject f = st.field(r.owner, r.need("fieldId"));
            Set<String> free = null;
            for (LocalDate d : days(r.need("date"))) {
                Set<String> day = free(st, f, d, r.q.get("bookingId"));
                if (free == null) free = day;
                else free.retainAll(day);
            }
            return ok("Available slots", free);
        });
        sv.on("GET owner/getOwnFieldDetails", true, r -> {
            JsonObject f = st.field(r.owner, r.need("fieldId"));
            String t = time(r.need("time"));
            List<LocalDate> ds = days(r.q.containsKey("date") ? r.q.get("date") : r.need("dates"));
            if (ds.isEmpty()) throw new StubServer.Fail(400, "date is required");
            double price = 0, down = 0;
            String duration = null;
            for (LocalDate d : ds) {
                JsonObject row = slotsOn(f, d).get(t);
                if (row == null) throw new StubServer.Fail(400, s(f, "name") + " has no " + t + " slot on " + d);
                double p = price(row, d);
                price += p;
                down += downpayment(row, p);
                duration = s(row, "slotDuration");
            }
            JsonObject rv = st.reviewSummary(s(f, "_id"));
            return ok("Booking summary", obj("_id", s(f, "_id"), "bookingId", st.newId(), "name", s(f, "name"), "address", s(f, "address"),
                    "description", s(f, "description"), "fieldId", obj("_id", s(f, "_id"), "name", s(f, "name")), "date", ms(ds), "time", t,
                    "slotDuration", duration, "duration", duration, "price", price, "downpayment", down, "downpaymentamount", Math.round(down),
                    "avgRating", rv.get("avgRating"), "reviewedBy", rv.get("count"),
                    "mainImage", a(f, "fieldMedia").size() > 0 ? pic(obj("m", a(f, "fieldMedia").get(0)), "m") : null));
        });

        sv.on("GET owner/getMyPromotion", true, r -> {
            JsonArray available = new JsonArray(), expired = new JsonArray();
            for (JsonObject f : st.fieldsOf(r.owner))
                for (JsonObject p : st.where("promotions", p -> s(f, "_id").equals(s(p, "fieldId")))) {
                    JsonObject out = p.deepCopy();
                    out.addProperty("fieldName", s(f, "name"));
                    out.addProperty("discountAmount", (int) n(p, "discountAmount"));
                    out.addProperty("usedCount", "" + (int) n(p, "usedCount"));
                    out.addProperty("used", "" + (int) n(p, "usedCount"));
                    out.add("imageURL", pic(p, "imageURL"));
                    if (s(p, "description") == null) out.addProperty("description", "");
                    (day(s(p, "endDate")).isBefore(LocalDate.now(Z)) ? expired : available).add(out);
                }
            return ok("Promotions", obj("availableCount", available.size(), "expiredcount", expired.size(), "available", available, "expired", expired));
        });
        sv.on("POST owner/createEditPromoCode", true, r -> {
            JsonObject in = r.body, f = st.field(r.owner, s(in, "fieldId"));
            JsonObject p = blank(s(in, "promoCodeId")) ? null : promotion(st, r.owner, s(in, "promoCodeId"));
            double amount = n(in, "discountAmount");
            String type = "FIXED".equals(s(in, "promoType")) ? "FIXED" : "PERCENT";
            if (amount <= 0 || (type.equals("PERCENT") && amount > 100)) throw new StubServer.Fail(400, "Enter a valid discount");
            LocalDate from = day(s(in, "startDate")), to = day(s(in, "endDate"));
            if (to.isBefore(from)) throw new StubServer.Fail(400, "The end date is before the start date");
            if (a(in, "slots").size() == 0) throw new StubServer.Fail(400, "Choose at least one slot");
            String code = blank(s(in, "promoCode")) ? (p != null ? s(p, "promoCode") : null) : s(in, "promoCode").trim();
            for (JsonObject other : promotions(st, r.owner))
                if (other != p && code != null && code.equalsIgnoreCase(s(other, "promoCode"))) throw new StubServer.Fail(409, "The promo code " + code + " is already in use");
            if (p == null) {
                p = obj("_id", st.newId(), "usedCount", 0);
                st.all("promotions").add(p);
            }
            JsonArray slots = new JsonArray();
            for (JsonElement e : a(in, "slots")) {
                JsonObject x = e.getAsJsonObject();
                slots.add(obj("_id", st.newId(), "day", (int) n(x, "day"), "timeSlot", s(x, "timeSlot")));
            }
            for (Map.Entry<String, JsonElement> m : obj("fieldId", s(f, "_id"), "description", s(in, "description") == null ? "" : s(in, "description"),
                    "promoCode", code, "promoType", type, "discountAmount", amount, "startDate", "" + midnight(from), "endDate", "" + midnight(to),
                    "slots", slots).entrySet()) p.add(m.getKey(), m.getValue());
            if (!blank(s(in, "imageURL"))) p.add("imageURL", obj("original", s(in, "imageURL"), "thumbnail", s(in, "imageURL")));
            return ok(blank(s(in, "promoCodeId")) ? "Promotion created" : "Promotion updated", s(p, "_id"));
        });
        sv.on("PUT owner/deletePromotion", true, r -> {
            st.all("promotions").remove(promotion(st, r.owner, r.need("_id")));
            return ok("Promotion deleted", "Promotion deleted");
        });
        sv.on("GET owner/getSlotsForPromotion", true, r -> {
            JsonObject f = st.field(r.owner, r.need("fieldId"));
            LocalDate from = day(r.need("startDate")), to = day(r.need("endDate"));
            List<Set<String>> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) week.add(new LinkedHashSet<>());
            for (LocalDate d = from; !d.isAfter(to) && !d.isAfter(from.plusDays(370)); d = d.plusDays(1))
                week.get(wd(d)).addAll(slotsOn(f, d).keySet());
            JsonObject out = new JsonObject();
            for (int i = 0; i < 7; i++) out.add(DAYS[i].toLowerCase(), json(week.get(i)));
            return ok("Slots", out);
        });
        sv.on("GET owner/applyPromo", true, r -> {
            JsonObject f = st.field(r.owner, r.need("fieldId"));
            String code = r.need("promoCode"), t = time(r.need("time"));
            JsonObject p = null;
            for (JsonObject x : promotions(st, r.owner)) if (code.equalsIgnoreCase(s(x, "promoCode")) && s(f, "_id").equals(s(x, "fieldId"))) p = x;
            if (p == null) throw new StubServer.Fail(404, "This promo code is not valid for " + s(f, "name"));
            double price = 0, down = 0;
            for (LocalDate d : days(r.need("date"))) {
                JsonObject row = slotsOn(f, d).get(t);
                if (row == null) throw new StubServer.Fail(400, s(f, "name") + " has no " + t + " slot on " + d);
                if (d.isBefore(day(s(p, "startDate"))) || d.isAfter(day(s(p, "endDate")))) throw new StubServer.Fail(400, "The promo code is not valid on " + d);
                boolean slot = a(p, "slots").size() == 0;
                for (JsonElement e : a(p, "slots"))
                    slot |= (int) n(e.getAsJsonObject(), "day") == wd(d) && t.equals(time(s(e.getAsJsonObject(), "timeSlot")));
                if (!slot) throw new StubServer.Fail(400, "The promo code is not valid for the " + t + " slot on " + DAYS[wd(d)]);
                double full = price(row, d), cut = "FIXED".equals(s(p, "promoType")) ? n(p, "discountAmount") : full * n(p, "discountAmount") / 100;
                double pr = Math.max(0, Math.round((full - cut) * 100) / 100.0);
                price += pr;
                down += downpayment(row, pr);
            }
            return ok("Promo code applied", obj("price", price, "downpayment", down, "promoId", s(p, "_id")));
        });
    }

    /** The field's slots on that day that no booking holds (but the one being edited, if given). */
    private static Set<String> free(Store st, JsonObject f, LocalDate d, String editing) {
        Set<String> r = new LinkedHashSet<>(slotsOn(f, d).keySet());
        for (JsonObject b : st.where("bookings", b -> s(f, "_id").equals(s(b, "fieldId")) && approved(b) && on(b, d) && !s(b, "_id").equals(editing)))
            r.remove(s(b, "time"));
        return r;
    }

    /** A field is open to players while a current contract covers it: the owner's (no fieldId) or the field's own. */
    private static boolean contracted(Store st, JsonObject owner, String fieldId) {
        LocalDate today = LocalDate.now(Z);
        return !st.where("contracts", k -> s(owner, "_id").equals(s(k, "ownerId")) && (s(k, "fieldId") == null || fieldId.equals(s(k, "fieldId")))
                && !today.isBefore(day(s(k, "startDate"))) && !today.isAfter(day(s(k, "endDate")))).isEmpty();
    }

    private static List<JsonObject> promotions(Store st, JsonObject owner) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject f : st.fieldsOf(owner)) r.addAll(st.where("promotions", p -> s(f, "_id").equals(s(p, "fieldId"))));
        return r;
    }

    private static JsonObject promotion(Store st, JsonObject owner, String id) {
        for (JsonObject p : promotions(st, owner)) if (id.equals(s(p, "_id"))) return p;
        throw new StubServer.Fail(404, "Promotion not found");
    }

    /** Creates a field, or with fieldId updates it keeping whatever the body leaves out. */
    private static JsonElement addField(Store st, StubServer.Req r) {
        JsonObject in = r.body, f;
        boolean create = blank(s(in, "fieldId"));
        if (create) {
            if (blank(s(in, "name")) || blank(s(in, "address"))) throw new StubServer.Fail(400, "Name and address are required");
            if (a(in, "fieldMedia").size() == 0) throw new StubServer.Fail(400, "Add at least one picture of the field");
            if (a(in, "newSlots").size() == 0) throw new StubServer.Fail(400, "Add at least one slot row");
            f = obj("_id", st.newId(), "ownerId", s(r.owner, "_id"), "isActive", true);
        } else f = st.field(r.owner, s(in, "fieldId"));
        for (String k : new String[]{"name", "description", "address", "groundType", "size", "webUrl", "guardName", "guardImage"})
            if (s(in, k) != null) f.addProperty(k, s(in, k).trim());
        if (s(in, "guardcontactNo") != null) f.addProperty("guardContactNo", s(in, "guardcontactNo"));
        for (String k : new String[]{"fullPayment", "downPayment", "noPayment", "onlinePayment"}) if (in.has(k)) f.addProperty(k, b(in, k));
        if (n(in, "lat") != 0 || n(in, "lng") != 0) f.add("location", json(List.of(n(in, "lng"), n(in, "lat"))));
        if (a(in, "amenities").size() > 0) f.add("amenities", json(new LinkedHashSet<>(strings(a(in, "amenities")))));
        if (a(in, "fieldMedia").size() > 0) {
            JsonArray media = new JsonArray();
            for (JsonElement e : a(in, "fieldMedia")) {
                JsonObject m = e.getAsJsonObject();
                media.add(obj("_id", st.newId(), "key", s(m, "key") == null ? "image" : s(m, "key"), "original", s(m, "original"),
                        "thumbnail", s(m, "thumbnail") == null ? s(m, "original") : s(m, "thumbnail")));
            }
            f.add("fieldMedia", media);
        }
        if (a(in, "newSlots").size() > 0) {
            JsonArray rows = new JsonArray();
            for (JsonElement e : a(in, "newSlots")) {
                JsonObject x = e.getAsJsonObject();
                if (a(x, "dailyData").size() != 7) throw new StubServer.Fail(400, "Every slot row needs 7 days");
                if (blank(s(x, "startDate")) || blank(s(x, "endDate"))) throw new StubServer.Fail(400, "Every slot row needs a start and an end date");
                rows.add(obj("startDate", s(x, "startDate"), "endDate", s(x, "endDate"), "startTime", time(s(x, "startTime")),
                        "endTime", time(s(x, "endTime")), "slotDuration", s(x, "slotDuration"), "commonPrice", s(x, "commonPrice"),
                        "fixedAmount", b(x, "fixedAmount"), "downpayment", (int) n(x, "downpayment"), "dailyData", x.get("dailyData")));
            }
            f.add("dailySlots", rows);
        }
        if (create) st.all("fields").add(f);
        return ok(create ? "Field added" : "Field updated", s(f, "_id"));
    }
}
