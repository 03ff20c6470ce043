/*
 * Registers the Bill.svc handlers, which all read and change the shared Store while the server
 * holds its lock. Bill lists and the ledger are built from the consumer's stored bills, and a self
 * reading adds a new bill priced at the unit rate. A gateway call records a pending Payment and
 * encrypts its OrderId; the gateway page later decrypts that id and uses the payment's paid flag
 * to choose the success or cancel redirect.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Call;
import standin.StandInServer.Endpoint;
import standin.Wire.Refusal;
import standin.Wire.Result;

/**
 * Bill.svc: the bill list, bill PDFs, self meter reading, the ledger and payments. The payment
 * gateway is a billing service, so its stand-in page always answers unpaid (it sends the app to its
 * cancel URL) unless a test has marked the payment paid in-process with StandInServer.markPaid.
 */
final class BillCalls {

    static final String GATEWAY_CLIENT_CODE = "PNGSTANDIN01";
    private static final String GATEWAY_KEY = "PngStandInGatewayKey";

    private BillCalls() {
    }

    static void register(Map<String, Endpoint> map) {
        map.put("Bill.svc/json/GetBillList", new Endpoint(StandInServer.USER_KEY, BillCalls::getBillList));
        map.put("Bill.svc/json/GenerateBillPDF", new Endpoint(StandInServer.USER_KEY, BillCalls::generateBillPdf));
        map.put("Bill.svc/json/GetSelMeterReadingDetails", new Endpoint(StandInServer.USER_KEY, BillCalls::meterDetails));
        map.put("Bill.svc/json/SelfMeterReading_Multi_V1", new Endpoint(StandInServer.USER_KEY, BillCalls::selfMeterReading));
        map.put("Bill.svc/json/MeterReadingOCR", new Endpoint(StandInServer.USER_KEY, BillCalls::readMeterPhoto));
        map.put("Bill.svc/json/GetLedgerOfCustomer", new Endpoint(StandInServer.USER_KEY, BillCalls::ledger));
        map.put("Bill.svc/json/PaymentGateway", new Endpoint(StandInServer.USER_KEY, BillCalls::paymentGateway));
    }

    /** Bills newest first, with only the keys of the app's BillListRes. */
    static JsonArray billList(List<JsonObject> bills) {
        JsonArray out = new JsonArray();
        for (int i = bills.size() - 1; i >= 0; i--) {
            JsonObject b = bills.get(i), o = new JsonObject();
            for (String k : new String[]{"BillDate", "BillDueDate", "BillMonth", "CycleNo", "DemandMasterId", "IsSelfBilling",
                    "PayableAmount", "billReceiptList"}) {
                o.add(k, b.get(k).deepCopy());
            }
            out.add(o);
        }
        return out;
    }

    private static Result getBillList(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        JsonObject item = new JsonObject();
        item.addProperty("ConsumerNumber", c.consumer());
        item.add("BillList", billList(Store.bills(s.consumer(c.consumer()))));
        return Result.ok("Success", AccountCalls.one(item));
    }

    private static JsonObject bill(Store s, long consumer, long demandMasterId) {
        for (JsonObject b : Store.bills(s.consumer(consumer))) {
            if (b.get("DemandMasterId").getAsLong() == demandMasterId) return b;
        }
        throw new Refusal("Bill not found.");
    }

    /** Makes a PDF of the bill, serves it under /Files/bills/ and answers its URL. */
    private static Result generateBillPdf(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        JsonObject consumer = s.consumer(c.consumer());
        JsonObject b = bill(s, c.consumer(), Wire.number(c.req(), "DemandMasterId"));
        JsonObject p = consumer.getAsJsonObject("ProflieInfo");
        double payable = b.get("PayableAmount").getAsDouble(), paid = Store.paid(b);
        List<String> lines = List.of(
                "PIPED NATURAL GAS - BILL",
                "",
                "Consumer: " + (Wire.text(p, "FirstName") + " " + Wire.text(p, "MiddleName") + " " + Wire.text(p, "Surname")).replaceAll(" +", " "),
                "BP number: " + c.consumer(),
                "Address: " + Wire.text(p, "Address") + ", " + Wire.text(p, "City") + " " + Wire.text(p, "PinCode"),
                "Meter number: " + Wire.text(p, "MeterNumber"),
                "",
                "Bill number: " + Wire.text(b, "BillNumber"),
                "Bill month: " + Wire.text(b, "BillMonth") + "    Cycle: " + Wire.text(b, "CycleNo"),
                "Bill date: " + Wire.text(b, "BillDate") + "    Due date: " + Wire.text(b, "BillDueDate"),
                "Units consumed (SCM): " + Wire.text(b, "Units") + (b.get("IsSelfBilling").getAsBoolean() ? "  (self billing)" : ""),
                String.format("Payable amount: Rs. %.2f", payable),
                String.format("Paid: Rs. %.2f", paid),
                String.format("Balance: Rs. %.2f", Math.max(0, payable - paid)));
        String path = "/Files/bills/Bill_" + Wire.text(b, "BillNumber") + "_" + Wire.randomHex(4) + ".pdf";
        String url = s.addFile(path, path.substring(path.lastIndexOf('/') + 1), pdf(lines));
        JsonObject data = new JsonObject();
        data.addProperty("Url", url);
        return Result.ok("Success", data);
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 18 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets) tail.append(String.format("%010d 00000 n \n", o));
        tail.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static JsonObject selfBilling(Store s, long consumer) {
        JsonObject sb = s.consumer(consumer).getAsJsonObject("SelfBilling");
        if (!sb.get("SelfBillingFlag").getAsBoolean()) throw new Refusal(Wire.text(sb, "SelfBillingMsg"));
        return sb;
    }

