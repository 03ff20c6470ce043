package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stand-in server's state: its own copy of the seed data under stubs/server/data (read fresh at
 * every start, with "{host}" replaced by this server's address), the sessions, the pending OTPs, the
 * files it serves and what the app has sent (complaints, readings, feedback, payments).
 * Callers hold the store's lock while they use it.
 */
final class Store {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM yyyy");
    static final long OTP_MILLIS = 10 * 60 * 1000L;
    /** Secret from which each session's key is derived, so a reply to an ended session stays readable. */
    private static final String SESSION_SECRET = "PngStandInSessionSecret";

    final String host;
    final String appKey;
    final Path outbox;
    final Map<Long, JsonObject> consumers = new LinkedHashMap<>();
    final JsonObject catalog;
    final List<JsonObject> complaints = new ArrayList<>();
    final Map<String, StandInServer.StoredFile> files = new HashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, Long> devices = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final List<StandInServer.MeterReading> readings = new ArrayList<>();
    final List<StandInServer.Feedback> feedback = new ArrayList<>();
    final List<Payment> payments = new ArrayList<>();

    /** An OTP waiting to be verified; after verification it stays as the permission for the next step. */
    static final class Otp {
        String purpose;
        long consumer;
        String code;
        long expires;
        String value;
        int flag;
        boolean verified;
    }

    static final class Payment {
        long id;
        long consumer;
        double amount;
        boolean paid;
    }

