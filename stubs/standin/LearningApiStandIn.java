// The learning API stand-in: a small HTTP server on 127.0.0.1 that answers the endpoints the app calls, from data
// kept in memory and seeded from learning-api.json beside this file. Run: LearningApiStandIn <port>.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearningApiStandIn {
    public static final int PAGE_SIZE = 5;
    private static final Path DIR = Paths.get("stubs", "standin");

    private final HttpServer server;
    private final String base;
    private final JSONArray accounts;
    private final JSONArray courses;
    private final JSONArray packages;

    public LearningApiStandIn(int port) throws IOException, JSONException {
        JSONObject data = new JSONObject(Files.readString(DIR.resolve("learning-api.json")));
        accounts = data.getJSONArray("accounts");
        courses = data.getJSONArray("courses");
        packages = data.getJSONArray("packages");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api-droid/";
        server.createContext("/api-droid/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException, JSONException {
        new LearningApiStandIn(Integer.parseInt(args[0]));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = params(exchange.getRequestURI().getRawQuery());
        q.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath().substring("/api-droid/".length());
        exchange.getResponseHeaders().set("Connection", "close");
        if (path.equals("avatar.png")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            send(exchange, 200, Files.readAllBytes(DIR.resolve("avatar.png")));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        List<String> errors = new ArrayList<>();
        try {
            JSONObject reply = answer(path, q, errors);
            if (!errors.isEmpty()) {
                reply = new JSONObject().put("errors", new JSONArray().put(new JSONArray(errors)));
            }
            send(exchange, reply == null ? 404 : errors.isEmpty() ? 200 : 422,
                    String.valueOf(reply == null ? failed("Unknown endpoint " + path) : reply).getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 500, e.getMessage().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject answer(String path, Map<String, String> q, List<String> errors) throws JSONException {
        switch (path) {
            case "user/get_profile": {
                JSONObject account = find(accounts, "user_id", q.get("user_id"));
                return account == null ? new JSONObject().put("status", "false") : ok(new JSONObject()
                        .put("user_name", account.getString("user_name"))
                        .put("user_image", base + account.getString("user_image"))
                        .put("about", account.getString("about")));
            }
            case "user/course_overview": {
                JSONObject course = find(courses, "course_id", q.get("course_id"));
                return course == null ? failed("Course not found.") : ok(course);
            }
            case "business/packages":
                return ok(packages);
            case "business/users": {
                JSONArray users = new JSONArray();
                for (JSONObject user : usersOf(q.get("business_id"))) {
                    users.put(new JSONObject().put("user_id", user.getString("user_id"))
                            .put("user_name", user.getString("user_name")).put("user_image", "")
                            .put("email", user.getString("email")).put("status", user.getString("status")));
                }
                return ok(page(users, q.get("page_no")));
            }
            case "business/user_courses": {
                JSONObject user = userOf(q.get("business_id"), q.get("user_id"));
                if (user == null) {
                    return failed("User not found.");
                }
                JSONArray assigned = new JSONArray();
                JSONArray courseIds = user.getJSONArray("courses");
                for (int i = 0; i < courseIds.length(); i++) {
                    JSONObject course = new JSONObject(find(courses, "course_id", courseIds.getJSONObject(i).getString("course_id")).toString());
                    assigned.put(course.put("course_percentage", courseIds.getJSONObject(i).getString("course_percentage"))
                            .put("assigned_date", courseIds.getJSONObject(i).getString("assigned_date")));
                }
                return ok(page(assigned, q.get("page_no")));
            }
            case "business/add_user": {
                require(q, errors, "first_name", "last_name", "username", "email", "password", "password_confirmation", "status", "business_id");
                if (!errors.isEmpty()) {
                    return null;
                }
                if (find(accounts, "email", q.get("email")) != null) {
                    return failed("The email has already been taken.");
                }
                String id = String.valueOf(accounts.getJSONObject(accounts.length() - 1).getInt("user_id") + 1);
                accounts.put(new JSONObject().put("user_id", id).put("user_name", q.get("username"))
                        .put("first_name", q.get("first_name")).put("last_name", q.get("last_name"))
                        .put("email", q.get("email")).put("password", q.get("password")).put("status", q.get("status"))
                        .put("business_id", q.get("business_id")).put("courses", new JSONArray()));
                return new JSONObject().put("status", "true").put("user_id", id);
            }
            case "business/edit_user": {
                require(q, errors, "first_name", "last_name", "user_id", "password", "password_confirmation", "status", "business_id");
                if (!errors.isEmpty()) {
                    return null;
                }
                JSONObject user = userOf(q.get("business_id"), q.get("user_id"));
                if (user == null) {
                    return failed("User not found.");
                }
                user.put("first_name", q.get("first_name")).put("last_name", q.get("last_name"))
                        .put("password", q.get("password")).put("status", q.get("status"));
                return new JSONObject().put("status", "true");
            }
            default:
                return null;
        }
    }

    /** Adds a message for each field that is missing or empty, and for a password unlike its confirmation. */
    private static void require(Map<String, String> q, List<String> errors, String... fields) {
        for (String field : fields) {
            if (q.getOrDefault(field, "").isEmpty()) {
                errors.add("The " + field.replace('_', ' ') + " field is required.");
            }
        }
        if (!q.getOrDefault("password", "").equals(q.getOrDefault("password_confirmation", ""))) {
            errors.add("The password confirmation does not match.");
        }
    }

    private List<JSONObject> usersOf(String businessId) throws JSONException {
        List<JSONObject> users = new ArrayList<>();
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).optString("business_id").equals(businessId)) {
                users.add(accounts.getJSONObject(i));
            }
        }
        return users;
    }

    private JSONObject userOf(String businessId, String userId) throws JSONException {
        JSONObject user = find(accounts, "user_id", userId);
        return user != null && user.optString("business_id").equals(businessId) ? user : null;
    }

    private static JSONObject find(JSONArray items, String key, String value) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString(key).equals(value)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    /** The items of page page_no (from 0), PAGE_SIZE to a page. */
    private static JSONArray page(JSONArray items, String pageNo) throws JSONException {
        JSONArray page = new JSONArray();
        int first = Integer.parseInt(pageNo) * PAGE_SIZE;
        for (int i = first; i < Math.min(first + PAGE_SIZE, items.length()); i++) {
            page.put(items.get(i));
        }
        return page;
    }

    private static JSONObject ok(Object result) throws JSONException {
        return new JSONObject().put("status", "true").put("result", result);
    }

    private static JSONObject failed(String message) throws JSONException {
        return new JSONObject().put("status", "false").put("status_msg", message);
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
