package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import standin.StandInServer.Call;
import standin.StandInServer.Endpoint;
import standin.Wire.Refusal;
import standin.Wire.Result;

/**
 * Accounts: login and the consumer's data (Users.svc), sign-up, OTPs and passwords (Registration.svc),
 * contact changes on the profile, and the domestic PNG device call.
 */
final class AccountCalls {

    /** The app's own password rule (AppUtils.isValidPassword). */
    private static final Pattern PASSWORD =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!*()_<>~`{}:])(?=\\S+$).{8,30}$");
    /**
     * Ten digits whose first is 6 to 9, so 9876543210 matches and 5876543210 does not; both mobile
     * flags are checked with it.
     */
    private static final Pattern MOBILE = Pattern.compile("^[6-9][0-9]{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * Both setPassword and changePassword send this text as the refusal when PASSWORD does not
     * match.
     */
    private static final String PASSWORD_RULE = "Password must be 8 to 30 characters with a digit, a lower and an upper"
            + " case letter and a symbol, and no spaces.";

    private AccountCalls() {
    }

    /**
     * The two OTP starts share one handler, and so do the two password setters; the lambdas tell
     * them apart by their extra arguments.
     */
    static void register(Map<String, Endpoint> map) {
        map.put("Users.svc/json/Login_V02", new Endpoint(StandInServer.APP_KEY, AccountCalls::login));
        map.put("Users.svc/json/GetRefresedLoginData_V02", new Endpoint(StandInServer.USER_KEY,
                AccountCalls::refresh));
        map.put("Users.svc/json/GetDeviceLoginData", new Endpoint(StandInServer.APP_KEY, AccountCalls::deviceData));
        map.put("Users.svc/json/SenOTPforUpdateProfile", new Endpoint(StandInServer.USER_KEY, AccountCalls::sendUpdateOtp));
        map.put("Users.svc/json/VerifyOTpforUpdateProfile", new Endpoint(StandInServer.USER_KEY, AccountCalls::verifyUpdateOtp));
        map.put("Registration.svc/json/UserRegistration", new Endpoint(StandInServer.APP_KEY, (s, c) -> startOtp(s, c, true)));
        map.put("Registration.svc/json/ForgotPassword", new Endpoint(StandInServer.APP_KEY, (s, c) -> startOtp(s, c, false)));
        map.put("Registration.svc/json/VerifySentOtp", new Endpoint(StandInServer.APP_KEY, AccountCalls::verifySentOtp));
        map.put("Registration.svc/json/ResendOTP", new Endpoint(StandInServer.USER_KEY_IF_TOKEN, AccountCalls::resendOtp));
        // The purpose string here must equal the one startOtp gave the OTP ("registration" or
        // "password reset"), or setPassword refuses; the last argument names the request field
        // that holds the password.
        map.put("Registration.svc/json/RegistrationEntryAfterOtp", new Endpoint(StandInServer.APP_KEY,
                (s, c) -> setPassword(s, c, "registration", "Password")));
        map.put("Registration.svc/json/EntryAfterOtp", new Endpoint(StandInServer.APP_KEY,
                (s, c) -> setPassword(s, c, "password reset", "NewPassword")));
        map.put("Registration.svc/json/ChangePassword", new Endpoint(StandInServer.USER_KEY, AccountCalls::changePassword));
    }

    /**
     * Replies carry their data as an array, so a single object is wrapped in a one-element
     * JsonArray.
     */
    static JsonArray one(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }

    /** Checks BP number and password ("FirstName" on the wire); the reply adds Token and Key to the consumer's data. */
    private static Result login(Store s, Call c) {
        long number = Wire.number(c.req(), "ConsumerNumber");
        JsonObject consumer = s.consumer(number);
        if (!Store.hasPassword(consumer)) throw new Refusal("You are not registered yet. Please register first.");
        // An exact, case-sensitive comparison; a consumer without a password was refused just
        // above, so getAsString never meets a JSON null here.
        if (!consumer.get("Password").getAsString().equals(Wire.text(c.req(), "FirstName"))) {
            throw new Refusal("Invalid BP number or password.");
        }
        // newSession only adds a token, so tokens from earlier logins of the same consumer stay in
        // the session map.
        String token = s.newSession(number);
        String deviceId = Wire.text(c.req().getAsJsonObject("DeviceRequest"), "DeviceID");
        // An empty DeviceID leaves the device map alone; otherwise a later login on the same
        // device replaces its consumer, and that consumer is what deviceData answers with.
        if (!deviceId.isEmpty()) s.devices.put(deviceId, number);
        JsonObject data = consumerData(s, number);
        data.addProperty("Token", token);
        // keyFor is an HMAC of the token, so the same token always yields the same key.
        data.addProperty("Key", Store.keyFor(token));
        return Result.ok("Login successful.", one(data));
    }

    private static Result refresh(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        return Result.ok("Success", one(consumerData(s, c.consumer())));
    }

    /** The domestic PNG call names only the device: it answers with the data of the consumer last logged in on it. */
    private static Result deviceData(Store s, Call c) {
        // Only login fills the device map, so a device that never logged in gets this refusal.
        Long number = s.devices.get(Wire.text(c.req().getAsJsonObject("DeviceRequest"), "DeviceID"));
        if (number == null) throw new Refusal("Please login to continue.");
        return Result.ok("Success", one(consumerData(s, number)));
    }

    /** Everything the login and refresh replies carry, built from the consumer's seed record and bills. */
    static JsonObject consumerData(Store s, long number) {
        JsonObject c = s.consumer(number);
        List<JsonObject> bills = Store.bills(c);
        JsonObject d = new JsonObject();
        d.addProperty("ConsumerNumber", number);
        d.add("IsGail", c.get("IsGail"));
        d.add("IsPrapaidmeter", c.get("IsPrapaidmeter"));
        d.add("Do_Donts_URL", s.catalog.get("Do_Donts_URL"));
        d.add("Ratecard_URL", s.catalog.get("Ratecard_URL"));
        // Deep copies, so later changes to the reply cannot reach the stored consumer.
        d.add("ProflieInfo", c.get("ProflieInfo").deepCopy());
        d.add("BillingInfo", c.get("BillingInfo").deepCopy());
        // Needs at least one bill, because an empty Bills array makes get(-1) throw; the receipt
        // fields come from the newest bill, the last in the array.
        JsonObject last = bills.get(bills.size() - 1);
        JsonObject receipt = new JsonObject();
        receipt.add("BillDate", last.get("BillDate"));
        receipt.add("Cycle", last.get("CycleNo"));
        receipt.add("BillNumber", last.get("BillNumber"));
        receipt.add("PayableAmount", last.get("PayableAmount"));
        // DueAmount covers all bills, not just the last one: outstanding sums PayableAmount minus
        // receipts over every bill, rounds, and floors at 0.
        receipt.addProperty("DueAmount", Store.outstanding(c));
        receipt.add("BillDueDate", last.get("BillDueDate"));
        receipt.add("BillMonth", last.get("BillMonth"));
        // Each receipt overwrites this value, so it ends as the BillReceiptId of the last receipt
        // in the newest bill that has any, or stays 0 when there are none.
        long transaction = 0;
        for (JsonObject b : bills)
            for (var r : b.getAsJsonArray("billReceiptList")) transaction = r.getAsJsonObject().get("BillReceiptId").getAsLong();
        receipt.addProperty("TransactionId", transaction);
        receipt.addProperty("IsOutstanding", Store.outstanding(c) > 0);
        d.add("RecordReceipt", receipt);
        JsonObject selfBilling = c.getAsJsonObject("SelfBilling");
        JsonObject dc = new JsonObject();
        dc.add("SelfBillingFlag", selfBilling.get("SelfBillingFlag"));
        dc.add("SelfBillingMsg", selfBilling.get("SelfBillingMsg"));
        dc.add("Videos", s.catalog.get("SelfBillingVideo").deepCopy());
        d.add("SelfBillingInfoDC", dc);
        d.add("ComplaintType", s.copyOf("ComplaintType"));
        d.add("BillList", BillCalls.billList(bills));
        // the charts show the last six bills, oldest first
        JsonArray dates = new JsonArray(), payments = new JsonArray(), units = new JsonArray();
        // With 9 bills this takes subList(3, 9), the newest six; with 4 bills it takes subList(0,
        // 4), all of them.
        for (JsonObject b : bills.subList(Math.max(0, bills.size() - 6), bills.size())) {
            dates.add(b.get("BillMonth"));
            JsonObject p = new JsonObject();
            p.add("InvoiceAmount", b.get("PayableAmount"));
            // The sum of the bill's receipts, so a partly paid bill shows a payment below its
            // invoice.
            p.addProperty("PaymentAmount", Store.paid(b));
            payments.add(p);
            units.add(b.get("Units"));
        }
        d.add("BillDate_Chart", dates);
        d.add("Payment_Chart_Data", payments);
        d.add("Unit_Chart_Data", units);
        return d;
    }

    // ---- sign-up and forgotten password: OTP to the registered mobile and e-mail, verify, then set the password

    private static Result startOtp(Store s, Call c, boolean register) {
        long number = Wire.number(c.req(), "BPNumber");
        JsonObject consumer = s.consumer(number);
        // Registration needs a consumer without a password and reset needs one with a password, so
        // each path refuses the other's consumers.
        if (register && Store.hasPassword(consumer)) throw new Refusal("You are already registered. Please login.");
        if (!register && !Store.hasPassword(consumer)) throw new Refusal("You are not registered yet. Please register first.");
        JsonObject profile = consumer.getAsJsonObject("ProflieInfo");
        String mobile = Wire.text(profile, "MobileNumber"), email = Wire.text(profile, "EmailId");
        // The OTP goes to the "pre:" slot with no value and flag 1 and replaces any pending one;
        // it is sent only to the contacts that are not empty.
        s.issueOtp("pre:" + number, register ? "registration" : "password reset", number, null, 1,
                List.of(mobile, email).stream().filter(x -> !x.isEmpty()).toList());
        JsonObject sent = new JsonObject();
        sent.addProperty("EmailId", email);
        sent.addProperty("MobileNumber", mobile);
        return Result.ok("OTP sent to your registered mobile number and e-mail.", one(sent));
    }

    private static Result verifySentOtp(Store s, Call c) {
        // On success verifyOtp marks the OTP verified and restarts its ten minutes; the slot stays
        // in place as setPassword's permission.
        s.verifyOtp("pre:" + Wire.number(c.req(), "BPNumber"), Wire.text(c.req(), "OTP"));
        return Result.ok("OTP verified successfully.", new JsonArray());
    }

    /** Without a token: a new OTP of the pending sign-up or reset to one registered contact. With one: of the pending contact change. */
    private static Result resendOtp(Store s, Call c) {
        long number = Wire.number(c.req(), "BPNumber");
        String input = Wire.text(c.req(), "Input");
        if (c.hasSession()) {
            if (number != c.consumer()) throw new Refusal("The BP number does not match the logged-in consumer.");
            Store.Otp pending = s.otps.get("update:" + number);
            // The input must equal the value of the pending change; the reissued OTP keeps that
            // value and flag, replaces the old code and starts unverified.
            if (pending == null || !input.equals(pending.value)) throw new Refusal("No OTP was requested for " + input + ".");
            s.issueOtp("update:" + number, "updating your profile", number, input, pending.flag, List.of(input));
        } else {
            Store.Otp pending = s.otps.get("pre:" + number);
            if (pending == null) throw new Refusal("No OTP was requested. Please request a new OTP.");
            JsonObject profile = s.consumer(number).getAsJsonObject("ProflieInfo");
            // The input must be one of the registered contacts; the reissue keeps the pending
            // purpose and is sent to that one contact only.
            if (!input.equals(Wire.text(profile, "MobileNumber")) && !input.equals(Wire.text(profile, "EmailId"))) {
                throw new Refusal(input + " is not registered with this BP number.");
            }
            s.issueOtp("pre:" + number, pending.purpose, number, null, 1, List.of(input));
        }
        return Result.ok("OTP resent successfully.", new JsonArray());
    }

    private static Result setPassword(Store s, Call c, String purpose, String field) {
        long number = Wire.number(c.req(), "BPNumber");
        Store.Otp otp = s.otps.get("pre:" + number);
        // Passes only for a verified OTP of this same purpose whose window has not run out, so a
        // verified "registration" OTP cannot drive the reset endpoint.
        if (otp == null || !otp.verified || !otp.purpose.equals(purpose) || System.currentTimeMillis() > otp.expires) {
            throw new Refusal("Please verify the OTP first.");
        }
        String password = Wire.text(c.req(), field);
        // Abcdef1@ passes (8 characters with a digit, a lower and an upper case letter and a
        // symbol); abcdef1@ fails for lack of an upper case letter.
        if (!PASSWORD.matcher(password).matches()) throw new Refusal(PASSWORD_RULE);
        s.consumer(number).addProperty("Password", password);
        // Removing the slot means a second password change through this path needs a new OTP.
        s.otps.remove("pre:" + number);
        return Result.ok(purpose.equals("registration") ? "Password generated successfully. Please login."
                : "Password reset successfully. Please login.", new JsonArray());
    }

    private static Result changePassword(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        JsonObject consumer = s.consumer(c.consumer());
        String newPassword = Wire.text(c.req(), "Newpassword");
        // The old password is checked before the new one's rule, so a wrong old password is
        // reported even when the new one is also invalid.
        if (!consumer.get("Password").getAsString().equals(Wire.text(c.req(), "Oldpassword"))) {
            throw new Refusal("The old password is incorrect.");
        }
        if (!PASSWORD.matcher(newPassword).matches()) throw new Refusal(PASSWORD_RULE);
        // Only reached after the old password matched, so this refuses a new password equal to the
        // current one.
        if (newPassword.equals(Wire.text(c.req(), "Oldpassword"))) throw new Refusal("The new password must differ from the old one.");
        consumer.addProperty("Password", newPassword);
        return Result.ok("Password changed successfully.", new JsonArray());
    }

    // ---- contact change on the profile: Flag 1 mobile, 2 alternate mobile, 3 e-mail

    private static final String[] PROFILE_FIELD = {null, "MobileNumber", "PhoneNumber", "EmailId"};

    private static Result sendUpdateOtp(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        // Flag is range-checked before it indexes PROFILE_FIELD, whose slot 0 is null so that
        // flags 1 to 3 index it directly.
        int flag = (int) Wire.number(c.req(), "Flag");
        String value = Wire.text(c.req(), "UpdateValue");
        if (flag < 1 || flag > 3) throw new Refusal("Unknown profile field.");
        // Flag 3 is checked as an e-mail, flags 1 and 2 as mobile numbers.
        if (!(flag == 3 ? EMAIL : MOBILE).matcher(value).matches()) {
            throw new Refusal(flag == 3 ? "Please enter a valid e-mail id." : "Please enter a valid 10 digit mobile number.");
        }
        JsonObject profile = s.consumer(c.consumer()).getAsJsonObject("ProflieInfo");
        // Compared case-insensitively, so a change that only alters the case of the current value
        // is refused.
        if (value.equalsIgnoreCase(Wire.text(profile, PROFILE_FIELD[flag]))) throw new Refusal("This is already your current value.");
        // A new request replaces any pending change in the "update:" slot; the value and flag are
        // kept for the verify step.
        s.issueOtp("update:" + c.consumer(), "updating your profile", c.consumer(), value, flag, List.of(value));
        return Result.ok("OTP sent to " + value + ".", new JsonArray());
    }

    private static Result verifyUpdateOtp(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        Store.Otp pending = s.otps.get("update:" + c.consumer());
        String value = Wire.text(c.req(), "UpdateValue");
        // The request must name the same value and flag as the pending change before its code is
        // checked.
        if (pending == null || !value.equals(pending.value) || pending.flag != Wire.number(c.req(), "Flag")) {
            throw new Refusal("No OTP was requested for " + value + ".");
        }
        s.verifyOtp("update:" + c.consumer(), Wire.text(c.req(), "OTP"));
        // Unlike sign-up, the slot is removed as soon as the code verifies, because the change is
        // applied right here.
        s.otps.remove("update:" + c.consumer());
        JsonObject consumer = s.consumer(c.consumer());
        consumer.getAsJsonObject("ProflieInfo").addProperty(PROFILE_FIELD[pending.flag], value);
        // Flag 2 is written only to ProflieInfo; mobile and e-mail changes also go into
        // BillingInfo.
        if (pending.flag != 2) consumer.getAsJsonObject("BillingInfo").addProperty(PROFILE_FIELD[pending.flag], value);
        return Result.ok("Profile updated successfully.", new JsonArray());
    }
}