    Store(Path dataDir, String host, String appKey, Path outbox) {
        this.host = host;
        this.appKey = appKey;
        this.outbox = outbox;
        for (JsonElement c : read(dataDir, "consumers.json").getAsJsonArray()) {
            consumers.put(c.getAsJsonObject().get("ConsumerNumber").getAsLong(), c.getAsJsonObject());
        }
        for (JsonElement c : read(dataDir, "complaints.json").getAsJsonArray()) complaints.add(c.getAsJsonObject());
        JsonObject all = new JsonObject();
        for (String name : new String[]{"catalog.json", "cng.json", "places.json"}) {
            read(dataDir, name).getAsJsonObject().entrySet().forEach(e -> all.add(e.getKey(), e.getValue()));
        }
        catalog = all;
        try (Stream<Path> list = Files.list(dataDir.resolve("files"))) {
            for (Path p : list.toList()) {
                addFile("/Files/seed/" + p.getFileName(), p.getFileName().toString(), Files.readAllBytes(p));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonElement read(Path dir, String name) {
        try {
            return JsonParser.parseString(Files.readString(dir.resolve(name)).replace("{host}", host));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- consumers and sessions

    JsonObject consumer(long number) {
        JsonObject c = consumers.get(number);
        if (c == null) throw new Wire.Refusal("BP number " + (number < 0 ? "" : number + " ") + "is not registered with us.");
        return c;
    }

    static boolean hasPassword(JsonObject consumer) {
        return consumer.has("Password") && !consumer.get("Password").isJsonNull();
    }

    String newSession(long consumer) {
        String token = Wire.randomHex(16);
        sessions.put(token, consumer);
        return token;
    }

    /** The per-user key of a session: derived from its token, so it can be found for any token. */
    static String keyFor(String token) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SESSION_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] h = mac.doFinal(token.getBytes(StandardCharsets.UTF_8));
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(h).substring(0, 32);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- OTPs: generated per request, valid for ten minutes, written to the outbox instead of sent

    Otp issueOtp(String slot, String purpose, long consumer, String value, int flag, List<String> destinations) {
        Otp otp = new Otp();
        otp.purpose = purpose;
        otp.consumer = consumer;
        otp.code = Wire.otp();
        otp.expires = System.currentTimeMillis() + OTP_MILLIS;
        otp.value = value;
        otp.flag = flag;
        otps.put(slot, otp);
        for (String to : destinations) sendToOutbox(to, otp.code, purpose);
        return otp;
    }

    /** Checks the OTP in the slot; on success it is marked verified and can no longer be reused as a code. */
    Otp verifyOtp(String slot, String code) {
        Otp otp = otps.get(slot);
        if (otp == null || otp.verified) throw new Wire.Refusal("No OTP was requested. Please request a new OTP.");
        if (System.currentTimeMillis() > otp.expires) throw new Wire.Refusal("The OTP has expired. Please request a new OTP.");
        if (!otp.code.equals(code)) throw new Wire.Refusal("Invalid OTP. Please enter the OTP sent to you.");
        otp.verified = true;
        otp.expires = System.currentTimeMillis() + OTP_MILLIS;
        return otp;
    }

    private void sendToOutbox(String destination, String code, String purpose) {
        String line = LocalDateTime.now() + "\t" + destination + "\t" + code + "\t"
                + "Your OTP for " + purpose + " is " + code + ". It is valid for 10 minutes.\n";
        synchronized (Store.class) {
            try {
                if (outbox.getParent() != null) Files.createDirectories(outbox.getParent());
                Files.writeString(outbox, line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The OTP of the latest outbox line for this destination, or null. */
    static String latestOtp(Path outbox, String destination) {
        synchronized (Store.class) {
            try {
                if (!Files.exists(outbox)) return null;
                String found = null;
                for (String line : Files.readAllLines(outbox)) {
                    String[] f = line.split("\t");
                    if (f.length >= 3 && f[1].equals(destination)) found = f[2];
                }
                return found;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    // ---- files served under /Files/

    String addFile(String path, String name, byte[] bytes) {
        String lower = name.toLowerCase();
        String type = lower.endsWith(".pdf") ? "application/pdf" : lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".html") ? "text/html; charset=utf-8" : lower.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        files.put(path, new StandInServer.StoredFile(name, type, bytes));
        return host + path;
    }

    static String safeName(String name) {
        String n = name == null ? "" : name.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        return n.isEmpty() ? "file" : n;
    }

    /** An uploaded file's name with the extension its content shows (JPEG, PNG, PDF) when it has none. */
    static String withExtension(String name, byte[] bytes) {
        if (name.contains(".")) return name;
        String head = new String(bytes, 0, Math.min(bytes.length, 4), StandardCharsets.ISO_8859_1);
        return head.startsWith("\u00ff\u00d8\u00ff") ? name + ".jpg" : head.startsWith("\u0089PNG") ? name + ".png"
                : head.startsWith("%PDF") ? name + ".pdf" : name;
    }

    // ---- bills: the consumer's "Bills" array, oldest first; receipts are in each bill's billReceiptList

    static List<JsonObject> bills(JsonObject consumer) {
        List<JsonObject> list = new ArrayList<>();
        consumer.getAsJsonArray("Bills").forEach(b -> list.add(b.getAsJsonObject()));
        return list;
    }

    static double paid(JsonObject bill) {
        double sum = 0;
        for (JsonElement r : bill.getAsJsonArray("billReceiptList")) sum += r.getAsJsonObject().get("PaidAmount").getAsDouble();
        return sum;
    }

    static double outstanding(JsonObject consumer) {
        double due = 0;
        for (JsonObject b : bills(consumer)) due += b.get("PayableAmount").getAsDouble() - paid(b);
        return Math.max(0, Wire.round2(due));
    }

    long nextReceiptId() {
        long max = 0;
        for (JsonObject c : consumers.values())
            for (JsonObject b : bills(c))
                for (JsonElement r : b.getAsJsonArray("billReceiptList"))
                    max = Math.max(max, r.getAsJsonObject().get("BillReceiptId").getAsLong());
        return max + 1;
    }

    /** Records a payment as receipts on the unpaid bills, oldest first; what is left over goes to the latest bill. */
    void applyPayment(Payment payment) {
        List<JsonObject> bills = bills(consumer(payment.consumer));
        double left = payment.amount;
        for (int i = 0; i < bills.size() && left > 0.005; i++) {
            JsonObject b = bills.get(i);
            double part = i == bills.size() - 1 ? left : Math.min(left, Wire.round2(b.get("PayableAmount").getAsDouble() - paid(b)));
            if (part <= 0.005) continue;
            JsonObject receipt = new JsonObject();
            receipt.addProperty("BillReceiptId", nextReceiptId());
            receipt.addProperty("PaidAmount", Wire.round2(part));
            receipt.addProperty("PaymentDate", LocalDate.now().format(DAY));
            b.getAsJsonArray("billReceiptList").add(receipt);
            left -= part;
        }
        payment.paid = true;
    }

    JsonArray copyOf(String catalogKey) {
        return catalog.getAsJsonArray(catalogKey).deepCopy();
    }
}
