/*
 * Stand-in for the app's own REST server (not rebuilt; a test/dev replacement).
 *
 * A small HTTP server on 127.0.0.1 that keeps all its data in memory and answers the endpoints the
 * app calls (com/belralio/box/datasources/remote/ApiService.kt and the repositories), each answer
 * in the app's HttpResult / HttpListResult envelope. Written from the app's callers only; JDK
 * (com.sun.net.httpserver) and Gson. This file holds the HTTP plumbing, the start/stop calls and
 * the test-only calls; the handler table is in Api.java, the data and its views in Store.java.
 *
 * Run standalone: java -cp <classes>:<gson.jar>:stubs/server/resources standin.BoxServer [port]
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BoxServer {
    private final HttpServer http;
    private final Api api;

    private BoxServer(HttpServer http) {
        this.http = http;
        this.api = new Api(this::baseUrl);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BoxServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BoxServer server = new BoxServer(http);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Test-only: the billing service is not rebuilt, so only a test's own call pays an order. */
    public void markOrderPaid(String orderNo) {
        api.markOrderPaid(orderNo);
    }

    /** Test-only: the order as this server holds it (productId, price, paid), or null. */
    public JsonObject order(String orderNo) {
        return api.order(orderNo);
    }

    /** Test-only: the last code this server issued for the phone (it has no SMS; it logs codes). */
    public String lastCode(String phone) {
        return api.lastCode(phone);
    }

    /** Test-only: the config answer's settings, which a test may change (a notice, maintenance, a newer version). */
    public com.google.gson.JsonObject config() {
        return api.settings.getAsJsonObject("config");
    }

    public static void main(String[] args) throws IOException {
        BoxServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = trimSlashes(ex.getRequestURI().getPath());
        r.query = form(ex.getRequestURI().getRawQuery());
        r.raw = ex.getRequestBody().readAllBytes();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        Reply reply = api.dispatch(r);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    static String trimSlashes(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    /** Parts of a multipart/form-data body by name; the boundary is read from the body's first line. */
    static Map<String, byte[]> multipart(byte[] raw) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        int eol = s.indexOf("\r\n");
        if (!s.startsWith("--") || eol < 0) return parts;
        for (String part : s.split(Pattern.quote(s.substring(0, eol)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher m = PART_NAME.matcher(part.substring(0, head));
            if (!m.find()) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    /** One request: path without its outer slashes, query, path parameters, body, caller. */
    static final class Req {
        String method, path, token;
        Map<String, String> query, params = new LinkedHashMap<>();
        byte[] raw;
        long uid;
        private JsonObject body;
        private Map<String, byte[]> parts;

        long id(String name) {
            return Long.parseLong(params.get(name));
        }

        String param(String name) {
            return params.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        long ql(String name, long fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : Long.parseLong(v);
        }

        Map<String, byte[]> parts() {
            if (parts == null) parts = multipart(raw);
            return parts;
        }

        /** The body as JSON: a JSON object as sent, or the fields of a form or multipart body. */
        JsonObject body() {
            if (body != null) return body;
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            body = new JsonObject();
            if (text.startsWith("{")) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            } else if (text.startsWith("--")) {
                parts().forEach((k, v) -> { if (!k.equals("file")) body.addProperty(k, new String(v, StandardCharsets.UTF_8)); });
            } else {
                form(text).forEach(body::addProperty);
            }
            return body;
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;

        Reply(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
