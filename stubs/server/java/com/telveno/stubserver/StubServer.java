/*
 * Stands in for the app's one server (web/API.java, base URL from config/Config.java), which can't be had
 * here: every endpoint of API.java on the JDK's HttpServer at 127.0.0.1, with replies {statusCode, message,
 * data} computed from the in-memory Store (errors: non-2xx with a JSON message) and uploaded media served
 * back by GET /media/…. new StubServer(port).start() (0 = any free port), or main(port) which blocks.
 */
package com.telveno.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {
    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    /** Ends a request with a non-2xx status and a JSON message the app shows. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Part {
        final String fileName, type;
        final byte[] data;

        Part(String fileName, String type, byte[] data) {
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    /** One request: query, form and multipart text values in q, files by part name, a JSON body. */
    static final class Req {
        String host, token;
        JsonObject owner, body = new JsonObject();
        final Map<String, String> q = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();

        String need(String k) {
            String v = q.get(k);
            if (Store.blank(v)) throw new Fail(400, k + " is required");
            return v.trim();
        }

        boolean flag(String k) {
            return "true".equalsIgnoreCase(q.get(k));
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private final int requestedPort;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> open = new ArrayList<>();
    final Store store = new Store();
    private HttpServer http;

    public StubServer(int port) {
        requestedPort = port;
        OwnerApi.routes(this, store);
        FieldApi.routes(this, store);
        BookingApi.routes(this, store);
    }

    void on(String route, boolean needsOwner, Handler h) {
        routes.put(route, h);
        if (!needsOwner) open.add(route);
    }

    static JsonObject ok(String message, Object data) {
        return Store.obj("statusCode", 200, "message", message, "data", data);
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), requestedPort), 0);
        http.createContext("/", ex -> {
            try {
                serve(ex);
            } finally {
                ex.close();
            }
        });
        http.start();
        System.out.println("[stub-server] listening on " + baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The OTP last generated for an owner's mobile number (with or without the country code), or null. */
    public synchronized String otpFor(String mobile) {
        for (JsonObject o : store.where("owners", o -> mobile.equals(Store.s(o, "mobileNo")) || mobile.equals(Store.s(o, "countryCode") + Store.s(o, "mobileNo"))))
            return store.otps.get(Store.s(o, "_id"));
        return null;
    }

    /** The version names player/versionCheck compares the app's with: the latest, and the lowest still supported. */
    public synchronized void setVersions(String latest, String lowest) {
        store.db.getAsJsonObject("settings").addProperty("latestVersion", latest);
        store.db.getAsJsonObject("settings").addProperty("lowestVersion", lowest);
    }

    /** Every SMS / e-mail the server would have sent (OTPs, password resets, invoices, player notices). */
    public synchronized List<String> sent() {
        return new ArrayList<>(store.sent);
    }

    /** The help and problem reports received, oldest first: title, description, attachment (or null). */
    public synchronized List<JsonObject> tickets() {
        return store.where("tickets", t -> true);
    }

    /** A new access token for an owner, as a login by user name would give. */
    public synchronized String tokenFor(String userName) {
        JsonObject o = store.ownerWith("userName", userName, null);
        return o == null ? null : store.login(o);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "127.0.0.1:" + port() : host;
        if (method.equals("GET") && path.startsWith("/media/")) {
            media(ex, path);
            return;
        }
        int status = 200;
        JsonElement out;
        try {
            Req r = parse(ex);
            r.host = host;
            String route = method + " " + path.substring(1);
            Handler h = routes.get(route);
            if (h == null) throw new Fail(404, "No endpoint " + route);
            synchronized (this) {
                String id = r.token == null ? null : store.sessions.get(r.token);
                r.owner = store.byId("owners", id);
                if (r.owner == null && !open.contains(route)) throw new Fail(401, "Your session has expired, please log in again");
                out = h.handle(r);
            }
        } catch (Fail f) {
            status = f.status;
            out = Store.obj("statusCode", status, "message", f.getMessage(), "responseType", status == 401 ? "UNAUTHORIZED" : "BAD_REQUEST");
        } catch (NumberFormatException | JsonParseException | DateTimeException | IllegalStateException | IndexOutOfBoundsException e) {
            status = 400;
            out = Store.obj("statusCode", status, "message", "Bad request: " + e.getMessage(), "responseType", "BAD_REQUEST");
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Store.obj("statusCode", status, "message", "Server error: " + e, "responseType", "SERVER_ERROR");
        }
        System.out.println("[stub-server] " + method + " " + path + " -> " + status);
        byte[] b = GSON.toJson(out).replace("\"/media/", "\"http://" + host + "/media/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String auth = ex.getRequestHeaders().getFirst("authorization");
        if (auth != null && auth.toLowerCase().startsWith("bearer ")) r.token = auth.substring(7).trim();
        form(ex.getRequestURI().getRawQuery(), r.q);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r.q);
        else if (type.startsWith("application/json") && body.length > 0) r.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        else if (type.startsWith("multipart/")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] data, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(data, delim, start);
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) return;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headEnd + 4, next - 2);
            Matcher name = NAME.matcher(head), file = FILE.matcher(head);
            if (name.find()) {
                if (file.find()) {
                    String ct = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                    r.files.put(name.group(1), new Part(file.group(1), ct.equals(head) ? "application/octet-stream" : ct.trim(), content));
                } else r.q.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Uploaded files as stored; "/media/seed/…" (the seed's pictures) are plain one-colour placeholders. */
    private void media(HttpExchange ex, String path) throws IOException {
        Object[] m;
        synchronized (this) {
            m = store.media.get(path);
            if (m == null && path.startsWith("/media/seed/")) {
                BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
                int rgb = 0x303030 | (path.hashCode() & 0xbfbfbf);
                for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                store.media.put(path, m = new Object[]{"image/png", png.toByteArray()});
            }
        }
        if (m == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        byte[] b = (byte[]) m[1];
        ex.getResponseHeaders().set("Content-Type", (String) m[0]);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** Keeps an uploaded file and gives its path under /media/ (made absolute in replies). */
    String keep(Part p, String ext) {
        String name = (p.fileName == null || p.fileName.isEmpty() ? "file" : p.fileName).replaceAll("[^A-Za-z0-9._-]", "_");
        if (ext != null && !name.toLowerCase().endsWith(ext)) name += ext;
        String path = "/media/" + store.newId() + "/" + name;
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : p.type.startsWith("image/jpg") ? "image/jpeg" : p.type;
        store.media.put(path, new Object[]{type, p.data});
        return path;
    }
}
