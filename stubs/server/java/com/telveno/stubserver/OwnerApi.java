/*
 * Stands in for the owner-account side of the app's server (web/API.java): registration by phone with
 * OTP, login details and profile, login, password change and reset, profile updates, logout, the master
 * lists (countries, cities, sponsors), the version check, uploads, help tickets, notifications, adverts
 * and contracts.
 */
package com.telveno.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.util.List;

import static com.telveno.stubserver.StubServer.ok;
import static com.telveno.stubserver.Store.*;

final class OwnerApi {
    private OwnerApi() {
    }

    static void routes(StubServer sv, Store st) {
        sv.on("POST owner/registerOwner", false, r -> {
            String cc = r.need("countryCode"), mobile = r.need("mobileNo").replaceFirst("^0+", "");
            List<JsonObject> found = st.where("owners", o -> cc.equals(s(o, "countryCode")) && mobile.equals(s(o, "mobileNo")));
            JsonObject o = found.isEmpty() ? null : found.get(0);
            if (o == null) {
                o = obj("_id", st.newId(), "countryCode", cc, "mobileNo", mobile, "profileSetUpStep", "0", "isVerified", false);
                st.all("owners").add(o);
            }
            device(o, r);
            if ("0".equals(s(o, "profileSetUpStep"))) otp(st, o);
            // a complete account signs in with its password: no session from the phone number alone
            boolean done = "3".equals(s(o, "profileSetUpStep"));
            return ok(done ? "This number is registered, please log in" : "Verification code sent", st.ownerOut(o, done ? null : st.login(o)));
        });
        sv.on("POST owner/reSendCode", true, r -> {
            if (b(r.owner, "isVerified")) throw new StubServer.Fail(400, "Your number is already verified");
            otp(st, r.owner);
            return ok("Verification code sent", "Verification code sent to " + s(r.owner, "countryCode") + s(r.owner, "mobileNo"));
        });
        sv.on("POST owner/verifyNumber", true, r -> {
            String code = r.need("verificationCode");
            if (!b(r.owner, "isVerified")) {
                if (!code.equals(st.otps.get(s(r.owner, "_id")))) throw new StubServer.Fail(400, "Invalid verification code");
                st.otps.remove(s(r.owner, "_id"));
                r.owner.addProperty("isVerified", true);
                r.owner.addProperty("profileSetUpStep", "1");
            }
            return ok("Number verified", st.ownerOut(r.owner, r.token));
        });
        sv.on("GET owner/checkUsername", false, r -> {
            if (st.ownerWith("userName", r.need("userName"), r.owner) != null) throw new StubServer.Fail(409, "This user name is already taken");
            return ok("User name is available", null);
        });
        sv.on("POST owner/fillOwnerLogInDetails", true, r -> {
            if (!b(r.owner, "isVerified")) throw new StubServer.Fail(400, "Verify your mobile number first");
            String user = r.need("userName"), email = r.need("email"), pass = r.need("password");
            unique(st, r.owner, user, email);
            r.owner.addProperty("userName", user);
            r.owner.addProperty("email", email);
            r.owner.addProperty("password", pass);
            position(r.owner, r);
            if ("1".equals(s(r.owner, "profileSetUpStep"))) r.owner.addProperty("profileSetUpStep", "2");
            return ok("Login details saved", st.ownerOut(r.owner, r.token));
        });
        sv.on("POST owner/OwnerProfileSetUp", true, r -> {
            if (s(r.owner, "password") == null) throw new StubServer.Fail(400, "Fill in your login details first");
            String country = r.need("nationality"), city = r.need("city");
            JsonObject c = st.byId("cities", city);
            if (st.byId("countries", country) == null || c == null || !country.equals(s(c, "countryId")))
                throw new StubServer.Fail(400, "Choose your country and city");
            r.owner.addProperty("fullName", r.need("fullname"));
            r.owner.addProperty("nationality", country);
            r.owner.addProperty("city", city);
            StubServer.Part pic = r.files.get("profilePic");
            if (pic != null) {
                String path = sv.keep(pic, null);
                r.owner.add("profilePicURL", obj("original", path, "thumbnail", path));
            }
            device(r.owner, r);
            r.owner.addProperty("profileSetUpStep", "3");
            return ok("Profile saved", st.ownerOut(r.owner, r.token));
        });
        sv.on("POST owner/ownerLogin", false, r -> {
            JsonObject o = st.ownerWith("userName", r.need("userName"), null);
            if (o == null || s(o, "password") == null || !s(o, "password").equals(r.need("password")))
                throw new StubServer.Fail(400, "Invalid user name or password");
            device(o, r);
            position(o, r);
            return ok("Logged in", st.ownerOut(o, st.login(o)));
        });
        sv.on("POST player/forgetPassword", false, r -> {
            JsonObject o = st.ownerWith("email", r.need("email"), null);
            if (o == null) throw new StubServer.Fail(404, "No account uses this e-mail address");
            String pass = Long.toString(Math.abs(st.rnd.nextLong()), 36).substring(0, 8);
            o.addProperty("password", pass);
            st.send(s(o, "email"), "Your password was reset. Log in as " + s(o, "userName") + " with the password " + pass);
            return ok("Password reset", "A new password has been sent to " + s(o, "email"));
        });
        sv.on("PUT owner/updatePassword", true, r -> {
            if (!r.need("oldPassword").equals(s(r.owner, "password"))) throw new StubServer.Fail(400, "Your old password is not correct");
            r.owner.addProperty("password", r.need("newPassword"));
            return ok("Password changed", "Password changed");
        });
        sv.on("POST owner/updateProfile", true, r -> {
            JsonObject o = r.owner;
            unique(st, o, r.q.get("userName"), r.q.get("email"));
            for (String k : new String[]{"userName", "email", "fullName", "language"})
                if (!blank(r.q.get(k))) o.addProperty(k, r.q.get(k).trim());
            String country = r.q.get("nationality"), city = r.q.get("city");
            if (st.byId("countries", country) != null) o.addProperty("nationality", country);
            if (st.byId("cities", city) != null) o.addProperty("city", city);
            if (!blank(r.q.get("profilePicURL"))) {
                JsonObject p = JsonParser.parseString(r.q.get("profilePicURL")).getAsJsonObject();
                if (!blank(s(p, "original"))) o.add("profilePicURL", pic(obj("p", p), "p"));   // "{}": no new picture
            }
            return ok("Profile updated", st.ownerOut(o, r.token));
        });
        sv.on("GET owner/ownerLogOut", true, r -> {
            a(r.owner, "deviceTokens").remove(new JsonPrimitive(r.q.getOrDefault("deviceToken", "")));
            st.sessions.remove(r.token);
            return ok("Logged out", "Logged out");
        });
        sv.on("POST owner/tokenUpdate", true, r -> {
            JsonArray t = a(r.owner, "deviceTokens");
            t.remove(new JsonPrimitive(r.need("oldToken")));
            t.add(r.need("newToken"));
            return new JsonPrimitive("Device token updated");
        });

        sv.on("GET owner/countryList", false, r -> ok("Countries", list(st, "countries", null)));
        sv.on("GET owner/citiesList1", false, r -> ok("Cities", list(st, "cities", r.need("countryId"))));
        sv.on("GET owner/statesLists1", false, r -> ok("Cities", list(st, "cities", r.owner == null ? null : s(r.owner, "nationality"))));
        sv.on("GET player/versionCheck", false, r -> {
            JsonObject set = st.db.getAsJsonObject("settings");
            String version = r.q.getOrDefault("version", "");
            int answer = older(version, s(set, "lowestVersion")) ? 2 : older(version, s(set, "latestVersion")) ? 1 : 0;
            return ok("Version", obj("appVersion", answer));
        });
        sv.on("GET player/sponsorslist", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : st.where("sponsors", p -> true))
                out.add(obj("_id", s(p, "_id"), "name", s(p, "name"), "sponsorsImage", pic(p, "sponsorsImage")));
            return ok("Sponsors", out);
        });
        sv.on("POST admin/uploadImageOrVideo", false, r -> {
            StubServer.Part img = r.files.get("imageToUpload"), video = r.files.get("videoToUpload");
            if (img == null && video == null) throw new StubServer.Fail(400, "No file in imageToUpload or videoToUpload");
            String imgPath = img == null ? null : sv.keep(img, null), videoPath = video == null ? null : sv.keep(video, ".mp4");
            return ok("Uploaded", obj("original", videoPath != null ? videoPath : imgPath, "thumbnail", imgPath != null ? imgPath : videoPath));
        });
        sv.on("POST owner/reportOrHelp", true, r -> {
            JsonObject t = obj("_id", st.newId(), "ownerId", s(r.owner, "_id"), "title", r.need("title"),
                    "description", r.need("description"), "attachment", r.q.get("attachment"), "createdAt", "" + now());
            st.all("tickets").add(t);
            return ok("Thanks, we received your message", "Ticket " + s(t, "_id") + " created");
        });

        sv.on("GET owner/getOwnerNotificationV2", true, r -> {
            List<JsonObject> mine = st.where("notifications", x -> s(r.owner, "_id").equals(s(x, "ownerId")) && !answered(st, x));
            mine.sort((x, y) -> Long.compare(Long.parseLong(s(y, "timeStamp")), Long.parseLong(s(x, "timeStamp"))));
            JsonArray out = new JsonArray();
            for (JsonObject x : mine) out.add(notification(st, x));
            int requests = 0;
            for (JsonObject b : st.bookingsOf(r.owner)) if (request(b)) requests++;
            return ok("Notifications", obj("requests", requests, "notifications", out));
        });
        sv.on("GET owner/getAdsDetails", true, r -> {
            JsonObject active = obj("_id", "active", "adpublished", 0, "totalRevenue", 0, "advertisements", new JsonArray());
            JsonObject past = obj("_id", "past", "adpublished", 0, "totalRevenue", 0, "advertisements", new JsonArray());
            for (JsonObject f : st.fieldsOf(r.owner))
                for (JsonObject ad : st.where("adverts", x -> s(f, "_id").equals(s(x, "fieldId")))) {
                    JsonObject to = Long.parseLong(s(ad, "endDate")) >= now() ? active : past;
                    JsonObject out = ad.deepCopy();
                    out.addProperty("fieldName", s(f, "name"));
                    out.add("adImageURL", pic(ad, "adImageURL"));
                    a(to, "advertisements").add(out);
                    to.addProperty("adpublished", (int) n(to, "adpublished") + 1);
                    to.addProperty("totalRevenue", n(to, "totalRevenue") + n(ad, "revenue"));
                }
            return ok("Adverts", obj("active", active, "past", past));
        });
        sv.on("GET owner/getContractDetails", true, r -> {
            JsonArray active = new JsonArray(), past = new JsonArray();
            for (JsonObject k : st.where("contracts", x -> s(r.owner, "_id").equals(s(x, "ownerId")))) {
                LocalDate from = day(s(k, "startDate")), to = day(s(k, "endDate"));
                int count = 0;
                double revenue = 0;
                for (JsonObject b : st.bookingsOf(r.owner)) {
                    if (!approved(b) || (s(k, "fieldId") != null && !s(k, "fieldId").equals(s(b, "fieldId")))) continue;
                    LocalDate d = dates(b).get(0);
                    if (d.isBefore(from) || d.isAfter(to)) continue;
                    count++;
                    revenue += n(b, "amountPaid");
                }
                JsonObject f = st.byId("fields", s(k, "fieldId"));
                JsonObject out = obj("_id", s(k, "_id"), "startDate", s(k, "startDate"), "endDate", s(k, "endDate"), "bookingCount", count,
                        "revenue", revenue, "adminShare", n(k, "adminShare"), "grintafy", Math.round(revenue * n(k, "adminShare")) / 100.0,
                        "contractImage", s(k, "contractImage"), "fieldName", f == null ? "All fields" : s(f, "name"));
                (to.isBefore(LocalDate.now(Z)) ? past : active).add(out);
            }
            return ok("Contracts", obj("active", active, "past", past));
        });
    }

    private static void otp(Store st, JsonObject o) {
        String code = String.format("%05d", st.rnd.nextInt(100000));
        st.otps.put(s(o, "_id"), code);
        st.send(s(o, "countryCode") + s(o, "mobileNo"), "Your verification code is " + code);
    }

    /** Whether version name a is below b, comparing their dot-separated numbers (a missing part counts as 0). */
    private static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) return c < 0;
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** A booking request notice whose booking is no longer an open request (accepted, declined or cancelled). */
    private static boolean answered(Store st, JsonObject x) {
        JsonObject b = st.byId("bookings", s(x, "bookingId"));
        return ("BOOKING_MADE".equals(s(x, "type")) || "ZERO_PAYMENT".equals(s(x, "type"))) && b != null && !request(b);
    }

    private static void device(JsonObject o, StubServer.Req r) {
        String t = r.q.get("deviceToken");
        if (!blank(t) && !a(o, "deviceTokens").contains(new JsonPrimitive(t))) a(o, "deviceTokens").add(t);
        for (String k : new String[]{"deviceType", "language"}) if (!blank(r.q.get(k))) o.addProperty(k, r.q.get(k));
    }

    private static void position(JsonObject o, StubServer.Req r) {
        for (String k : new String[]{"lat", "lng"}) if (!blank(r.q.get(k))) o.addProperty(k, Double.parseDouble(r.q.get(k)));
    }

    private static void unique(Store st, JsonObject self, String user, String email) {
        if (!blank(user) && st.ownerWith("userName", user.trim(), self) != null) throw new StubServer.Fail(409, "This user name is already taken");
        if (!blank(email) && st.ownerWith("email", email.trim(), self) != null) throw new StubServer.Fail(409, "This e-mail address is already registered");
    }

    private static JsonArray list(Store st, String coll, String countryId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : st.where(coll, c -> countryId == null || countryId.equals(s(c, "countryId"))))
            out.add(obj("_id", s(c, "_id"), "en", s(c, "en"), "ar", s(c, "ar")));
        return out;
    }

    /** A stored notification with its references expanded as the notification list shows them. */
    private static JsonObject notification(Store st, JsonObject x) {
        JsonObject out = obj("_id", s(x, "_id"), "type", s(x, "type"), "requestId", s(x, "requestId") != null ? s(x, "requestId") : s(x, "bookingId"),
                "receiverId", s(x, "ownerId"), "title", s(x, "title"), "message", x.get("message"), "read", b(x, "read"),
                "timeStamp", Instant.ofEpochMilli(Long.parseLong(s(x, "timeStamp"))).toString().replaceFirst("(:\\d\\d)Z$", "$1.000Z"));
        JsonObject f = st.byId("fields", s(x, "fieldId")), p = st.byId("players", s(x, "playerId"));
        JsonObject b = st.byId("bookings", s(x, "bookingId")), k = st.byId("contracts", s(x, "contractId"));
        if (f != null) {
            JsonArray fm = a(f, "fieldMedia");
            JsonObject main = fm.size() > 0 ? pic(obj("m", fm.get(0)), "m") : null;
            out.add("groundId", obj("_id", s(f, "_id"), "name", s(f, "name"), "address", s(f, "address"), "mainImage", main));
        }
        if (p != null)
            out.add("senderId", obj("_id", s(p, "_id"), "fullName", s(p, "fullName"), "userName", s(p, "userName"),
                    "countryCode", s(p, "countryCode"), "mobileNo", s(p, "mobileNo"), "profilePicURL", pic(p, "profilePicURL")));
        if (b != null)
            out.add("bookingId", obj("_id", s(b, "_id"), "fieldId", s(b, "fieldId"), "date", a(b, "date"), "time", s(b, "time"),
                    "paymentMode", s(b, "paymentMode"), "bookingType", s(b, "bookingType"), "duration", s(b, "duration"),
                    "paymentType", s(b, "paymentType"), "amountPaid", n(b, "amountPaid"), "downpaymentamount", n(b, "downpaymentamount"),
                    "originalAmount", n(b, "originalAmount")));
        if (k != null)
            out.add("contractId", obj("_id", s(k, "_id"), "ownerId", s(k, "ownerId"), "contractImage", s(k, "contractImage"),
                    "startDate", s(k, "startDate"), "endDate", s(k, "endDate"), "isApproved", true));
        return out;
    }
}
