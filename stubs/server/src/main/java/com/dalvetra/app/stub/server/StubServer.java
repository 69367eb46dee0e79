// Stand-in for the app's REST backend, written from the app's callers only (WebService, the
// models' paths, the DTOs and *Params classes). Not the real backend: data lives in memory,
// starting from <data folder>/data.json, and files are served from <data folder>/uploads/.
package com.dalvetra.app.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Small HTTP server answering every path the app passes to WebService. Start it with
 * {@link #start(int)}; the app's relative paths resolve against {@link #baseUrl()}.
 */
public final class StubServer {

    /** Strings in the data containing this token get {@link #baseUrl()} instead when served. */
    public static final String BASE_TOKEN = "{base}";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Path dataDir;
    private final JsonObject data;
    /** Files received with complaints, by their name under uploads/. */
    private final Map<String, byte[]> uploaded = new ConcurrentHashMap<>();
    private HttpServer http;

    private StubServer(Path dataDir, JsonObject data) {
        this.dataDir = dataDir;
        this.data = data;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), with data from the data folder. */
    public static StubServer start(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("stub.data", "stubs/server/data"));
        JsonObject data;
        try (Reader r = Files.newBufferedReader(dir.resolve("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        StubServer s = new StubServer(dir, data);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend listening on " + s.baseUrl());
    }

    /** For example "http://127.0.0.1:8080/"; ends with "/" since the app's paths have none. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The live data (one array per collection, e.g. "notices", "events", "users"). Lock on this server to change it while running, or use {@link #add}. */
    public JsonObject data() {
        return data;
    }

    /** Appends item to a collection, giving it the next id and timestamps when it has none. */
    public synchronized JsonObject add(String collection, JsonObject item) {
        JsonArray list = list(collection);
        if (!item.has("id")) {
            int max = 0;
            for (JsonElement e : list) {
                JsonElement id = e.getAsJsonObject().get("id");
                if (id != null && id.isJsonPrimitive()) max = Math.max(max, id.getAsInt());
            }
            item.addProperty("id", max + 1);
        }
        if (!item.has("created_at")) item.addProperty("created_at", now());
        if (!item.has("updated_at")) item.addProperty("updated_at", now());
        list.add(item);
        return item;
    }

    // ---------------------------------------------------------------- HTTP

    private record Reply(int status, String type, byte[] body) { }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (this) {
                reply = route(ex.getRequestMethod(), path, type == null ? "" : type, body);
            }
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply json(int status, JsonElement body) {
        String text = gson.toJson(body).replace(BASE_TOKEN, baseUrl());
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private Reply ok(JsonElement body) {
        return json(200, body);
    }

    private Reply error(int status, String message) {
        return json(status, obj("error", message));
    }

    private Reply route(String method, String path, String type, byte[] body) {
        String[] s = path.split("/");
        if (method.equals("GET")) {
            if (path.startsWith("uploads/")) return file(path.substring("uploads/".length()));
            switch (path) {
                case "api/auth/countries": return ok(obj("countries", list("countries")));
                case "api/auth/about": return ok(obj("about", data.get("about")));
                case "api/termsandconditions": return ok(obj("result", list("terms")));
                case "api/emergencynum": return ok(obj("result", data.get("emergency_number")));
                case "api/auth/highlights": return ok(obj("higlights", list("highlights")));
                case "api/auth/moupartners": return ok(obj("mou_partners", list("mou_partners")));
                case "api/auth/notices": return ok(obj("notices", list("notices")));
                case "api/auth/conferences": return ok(obj("conference", list("conferences")));
                case "api/auth/office": return ok(obj("office", data.get("office")));
                case "api/auth/branches": return ok(obj("branches", list("branches")));
                case "api/offices": return ok(obj("result", list("offices")));
                case "api/auth/events": return ok(obj("events", list("events")));
                case "api/auth/activities": return ok(obj("activities", list("activities")));
                case "api/auth/notifications/notice": {
                    // One list, read as NotificationDto ("result") and as NoticeDto ("notices").
                    JsonArray asNotices = new JsonArray();
                    for (JsonElement e : list("notifications")) {
                        JsonObject n = e.getAsJsonObject(), notice = new JsonObject();
                        notice.add("id", n.get("id"));
                        notice.add("notice_title", n.get("notification_content"));
                        notice.add("notice_details", n.get("notification_content"));
                        notice.add("notice_date", n.get("notification_send_date"));
                        asNotices.add(notice);
                    }
                    JsonObject o = obj("result", list("notifications"));
                    o.add("notices", asNotices);
                    return ok(o);
                }
                default: break;
            }
            if (is(s, "api", "auth", "activities", "*")) return ok(obj("activities", forUser(list("activities"), "tourist_id", s[3])));
            if (is(s, "api", "auth", "conferencedetail", "titles", "*")) return conferenceTitles(s[4]);
            if (is(s, "api", "auth", "conferencedetail", "*")) return conferenceDetail(s[3]);
            if (is(s, "api", "auth", "eduresources", "*")) return ok(obj("eduresources", forUser(list("resources"), "user_id", s[3])));
            if (is(s, "api", "auth", "appuser", "*")) {
                JsonObject u = find("users", "id", s[3]);
                return u == null ? error(404, "User not found") : ok(obj("user", profile(u)));
            }
            if (is(s, "api", "appcomplaints", "response", "*")) return complaintResponses(s[3]);
            if (is(s, "api", "markassafecomments", "*", "*")) return markAsSafeComments(s[2], s[3]);
        } else if (method.equals("POST")) {
            if (is(s, "api", "appcomplaints", "store")) return storeComplaint(type, body);
            JsonObject p = body.length == 0 ? new JsonObject()
                    : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            switch (path) {
                case "api/auth/gettoken": return token(p);
                case "api/auth/applogin": return login(p);
                case "api/auth/register": return register(p);
                case "api/auth/password/reset": return resetPassword(p);
                case "api/arrivalDetails/store": return storeArrival(p);
                case "api/feedback": return storeFeedback(p);
                case "api/markassafe": return markAsSafe(p);
                default: break;
            }
            if (is(s, "api", "auth", "appuser", "update", "*")) return updateProfile(s[4], p);
        }
        return error(404, "Not found: " + method + " /" + path);
    }

    // ---------------------------------------------------------------- users

    private JsonObject userByEmail(String email) {
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (email != null && email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    private JsonObject checkLogin(JsonObject p) {
        JsonObject u = userByEmail(str(p, "email"));
        return u != null && str(u, "password").equals(str(p, "password")) ? u : null;
    }

    /** TokenDto has no error field, so a refusal is an HTTP error whose body has "error". */
    private Reply token(JsonObject p) {
        JsonObject u = checkLogin(p);
        if (u == null) return error(401, "Invalid email or password");
        String token = UUID.randomUUID().toString();
        u.addProperty("token", token);
        return ok(obj("token", token));
    }

    /** LoginPresenter shows a body "message" as "Login Failed"; success is "app_user" alone. */
    private Reply login(JsonObject p) {
        JsonObject u = checkLogin(p);
        if (u == null) return ok(obj("message", "Invalid email or password"));
        return ok(obj("app_user", appUser(u, false)));
    }

    /** RegistrationOnePresenter shows a body "error" as "Error"; success is "app_user" alone. */
    private Reply register(JsonObject p) {
        String email = str(p, "email").trim();
        if (email.isEmpty() || str(p, "password").isEmpty() || str(p, "full_name").isEmpty()) {
            return ok(obj("error", "Full name, email and password are required"));
        }
        if (userByEmail(email) != null) return ok(obj("error", "The email has already been taken"));
        if (find("countries", "id", str(p, "country_id")) == null) return ok(obj("error", "Please select a valid country"));
        JsonObject u = new JsonObject();
        for (String k : new String[] {"full_name", "email", "password", "address", "enrollment", "user_type",
                "life_member", "status", "member_id", "register_date", "fcm_token"}) {
            u.addProperty(k, str(p, k));
        }
        u.addProperty("email", email);
        u.addProperty("country_id", p.get("country_id").getAsInt());
        u.add("deleted_at", JsonNull.INSTANCE);
        add("users", u);
        return ok(obj("app_user", appUser(u, true)));
    }

    /** LoginPresenter shows a body "message" or "error"; with neither it reports success. */
    private Reply resetPassword(JsonObject p) {
        JsonObject u = userByEmail(str(p, "email"));
        if (u == null) return ok(obj("error", "No user with that email"));
        if (str(p, "password").isEmpty()) return ok(obj("error", "The new password is empty"));
        u.addProperty("password", str(p, "password"));
        u.addProperty("updated_at", now());
        return ok(obj("result", "Password changed"));
    }

    private Reply updateProfile(String id, JsonObject p) {
        JsonObject u = find("users", "id", id);
        if (u == null) return error(404, "User not found");
        String email = str(p, "email").trim();
        if (str(p, "full_name").isEmpty() || email.isEmpty()) return error(422, "Full name and email are required");
        JsonObject other = userByEmail(email);
        if (other != null && other != u) return error(422, "The email has already been taken");
        for (String k : new String[] {"full_name", "address", "enrollment", "user_type", "life_member", "member_id"}) {
            if (p.has(k)) u.addProperty(k, str(p, k));
        }
        u.addProperty("email", email);
        u.addProperty("updated_at", now());
        return ok(obj("user", profile(u)));
    }

    /** The "app_user" shape of LoginDto (country_id Int) and RegistrationDto (country_id String). */
    private static JsonObject appUser(JsonObject u, boolean countryAsString) {
        JsonObject o = new JsonObject();
        o.add("id", u.get("id"));
        String[] names = str(u, "full_name").trim().split("\\s+");
        o.addProperty("fname", names[0]);
        o.addProperty("mname", names.length > 2 ? String.join(" ", java.util.Arrays.copyOfRange(names, 1, names.length - 1)) : null);
        o.addProperty("lname", names.length > 1 ? names[names.length - 1] : null);
        o.addProperty("email_address", str(u, "email"));
        if (countryAsString) o.addProperty("country_id", str(u, "country_id"));
        else o.add("country_id", u.get("country_id"));
        o.addProperty("device_token", str(u, "fcm_token"));
        o.addProperty("app_install_date", str(u, "register_date"));
        for (String k : new String[] {"created_at", "updated_at", "deleted_at"}) o.add(k, nullable(u.get(k)));
        return o;
    }

    /** The "user" shape of ProfileDto; the password stays out. */
    private static JsonObject profile(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "full_name", "address", "country_id", "user_type", "enrollment",
                "life_member", "member_id", "email", "status", "created_at", "updated_at", "deleted_at"}) {
            o.add(k, nullable(u.get(k)));
        }
        return o;
    }

    private JsonObject requireUser(JsonObject p, String key) {
        return find("users", "id", str(p, key));
    }

    // ---------------------------------------------------------------- stored by the app

    /** Stored as an arrival and as an entry of "activities", which ArrivalDetailDto returns. */
    private Reply storeArrival(JsonObject p) {
        if (requireUser(p, "tourist_id") == null) return error(422, "Unknown tourist");
        if (str(p, "date_of_arrival").isEmpty()) return error(422, "The arrival date is required");
        JsonObject activity = new JsonObject();
        activity.add("tourist_id", p.get("tourist_id"));
        activity.addProperty("title", str(p, "date_of_arrival"));
        activity.addProperty("content", "Mode of transport: " + str(p, "mode_of_transport")
                + "<br>Purpose of visit: " + str(p, "purpose_of_visit")
                + "<br>Local contact: " + str(p, "local_contact_number"));
        activity.addProperty("status", "active");
        add("activities", activity);
        JsonObject arrival = p.deepCopy();
        arrival.add("activity_id", activity.get("id"));
        add("arrivals", arrival);
        return ok(obj("activity", activity));
    }

    /** FeedbackDto has rating_number and tourist_id as strings. */
    private Reply storeFeedback(JsonObject p) {
        if (requireUser(p, "tourist_id") == null) return error(422, "Unknown tourist");
        if (str(p, "text").isEmpty()) return error(422, "The feedback text is required");
        int rating = p.has("rating_number") ? p.get("rating_number").getAsInt() : 0;
        if (rating < 0 || rating > 5) return error(422, "The rating must be from 0 to 5");
        JsonObject f = new JsonObject();
        f.addProperty("text", str(p, "text"));
        f.addProperty("rating_number", String.valueOf(rating));
        f.addProperty("tourist_id", str(p, "tourist_id"));
        f.addProperty("date", str(p, "date"));
        return ok(add("feedback", f));
    }

    /** MarkAsSafeDto has event_id and tourist_id as strings. */
    private Reply markAsSafe(JsonObject p) {
        if (find("events", "id", str(p, "event_id")) == null) return error(404, "Event not found");
        if (requireUser(p, "tourist_id") == null) return error(422, "Unknown tourist");
        JsonObject m = new JsonObject();
        for (String k : new String[] {"event_id", "tourist_id", "device_id", "mark_as_safe_date", "lat", "lang",
                "comment", "mark_as_saves_status"}) {
            m.addProperty(k, str(p, k));
        }
        return ok(add("mark_as_safe", m));
    }

    /** MarkAsSafeCommentsList: a tourist's marks for an event, each joined with the event. */
    private Reply markAsSafeComments(String eventId, String touristId) {
        JsonObject event = find("events", "id", eventId);
        if (event == null) return error(404, "Event not found");
        JsonArray result = new JsonArray();
        for (JsonElement e : list("mark_as_safe")) {
            JsonObject m = e.getAsJsonObject();
            if (!eventId.equals(str(m, "event_id")) || !touristId.equals(str(m, "tourist_id"))) continue;
            JsonObject o = new JsonObject();
            o.add("id", m.get("id"));
            o.addProperty("comment", str(m, "comment"));
            o.addProperty("date", str(m, "mark_as_safe_date"));
            o.addProperty("lat", str(m, "lat"));
            o.addProperty("lang", str(m, "lang"));
            o.add("created_at", nullable(m.get("created_at")));
            o.add("updated_at", nullable(m.get("updated_at")));
            o.add("name", nullable(event.get("event_title")));
            o.add("details", nullable(event.get("event_details")));
            o.add("location", nullable(event.get("event_location")));
            o.add("activate_from_date", nullable(event.get("event_start_date")));
            o.add("activate_to_date", nullable(event.get("event_end_date")));
            o.add("activate_mark_as_safe", nullable(event.get("event_active")));
            o.add("event_covered_radius", nullable(event.get("event_covered_radius")));
            result.add(o);
        }
        return ok(obj("result", result));
    }

    /** Multipart: text parts tourist_id, complaint_date, complaint_latitude, complaint_longitude, complaint_details; optional files complaint_photo, complaint_video. */
    private Reply storeComplaint(String type, byte[] body) {
        Map<String, Multipart.Part> parts = Multipart.parse(type, body);
        JsonObject c = new JsonObject();
        for (String k : new String[] {"complaint_date", "complaint_latitude", "complaint_longitude", "complaint_details"}) {
            c.addProperty(k, Multipart.text(parts, k));
        }
        String touristId = Multipart.text(parts, "tourist_id").trim();
        if (find("users", "id", touristId) == null) return error(422, "Unknown tourist");
        if (str(c, "complaint_details").trim().isEmpty()) return error(422, "The complaint details are required");
        c.addProperty("tourist_id", Integer.parseInt(touristId));
        c.addProperty("complaint_status", "pending");
        for (String k : new String[] {"complaint_photo", "complaint_video", "assign_office_id", "office_assign_by", "deleted_at"}) {
            c.add(k, JsonNull.INSTANCE);
        }
        add("complaints", c);
        for (String k : new String[] {"complaint_photo", "complaint_video"}) {
            Multipart.Part part = parts.get(k);
            if (part == null) continue;
            String original = part.filename() == null ? k : part.filename().replaceAll("[^A-Za-z0-9._-]", "_");
            String name = "complaints/" + c.get("id").getAsInt() + "-" + original;
            uploaded.put(name, part.bytes());
            c.addProperty(k, name);
        }
        return ok(c);
    }

    private Reply complaintResponses(String complaintId) {
        if (find("complaints", "id", complaintId) == null) return error(404, "Complaint not found");
        JsonArray result = new JsonArray();
        for (JsonElement e : list("complaint_responses")) {
            JsonObject r = e.getAsJsonObject();
            if (complaintId.equals(str(r, "complaint_id"))) result.add(obj("response_details", r.get("response_details")));
        }
        return ok(obj("result", result));
    }

    // ---------------------------------------------------------------- lookups

    private Reply conferenceTitles(String conferenceId) {
        if (find("conferences", "id", conferenceId) == null) return error(404, "Conference not found");
        JsonArray titles = new JsonArray();
        for (JsonElement e : list("conference_details")) {
            JsonObject d = e.getAsJsonObject();
            if (!conferenceId.equals(str(d, "conference_id"))) continue;
            JsonObject t = obj("id", d.get("id"));
            t.add("title", nullable(d.get("title")));
            titles.add(t);
        }
        return ok(obj("titles", titles));
    }

    /** ConferenceInnerDetail has id as a string. */
    private Reply conferenceDetail(String id) {
        JsonObject d = find("conference_details", "id", id);
        if (d == null) return error(404, "Conference detail not found");
        JsonObject o = obj("id", str(d, "id"));
        o.add("title", nullable(d.get("title")));
        o.add("content", nullable(d.get("content")));
        return ok(obj("conference_detail", o));
    }

    /** Items without the key are for everyone; the others only for the matching user. */
    private static JsonArray forUser(JsonArray items, String key, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonElement owner = e.getAsJsonObject().get(key);
            if (owner == null || owner.isJsonNull() || owner.getAsString().equals(userId)) out.add(e);
        }
        return out;
    }

    private Reply file(String name) {
        byte[] bytes = uploaded.get(name);
        if (bytes == null && !name.contains("..") && !name.contains("\\")) {
            Path root = dataDir.resolve("uploads").toAbsolutePath().normalize();
            Path f = root.resolve(name).normalize();
            try {
                if (f.startsWith(root) && Files.isRegularFile(f)) bytes = Files.readAllBytes(f);
            } catch (IOException e) {
                return error(500, "Cannot read " + name);
            }
        }
        if (bytes == null) return error(404, "No such file: uploads/" + name);
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".txt") ? "text/plain; charset=utf-8"
                : lower.endsWith(".pdf") ? "application/pdf"
                : lower.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        return new Reply(200, type, bytes);
    }

    // ---------------------------------------------------------------- helpers

    private JsonArray list(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String collection, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, key))) return o;
        }
        return null;
    }

    /** The value as text; "" when missing or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonElement nullable(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, nullable(value));
        return o;
    }

    private static JsonObject obj(String key, String value) {
        return obj(key, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    /** Whether the path segments match the pattern, "*" standing for any one non-empty segment. */
    private static boolean is(String[] segments, String... pattern) {
        if (segments.length != pattern.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*") ? segments[i].isEmpty() : !pattern[i].equals(segments[i])) return false;
        }
        return true;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
