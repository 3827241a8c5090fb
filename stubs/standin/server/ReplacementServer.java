// The replacement server: a small working stand-in for the app's backend, whose hosts in the code
// are placeholders that can't be reached. The app sends every request here when the system
// property "app.server" names it (http://127.0.0.1:<port>); the start command and the tests start
// it in-process, main() runs it alone.
package standin.server;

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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's HTTP requests from what it stores.
 *
 * <ul>
 * <li>Routing is by path alone ({@link PathRoute}): a path whose last segment names a write
 * (add/create/edit/set/del/...) stores, updates or deletes a record in the collection the rest of
 * it names; other paths read that collection: one record (by id parameter, else the last one the
 * request's ids match) or a list or page of them. Go-service paths (service/&lt;svc&gt;/...) take
 * their action from the HTTP method.</li>
 * <li>Request parameters come from the query, the form, multipart fields (files are kept and
 * answered by URL under /files/) and JSON bodies; form values that hold JSON are read as JSON.
 * The app's OSS client (service/storage/oss/get-sts names this server) puts files at /files/ too.</li>
 * <li>One envelope serves every client of the app: {code:0, state:1, errno:0, errmsg:"",
 * msg:"success", data, result, values}, the last three holding the same answer.</li>
 * <li>The data folder holds seed.json (what no user can post first: base configuration, cities,
 * the workspace's function list; the entitlement collections, kept read-only with nothing bought)
 * and shapes.txt (which paths answer an array, a page or one object, and under which field, as
 * the app's callers read them).</li>
 * <li>Sign-in: v2/signup/getvcode makes a six-digit code for the phone ("telph") and prints it to
 * standard output; v2/signup/login checks it and answers the user with a token (v2/signup/wxlogin
 * with a WeChat id bound by such a login, too). A client that
 * asks for an access token of its own (.../access/token, the event tracker) is kept as a record
 * and gets one.</li>
 * <li>The chat connection: a WebSocket request (Upgrade: websocket) is redirected to the chat
 * port ({@link ChatSocket}) with the user's token.</li>
 * <li>Workspace events go over an MQTT broker ({@link Broker}) on its own port ({@link #getMqttUrl()}).</li>
 * </ul>
 */
public class ReplacementServer {

    /** The system property that points the app's HTTP clients at a server like this one. */
    public static final String PROPERTY = "app.server";
    /** The system property that points the app's MQTT client at its broker ({@link #getMqttUrl()}). */
    public static final String MQTT_PROPERTY = "app.server.mqtt";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION_NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private final int requestedPort;
    private final File dataDir;
    private final Store store = new Store();
    private final Accounts accounts = new Accounts(store);
    /** The areas whose answers are computed, asked in turn before the generic store rules. */
    private final java.util.List<Rules> rules = java.util.List.of(
            new WorkspaceIndex(),
            new ChatRecords(),
            new SignRecords(),
            new Materials(),
            new WorkRecords(),
            new Finance(),
            new Companies(),
            new WorkMessages(),
            new ChatMessages(),
            new Recruitment());
    private PathRoute.Shapes shapes;
    private HttpServer server;
    private ChatSocket chat;
    private final Broker broker = new Broker();
    private ExecutorService executor;
    private File filesDir;
    private boolean verbose;

    /**
     * @param port    the port to listen on (on 127.0.0.1); 0 takes a free one, see {@link #getPort()}
     * @param dataDir the folder with seed.json and shapes.txt
     */
    public ReplacementServer(int port, File dataDir) {
        this.requestedPort = port;
        this.dataDir = dataDir;
    }

    /** Prints one line for each request to standard output. */
    public ReplacementServer setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public synchronized ReplacementServer start() throws IOException {
        if (server != null) {
            return this;
        }
        store.loadSeed(new File(dataDir, "seed.json"));
        shapes = PathRoute.Shapes.load(new File(dataDir, "shapes.txt"));
        filesDir = Files.createTempDirectory("replacement-server-files").toFile();
        filesDir.deleteOnExit();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        chat = ChatSocket.open(store, accounts);
        chat.start();
        broker.start(accounts);
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            try {
                chat.stop();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            broker.stop();
        }
    }

    /** Whether a request is being answered now. */
    public boolean isAnswering() {
        return ((java.util.concurrent.ThreadPoolExecutor) executor).getActiveCount() > 0;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for {@link #PROPERTY}: http://127.0.0.1:port. */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    /** The MQTT broker's address, for {@link #MQTT_PROPERTY}: tcp://127.0.0.1:port. */
    public String getMqttUrl() {
        return "tcp://" + server.getAddress().getAddress().getHostAddress() + ":" + broker.port();
    }

    /** Whether an MQTT client subscribed to the topic (a test waits for it before a write announced there). */
    public boolean isMqttSubscribed(String topic) {
        return broker.isSubscribed(topic);
    }

    /** The verification code valid now for the phone, or null (for tests; the log prints it too). */
    public String getVerificationCode(String phone) {
        return accounts.currentCode(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            java.net.URI uri = exchange.getRequestURI();
            // A path that starts with a doubled slash ("//jgb/...") is read by URI as an authority.
            String path = PathRoute.normalize((uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() : "") + uri.getRawPath());
            path = URLDecoder.decode(path, "UTF-8");
            if (path.startsWith("files/") && method.equals("GET")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            if (path.startsWith("files/") && method.equals("PUT")) {
                keepFile(exchange, path.substring("files/".length()));
                return;
            }
            JsonObject params = new JsonObject();
            readQuery(exchange.getRequestURI().getRawQuery(), params);
            readBody(exchange, params);
            String token = token(exchange, params);
            // The chat connection (a WebSocket) goes on at the chat port, with the user's token.
            if ("websocket".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Upgrade"))) {
                exchange.getResponseHeaders().set("Location", "http://" + server.getAddress().getAddress().getHostAddress()
                        + ":" + chat.port() + "/" + path + "?token=" + java.net.URLEncoder.encode(token == null ? "" : token, "UTF-8"));
                exchange.sendResponseHeaders(307, -1);
                return;
            }
            // WeChat's OAuth API (api.weixin.qq.com), asked with the code WeChat handed the app: a bare answer.
            JsonObject weChat = weChat(path, params);
            if (weChat != null) {
                send(exchange, weChat);
                return;
            }
            JsonElement answer = dispatch(method, path, params, token, exchange);
            broker.announce(method, path);
            if (path.equals("chat/add-friends")) {
                chat.handOn(); // the request to the other user's open connections
            }
            PathRoute read = PathRoute.of(method, path, shapes);
            if (read.wrap != null && !(answer instanceof JsonObject && ((JsonObject) answer).has("__error"))) {
                if (read.shape == PathRoute.Shape.PAGE && answer instanceof JsonObject
                        && ((JsonObject) answer).has("list")) {
                    JsonObject page = (JsonObject) answer;
                    page.add(read.wrap, page.remove("list"));
                } else {
                    JsonObject wrapped = new JsonObject();
                    wrapped.add(read.wrap, answer);
                    answer = wrapped;
                }
            }
            if (answer instanceof JsonObject && ((JsonObject) answer).has("__error")) {
                JsonObject error = (JsonObject) answer;
                send(exchange, envelope(error.get("code").getAsInt(), error.get("__error").getAsString(), JsonNull.INSTANCE));
            } else {
                send(exchange, envelope(0, "success", answer));
            }
        } catch (Exception e) {
            System.out.println("[replacement server] " + exchange.getRequestURI() + ": " + e);
            send(exchange, envelope(500, "server error: " + e.getMessage(), JsonNull.INSTANCE));
        } finally {
            exchange.close();
        }
    }

    private JsonElement dispatch(String method, String path, JsonObject params, String token, HttpExchange exchange) {
        String lower = path.toLowerCase(Locale.ROOT);
        PathRoute route = PathRoute.of(method, path, shapes);
        if (verbose) {
            String host = exchange.getRequestHeaders().getFirst("X-Original-Host");
            System.out.println("[replacement server] " + method + " " + (host == null ? "" : host) + "/" + path
                    + " -> " + route.op + " " + route.collection + " (" + route.shape + ")");
        }
        if (lower.endsWith("signup/getvcode")) {
            String phone = phone(params);
            if (phone.isEmpty()) {
                return error(1, "请输入手机号");
            }
            accounts.newCode(phone);
            return new JsonObject();
        }
        if (lower.endsWith("signup/login")) {
            JsonObject user = accounts.login(phone(params), Store.text(params.get("vcode")), params);
            return user == null ? error(10001, "验证码错误或已过期") : user;
        }
        if (lower.endsWith("signup/wxlogin")) {
            return accounts.wxLogin(Store.text(params.get("wechatid")));
        }
        if (lower.endsWith("/logout")) {
            accounts.logout(token);
            return new JsonObject();
        }
        if (lower.endsWith("access/token")) {
            return accounts.clientToken(params);
        }
        JsonObject user = accounts.user(token);
        // A token not handed out here (before a restart, or logged out) gets the code that the
        // app's clients read as "log in again" (ErrorCodeConstance.ERROR_CODE_LoginExpireErr).
        if (token != null && !accounts.knows(token)) {
            return error(10036, "登录过期 请登录");
        }
        if (lower.endsWith("get-jgb-token-for-golang")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token == null ? "" : token);
            answer.addProperty("eid", enterpriseOf(Store.text(params.get("group_id"))));
            return answer;
        }
        // The object storage that the app's OSS client uploads to: this server, whose bucket "files"
        // a client that reaches it by address puts its objects in at /files/<key> (signed with any key).
        if (lower.endsWith("oss/get-sts")) {
            JsonObject sts = new JsonObject();
            for (String key : new String[]{"access_key_id", "access_key_secret", "security_token"}) {
                sts.addProperty(key, "replacement-server");
            }
            JsonObject answer = new JsonObject();
            answer.add("sts", sts);
            answer.addProperty("bucket", "files");
            answer.addProperty("endpoint", "http://" + exchange.getRequestHeaders().getFirst("Host"));
            return answer;
        }
        // (the address book goes up as contacts, not files: ChatRecords answers it)
        if (route.upload && route.shape == PathRoute.Shape.ARRAY && !lower.endsWith("sys/upload-address-book")) {
            JsonArray urls = new JsonArray();
            for (java.util.Map.Entry<String, JsonElement> e : params.entrySet()) {
                collectFileUrls(e.getValue(), urls);
            }
            if (route.op != PathRoute.Op.READ) {
                store.apply(route, params, uid(user));
            }
            return urls;
        }
        for (java.util.Map.Entry<String, String> e : route.scope.entrySet()) {
            if (!params.has(e.getKey())) {
                params.addProperty(e.getKey(), e.getValue());
            }
        }
        // A change to "the user" without naming one is the signed-in user's own.
        if (user != null && route.collection.equals(Accounts.USERS) && route.op == PathRoute.Op.UPSERT
                && !params.has("uid") && !params.has("id") && !params.has("user_id")) {
            params.add("id", user.get("id"));
        }
        for (Rules area : rules) {
            JsonElement answer = area.answer(method, lower, route, params, user, store, accounts);
            if (answer != null) {
                return answer;
            }
        }
        // The signed-in user's own record and state ("user/info", "user/user-status") with the
        // user also under "user_info", as the state beans read it.
        if (user != null && route.op == PathRoute.Op.READ && route.shape == PathRoute.Shape.OBJECT
                && !params.has("uid") && !params.has("id")
                && (route.collection.equals(Accounts.USERS) || (route.collection.startsWith(Accounts.USERS + "-")
                && store.collection(route.collection).isEmpty()))) {
            JsonObject answer = accounts.copy(user);
            answer.add("user_info", accounts.copy(user));
            return answer;
        }
        return store.apply(route, params, uid(user));
    }

    private static String uid(JsonObject user) {
        return user == null ? null : Store.text(user.get("uid"));
    }

    /**
     * WeChat's sign-in stand-in: sns/oauth2/access_token gives the WeChat user that the code names an
     * openid and a token, sns/userinfo that user's profile and unionid; null for other paths.
     */
    private static JsonObject weChat(String path, JsonObject params) {
        JsonObject answer = new JsonObject();
        String code = Store.text(params.get("code"));
        String openid = Store.text(params.get("openid"));
        if (path.endsWith("sns/oauth2/access_token")) {
            if (code.isEmpty()) {
                answer.addProperty("errcode", 40029);
                answer.addProperty("errmsg", "invalid code");
                return answer;
            }
            answer.addProperty("access_token", "token-wx-" + code);
            answer.addProperty("expires_in", 7200);
            answer.addProperty("openid", "wx-" + code);
            return answer;
        }
        if (path.endsWith("sns/userinfo")) {
            answer.addProperty("openid", openid);
            answer.addProperty("nickname", "微信用户");
            answer.addProperty("headimgurl", "");
            answer.addProperty("unionid", "union-" + openid);
            return answer;
        }
        return null;
    }

    /**
     * The enterprise id of a company or project: its record's eid or company_id, else the id
     * itself (a company is its own enterprise).
     */
    private String enterpriseOf(String groupId) {
        if (groupId.isEmpty()) {
            return "";
        }
        for (String name : new String[]{"company", "group", "team", "project"}) {
            for (JsonObject r : store.collection(name)) {
                if (groupId.equals(Store.text(r.get("id")))) {
                    for (String key : new String[]{"eid", "company_id"}) {
                        if (r.has(key) && !Store.text(r.get(key)).isEmpty()) {
                            return Store.text(r.get(key));
                        }
                    }
                }
            }
        }
        return groupId;
    }

    static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("__error", message);
        return error;
    }

    private static String phone(JsonObject params) {
        for (String key : new String[]{"telph", "telephone", "phone", "mobile"}) {
            if (params.has(key)) {
                return Store.text(params.get(key)).trim();
            }
        }
        return "";
    }

    private static void collectFileUrls(JsonElement value, JsonArray urls) {
        if (value.isJsonArray()) {
            for (JsonElement one : value.getAsJsonArray()) {
                collectFileUrls(one, urls);
            }
        } else if (value.isJsonPrimitive() && Store.text(value).contains("/files/")) {
            urls.add(value);
        }
    }

    /**
     * The envelope every client reads: BaseResponse and CommonNewJson {code, msg, result},
     * RespRoot {code, state, msg|errmsg, data|result|values}, CommonJson {state, errno, errmsg,
     * values}. errmsg comes before msg, as RespRoot reads both into one field and keeps the last.
     * time is the server's time (seconds), which clients that read the body as their own bean take
     * from it (the watermark camera's TimeBean).
     */
    private static JsonObject envelope(int code, String message, JsonElement answer) {
        JsonObject json = new JsonObject();
        boolean ok = code == 0;
        json.addProperty("code", code);
        json.addProperty("state", ok ? 1 : 0);
        json.addProperty("errno", code);
        json.addProperty("errmsg", ok ? "" : message);
        json.addProperty("msg", message);
        json.add("data", answer);
        json.add("result", answer);
        json.add("values", answer);
        json.addProperty("time", System.currentTimeMillis() / 1000);
        return json;
    }

    private static void send(HttpExchange exchange, JsonObject json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        File file = new File(filesDir, new File(name).getName());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        String type = Files.probeContentType(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    /** An object put at files/key (an OSS upload): kept, and then served under /files/ by its name. */
    private void keepFile(HttpExchange exchange, String key) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            Files.write(new File(filesDir, new File(key).getName()).toPath(), readAll(in));
        }
        exchange.getResponseHeaders().set("ETag", "\"" + store.newId() + "\"");
        exchange.sendResponseHeaders(200, -1);
    }

    private static String token(HttpExchange exchange, JsonObject params) {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null || token.isEmpty()) {
            token = exchange.getRequestHeaders().getFirst("token");
        }
        if ((token == null || token.isEmpty()) && params.has("token")) {
            token = Store.text(params.get("token"));
        }
        // The app's clients send "A <token>" (its stored form) or "Bearer <token>".
        for (String scheme : new String[]{"Bearer ", "A "}) {
            if (token != null && token.startsWith(scheme)) {
                token = token.substring(scheme.length());
            }
        }
        return token == null || token.isEmpty() ? null : token.trim();
    }

    private static void readQuery(String raw, JsonObject params) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            put(params, key, value);
        }
    }

    private void readBody(HttpExchange exchange, JsonObject params) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = readAll(in);
        }
        if (body.length == 0) {
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            Matcher m = BOUNDARY.matcher(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) {
                readMultipart(body, m.group(1), params, exchange);
            }
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            try {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (java.util.Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (!(e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty())) {
                            params.add(e.getKey(), e.getValue());
                        }
                    }
                } else if (json.isJsonArray()) {
                    params.add("_body", json);
                }
                return;
            } catch (RuntimeException notJson) {
                // read as a form below
            }
        }
        readQuery(text, params);
    }

    /** Fields of a multipart body; file parts are kept and their fields hold their URLs. */
    private void readMultipart(byte[] body, String boundary, JsonObject params, HttpExchange exchange)
            throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            Matcher name = DISPOSITION_NAME.matcher(headers);
            if (name.find()) {
                Matcher file = DISPOSITION_FILE.matcher(headers);
                if (file.find()) {
                    String original = new File(file.group(1)).getName().replaceAll("[^A-Za-z0-9._-]", "_");
                    File saved = new File(filesDir, store.newId() + "_" + (original.isEmpty() ? "file" : original));
                    Files.write(saved.toPath(), java.util.Arrays.copyOfRange(body, dataStart, dataEnd));
                    String host = exchange.getRequestHeaders().getFirst("Host");
                    String url = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/files/" + saved.getName();
                    put(params, name.group(1), url);
                } else {
                    put(params, name.group(1), new String(body, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    /**
     * Adds one parameter. "key[]" collects into an array; empty values are left out; values that
     * hold a JSON object or array are read as JSON.
     */
    private static void put(JsonObject params, String key, String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        JsonElement element = new JsonPrimitive(value);
        String trimmed = value.trim();
        if ((trimmed.startsWith("{") && trimmed.endsWith("}")) || (trimmed.startsWith("[") && trimmed.endsWith("]"))) {
            try {
                element = JsonParser.parseString(trimmed);
            } catch (RuntimeException notJson) {
                // kept as text
            }
        }
        if (key.endsWith("[]")) {
            key = key.substring(0, key.length() - 2);
            JsonElement old = params.get(key);
            JsonArray array = old != null && old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
            if (old != null && !old.isJsonArray()) {
                array.add(old);
            }
            array.add(element);
            params.add(key, array);
        } else {
            params.add(key, element);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * Runs the server alone: {@code ReplacementServer [port [dataDir]]}, by default port 18080 and
     * stubs/server/data. Point the app at it with -Dapp.server=http://127.0.0.1:port.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        ReplacementServer server = new ReplacementServer(port, data).setVerbose(true).start();
        System.out.println("[replacement server] listening on " + server.getBaseUrl() + ", MQTT on " + server.getMqttUrl()
                + " (data: " + data + ")");
    }
}