    private static Result meterDetails(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        JsonObject meter = selfBilling(s, c.consumer()).getAsJsonObject("Meter");
        List<JsonObject> bills = Store.bills(s.consumer(c.consumer()));
        JsonObject d = meter.deepCopy();
        d.addProperty("ConsumerNumber", c.consumer());
        d.add("BillNumber", bills.get(bills.size() - 1).get("BillNumber"));
        return Result.ok("Success", d);
    }

    /**
     * Stands in for the meter-photo reading (OCR) service, which can't be had: there is no digit
     * reader here, so every photo comes back unread (ResponseCode 0, an empty MeterReading), with
     * the consumer's meter number. The customer then types the reading.
     */
    private static Result readMeterPhoto(Store s, Call c) {
        c.checkConsumer("BPNumber");
        if (c.parts().stream().noneMatch(p -> p.filename() != null)) throw new Refusal("Please attach the meter photo.");
        JsonObject d = new JsonObject();
        d.addProperty("MeterReading", "");
        d.add("MeterNumber", selfBilling(s, c.consumer()).getAsJsonObject("Meter").get("MeterNumber"));
        // The OCR service's own fields, which the app forwards with the reading.
        String message = "The reading could not be read from the photo. Please type it.";
        JsonObject top = new JsonObject();
        top.addProperty("BPNumber", String.valueOf(c.consumer()));
        top.addProperty("Status", "Failed");
        top.addProperty("Message", message);
        return new Result(0, message, d, top);
    }

    /**
     * Stores the reading with its photo(s) and bills the units since the previous reading at the
     * consumer's unit rate. A reading not above the previous one is refused.
     */
    private static Result selfMeterReading(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        JsonObject sb = selfBilling(s, c.consumer());
        JsonObject meter = sb.getAsJsonObject("Meter");
        if (!Wire.text(c.req(), "MeterNumber").equals(Wire.text(meter, "MeterNumber"))) {
            throw new Refusal("The meter number does not match your connection.");
        }
        double previous = meter.get("PreviousReading").getAsDouble();
        double current = Wire.decimal(c.req(), "CurrentReading");
        if (Double.isNaN(current)) throw new Refusal("Please enter a valid current reading.");
        if (current <= previous) {
            throw new Refusal("The current reading must be greater than the previous reading (" + Wire.text(meter, "PreviousReading") + ").");
        }
        List<StandInServer.StoredFile> photos = new ArrayList<>();
        for (Wire.Part part : c.parts()) {
            if (part.filename() != null) photos.add(new StandInServer.StoredFile(part.filename(), part.contentType(), part.bytes()));
        }
        if (photos.isEmpty()) throw new Refusal("Please attach a photo of the meter.");
        s.readings.add(new StandInServer.MeterReading(c.consumer(), Wire.text(meter, "MeterNumber"), previous, current,
                Wire.text(c.req(), "Latitude"), Wire.text(c.req(), "Longitude"), LocalDateTime.now().format(Store.MINUTE), photos,
                c.req().get("OCRResponse")));
        meter.addProperty("PreviousReading", current);

        JsonObject consumer = s.consumer(c.consumer());
        List<JsonObject> bills = Store.bills(consumer);
        JsonObject last = bills.get(bills.size() - 1);
        long id = 0, number = 0;
        for (JsonObject x : s.consumers.values())
            for (JsonObject b : Store.bills(x)) {
                id = Math.max(id, b.get("DemandMasterId").getAsLong());
                number = Math.max(number, b.get("BillNumber").getAsLong());
            }
        double units = Wire.round2(current - previous);
        JsonObject bill = new JsonObject();
        bill.addProperty("DemandMasterId", id + 1);
        bill.addProperty("BillNumber", number + 1);
        bill.addProperty("CycleNo", last.get("CycleNo").getAsLong() + 1);
        bill.addProperty("BillMonth", LocalDate.now().format(Store.MONTH));
        bill.addProperty("BillDate", LocalDate.now().format(Store.DAY));
        bill.addProperty("BillDueDate", LocalDate.now().plusDays(15).format(Store.DAY));
        bill.addProperty("Units", units);
        bill.addProperty("PayableAmount", Wire.round2(units * sb.get("UnitRate").getAsDouble()));
        bill.addProperty("IsSelfBilling", true);
        bill.add("billReceiptList", new JsonArray());
        consumer.getAsJsonArray("Bills").add(bill);
        JsonObject d = new JsonObject();
        d.addProperty("DemandMasterId", id + 1);
        return Result.ok("Meter reading submitted successfully.", AccountCalls.one(d));
    }

