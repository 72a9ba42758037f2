/*
 * Replacement for the app maker's REST server (not available here), on a loopback port:
 *   GET  /api/check-update?package=..&language=..  answers the version info read from a JSON file
 *        (system property `dinotes.server.update`, default stubs/server/app_update.json);
 *   POST /api/forgot-password {locale, package, secure, key} checks the fields, works out the
 *        4-digit code from the key's MD5 digests (sent last digit first) and records the reset mail it would send (in
 *        sentMails() and appended to the file named by `dinotes.server.mailbox`, if set), answering
 *        code 100; bad input gets HTTP 400.
 * Start: java -cp ... server.LocalApiServer [port]   (default 8765), or start(port) from a test.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalApiServer {
    /**
     * Matches any run of 32 hex characters, the length of an MD5 digest written in hex; decodeCode
     * searches the key for such runs, so anything between the digests is ignored.
     */
    private static final Pattern MD5 = Pattern.compile("[0-9a-fA-F]{32}");
    private final HttpServer http;
    /**
     * Synchronized because the handlers run on the server's dispatcher thread rather than the
     * caller's; sentMails hands out a copy, so callers can iterate without holding its lock.
     */
    private final List<String> mails = Collections.synchronizedList(new ArrayList<>());

    private LocalApiServer(HttpServer http) {
        this.http = http;
    }

    public static LocalApiServer start(int port) throws IOException {
        // Binding to the loopback address accepts connections from this machine only. Port 0 lets
        // the system pick a free port, which url() then reports. A backlog of 0 means the system
        // default.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalApiServer server = new LocalApiServer(http);
        http.createContext("/api/check-update", server::checkUpdate);
        http.createContext("/api/forgot-password", server::forgotPassword);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        // With no argument the port is 8765; a non-numeric argument throws NumberFormatException
        // before anything is bound.
        LocalApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("listening on " + server.url());
    }

    public String url() {
        // Reads the port that is actually bound, so after start(0) the URL names the port the
        // system chose.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public List<String> sentMails() {
        return new ArrayList<>(mails);
    }

    public void stop() {
        // A delay of 0 stops the server at once instead of waiting for open exchanges to finish.
        http.stop(0);
    }

    private void checkUpdate(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        // Only the presence of "package=" is checked. Neither its value nor the language is read,
        // so every accepted query gets the same file.
        if (!"GET".equals(exchange.getRequestMethod()) || query == null || !query.contains("package=")) {
            answer(exchange, 400, null);
            return;
        }
        // The file is read again on every request, so an edit takes effect on the next call; a
        // missing file makes readAllBytes throw out of the handler.
        Path file = Paths.get(System.getProperty("dinotes.server.update", "stubs/server/app_update.json"));
        JsonObject data = new JsonObject();
        // The file's JSON is nested unchanged under data.appInfo, giving
        // {"meta":{"success":true},"data":{"appInfo":...}}.
        data.add("appInfo", JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
        answer(exchange, 200, data);
    }

    private void forgotPassword(HttpExchange exchange) throws IOException {
        JsonObject body;
        try {
            // An empty body, broken JSON or a non-object all throw a RuntimeException here and get
            // a 400.
            body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            answer(exchange, 400, null);
            return;
        }
        // A missing field reads as "", which both decoders reject: "".split("@") has one part, and
        // no digest is found in it.
        String email = decodeEmail(text(body, "secure"));
        String code = decodeCode(text(body, "key"));
        if (text(body, "locale").isEmpty() || text(body, "package").isEmpty() || email == null || code == null) {
            answer(exchange, 400, null);
            return;
        }
        String mail = "to=" + email + " package=" + text(body, "package") + " locale=" + text(body, "locale") + " code=" + code;
        mails.add(mail);
        String mailbox = System.getProperty("dinotes.server.mailbox");
        if (mailbox != null) {
            // CREATE with APPEND makes the file on first use and then adds one line per request;
            // if the parent folder does not exist, Files.write throws.
            Files.write(Paths.get(mailbox), (mail + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", 100);
        answer(exchange, 200, data);
    }

    private static String text(JsonObject body, String name) {
        // Any JSON primitive is read as text, so the number 5 becomes "5"; null, arrays and
        // objects all read as "".
        return body.has(name) && body.get(name).isJsonPrimitive() ? body.get(name).getAsString() : "";
    }

    /** "secure" is base64(local part) + "@" + base64(domain). */
    private static String decodeEmail(String secure) {
        // split drops trailing empty parts, so "abc@" gives one part and is rejected. "@abc" gives
        // two parts, but its empty local part is rejected below.
        String[] parts = secure.split("@");
        if (parts.length != 2) return null;
        try {
            // The basic decoder rejects URL-safe characters and line breaks with
            // IllegalArgumentException, which leads to null.
            Base64.Decoder decoder = Base64.getDecoder();
            String local = new String(decoder.decode(parts[0].trim()), StandardCharsets.UTF_8);
            String domain = new String(decoder.decode(parts[1].trim()), StandardCharsets.UTF_8);
            return local.isEmpty() || domain.isEmpty() ? null : local + "@" + domain;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** "key" holds the MD5 digests of the code's 4 digits, last digit first (the app joins them reversed). */
    private static String decodeCode(String key) {
        StringBuilder code = new StringBuilder();
        Matcher matcher = MD5.matcher(key);
        // Each digit is inserted at the front, so digests for 4, 3, 2, 1 in key order give the
        // code "1234".
        while (matcher.find()) {
            String digit = digitOf(matcher.group().toLowerCase());
            if (digit == null) return null;
            code.insert(0, digit);
        }
        // Exactly four digests are needed; three or five give null and the request gets a 400.
        return code.length() == 4 ? code.toString() : null;
    }

    private static String digitOf(String md5) {
        try {
            // On each call the digests of "0" to "9" are computed and compared with the
            // lower-cased input. %032x keeps the leading zeros that BigInteger.toString(16) would
            // drop.
            for (int d = 0; d <= 9; d++) {
                byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(d).getBytes(StandardCharsets.UTF_8));
                if (String.format("%032x", new BigInteger(1, digest)).equals(md5)) return String.valueOf(d);
            }
            return null;
        } catch (Exception e) {
            // Every Java platform must provide MD5, so this only turns the checked exception into
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, int status, JsonObject data) throws IOException {
        JsonObject meta = new JsonObject();
        // Error replies pass data as null; Gson leaves out null members by default, so a 400 body
        // is {"meta":{"success":false}}.
        meta.addProperty("success", status == 200);
        JsonObject json = new JsonObject();
        json.add("meta", meta);
        json.add("data", data);
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        // The length is known from the encoded bytes, so it is sent as a fixed Content-Length;
        // closing the stream ends the exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
