/*
 * Joins the three call registries in one HttpServer on the loopback address. The api context reads
 * the JSON or multipart envelope and picks the app key or the Token's session key from the
 * endpoint's keying. It then decrypts the request, runs the handler under a lock on the Store and
 * encrypts the reply under the same key. The file, gateway and gatewayResult contexts serve stored
 * files and the payment pages, and the public methods let a test read and change the same Store
 * in-process.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the gas utility's customer backend API (the "Services/*.svc/json" web services the
 * app calls), which cannot be had. It serves the same protocol on 127.0.0.1: every call is
 * POST /Services/&lt;Service&gt;.svc/json/&lt;Name&gt; with {"MessageRequest": enc} (or a multipart body
 * whose RequestData part is enc), answered with {"MessageResponse": enc} whose decoded JSON is
 * {ResponseCode, ResponseMsg, ResponseData}. enc is the app's CryptoUtils scheme: under the app key
 * (setting png.appKey) before login, under the per-user key of the login reply after it, when the
 * Token header names the session. It does the real work over its own copy of the seed data in
 * stubs/server/data: accounts and passwords, OTPs written to an outbox file instead of SMS/e-mail,
 * bills and bill PDFs, meter readings, complaints with their files, feedback, CNG stations and
 * prices, contacts, videos and offices. Its payment gateway page answers unpaid unless a test marks
 * the payment paid. See stubs/server/README.md.
 */
public final class StandInServer {

    /** How an endpoint is keyed: the app key, a session's key (Token required), or a session's key only when a Token is sent. */
    static final int APP_KEY = 0, USER_KEY = 1, USER_KEY_IF_TOKEN = 2;

    interface Handler {
        Wire.Result handle(Store store, Call call);
    }

    record Endpoint(int keying, Handler handler) {
    }

    /** One decoded call: the request JSON, the session's consumer (null under the app key) and any multipart parts. */
    record Call(JsonObject req, Long session, List<Wire.Part> parts) {
        boolean hasSession() {
            return session != null;
        }

        long consumer() {
            return session;
        }

        /** A consumer number in the request must be the logged-in consumer's. */
        void checkConsumer(String field) {
            if (req.has(field) && Wire.number(req, field) != session) {
                throw new Wire.Refusal("The consumer number does not match the logged-in consumer.");
            }
        }
    }

    // ---- what a test can inspect

    public record StoredFile(String name, String contentType, byte[] bytes) {
    }

    public record Complaint(long number, long typeId, String type, String text, String status, List<StoredFile> files) {
    }

    public record MeterReading(long consumer, String meterNumber, double previous, double current, String latitude,
                               String longitude, String date, List<StoredFile> photos, JsonElement ocrResponse) {
    }