    /** One row per bill, newest first, with the outstanding carried from the bills before it. */
    private static Result ledger(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        JsonArray rows = new JsonArray();
        double carried = 0;
        for (JsonObject b : Store.bills(s.consumer(c.consumer()))) {
            JsonObject row = new JsonObject();
            double amount = b.get("PayableAmount").getAsDouble(), paid = Store.paid(b);
            row.add("BillDate", b.get("BillDate"));
            row.addProperty("BillAmount", amount);
            row.addProperty("PreviousBillOutstanding", Wire.round2(carried));
            row.addProperty("Paid", Wire.round2(paid));
            String date = "";
            for (JsonElement r : b.getAsJsonArray("billReceiptList")) date = Wire.text(r.getAsJsonObject(), "PaymentDate");
            row.addProperty("TransactionDate", date);
            rows.add(row);
            carried += amount - paid;
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) newestFirst.add(rows.get(i));
        JsonObject item = new JsonObject();
        item.addProperty("ConsumerNumber", c.consumer());
        item.add("ledgerOfCustomerList", newestFirst);
        return Result.ok("Success", AccountCalls.one(item));
    }

    /** Opens a pending payment; the app then posts walletClientCode and walletRequestMessage to Url. */
    private static Result paymentGateway(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        double amount = Wire.decimal(c.req(), "Amount");
        if (Double.isNaN(amount) || amount <= 0) throw new Refusal("Please enter a valid amount.");
        Store.Payment payment = new Store.Payment();
        payment.id = 900001 + s.payments.size();
        payment.consumer = c.consumer();
        payment.amount = Wire.round2(amount);
        s.payments.add(payment);
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", payment.id);
        order.addProperty("ConsumerNumber", payment.consumer);
        order.addProperty("Amount", payment.amount);
        JsonObject d = new JsonObject();
        d.addProperty("Url", s.host + "/Gateway/Pay");
        d.addProperty("walletClientCode", GATEWAY_CLIENT_CODE);
        d.addProperty("walletRequestMessage", Wire.encrypt(order.toString(), GATEWAY_KEY));
        d.addProperty("Amount", payment.amount);
        return Result.ok("Redirecting to the payment gateway.", d);
    }

    /**
     * The gateway page: the form carries walletClientCode + walletRequestMessage, or access_code +
     * encRequest for IsGail consumers. It redirects to Online/PaymentSuccess only for a payment marked
     * paid; every other order goes to the cancel URL (cancelWSRequest). Null for a form it cannot read.
     */
    static String gatewayRedirect(Store s, Map<String, String> form) {
        String client = form.getOrDefault("walletClientCode", form.get("access_code"));
        String message = form.getOrDefault("walletRequestMessage", form.get("encRequest"));
        String plain = message == null ? null : Wire.decrypt(message.replace(' ', '+'), GATEWAY_KEY);
        if (!GATEWAY_CLIENT_CODE.equals(client) || plain == null) return null;
        long id = com.google.gson.JsonParser.parseString(plain).getAsJsonObject().get("OrderId").getAsLong();
        for (Store.Payment p : s.payments) {
            if (p.id == id) return s.host + (p.paid ? "/Online/PaymentSuccess" : "/Online/cancelWSRequest") + "?OrderId=" + id;
        }
        return null;
    }
}
