/*
 * Stand-in for the MyPoint API server (the real one cannot be had): a small HTTP server that
 * serves every call of the app's Retrofit services from an in-memory store seeded from seed.json.
 * It does the real work: accounts and PINs, OTPs, tokens and their expiry, balances and
 * transactions, vouchers and redeeming, points transfers, likes, notifications, reviews.
 *
 * Every call is a POST of a JSON body to /<operation>/1.0.0 and answers the app's envelope:
 * {"error_number": "0" on success, "error_message", "error_code", "data"}. The OTPs it sends are
 * printed on its console and readable at GET /stub/otp?owner_id=<phone>.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.MyPointServer
 * (port: first argument or -Dmypoint.port, default 8089).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Builds one handler table from the three Api classes at construction, then serves requests on a
 * cached thread pool. Image, OTP and payment paths are answered directly; any other path must name
 * a registered call and arrive as a POST, or it gets a 404. Handlers run while holding the store's
 * monitor, so they run one at a time. A Failure a handler throws becomes the error envelope inside
 * an HTTP 200 answer. Every "{base}/" in the answer JSON is replaced by the address set in start.
 */
public final class MyPointServer {
    /** The port the app's api_base_url setting names. */
    public static final int DEFAULT_PORT = 8089;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Store store;
    private final Map<String, Api.Handler> handlers = new HashMap<>();
    private HttpServer http;

    public MyPointServer() {
        this(Store.seeded());
    }

    public MyPointServer(Store store) {
        this.store = store;
        new AccountApi(store).register(handlers);
        new VoucherApi(store).register(handlers);
        new ContentApi(store).register(handlers);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("mypoint.port", DEFAULT_PORT);
        MyPointServer server = new MyPointServer().start(port);
        System.out.println("[stand-in] MyPoint server on " + server.baseUrl());
    }

    public MyPointServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        store.baseUrl = baseUrl();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("images/")) {
                send(exchange, 200, "image/png", Store.placeholderPng());
            } else if (path.equals("stub/otp")) {
                String owner = query(exchange, "owner_id");
                String otp = store.currentOtp(owner);
                send(exchange, otp == null ? 404 : 200, "text/plain", bytes(otp == null ? "" : otp));
            } else if (path.startsWith("payment/")) {
                send(exchange, 200, "text/html", bytes(ContentApi.paymentPage(path.substring(8))));
            } else {
                Api.Handler handler = handlers.get(path);
                if (handler == null || !"POST".equals(exchange.getRequestMethod())) {
                    send(exchange, 404, "application/json", bytes("{\"error\":\"no such call: " + path + "\"}"));
                    return;
                }
                JsonObject body = readBody(exchange.getRequestBody());
                String json = GSON.toJson(answer(handler, body)).replace("{base}/", store.baseUrl);
                send(exchange, 200, "application/json; charset=utf-8", bytes(json));
            }
        }
    }

    private JsonObject answer(Api.Handler handler, JsonObject body) {
        JsonObject envelope = new JsonObject();
        try {
            Object data;
            synchronized (store) {
                data = handler.handle(body);
            }
            envelope.addProperty("error_number", "0");
            envelope.addProperty("error_message", "");
            envelope.add("error_code", null);
            if (data instanceof Api.Raw) {
                return ((Api.Raw) data).json;
            }
            envelope.add("data", GSON.toJsonTree(data));
        } catch (Api.Failure failure) {
            envelope.addProperty("error_number", failure.number);
            envelope.addProperty("error_message", failure.getMessage());
            envelope.addProperty("error_code", failure.code);
            envelope.add("data", failure.data == null ? null : GSON.toJsonTree(failure.data));
        }
        return envelope;
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts[0].equals(name) && parts.length == 2) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
