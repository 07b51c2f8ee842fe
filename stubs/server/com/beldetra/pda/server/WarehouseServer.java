// The stand-in for the company's warehouse server, written for this project: it answers the
// requests the app makes (data/remote/CommonService.kt) in the JSON forms the app's DTOs read, with
// its data in memory, seeded from stubs/server/seed.json. Runs on the JDK's HTTP server.
package com.beldetra.pda.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WarehouseServer {

    /** The cookie that carries the session; set by a login, checked on every call after it. */
    static final String SESSION_COOKIE = "pda_session";
    /** The pages whose "{path}" calls carry an ap_sign_; PassportAuth hands out one sign each. */
    static final List<String> SIGNED_PAGES = List.of("/Pda/WmsApi", "/Pda/TableApi");
    /** The list tables whose requests carry a tck (Preferences.cache keys read by the paging sources). */
    static final List<String> TABLE_KEYS = List.of("bin_tck", "pack_tck", "purchase_order_list_tck", "sku_list_tck",
            "supplier_tck", "wave_tck", "warehouse_pack_tck", "logistics_company_tck");

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final Map<String, Object> seed;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();

    /** A logged-in request to a feature's route: the answer is the data of a success. */
    public interface Endpoint {
        Object answer(Request request);
    }

    /** What an endpoint reads of a request: the session's user, the JSON body, the query and the language. */
    public static final class Request {
        public final Map<String, Object> user;
        public final Object body;
        public final Map<String, String> query;
        public final String language;
        /** The warehouse the app works in: its wh_id header. */
        public final String warehouse;
        /** The owner the app works for: its owner_id header (0 or less: none chosen). */
        public final String owner;

        Request(Map<String, Object> user, Object body, Map<String, String> query, String language, String warehouse, String owner) {
            this.user = user;
            this.body = body;
            this.query = query;
            this.language = language;
            this.warehouse = warehouse;
            this.owner = owner;
        }
    }

    /** Thrown by an endpoint to refuse a request: the app shows the message. */
    public static final class Refusal extends RuntimeException {
        public Refusal(String message) {
            super(message);
        }
    }

    /** A logged-in user's session, found by the token in its cookie. */
    private static final class Session {
        final String token;
        final Map<String, Object> user;
        final long expiresAt;

        Session(String token, Map<String, Object> user, long expiresAt) {
            this.token = token;
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    /** A request's answer: the HTTP status and the BaseResponse object. */
    private static final class Answer {
        final int status;
        final Map<String, Object> body;
        String setCookie;

        Answer(int status, Map<String, Object> body) {
            this.status = status;
            this.body = body;
        }
    }

    private WarehouseServer(int port, Path seedFile) throws IOException {
        seed = asMap(normalize(JSON.fromJson(Files.readString(seedFile, StandardCharsets.UTF_8))));
        // Each feature's data stands in its own seed-<feature>.json beside the main seed.
        try (var featureSeeds = Files.newDirectoryStream(seedFile.toAbsolutePath().getParent(), "seed-*.json")) {
            for (Path file : featureSeeds) {
                seed.putAll(asMap(normalize(JSON.fromJson(Files.readString(file, StandardCharsets.UTF_8)))));
            }
        }
        // Each feature registers its routes here.
        new StockEndpoints(this);
        new MoveEndpoints(this);
        new ListEndpoints(this);
        new ReceiveEndpoints(this);
        new CheckEndpoints(this);
        new SendEndpoints(this);
        new WaveEndpoints(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server on 127.0.0.1 at port (0 picks a free one), seeded from the file named by
     * the system property pda.server.seed, else stubs/server/seed.json under the working directory.
     */
    public static WarehouseServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("pda.server.seed", "stubs/server/seed.json")));
    }

    public static WarehouseServer start(int port, Path seedFile) throws IOException {
        return new WarehouseServer(port, seedFile);
    }

    /** The port it listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The data in memory, seeded from the seed files; the endpoints read and change it under the server's lock. */
    public Map<String, Object> data() {
        return seed;
    }

    /** Answers a logged-in request to route ("/Path?handler=Name") with the endpoint. */
    public void on(String route, Endpoint endpoint) {
        endpoints.put(route, endpoint);
    }

    /** Serves bytes at path (a GET without a session), as a file download. */
    public void file(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** How many requests have come in so far. */
    public int requests() {
        return requests.get();
    }

    /** Ends every session, as their time running out would. */
    public void expireSessions() {
        sessions.clear();
    }

    public void stop() {
        http.stop(0);
    }

    /** Listens on the port given as the first argument, 8080 without one, until it is killed. */
    public static void main(String[] args) throws IOException {
        WarehouseServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Warehouse server on http://127.0.0.1:" + server.port());
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        try (exchange) {
            byte[] file = files.get(exchange.getRequestURI().getPath());
            if (file != null) {
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            String handler = query(exchange).getOrDefault("handler", "");
            String route = exchange.getRequestURI().getPath() + "?handler=" + handler;
            Answer answer;
            try {
                synchronized (this) {
                    answer = route(route, exchange, readBody(exchange));
                }
            } catch (Refusal e) {
                answer = new Answer(200, failure(null, e.getMessage()));
            } catch (IOException | RuntimeException e) {
                answer = new Answer(400, failure(null, "Bad request: " + e.getMessage()));
            }
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + answer.status);
            byte[] bytes = JSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            if (answer.setCookie != null) {
                exchange.getResponseHeaders().add("Set-Cookie", answer.setCookie);
            }
            exchange.sendResponseHeaders(answer.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private Answer route(String route, HttpExchange exchange, Object body) {
        String language = requestLanguage(exchange);
        switch (route) {
            case "/user/login?handler=Login":
                return login(asMap(body));
            case "/?handler=LoginOff":
                Session ending = session(exchange);
                if (ending != null) {
                    sessions.remove(ending.token);
                }
                return ok(null);
            case "/Pda/PublicApi?handler=GetLanguages":
                return ok(languages());
            case "/Pda/PublicApi?handler=ChangeLanguage":
                return changeLanguage(asMap(body));
            case "/Pda/PublicApi?handler=AppVersion":
                return ok(seed.get("app_version"));
            case "/Pda/BasicApi?handler=LoadSettings":
            case "/Pda/UserApi?handler=PassportAuth":
            case "/Pda/UserApi?handler=LoadDataJson":
            case "/Pda/MenuApi?handler=LoadMenuAuth":
            case "/Pda/MenuApi?handler=LoadUserMenu":
            case "/Pda/TableApi?handler=LoadTck":
                break;
            default:
                if (!endpoints.containsKey(route)) {
                    return new Answer(404, failure(null, "Unknown request: " + route));
                }
        }
        Session session = session(exchange);
        if (session == null) {
            // What LoginExpireInterceptor looks for: an error code of "401" in the JSON.
            return new Answer(200, failure("401", "Login expired, please log in again"));
        }
        switch (route) {
            case "/Pda/BasicApi?handler=LoadSettings":
                return ok(seed.get("pc_settings"));
            case "/Pda/UserApi?handler=PassportAuth":
                return ok(passportAuth(session));
            case "/Pda/UserApi?handler=LoadDataJson":
                return ok(dataJson(session, body == null ? List.of() : asList(body)));
            case "/Pda/MenuApi?handler=LoadMenuAuth":
                return ok(menuAuth(session));
            case "/Pda/MenuApi?handler=LoadUserMenu":
                return ok(userMenus(session, language));
            case "/Pda/TableApi?handler=LoadTck":
                Map<String, Object> tcks = new LinkedHashMap<>();
                for (String key : TABLE_KEYS) {
                    tcks.put(key, sign(session, key));
                }
                return ok(tcks);
            default:
                return ok(endpoints.get(route).answer(new Request(session.user, body, query(exchange), language, exchange.getRequestHeaders().getFirst("wh_id"),
                        exchange.getRequestHeaders().getFirst("owner_id"))));
        }
    }

    // ---- login and session ----

    private Answer login(Map<String, Object> request) {
        Object account = request.get("login_id");
        Object password = request.get("password");
        for (Object item : list("users")) {
            Map<String, Object> user = asMap(item);
            if (user.get("login_id").equals(account) && user.get("password").equals(password)) {
                byte[] bytes = new byte[16];
                RANDOM.nextBytes(bytes);
                String token = HexFormat.of().formatHex(bytes);
                long minutes = ((Number) seed.get("session_minutes")).longValue();
                Session session = new Session(token, user, System.currentTimeMillis() + minutes * 60_000L);
                sessions.put(token, session);
                Map<String, Object> profile = new LinkedHashMap<>();
                profile.put("Auths", user.get("auths"));
                profile.put("Expires", java.time.Instant.ofEpochMilli(session.expiresAt).toString());
                profile.put("Name", user.get("name"));
                profile.put("VersionNo", asMap(seed.get("app_version")).get("versionName"));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("Profile", profile);
                data.put("Type", user.get("type"));
                Answer answer = ok(data);
                answer.setCookie = SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly";
                return answer;
            }
        }
        return new Answer(200, failure(null, "Wrong account or password"));
    }

    /**
     * The live session named by a Cookie header of the request, or null. The app sends each stored
     * cookie as its own header, attributes included, and may hold an old session cookie beside a
     * new one; any live one counts.
     */
    private Session session(HttpExchange exchange) {
        for (String value : cookies(exchange, SESSION_COOKIE)) {
            Session session = sessions.get(value);
            if (session != null && session.expiresAt < System.currentTimeMillis()) {
                sessions.remove(value);
            } else if (session != null) {
                return session;
            }
        }
        return null;
    }

    /** The per-session value the app must send back for key (a page's sign, a table's tck). */
    private static String sign(Session session, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((session.token + "|" + key).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(hash, 0, 8);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- answers ----

    private List<Object> languages() {
        List<Object> result = new ArrayList<>();
        for (Object item : list("languages")) {
            Map<String, Object> language = asMap(item);
            if (Boolean.TRUE.equals(language.get("enabled"))) {
                Map<String, Object> entry = new LinkedHashMap<>(language);
                entry.remove("texts");
                result.add(entry);
            }
        }
        return result;
    }

    /** The texts of the asked language; a key it lacks keeps the original text the app sent. */
    private Answer changeLanguage(Map<String, Object> request) {
        Object id = request.get("languageId");
        for (Object item : list("languages")) {
            Map<String, Object> language = asMap(item);
            if (language.get("language_id").equals(id) && Boolean.TRUE.equals(language.get("enabled"))) {
                Map<String, Object> texts = new LinkedHashMap<>();
                Object original = request.get("originalContents");
                if (original != null) {
                    texts.putAll(asMap(original));
                }
                texts.putAll(asMap(language.get("texts")));
                return ok(texts);
            }
        }
        return new Answer(200, failure(null, "Unknown language: " + id));
    }

    private Map<String, Object> passportAuth(Session session) {
        Map<String, Object> signs = new LinkedHashMap<>();
        for (String page : SIGNED_PAGES) {
            signs.put(page, sign(session, page));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("menu_auth", signs);
        data.put("wh_ids", session.user.get("wh_ids"));
        return data;
    }

    /** The asked parts ("wh", "owner"): the user's warehouses and the owners. */
    private Map<String, Object> dataJson(Session session, List<Object> parts) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (parts.contains("wh")) {
            List<Object> allowed = asList(session.user.get("wh_ids"));
            List<Object> warehouses = new ArrayList<>();
            for (Object warehouse : list("warehouses")) {
                if (allowed.contains(asMap(warehouse).get("wh_id"))) {
                    warehouses.add(warehouse);
                }
            }
            data.put("wh", warehouses);
        }
        if (parts.contains("owner")) {
            data.put("owner", seed.get("owners"));
        }
        return data;
    }

    /** Every menu id, "on" where the user holds it and "off" elsewhere. */
    private Map<String, Object> menuAuth(Session session) {
        List<Object> granted = asList(session.user.get("menus"));
        Map<String, Object> auth = new LinkedHashMap<>();
        for (Object item : list("menus")) {
            Object id = asMap(item).get("menu_id");
            auth.put(String.valueOf(id), granted.contains(id) ? "on" : "off");
        }
        return auth;
    }

    /** The user's menus, flat, each naming its parent, with the names in the request's language. */
    private List<Object> userMenus(Session session, String language) {
        List<Object> granted = asList(session.user.get("menus"));
        List<Object> result = new ArrayList<>();
        for (Object item : list("menus")) {
            Map<String, Object> menu = new LinkedHashMap<>(asMap(item));
            if (granted.contains(menu.get("menu_id"))) {
                Map<String, Object> names = asMap(menu.get("name"));
                Object name = names.get(language);
                menu.put("name", name != null ? name : names.values().iterator().next());
                menu.putIfAbsent("enabled", true);
                result.add(menu);
            }
        }
        return result;
    }

    // ---- helpers ----

    /** The language of the request: the LanguageId header the app sends, else the first language. */
    private String requestLanguage(HttpExchange exchange) {
        String id = exchange.getRequestHeaders().getFirst("LanguageId");
        if (id == null || id.isEmpty()) {
            List<String> ids = cookies(exchange, "language_id");
            id = ids.isEmpty() || ids.get(0).isEmpty() ? (String) asMap(list("languages").get(0)).get("language_id") : ids.get(0);
        }
        return id;
    }

    private static List<String> cookies(HttpExchange exchange, String name) {
        List<String> values = new ArrayList<>();
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                        values.add(part.substring(eq + 1).trim());
                    }
                }
            }
        }
        return values;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static Object readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? null : normalize(JSON.fromJson(text));
    }

    /** Moshi reads every JSON number as a Double; whole ones become Longs so they compare and print as ids. */
    private static Object normalize(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> map.put((String) k, normalize(v)));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            ((List<?>) value).forEach(v -> list.add(normalize(v)));
            return list;
        }
        return value;
    }

    private List<Object> list(String key) {
        return asList(seed.get(key));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("expected a JSON object");
        }
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> asList(Object value) {
        if (!(value instanceof List)) {
            throw new IllegalArgumentException("expected a JSON array");
        }
        return (List<Object>) value;
    }

    /** The success form of BaseResponse (field names as BaseResponseJsonAdapter reads them). */
    private static Answer ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success_", true);
        body.put("data_", data);
        return new Answer(200, body);
    }

    /** The failure form of BaseResponse: the app shows error_. */
    private static Map<String, Object> failure(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success_", false);
        body.put("error_code_", code);
        body.put("error_", message);
        body.put("message_", message);
        return body;
    }
}