    public record Feedback(long consumer, int rate, String latitude, String longitude, String date) {
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private boolean verbose;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(Path.of(System.getProperty("png.data", "stubs/server/data")),
                "http://127.0.0.1:" + server.getAddress().getPort(),
                System.getProperty("png.appKey", "PngCustomerAppKey"),
                Path.of(System.getProperty("png.outbox", "target/standin-outbox.txt")));
        AccountCalls.register(endpoints);
        BillCalls.register(endpoints);
        ServiceCalls.register(endpoints);
        server.createContext("/Services/", this::api);
        server.createContext("/Files/", this::file);
        server.createContext("/Gateway/Pay", this::gateway);
        server.createContext("/Online/", this::gatewayResult);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server with fresh seed data on 127.0.0.1; port 0 takes any free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The app's base URL for this server, e.g. http://127.0.0.1:8080/Services/ */
    public String baseUrl() {
        return store.host + "/Services/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server alone on the port in args[0] (default 8080) until killed. */
    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.verbose = true;
        System.out.println("Stand-in server at " + s.baseUrl() + " (outbox " + s.store.outbox.toAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    // ---- test-side API (in-process only; nothing here is reachable over HTTP)

    /** The OTP of the latest outbox message to this mobile number or e-mail, or null. */
    public String latestOtp(String destination) {
        return Store.latestOtp(store.outbox, destination);
    }

    /** Marks the consumer's latest pending payment paid (a receipt on the latest bill); false when none is pending. */
    public boolean markPaid(long consumerNumber) {
        synchronized (store) {
            for (int i = store.payments.size() - 1; i >= 0; i--) {
                Store.Payment p = store.payments.get(i);
                if (p.consumer == consumerNumber && !p.paid) {
                    store.applyPayment(p);
                    return true;
                }
            }
            return false;
        }
    }

    public List<Complaint> complaints(long consumerNumber) {
        synchronized (store) {
            return ServiceCalls.complaints(store, consumerNumber);
        }
    }

    public List<MeterReading> meterReadings(long consumerNumber) {
        synchronized (store) {
            return store.readings.stream().filter(r -> r.consumer() == consumerNumber).toList();
        }
    }

    public List<Feedback> feedback(long consumerNumber) {
        synchronized (store) {
            return store.feedback.stream().filter(f -> f.consumer() == consumerNumber).toList();
        }
    }

    /** A copy of the consumer's profile (ProflieInfo) as the server now holds it. */
    public JsonObject profile(long consumerNumber) {
        synchronized (store) {
            return store.consumer(consumerNumber).getAsJsonObject("ProflieInfo").deepCopy();
        }
    }

    public boolean canLogin(long consumerNumber, String password) {
        synchronized (store) {
            JsonObject c = store.consumers.get(consumerNumber);
            return c != null && Store.hasPassword(c) && c.get("Password").getAsString().equals(password);
        }
    }

    /** Ends the consumer's sessions: their next call gets ResponseCode 6 (still readable with their key). */
    public void endSessions(long consumerNumber) {
        synchronized (store) {
            store.sessions.values().removeIf(c -> c == consumerNumber);
        }
    }

    // ---- HTTP

    private void api(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/Services/".length());
            if ("GET".equals(ex.getRequestMethod()) && path.isEmpty()) {
                // The app's connectivity check opens its base URL and wants a 200.
                send(ex, 200, "text/plain", "ok");
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (!"POST".equals(ex.getRequestMethod()) || endpoint == null) {
                send(ex, endpoint == null ? 404 : 405, "text/plain", "No such service call");
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            List<Wire.Part> parts = new ArrayList<>();
            String message = null;
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                parts = Wire.multipart(body, type);
                for (Wire.Part p : parts) if ("RequestData".equals(p.name())) message = p.text();
            } else {
                try {
                    message = Wire.text(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(), "MessageRequest");
                } catch (RuntimeException e) {
                    message = null;
                }
            }
            String token = ex.getRequestHeaders().getFirst("Token");
            boolean hasToken = token != null && !token.isEmpty();
            boolean user = endpoint.keying() == USER_KEY || (endpoint.keying() == USER_KEY_IF_TOKEN && hasToken);
            String key = user && hasToken ? Store.keyFor(token) : store.appKey;
            Wire.Result result;
            synchronized (store) {
                Long consumer = user && hasToken ? store.sessions.get(token) : null;
                String plain = message == null ? null : Wire.decrypt(message, key);
                if (user && consumer == null) {
                    result = new Wire.Result(6, "Your session has expired. Please login again.", new JsonArray());
                } else if (plain == null) {
                    result = new Wire.Result(0, "Invalid request.", new JsonArray());
                } else {
                    result = handle(endpoint, new Call(JsonParser.parseString(plain).getAsJsonObject(), consumer, parts));
                }
            }
            if (verbose) System.out.println("POST " + ex.getRequestURI().getPath() + " -> " + result.code() + " " + result.message());
            JsonObject reply = new JsonObject();
            reply.addProperty("ResponseCode", result.code());
            reply.addProperty("ResponseMsg", result.message());
            reply.add("ResponseData", result.data());
            if (result.top() != null) result.top().entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
            JsonObject envelope = new JsonObject();
            envelope.addProperty("MessageResponse", Wire.encrypt(reply.toString(), key));
            send(ex, 200, "application/json; charset=utf-8", envelope.toString());
        } finally {
            ex.close();
        }
    }

    private Wire.Result handle(Endpoint endpoint, Call call) {
        try {
            return endpoint.handler().handle(store, call);
        } catch (Wire.Refusal r) {
            return new Wire.Result(0, r.getMessage(), new JsonArray());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new Wire.Result(0, "Something went wrong. Please try again.", new JsonArray());
        }
    }

    /** GET of a served file: seed attachments and pages, complaint uploads, bill PDFs. */
    private void file(HttpExchange ex) throws IOException {
        try {
            StoredFile f;
            synchronized (store) {
                f = store.files.get(ex.getRequestURI().getPath());
            }
            if (f == null) send(ex, 404, "text/plain", "Not found");
            else send(ex, 200, f.contentType(), f.bytes());
        } finally {
            ex.close();
        }
    }

    private void gateway(HttpExchange ex) throws IOException {
        try {
            String form = "POST".equals(ex.getRequestMethod())
                    ? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : ex.getRequestURI().getRawQuery();
            String target;
            synchronized (store) {
                target = BillCalls.gatewayRedirect(store, Wire.form(form));
            }
            if (target == null) {
                send(ex, 400, "text/html; charset=utf-8", page("Payment gateway", "Invalid payment request."));
                return;
            }
            ex.getResponseHeaders().set("Location", target);
            send(ex, 302, "text/html; charset=utf-8", page("Payment gateway", "<a href=\"" + target + "\">Continue</a>"));
        } finally {
            ex.close();
        }
    }

    private void gatewayResult(HttpExchange ex) throws IOException {
        try {
            boolean success = ex.getRequestURI().getPath().contains("PaymentSuccess");
            send(ex, 200, "text/html; charset=utf-8", page(success ? "Payment successful" : "Payment cancelled",
                    success ? "Your payment was received." : "Your payment was not completed."));
        } finally {
            ex.close();
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + body
                + "</p></body></html>";
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }
}
