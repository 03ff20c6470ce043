package app.home;

import android.content.res.Resources;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.HostActivity;
import com.google.gson.Gson;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.model.response.BillListRes;
import com.dalvaria.pngcustomer.model.response.BillingInfoRes;
import com.dalvaria.pngcustomer.model.response.ComplaintTypeResponse;
import com.dalvaria.pngcustomer.model.response.GetSelfMeterReadingDc;
import com.dalvaria.pngcustomer.model.response.LoginResponse;
import com.dalvaria.pngcustomer.model.response.PaymentChartDataRes;
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes;
import com.dalvaria.pngcustomer.model.response.RecordReceiptRes;
import com.dalvaria.pngcustomer.model.response.SelfBillingInfoDCRes;
import com.dalvaria.pngcustomer.model.response.VideoResponse;
import com.dalvaria.pngcustomer.ui.home.HomeFragment;
import complaint.ComplaintAdapterHolder;
import selfbill.SelfBillHelper;
import app.ui.MultiTypeAdapter;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

import json.JsonUtils;
import prefs.PrefsUtils;
import util.AppUtils;

/**
 * Handles one server response for HomeFragment. Type 0 parses the home dashboard and every other
 * value parses the self meter reading. invoke expects a JSONObject or null, and any other type
 * throws ClassCastException at the cast.
 */
public final class HomeDataCallback implements Function1 {
    public final int type;
    public final HomeFragment fragment;

    /**
     * The type is fixed at construction and picks the branch in invoke.
     */
    public HomeDataCallback(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Object unit = Unit.INSTANCE;
            // This stays "" when the response has no ResponseMsg, and "" is then what the
            // session-expired handler and the error toast receive.
            String message = "";
            HomeFragment homeFragment = fragment;
            AppUtils appUtils = AppUtils.INSTANCE;

            switch (type) {
                // Home dashboard response
                case 0: {
                    JSONObject response = (JSONObject) obj;
                    if (response != null) {
                        // These defaults let a missing or null ResponseData fall through as an
                        // empty array. The loop then does nothing and no field block below runs.
                        JSONArray Data = new JSONArray();
                        JSONObject jsonObject = new JSONObject();
                        if (response.has("ResponseData") && response.optJSONArray("ResponseData") != null) {
                            Data = response.optJSONArray("ResponseData");
                            Intrinsics.checkNotNull(Data);
                        }
                        // -1 stands for a missing ResponseCode. It matches neither 1 nor 6, so the
                        // handler only dismisses the progress.
                        int responseCode = -1;
                        if (response.has("ResponseCode") && !response.isNull("ResponseCode")) {
                            responseCode = response.optInt("ResponseCode");
                        }
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg").toString();
                        }
                        // Code 1 is success, 6 hands off to the session-expired handler, and any
                        // other code only dismisses the progress without a message.
                        if (responseCode == 1) {
                            // Only the last entry of the response array is used
                            int length = Data.length();
                            for (int i3 = 0; i3 < length; i3++) {
                                // An entry that is not a JSON object makes getJSONObject throw
                                // JSONException, which leaves invoke through sneakyThrow.
                                jsonObject = Data.getJSONObject(i3);
                            }
                            // jsonObject starts as a new empty object and is only replaced by
                            // array entries, so with an empty array every has() check below is
                            // false.
                            if (jsonObject != null) {
                                if (jsonObject.has("ConsumerNumber") && !jsonObject.isNull("ConsumerNumber")) {
                                    // The value is stored on loginResponse first and then read
                                    // back for the preference, so the "consumerNo" preference
                                    // holds its decimal digits, for example 1234 becomes "1234".
                                    long consumerNo = jsonObject.optLong("ConsumerNumber");
                                    homeFragment.loginResponse.setConsumerNumber(consumerNo);
                                    HostActivity activity = HomeFragment.hostActivity;
                                    Intrinsics.checkNotNull(activity);
                                    Long consumerNumber = homeFragment.loginResponse.getConsumerNumber();
                                    Intrinsics.checkNotNull(consumerNumber);
                                    PrefsUtils.saveString(activity, "consumerNo", String.valueOf(consumerNumber));
                                }
                                if (jsonObject.has("Do_Donts_URL") && !jsonObject.isNull("Do_Donts_URL")) {
                                    String doDontsUrl = jsonObject.optString("Do_Donts_URL");
                                    HostActivity activity = HomeFragment.hostActivity;
                                    Intrinsics.checkNotNull(activity);
                                    PrefsUtils.saveString(activity, "doDontsURL", String.valueOf(doDontsUrl));
                                }
                                if (jsonObject.has("IsGail") && !jsonObject.isNull("IsGail")) {
                                    // optBoolean also accepts the strings "true" and "false". Any
                                    // other value gives false, and the preference stores "true" or
                                    // "false".
                                    Boolean isGail = Boolean.valueOf(jsonObject.optBoolean("IsGail"));
                                    HostActivity activity = HomeFragment.hostActivity;
                                    Intrinsics.checkNotNull(activity);
                                    PrefsUtils.saveString(activity, "isgail", String.valueOf(isGail));
                                }
                                if (jsonObject.has("Ratecard_URL") && !jsonObject.isNull("Ratecard_URL")) {
                                    String rateCardUrl = jsonObject.optString("Ratecard_URL");
                                    HostActivity activity = HomeFragment.hostActivity;
                                    Intrinsics.checkNotNull(activity);
                                    PrefsUtils.saveString(activity, "rateCardUrl", String.valueOf(rateCardUrl));
                                }
                                // The key is matched exactly as spelled. A differently spelled key
                                // in the response skips the whole profile block.
                                if (jsonObject.has("ProflieInfo") && jsonObject.optJSONObject("ProflieInfo") != null) {
                                    ProfileInfoRes profileInfoRes = new ProfileInfoRes();
                                    boolean valid_field = JsonUtils.hasValidField(jsonObject, "ProflieInfo", "ConsumerNumber");
                                    String key = "ConsumerNumber";
                                    if (valid_field) {
                                        JSONObject jsonObject2 = jsonObject.optJSONObject("ProflieInfo");
                                        // Long.valueOf never returns null, so this probe is
                                        // non-null whenever the nested object exists. Only
                                        // hasValidField decides whether the setter runs. The same
                                        // holds for every probe in this block.
                                        Long checkedValue = jsonObject2 != null ? Long.valueOf(jsonObject2.optLong(key)) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject3 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject3);
                                            long value = jsonObject3.optLong(key);
                                            profileInfoRes.setConsumerNumber(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "AccountTypeId")) {
                                        JSONObject jsonObject4 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject4 != null ? Long.valueOf(jsonObject4.optLong("AccountTypeId")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject5 = jsonObject.optJSONObject("ProflieInfo");
                                            Long value = jsonObject5 != null ? Long.valueOf(jsonObject5.optLong("AccountTypeId")) : null;
                                            profileInfoRes.setAccountTypeId(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "CustomerId")) {
                                        JSONObject jsonObject6 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject6 != null ? Long.valueOf(jsonObject6.optLong("CustomerId")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject7 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject7);
                                            long value = jsonObject7.optLong("CustomerId");
                                            profileInfoRes.setCustomerId(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "AccountTypeName")) {
                                        JSONObject jsonObject8 = jsonObject.optJSONObject("ProflieInfo");
                                        // For text fields optLong returns 0 instead of null, so
                                        // the Long probe never blocks the string read that
                                        // follows.
                                        Long checkedValue = jsonObject8 != null ? Long.valueOf(jsonObject8.optLong("AccountTypeName")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject9 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject9);
                                            String value = jsonObject9.optString("AccountTypeName");
                                            profileInfoRes.setAccountTypeName(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "OrganizationName")) {
                                        JSONObject jsonObject10 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject10 != null ? Long.valueOf(jsonObject10.optLong("OrganizationName")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject11 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject11);
                                            String value = jsonObject11.optString("OrganizationName");
                                            profileInfoRes.setOrganizationName(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "Surname")) {
                                        JSONObject jsonObject12 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject12 != null ? Long.valueOf(jsonObject12.optLong("Surname")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject13 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject13);
                                            String value = jsonObject13.optString("Surname");
                                            profileInfoRes.setSurname(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "FirstName")) {
                                        JSONObject jsonObject14 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject14 != null ? Long.valueOf(jsonObject14.optLong("FirstName")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject15 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject15);
                                            String value = jsonObject15.optString("FirstName");
                                            profileInfoRes.setFirstName(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "MiddleName")) {
                                        JSONObject jsonObject16 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject16 != null ? Long.valueOf(jsonObject16.optLong("MiddleName")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject17 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject17);
                                            String value = jsonObject17.optString("MiddleName");
                                            profileInfoRes.setMiddleName(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "PhoneNumber")) {
                                        JSONObject jsonObject18 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject18 != null ? Long.valueOf(jsonObject18.optLong("PhoneNumber")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject19 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject19);
                                            String value = jsonObject19.optString("PhoneNumber");
                                            profileInfoRes.setPhoneNumber(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "MobileNumber")) {
                                        JSONObject jsonObject20 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject20 != null ? Long.valueOf(jsonObject20.optLong("MobileNumber")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject21 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject21);
                                            String value = jsonObject21.optString("MobileNumber");
                                            profileInfoRes.setMobileNumber(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "EmailId")) {
                                        JSONObject jsonObject22 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject22 != null ? Long.valueOf(jsonObject22.optLong("EmailId")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject23 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject23);
                                            String value = jsonObject23.optString("EmailId");
                                            profileInfoRes.setEmailId(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "Address")) {
                                        JSONObject jsonObject24 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject24 != null ? Long.valueOf(jsonObject24.optLong("Address")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject25 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject25);
                                            String value = jsonObject25.optString("Address");
                                            profileInfoRes.setAddress(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "City")) {
                                        JSONObject jsonObject26 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject26 != null ? Long.valueOf(jsonObject26.optLong("City")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject27 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject27);
                                            String value = jsonObject27.optString("City");
                                            profileInfoRes.setCity(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "PinCode")) {
                                        JSONObject jsonObject28 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject28 != null ? Long.valueOf(jsonObject28.optLong("PinCode")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject29 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject29);
                                            String value = jsonObject29.optString("PinCode");
                                            profileInfoRes.setPinCode(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "WardId")) {
                                        JSONObject jsonObject30 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject30 != null ? Long.valueOf(jsonObject30.optLong("WardId")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject31 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject31);
                                            long value = jsonObject31.optLong("WardId");
                                            profileInfoRes.setWardId(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "WardName")) {
                                        JSONObject jsonObject32 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject32 != null ? Long.valueOf(jsonObject32.optLong("WardName")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject33 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject33);
                                            String value = jsonObject33.optString("WardName");
                                            profileInfoRes.setWardName(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "MeterNumber")) {
                                        JSONObject jsonObject34 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject34 != null ? Long.valueOf(jsonObject34.optLong("MeterNumber")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject35 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject35);
                                            String value = jsonObject35.optString("MeterNumber");
                                            profileInfoRes.setMeterNumber(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "ProflieInfo", "ResidencePhoneNumber")) {
                                        JSONObject jsonObject36 = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = jsonObject36 != null ? Long.valueOf(jsonObject36.optLong("ResidencePhoneNumber")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject37 = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(jsonObject37);
                                            String value = jsonObject37.optString("ResidencePhoneNumber");
                                            profileInfoRes.setResidencePhoneNumber(value);
                                        }
                                    }
                                    // The profile is saved to preferences before it is shown, so
                                    // the stored copy matches what the screen shows.
                                    homeFragment.loginResponse.setProfileInfo(profileInfoRes);
                                    if (homeFragment.loginResponse.getProfileInfo() != null) {
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        ProfileInfoRes savedProfileInfo = homeFragment.loginResponse.getProfileInfo();
                                        Intrinsics.checkNotNull(savedProfileInfo);
                                        PrefsUtils.saveProfileInfo(activity, savedProfileInfo);
                                        ProfileInfoRes shownProfileInfo = homeFragment.loginResponse.getProfileInfo();
                                        Intrinsics.checkNotNull(shownProfileInfo);
                                        homeFragment.showProfileInfo(shownProfileInfo);
                                    }
                                }
                                if (jsonObject.has("RecordReceipt") && jsonObject.optJSONObject("RecordReceipt") != null) {
                                    RecordReceiptRes recordReceiptRes = new RecordReceiptRes();
                                    if (JsonUtils.hasValidField(jsonObject, "RecordReceipt", "BillDate")) {
                                        JSONObject jsonObject38 = jsonObject.optJSONObject("RecordReceipt");
                                        // For a missing key optString returns "", not null. This
                                        // probe is therefore non-null whenever RecordReceipt
                                        // exists, and hasValidField is the real gate.
                                        String checkedValue = jsonObject38 != null ? jsonObject38.optString("BillDate") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject39 = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(jsonObject39);
                                            String value = jsonObject39.optString("BillDate");
                                            recordReceiptRes.setBillDate(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "RecordReceipt", "Cycle")) {
                                        JSONObject jsonObject40 = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = jsonObject40 != null ? jsonObject40.optString("Cycle") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject41 = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(jsonObject41);
                                            long value = jsonObject41.optLong("Cycle");
                                            recordReceiptRes.setCycle(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "RecordReceipt", "BillNumber")) {
                                        JSONObject jsonObject42 = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = jsonObject42 != null ? jsonObject42.optString("BillNumber") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject43 = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(jsonObject43);
                                            long value = jsonObject43.optLong("BillNumber");
                                            recordReceiptRes.setBillNumber(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "RecordReceipt", "PayableAmount")) {
                                        JSONObject jsonObject44 = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = jsonObject44 != null ? jsonObject44.optString("PayableAmount") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject45 = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(jsonObject45);
                                            // optDouble gives NaN for a value that is neither
                                            // numeric nor numeric text. optLong gives 0 in the
                                            // same case.
                                            double value = jsonObject45.optDouble("PayableAmount");
                                            recordReceiptRes.setPayableAmount(Double.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "RecordReceipt", "DueAmount")) {
                                        JSONObject jsonObject46 = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = jsonObject46 != null ? jsonObject46.optString("DueAmount") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject47 = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(jsonObject47);
                                            double value = jsonObject47.optDouble("DueAmount");
                                            recordReceiptRes.setDueAmount(Double.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "RecordReceipt", "BillDueDate")) {
                                        JSONObject jsonObject48 = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = jsonObject48 != null ? jsonObject48.optString("BillDueDate") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject49 = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(jsonObject49);
                                            String value = jsonObject49.optString("BillDueDate");
                                            recordReceiptRes.setBillDueDate(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "RecordReceipt", "BillMonth")) {
                                        JSONObject jsonObject50 = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = jsonObject50 != null ? jsonObject50.optString("BillMonth") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject51 = jsonObject.optJSONObject("RecordReceipt");
                                            // This read falls back to null when RecordReceipt is
                                            // absent, while the other reads use the check call
                                            // above.
                                            String value = jsonObject51 != null ? jsonObject51.optString("BillMonth") : null;
                                            recordReceiptRes.setBillMonth(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "RecordReceipt", "TransactionId")) {
                                        JSONObject jsonObject52 = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = jsonObject52 != null ? jsonObject52.optString("TransactionId") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject53 = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(jsonObject53);
                                            long value = jsonObject53.optLong("TransactionId");
                                            recordReceiptRes.setTransactionId(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "RecordReceipt", "IsOutstanding")) {
                                        JSONObject jsonObject54 = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = jsonObject54 != null ? jsonObject54.optString("IsOutstanding") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject55 = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(jsonObject55);
                                            boolean value = jsonObject55.optBoolean("IsOutstanding");
                                            recordReceiptRes.setIsOutstanding(Boolean.valueOf(value));
                                        }
                                    }
                                    // A RecordReceipt object present but empty still replaces the
                                    // stored receipt with a new RecordReceiptRes whose fields were
                                    // never set.
                                    homeFragment.loginResponse.setRecordReceipt(recordReceiptRes);
                                    if (homeFragment.loginResponse.getRecordReceipt() != null) {
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        RecordReceiptRes savedRecordReceipt = homeFragment.loginResponse.getRecordReceipt();
                                        Intrinsics.checkNotNull(savedRecordReceipt);
                                        PrefsUtils.saveRecordReceipt(activity, savedRecordReceipt);
                                    }
                                }
                                // Every listed field is copied only if hasValidField passes, and
                                // any other key in BillingInfo is ignored.
                                if (jsonObject.has("BillingInfo") && jsonObject.optJSONObject("BillingInfo") != null) {
                                    BillingInfoRes billingInfoRes = new BillingInfoRes();
                                    if (JsonUtils.hasValidField(jsonObject, "BillingInfo", "City")) {
                                        JSONObject jsonObject56 = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = jsonObject56 != null ? jsonObject56.optString("City") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject57 = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(jsonObject57);
                                            String value = jsonObject57.optString("City");
                                            billingInfoRes.setCity(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "BillingInfo", "State")) {
                                        JSONObject jsonObject58 = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = jsonObject58 != null ? jsonObject58.optString("State") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject59 = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(jsonObject59);
                                            String value = jsonObject59.optString("State");
                                            billingInfoRes.setState(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "BillingInfo", "Pincode")) {
                                        JSONObject jsonObject60 = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = jsonObject60 != null ? jsonObject60.optString("Pincode") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject61 = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(jsonObject61);
                                            String value = jsonObject61.optString("Pincode");
                                            billingInfoRes.setPincode(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "BillingInfo", "Country")) {
                                        JSONObject jsonObject62 = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = jsonObject62 != null ? jsonObject62.optString("Country") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject63 = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(jsonObject63);
                                            String value = jsonObject63.optString("Country");
                                            billingInfoRes.setCountry(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "BillingInfo", "FullName")) {
                                        JSONObject jsonObject64 = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = jsonObject64 != null ? jsonObject64.optString("FullName") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject65 = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(jsonObject65);
                                            String value = jsonObject65.optString("FullName");
                                            billingInfoRes.setFullName(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "BillingInfo", "EmailId")) {
                                        JSONObject jsonObject66 = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = jsonObject66 != null ? jsonObject66.optString("EmailId") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject67 = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(jsonObject67);
                                            String value = jsonObject67.optString("EmailId");
                                            billingInfoRes.setEmailId(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "BillingInfo", "Address")) {
                                        JSONObject jsonObject68 = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = jsonObject68 != null ? jsonObject68.optString("Address") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject69 = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(jsonObject69);
                                            String value = jsonObject69.optString("Address");
                                            billingInfoRes.setAddress(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "BillingInfo", "MobileNumber")) {
                                        JSONObject jsonObject70 = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = jsonObject70 != null ? jsonObject70.optString("MobileNumber") : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject71 = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(jsonObject71);
                                            String value = jsonObject71.optString("MobileNumber");
                                            billingInfoRes.setMobileNumber(value);
                                        }
                                    }
                                    homeFragment.loginResponse.setBillingInfo(billingInfoRes);
                                    if (homeFragment.loginResponse.getBillingInfo() != null) {
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        BillingInfoRes savedBillingInfo = homeFragment.loginResponse.getBillingInfo();
                                        Intrinsics.checkNotNull(savedBillingInfo);
                                        PrefsUtils.saveBillingInfo(activity, savedBillingInfo);
                                    }
                                }
                                if (jsonObject.has("SelfBillingInfoDC") && jsonObject.optJSONObject("SelfBillingInfoDC") != null) {
                                    SelfBillingInfoDCRes selfBillingInfoDCRes = new SelfBillingInfoDCRes();
                                    if (JsonUtils.hasValidField(jsonObject, "SelfBillingInfoDC", "SelfBillingFlag")) {
                                        JSONObject jsonObject72 = jsonObject.optJSONObject("SelfBillingInfoDC");
                                        // Boolean.valueOf never returns null, so only
                                        // hasValidField gates these two fields.
                                        Boolean checkedValue = jsonObject72 != null ? Boolean.valueOf(jsonObject72.optBoolean("SelfBillingFlag")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject73 = jsonObject.optJSONObject("SelfBillingInfoDC");
                                            Intrinsics.checkNotNull(jsonObject73);
                                            boolean value = jsonObject73.optBoolean("SelfBillingFlag");
                                            selfBillingInfoDCRes.setSelfBillingFlag(value);
                                        }
                                    }
                                    if (JsonUtils.hasValidField(jsonObject, "SelfBillingInfoDC", "SelfBillingMsg")) {
                                        JSONObject jsonObject74 = jsonObject.optJSONObject("SelfBillingInfoDC");
                                        Boolean checkedValue = jsonObject74 != null ? Boolean.valueOf(jsonObject74.optBoolean("SelfBillingMsg")) : null;
                                        if (checkedValue != null) {
                                            JSONObject jsonObject75 = jsonObject.optJSONObject("SelfBillingInfoDC");
                                            Intrinsics.checkNotNull(jsonObject75);
                                            String value = jsonObject75.optString("SelfBillingMsg");
                                            selfBillingInfoDCRes.setSelfBillingMsg(value);
                                        }
                                    }
                                    JSONObject jsonObject76 = jsonObject.optJSONObject("SelfBillingInfoDC");
                                    Intrinsics.checkNotNull(jsonObject76);
                                    JSONObject jsonObject77 = jsonObject76.optJSONObject("Videos");
                                    // Videos is optional. Without it setVideos is never called and
                                    // no videos preference is written by this response.
                                    if (jsonObject77 != null) {
                                        // Gson maps the nested JSON fields onto VideoResponse by
                                        // name, so a field renamed on either side is silently left
                                        // unset.
                                        VideoResponse videos = (VideoResponse) new Gson().fromJson(jsonObject77.toString(), VideoResponse.class);
                                        selfBillingInfoDCRes.setVideos(videos);
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        VideoResponse savedVideos = selfBillingInfoDCRes.getVideos();
                                        Intrinsics.checkNotNull(savedVideos);
                                        PrefsUtils.saveVideos(activity, savedVideos);
                                    }
                                    // The self billing info is set on loginResponse before being
                                    // saved, and the default branch reads it back from there.
                                    homeFragment.loginResponse.setSelfBillingInfoDC(selfBillingInfoDCRes);
                                    if (homeFragment.loginResponse.getSelfBillingInfoDC() != null) {
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        SelfBillingInfoDCRes savedSelfBillingInfo = homeFragment.loginResponse.getSelfBillingInfoDC();
                                        Intrinsics.checkNotNull(savedSelfBillingInfo);
                                        PrefsUtils.saveSelfBillingInfo(activity, savedSelfBillingInfo);
                                    }
                                    JSONObject jsonObject78 = jsonObject.optJSONObject("SelfBillingInfoDC");
                                    Intrinsics.checkNotNull(jsonObject78);
                                    boolean selfBillingFlag = jsonObject78.optBoolean("SelfBillingFlag");
                                    // The default branch reads this field later. A missing
                                    // SelfBillingFlag gives false from optBoolean, which later
                                    // shows the message toast instead of starting self billing.
                                    homeFragment.selfBillingFlag = selfBillingFlag;
                                    JSONObject jsonObject79 = jsonObject.optJSONObject("SelfBillingInfoDC");
                                    Intrinsics.checkNotNull(jsonObject79);
                                    String selfBillingMsg = jsonObject79.optString("SelfBillingMsg");
                                    // A missing SelfBillingMsg gives "" from optString, so the
                                    // toast in the default branch would then be empty.
                                    homeFragment.selfBillingMsg = selfBillingMsg;
                                }
                                if (jsonObject.has("ComplaintType") && jsonObject.optJSONArray("ComplaintType") != null) {
                                    JSONArray complaintTypes = jsonObject.optJSONArray("ComplaintType");
                                    ArrayList<ComplaintTypeResponse> complaintTypeList = new ArrayList<>();
                                    Intrinsics.checkNotNull(complaintTypes);
                                    int length2 = complaintTypes.length();
                                    for (int i4 = 0; i4 < length2; i4++) {
                                        // Each element is turned back into text and parsed on its
                                        // own. A malformed element makes Gson throw, which ends
                                        // the handler at that point.
                                        ComplaintTypeResponse complaintTypeResponse = (ComplaintTypeResponse) new Gson().fromJson(complaintTypes.get(i4).toString(), ComplaintTypeResponse.class);
                                        Intrinsics.checkNotNullExpressionValue(complaintTypeResponse, "fromJson(...)");
                                        complaintTypeList.add(complaintTypeResponse);
                                    }
                                    homeFragment.loginResponse.setComplaintType(complaintTypeList);
                                    if (homeFragment.loginResponse.getComplaintType() != null) {
                                        ArrayList<ComplaintTypeResponse> savedComplaintTypes = homeFragment.loginResponse.getComplaintType();
                                        Intrinsics.checkNotNull(savedComplaintTypes);
                                        // An empty ComplaintType array replaces the list on
                                        // loginResponse but leaves the saved complaint types
                                        // untouched.
                                        if (savedComplaintTypes.size() > 0) {
                                            HostActivity activity = HomeFragment.hostActivity;
                                            Intrinsics.checkNotNull(activity);
                                            PrefsUtils.saveComplaintTypes(activity, homeFragment.loginResponse.getComplaintType());
                                        }
                                    }
                                }
                                if (jsonObject.has("BillList") && jsonObject.optJSONArray("BillList") != null) {
                                    JSONArray billList = jsonObject.optJSONArray("BillList");
                                    ArrayList<BillListRes> billListItems = new ArrayList<>();
                                    Intrinsics.checkNotNull(billList);
                                    int length3 = billList.length();
                                    for (int i5 = 0; i5 < length3; i5++) {
                                        BillListRes billListRes = (BillListRes) new Gson().fromJson(billList.get(i5).toString(), BillListRes.class);
                                        Intrinsics.checkNotNullExpressionValue(billListRes, "fromJson(...)");
                                        billListItems.add(billListRes);
                                    }
                                    homeFragment.loginResponse.setBillList(billListItems);
                                    // 8 is View.GONE and 0 is View.VISIBLE, so an empty BillList
                                    // hides the whole bill section.
                                    if (billListItems.isEmpty()) {
                                        homeFragment.getBinding().billListLayout.setVisibility(8);
                                    } else {
                                        homeFragment.getBinding().billListLayout.setVisibility(0);
                                        homeFragment.getBinding().billListRecyclerView.setLayoutManager(new LinearLayoutManager(HomeFragment.hostActivity));
                                        RecyclerView recyclerView = homeFragment.getBinding().billListRecyclerView;
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        ArrayList<BillListRes> savedBillList = homeFragment.loginResponse.getBillList();
                                        // The adapter gets the list read back from loginResponse,
                                        // which is the one just set from billListItems.
                                        recyclerView.setAdapter(new MultiTypeAdapter(activity, savedBillList, new ComplaintAdapterHolder(11, homeFragment)));
                                    }
                                }
                                // This block must stay ahead of the two chart blocks below. They
                                // pass getBillDateChart() as their labels, so moving it after them
                                // would draw the charts with the labels held before this response.
                                // If BillDate_Chart is absent, the charts use whatever labels
                                // loginResponse already held.
                                if (jsonObject.has("BillDate_Chart") && jsonObject.optJSONArray("BillDate_Chart") != null) {
                                    JSONArray billDateChart = jsonObject.optJSONArray("BillDate_Chart");
                                    ArrayList<String> billDates = new ArrayList<>();
                                    Intrinsics.checkNotNull(billDateChart);
                                    int length4 = billDateChart.length();
                                    for (int i6 = 0; i6 < length4; i6++) {
                                        // Each entry is kept as its text form, so numbers and
                                        // strings both become labels.
                                        String billDate = billDateChart.get(i6).toString();
                                        billDates.add(billDate);
                                    }
                                    Log.e("AAA", billDates.toString());
                                    homeFragment.loginResponse.setBillDateChart(billDates);
                                }
                                if (jsonObject.has("Payment_Chart_Data") && jsonObject.optJSONArray("Payment_Chart_Data") != null) {
                                    JSONArray paymentChartData = jsonObject.optJSONArray("Payment_Chart_Data");
                                    ArrayList<PaymentChartDataRes> paymentChartList = new ArrayList<>();
                                    Intrinsics.checkNotNull(paymentChartData);
                                    int length5 = paymentChartData.length();
                                    for (int i7 = 0; i7 < length5; i7++) {
                                        PaymentChartDataRes paymentChartDataRes = (PaymentChartDataRes) new Gson().fromJson(paymentChartData.get(i7).toString(), PaymentChartDataRes.class);
                                        Intrinsics.checkNotNullExpressionValue(paymentChartDataRes, "fromJson(...)");
                                        paymentChartList.add(paymentChartDataRes);
                                    }
                                    homeFragment.loginResponse.setPaymentChartData(paymentChartList);
                                    // An empty array clears the stored data but does not redraw,
                                    // so the line chart keeps its previous contents.
                                    if (!paymentChartList.isEmpty()) {
                                        homeFragment.updateLineChart(homeFragment.loginResponse.getPaymentChartData(), homeFragment.loginResponse.getBillDateChart());
                                    }
                                }
                                if (jsonObject.has("Unit_Chart_Data") && jsonObject.optJSONArray("Unit_Chart_Data") != null) {
                                    JSONArray unitChartData = jsonObject.optJSONArray("Unit_Chart_Data");
                                    ArrayList<Double> unitChartList = new ArrayList<>();
                                    Intrinsics.checkNotNull(unitChartData);
                                    int length6 = unitChartData.length();
                                    for (int i8 = 0; i8 < length6; i8++) {
                                        // Every entry must parse as a double. A non-numeric entry
                                        // throws NumberFormatException out of invoke, and "NaN" or
                                        // "Infinity" parse as such.
                                        unitChartList.add(Double.valueOf(Double.parseDouble(unitChartData.get(i8).toString())));
                                    }
                                    homeFragment.loginResponse.setUnitChartData(unitChartList);
                                    // As with the line chart, an empty array leaves the previous
                                    // bar chart in place.
                                    if (!unitChartList.isEmpty()) {
                                        homeFragment.updateBarChart(homeFragment.loginResponse.getUnitChartData(), homeFragment.loginResponse.getBillDateChart());
                                    }
                                }
                                // The balance title switches between the available balance text
                                // for a prepaid meter and the current outstanding text otherwise.
                                // getBoolean also accepts the strings "true" and "false" and
                                // throws for anything else.
                                if (jsonObject.has("IsPrapaidmeter") && !jsonObject.isNull("IsPrapaidmeter")) {
                                    TextView textView = homeFragment.getBinding().balanceTitle;
                                    Resources resources;
                                    int textRes;
                                    if (jsonObject.getBoolean("IsPrapaidmeter")) {
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        resources = activity.getResources();
                                        textRes = R.string.available_balance;
                                    } else {
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        resources = activity.getResources();
                                        textRes = R.string.current_outstanding;
                                    }
                                    textView.setText(resources.getString(textRes));
                                }
                            }
                            // This is reached for code 1 even when ResponseData was empty, so
                            // updateViews still runs with the values loginResponse already held.
                            HostActivity activity = HomeFragment.hostActivity;
                            Intrinsics.checkNotNull(activity);
                            activity.dismissProgress();
                            homeFragment.updateViews();
                            return unit;
                        }
                        // The progress is not dismissed on this path, and the session-expired
                        // handler receives the server message.
                        if (responseCode == 6) {
                            HostActivity activity = HomeFragment.hostActivity;
                            Intrinsics.checkNotNull(activity);
                            appUtils.handleSessionExpired(activity, message);
                            return unit;
                        }
                    }
                    // This path covers a null response and any code other than 1 or 6. Nothing is
                    // shown to the user here.
                    HostActivity activity = HomeFragment.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    activity.dismissProgress();
                    return unit;
                }
                // Self meter reading response
                default: {
                    // In this branch ResponseData is a single object rather than an array. When it
                    // is missing, data stays an empty object and every field below is skipped.
                    JSONObject response = (JSONObject) obj;
                    if (response != null) {
                        JSONObject data = new JSONObject();
                        GetSelfMeterReadingDc getSelfMeterReadingDc = new GetSelfMeterReadingDc();
                        if (response.has("ResponseData") && response.optJSONObject("ResponseData") != null) {
                            data = response.optJSONObject("ResponseData");
                            Intrinsics.checkNotNull(data);
                        }
                        int responseCode = -1;
                        if (response.has("ResponseCode") && !response.isNull("ResponseCode")) {
                            responseCode = response.optInt("ResponseCode");
                        }
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg").toString();
                        }
                        // Code 6 goes to the session-expired handler without dismissing the
                        // progress here. Any other failure dismisses it and toasts the server
                        // message, which may be "".
                        if (responseCode != 1) {
                            if (responseCode == 6) {
                                HostActivity activity = HomeFragment.hostActivity;
                                Intrinsics.checkNotNull(activity);
                                appUtils.handleSessionExpired(activity, message);
                            } else {
                                HostActivity activity = HomeFragment.hostActivity;
                                Intrinsics.checkNotNull(activity);
                                activity.dismissProgress();
                                HostActivity toastActivity = HomeFragment.hostActivity;
                                Intrinsics.checkNotNull(toastActivity);
                                AppUtils.showToastOfType$default(appUtils, toastActivity, message, 3);
                            }
                        } else {
                            // Numeric fields are copied whenever present and not null. optLong
                            // gives 0 for a value that is not numeric.
                            if (data.has("ConsumerNumber") && !data.isNull("ConsumerNumber")) {
                                long value = data.optLong("ConsumerNumber");
                                getSelfMeterReadingDc.setConsumerNumber(Long.valueOf(value));
                            }
                            // String fields are copied only when their text is non-empty, so ""
                            // and missing keys both leave the field unset.
                            if (data.has("MeterCompany") && JsonUtils.stringLength(data, "MeterCompany", "optString(...)") > 0) {
                                String value = data.optString("MeterCompany");
                                getSelfMeterReadingDc.setMeterCompany(value);
                            }
                            if (data.has("MeterNumber") && JsonUtils.stringLength(data, "MeterNumber", "optString(...)") > 0) {
                                String value = data.optString("MeterNumber");
                                getSelfMeterReadingDc.setMeterNumber(value);
                            }
                            if (data.has("MeterType") && JsonUtils.stringLength(data, "MeterType", "optString(...)") > 0) {
                                String value = data.optString("MeterType");
                                getSelfMeterReadingDc.setMeterType(value);
                            }
                            if (data.has("BillNumber") && !data.isNull("BillNumber")) {
                                long value = data.optLong("BillNumber");
                                getSelfMeterReadingDc.setBillNumber(Long.valueOf(value));
                            }
                            if (data.has("ConnectionStatusName") && JsonUtils.stringLength(data, "ConnectionStatusName", "optString(...)") > 0) {
                                String value = data.optString("ConnectionStatusName");
                                getSelfMeterReadingDc.setConnectionStatusName(value);
                            }
                            if (data.has("MeterStatusName") && JsonUtils.stringLength(data, "MeterStatusName", "optString(...)") > 0) {
                                String value = data.optString("MeterStatusName");
                                getSelfMeterReadingDc.setMeterStatusName(value);
                            }
                            // optDouble gives NaN for a non-numeric PreviousReading, and NaN is
                            // still stored.
                            if (data.has("PreviousReading") && !data.isNull("PreviousReading")) {
                                double value = data.optDouble("PreviousReading");
                                getSelfMeterReadingDc.setPreviousReading(Double.valueOf(value));
                            }
                            // Case 0 assigns selfBillingFlag only after setSelfBillingInfoDC, so a
                            // true flag set there comes with a non-null SelfBillingInfoDC on the
                            // same loginResponse.
                            if (homeFragment.selfBillingFlag) {
                                LoginResponse loginResponse = homeFragment.loginResponse;
                                SelfBillingInfoDCRes selfBillingInfo = loginResponse.getSelfBillingInfoDC();
                                Intrinsics.checkNotNull(selfBillingInfo);
                                // Without Videos a new empty VideoResponse is passed instead, so
                                // SelfBillHelper.start always receives a non-null videos object.
                                if (selfBillingInfo.getVideos() != null) {
                                    HostActivity activity = HomeFragment.hostActivity;
                                    SelfBillingInfoDCRes currentSelfBillingInfo = loginResponse.getSelfBillingInfoDC();
                                    Intrinsics.checkNotNull(currentSelfBillingInfo);
                                    VideoResponse videos = currentSelfBillingInfo.getVideos();
                                    Intrinsics.checkNotNull(videos);
                                    SelfBillHelper.start(activity, getSelfMeterReadingDc, videos);
                                } else {
                                    HostActivity activity = HomeFragment.hostActivity;
                                    VideoResponse videosObj = new VideoResponse();
                                    SelfBillHelper.start(activity, getSelfMeterReadingDc, videosObj);
                                }
                            } else {
                                // When self billing is off, the message saved from the last
                                // dashboard response is shown instead.
                                HostActivity activity = HomeFragment.hostActivity;
                                Intrinsics.checkNotNull(activity);
                                String str = homeFragment.selfBillingMsg;
                                AppUtils.showToastOfType$default(appUtils, activity, str, 0);
                            }
                            HostActivity activity = HomeFragment.hostActivity;
                            Intrinsics.checkNotNull(activity);
                            activity.dismissProgress();
                            HostActivity sameActivity = HomeFragment.hostActivity;
                            Intrinsics.checkNotNull(sameActivity);
                            sameActivity.dismissProgress();
                        }
                    } else {
                        // A null response dismisses the progress and shows the generic
                        // something-went-wrong toast.
                        HostActivity activity = HomeFragment.hostActivity;
                        Intrinsics.checkNotNull(activity);
                        activity.dismissProgress();
                        HostActivity toastActivity = HomeFragment.hostActivity;
                        Intrinsics.checkNotNull(toastActivity);
                        String errorMessage = homeFragment.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                        AppUtils.showToastOfType$default(appUtils, toastActivity, errorMessage, 3);
                    }
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as JSONException from getJSONObject or getBoolean leave
            // invoke unwrapped, because invoke cannot declare them. The throw keyword is never
            // reached, since sneakyThrow always throws first.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime. Any Throwable,
        // checked or not, propagates as it is.
        throw (T) thrown;
    }
}
