/*
 * Takes a JSON server reply and writes the result into a HomeFragment. It acts as a Kotlin
 * one-argument function whose integer selector picks one of two handlers. Selector 0 reads the
 * dashboard reply: it copies consumer, profile, receipt, billing, self-billing, complaint, bill
 * and chart data from the last ResponseData element into the fragment's loginResponse, saves much
 * of it through PrefsUtils, and updates views and charts. Any other selector reads a self meter
 * reading reply, then opens the self-billing screen or shows a toast, based on the selfBillingFlag
 * and selfBillingMsg that an earlier dashboard reply stored on the fragment. Both handlers reach
 * the activity through the static HomeFragment.hostActivity and log out on response code 6. Every
 * exception escapes unchanged through sneakyThrow.
 */
package app.home;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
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
import adapter.ListRowClickHandler;
import navigation.SelfBillingLauncher;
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
 * Implements the raw Function1 interface, so an instance can be passed wherever a Kotlin lambda
 * that takes the reply is expected. The argument is cast to JSONObject, and a null argument is
 * handled as a missing reply. Each path that returns gives back Unit.INSTANCE. Both fields are
 * final, so one instance stays bound to one fragment and one selector for its whole life.
 */
public final class HomeDataCallback implements Function1 {
    /**
     * Selects the handler in invoke. Exactly 0 selects the dashboard parser. Every other value,
     * negative ones included, falls into the default branch, which parses a self meter reading
     * reply.
     */
    public final int type;
    /**
     * The fragment whose loginResponse, binding views, selfBillingFlag and selfBillingMsg this
     * callback writes. The activity is not taken from this instance: every use reads the static
     * HomeFragment.hostActivity again.
     */
    public final HomeFragment fragment;

    /**
     * Only stores the two arguments. No parsing or UI work happens until invoke runs, so the
     * handler sees the fragment's state at the time the reply arrives, not at construction.
     */
    public HomeDataCallback(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    /**
     * The cast of obj to JSONObject happens inside each branch. A non-JSONObject argument
     * therefore throws ClassCastException there, and the surrounding catch rethrows it unchanged.
     * A null argument passes the cast and takes the missing-reply path of its branch.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Every return in both branches hands back this fixed value; the handlers do their
            // work through side effects on the fragment, the activity and preferences.
            Object unit = Unit.INSTANCE;
            // Stays empty unless ResponseMsg is present and not JSON null. It is passed to logout
            // and to the error toast, so those calls can receive an empty string when the server
            // sends no message.
            String message = "";
            HomeFragment homeFragment = fragment;
            // Kept as a local because both branches use the same instance: logout for code 6, and
            // the toast helper whose $default variant takes it as its first argument.
            AppUtils appUtils = AppUtils.INSTANCE;

            // Each branch ends in a return, so control never falls through from case 0 into
            // default.
            switch (type) {
                // Home dashboard response
                case 0: {
                    // Here ResponseData is read as an array, while the default branch reads it as
                    // an object. If it is absent, JSON null or not an array, responseData stays an
                    // empty array and jsonObject stays a fresh empty object. With code 1 none of
                    // the key checks below then match, and only dismissProgress and updateViews
                    // run.
                    JSONObject response = (JSONObject) obj;
                    if (response != null) {
                        JSONArray responseData = new JSONArray();
                        JSONObject jsonObject = new JSONObject();
                        if (response.has("ResponseData") && response.optJSONArray("ResponseData") != null) {
                            responseData = response.optJSONArray("ResponseData");
                            Intrinsics.checkNotNull(responseData);
                        }
                        // -1 marks a missing or JSON-null code. optInt also returns 0 for a value
                        // it cannot read as a number. Both cases skip the code 1 and code 6 blocks
                        // and end at the plain dismissProgress at the bottom of the branch.
                        int responseCode = -1;
                        if (response.has("ResponseCode") && !response.isNull("ResponseCode")) {
                            responseCode = response.optInt("ResponseCode");
                        }
                        if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                            message = response.optString("ResponseMsg").toString();
                        }
                        if (responseCode == 1) {
                            // Only the last entry of the response array is used
                            int length = responseData.length();
                            // Each pass overwrites jsonObject. With three elements, only index 2
                            // is kept. getJSONObject throws if any element is not an object, even
                            // one that a later pass would overwrite, and that exception leaves
                            // invoke before progress is dismissed.
                            for (int i = 0; i < length; i++) {
                                jsonObject = responseData.getJSONObject(i);
                            }
                            // Each section below depends only on the presence of its own key, so a
                            // reply can refresh any subset of the cached data. A section whose key
                            // is missing does not touch the matching loginResponse value here and
                            // writes no preference.
                            if (jsonObject != null) {
                                if (jsonObject.has("ConsumerNumber") && !jsonObject.isNull("ConsumerNumber")) {
                                    // optLong reads a JSON number or a numeric string as a long. A
                                    // value such as "abc" becomes 0 and is stored as 0. The number
                                    // goes into loginResponse first and is then read back and
                                    // saved as text, so 1002003 is saved as "1002003".
                                    long consumerNo = jsonObject.optLong("ConsumerNumber");
                                    homeFragment.loginResponse.setConsumerNumber(consumerNo);
                                    // Each use asserts the static activity is non-null. If the
                                    // reply arrives while it is null, the assertion throws after
                                    // loginResponse already holds the new number but before the
                                    // preference is written.
                                    HostActivity activity = HomeFragment.hostActivity;
                                    Intrinsics.checkNotNull(activity);
                                    Long consumerNumber = homeFragment.loginResponse.getConsumerNumber();
                                    Intrinsics.checkNotNull(consumerNumber);
                                    PrefsUtils.saveString(activity, "consumerNo", String.valueOf(consumerNumber));
                                }
                                // The three values saved next are only persisted. Nothing in this
                                // handler reads them back, so their effect depends on whatever
                                // code loads these preference keys.
                                if (jsonObject.has("Do_Donts_URL") && !jsonObject.isNull("Do_Donts_URL")) {
                                    String doDontsUrl = jsonObject.optString("Do_Donts_URL");
                                    HostActivity activity = HomeFragment.hostActivity;
                                    Intrinsics.checkNotNull(activity);
                                    PrefsUtils.saveString(activity, "doDontsURL", String.valueOf(doDontsUrl));
                                }
                                if (jsonObject.has("IsGail") && !jsonObject.isNull("IsGail")) {
                                    // optBoolean accepts a JSON boolean or the string "true" or
                                    // "false" in any letter case and reads anything else as false.
                                    // The result is saved as the text "true" or "false".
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
                                if (jsonObject.has("ProflieInfo") && jsonObject.optJSONObject("ProflieInfo") != null) {
                                    // A fresh ProfileInfoRes is built on every reply. A field
                                    // missing from this reply is not carried over from the
                                    // previous profile, because the new object replaces the old
                                    // one as a whole.
                                    ProfileInfoRes profileInfoRes = new ProfileInfoRes();
                                    // hasNestedKey decides, field by field, whether a setter runs.
                                    // A field it rejects keeps whatever default the new
                                    // ProfileInfoRes starts with.
                                    boolean valid_field = JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "ConsumerNumber");
                                    String key = "ConsumerNumber";
                                    if (valid_field) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        // Long.valueOf never returns null, so this probe is
                                        // non-null whenever the nested object exists. Only
                                        // hasNestedKey decides whether the setter runs. The same
                                        // holds for every probe in this block.
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong(key)) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            // ConsumerNumber, AccountTypeId, CustomerId and WardId
                                            // are read as longs. The other profile fields are read
                                            // through optString, which also turns a JSON number
                                            // into text, so a PinCode of 110001 is stored as
                                            // "110001".
                                            long value = profileInfo.optLong(key);
                                            profileInfoRes.setConsumerNumber(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "AccountTypeId")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("AccountTypeId")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            // A non-numeric AccountTypeId is stored as 0, the
                                            // value optLong falls back to.
                                            Long value = profileInfo != null ? Long.valueOf(profileInfo.optLong("AccountTypeId")) : null;
                                            profileInfoRes.setAccountTypeId(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "CustomerId")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("CustomerId")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            long value = profileInfo.optLong("CustomerId");
                                            profileInfoRes.setCustomerId(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "AccountTypeName")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("AccountTypeName")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("AccountTypeName");
                                            profileInfoRes.setAccountTypeName(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "OrganizationName")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("OrganizationName")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("OrganizationName");
                                            profileInfoRes.setOrganizationName(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "Surname")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("Surname")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("Surname");
                                            profileInfoRes.setSurname(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "FirstName")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("FirstName")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("FirstName");
                                            profileInfoRes.setFirstName(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "MiddleName")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("MiddleName")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("MiddleName");
                                            profileInfoRes.setMiddleName(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "PhoneNumber")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("PhoneNumber")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("PhoneNumber");
                                            profileInfoRes.setPhoneNumber(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "MobileNumber")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("MobileNumber")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("MobileNumber");
                                            profileInfoRes.setMobileNumber(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "EmailId")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("EmailId")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("EmailId");
                                            profileInfoRes.setEmailId(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "Address")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("Address")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("Address");
                                            profileInfoRes.setAddress(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "City")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("City")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("City");
                                            profileInfoRes.setCity(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "PinCode")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("PinCode")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("PinCode");
                                            profileInfoRes.setPinCode(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "WardId")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("WardId")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            long value = profileInfo.optLong("WardId");
                                            profileInfoRes.setWardId(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "WardName")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("WardName")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("WardName");
                                            profileInfoRes.setWardName(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "MeterNumber")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("MeterNumber")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("MeterNumber");
                                            profileInfoRes.setMeterNumber(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "ProflieInfo", "ResidencePhoneNumber")) {
                                        JSONObject probedProfile = jsonObject.optJSONObject("ProflieInfo");
                                        Long checkedValue = probedProfile != null ? Long.valueOf(probedProfile.optLong("ResidencePhoneNumber")) : null;
                                        if (checkedValue != null) {
                                            JSONObject profileInfo = jsonObject.optJSONObject("ProflieInfo");
                                            Intrinsics.checkNotNull(profileInfo);
                                            String value = profileInfo.optString("ResidencePhoneNumber");
                                            profileInfoRes.setResidencePhoneNumber(value);
                                        }
                                    }
                                    // The profile is read back after being set and is saved to
                                    // preferences before showProfileInfo draws it, so the stored
                                    // copy and the screen come from the same object.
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
                                // RecordReceipt is also rebuilt from scratch. Cycle, BillNumber
                                // and TransactionId are read as longs, PayableAmount and DueAmount
                                // as doubles, IsOutstanding as a boolean, and BillDate,
                                // BillDueDate and BillMonth as strings.
                                if (jsonObject.has("RecordReceipt") && jsonObject.optJSONObject("RecordReceipt") != null) {
                                    RecordReceiptRes recordReceiptRes = new RecordReceiptRes();
                                    if (JsonUtils.hasNestedKey(jsonObject, "RecordReceipt", "BillDate")) {
                                        JSONObject probedReceipt = jsonObject.optJSONObject("RecordReceipt");
                                        // For a missing key optString returns "", not null. This
                                        // probe is therefore non-null whenever RecordReceipt
                                        // exists, and hasNestedKey is the real gate.
                                        String checkedValue = probedReceipt != null ? probedReceipt.optString("BillDate") : null;
                                        if (checkedValue != null) {
                                            JSONObject receipt = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(receipt);
                                            String value = receipt.optString("BillDate");
                                            recordReceiptRes.setBillDate(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "RecordReceipt", "Cycle")) {
                                        JSONObject probedReceipt = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = probedReceipt != null ? probedReceipt.optString("Cycle") : null;
                                        if (checkedValue != null) {
                                            JSONObject receipt = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(receipt);
                                            // optLong also accepts numeric text, so a Cycle of
                                            // "12" is stored as 12, and unreadable text as 0.
                                            long value = receipt.optLong("Cycle");
                                            recordReceiptRes.setCycle(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "RecordReceipt", "BillNumber")) {
                                        JSONObject probedReceipt = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = probedReceipt != null ? probedReceipt.optString("BillNumber") : null;
                                        if (checkedValue != null) {
                                            JSONObject receipt = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(receipt);
                                            long value = receipt.optLong("BillNumber");
                                            recordReceiptRes.setBillNumber(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "RecordReceipt", "PayableAmount")) {
                                        JSONObject probedReceipt = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = probedReceipt != null ? probedReceipt.optString("PayableAmount") : null;
                                        if (checkedValue != null) {
                                            JSONObject receipt = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(receipt);
                                            // optDouble returns NaN for a value it cannot read as
                                            // a number, so a PayableAmount of "n/a" is stored as
                                            // NaN instead of being rejected. A numeric string such
                                            // as "450.75" is read as 450.75.
                                            double value = receipt.optDouble("PayableAmount");
                                            recordReceiptRes.setPayableAmount(Double.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "RecordReceipt", "DueAmount")) {
                                        JSONObject probedReceipt = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = probedReceipt != null ? probedReceipt.optString("DueAmount") : null;
                                        if (checkedValue != null) {
                                            JSONObject receipt = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(receipt);
                                            double value = receipt.optDouble("DueAmount");
                                            recordReceiptRes.setDueAmount(Double.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "RecordReceipt", "BillDueDate")) {
                                        JSONObject probedReceipt = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = probedReceipt != null ? probedReceipt.optString("BillDueDate") : null;
                                        if (checkedValue != null) {
                                            JSONObject receipt = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(receipt);
                                            String value = receipt.optString("BillDueDate");
                                            recordReceiptRes.setBillDueDate(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "RecordReceipt", "BillMonth")) {
                                        JSONObject probedReceipt = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = probedReceipt != null ? probedReceipt.optString("BillMonth") : null;
                                        if (checkedValue != null) {
                                            JSONObject receipt = jsonObject.optJSONObject("RecordReceipt");
                                            String value = receipt != null ? receipt.optString("BillMonth") : null;
                                            recordReceiptRes.setBillMonth(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "RecordReceipt", "TransactionId")) {
                                        JSONObject probedReceipt = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = probedReceipt != null ? probedReceipt.optString("TransactionId") : null;
                                        if (checkedValue != null) {
                                            JSONObject receipt = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(receipt);
                                            long value = receipt.optLong("TransactionId");
                                            recordReceiptRes.setTransactionId(Long.valueOf(value));
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "RecordReceipt", "IsOutstanding")) {
                                        JSONObject probedReceipt = jsonObject.optJSONObject("RecordReceipt");
                                        String checkedValue = probedReceipt != null ? probedReceipt.optString("IsOutstanding") : null;
                                        if (checkedValue != null) {
                                            JSONObject receipt = jsonObject.optJSONObject("RecordReceipt");
                                            Intrinsics.checkNotNull(receipt);
                                            // Only a JSON true or the string "true" in any letter
                                            // case gives true. A value such as 1 or "yes" is
                                            // stored as false.
                                            boolean value = receipt.optBoolean("IsOutstanding");
                                            recordReceiptRes.setIsOutstanding(Boolean.valueOf(value));
                                        }
                                    }
                                    // The receipt is only stored and saved here. Whether it shows
                                    // on screen depends on updateViews, which runs after every
                                    // section has finished.
                                    homeFragment.loginResponse.setRecordReceipt(recordReceiptRes);
                                    if (homeFragment.loginResponse.getRecordReceipt() != null) {
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        RecordReceiptRes savedRecordReceipt = homeFragment.loginResponse.getRecordReceipt();
                                        Intrinsics.checkNotNull(savedRecordReceipt);
                                        PrefsUtils.saveRecordReceipt(activity, savedRecordReceipt);
                                    }
                                }
                                // Every listed field is copied only if hasNestedKey passes, and
                                // any other key in BillingInfo is ignored.
                                if (jsonObject.has("BillingInfo") && jsonObject.optJSONObject("BillingInfo") != null) {
                                    // All eight billing fields are read as strings, so a numeric
                                    // Pincode such as 560001 is kept as "560001". As in the other
                                    // sections, the whole object replaces the previous one and is
                                    // then saved through saveBillingInfo.
                                    BillingInfoRes billingInfoRes = new BillingInfoRes();
                                    if (JsonUtils.hasNestedKey(jsonObject, "BillingInfo", "City")) {
                                        JSONObject probedBilling = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = probedBilling != null ? probedBilling.optString("City") : null;
                                        if (checkedValue != null) {
                                            JSONObject billingInfo = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(billingInfo);
                                            String value = billingInfo.optString("City");
                                            billingInfoRes.setCity(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "BillingInfo", "State")) {
                                        JSONObject probedBilling = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = probedBilling != null ? probedBilling.optString("State") : null;
                                        if (checkedValue != null) {
                                            JSONObject billingInfo = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(billingInfo);
                                            String value = billingInfo.optString("State");
                                            billingInfoRes.setState(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "BillingInfo", "Pincode")) {
                                        JSONObject probedBilling = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = probedBilling != null ? probedBilling.optString("Pincode") : null;
                                        if (checkedValue != null) {
                                            JSONObject billingInfo = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(billingInfo);
                                            String value = billingInfo.optString("Pincode");
                                            billingInfoRes.setPincode(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "BillingInfo", "Country")) {
                                        JSONObject probedBilling = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = probedBilling != null ? probedBilling.optString("Country") : null;
                                        if (checkedValue != null) {
                                            JSONObject billingInfo = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(billingInfo);
                                            String value = billingInfo.optString("Country");
                                            billingInfoRes.setCountry(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "BillingInfo", "FullName")) {
                                        JSONObject probedBilling = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = probedBilling != null ? probedBilling.optString("FullName") : null;
                                        if (checkedValue != null) {
                                            JSONObject billingInfo = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(billingInfo);
                                            String value = billingInfo.optString("FullName");
                                            billingInfoRes.setFullName(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "BillingInfo", "EmailId")) {
                                        JSONObject probedBilling = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = probedBilling != null ? probedBilling.optString("EmailId") : null;
                                        if (checkedValue != null) {
                                            JSONObject billingInfo = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(billingInfo);
                                            String value = billingInfo.optString("EmailId");
                                            billingInfoRes.setEmailId(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "BillingInfo", "Address")) {
                                        JSONObject probedBilling = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = probedBilling != null ? probedBilling.optString("Address") : null;
                                        if (checkedValue != null) {
                                            JSONObject billingInfo = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(billingInfo);
                                            String value = billingInfo.optString("Address");
                                            billingInfoRes.setAddress(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "BillingInfo", "MobileNumber")) {
                                        JSONObject probedBilling = jsonObject.optJSONObject("BillingInfo");
                                        String checkedValue = probedBilling != null ? probedBilling.optString("MobileNumber") : null;
                                        if (checkedValue != null) {
                                            JSONObject billingInfo = jsonObject.optJSONObject("BillingInfo");
                                            Intrinsics.checkNotNull(billingInfo);
                                            String value = billingInfo.optString("MobileNumber");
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
                                // This section feeds the default branch. The flag and message
                                // stored on the fragment at its end decide whether a later self
                                // meter reading reply opens the self-billing screen or only shows
                                // the message.
                                if (jsonObject.has("SelfBillingInfoDC") && jsonObject.optJSONObject("SelfBillingInfoDC") != null) {
                                    SelfBillingInfoDCRes selfBillingInfoDCRes = new SelfBillingInfoDCRes();
                                    if (JsonUtils.hasNestedKey(jsonObject, "SelfBillingInfoDC", "SelfBillingFlag")) {
                                        JSONObject probedSelfBilling = jsonObject.optJSONObject("SelfBillingInfoDC");
                                        // Boolean.valueOf never returns null, so only
                                        // hasNestedKey gates these two fields.
                                        Boolean checkedValue = probedSelfBilling != null ? Boolean.valueOf(probedSelfBilling.optBoolean("SelfBillingFlag")) : null;
                                        if (checkedValue != null) {
                                            JSONObject selfBillingInfoJson = jsonObject.optJSONObject("SelfBillingInfoDC");
                                            Intrinsics.checkNotNull(selfBillingInfoJson);
                                            boolean value = selfBillingInfoJson.optBoolean("SelfBillingFlag");
                                            selfBillingInfoDCRes.setSelfBillingFlag(value);
                                        }
                                    }
                                    if (JsonUtils.hasNestedKey(jsonObject, "SelfBillingInfoDC", "SelfBillingMsg")) {
                                        JSONObject probedSelfBilling = jsonObject.optJSONObject("SelfBillingInfoDC");
                                        Boolean checkedValue = probedSelfBilling != null ? Boolean.valueOf(probedSelfBilling.optBoolean("SelfBillingMsg")) : null;
                                        if (checkedValue != null) {
                                            JSONObject selfBillingInfoJson = jsonObject.optJSONObject("SelfBillingInfoDC");
                                            Intrinsics.checkNotNull(selfBillingInfoJson);
                                            String value = selfBillingInfoJson.optString("SelfBillingMsg");
                                            selfBillingInfoDCRes.setSelfBillingMsg(value);
                                        }
                                    }
                                    // Videos is read whether or not the flag fields were present.
                                    // Gson maps the nested object's JSON text onto VideoResponse.
                                    // The videos are saved on their own through
                                    // saveSelfBillingVideo, and again as part of the whole object
                                    // below.
                                    JSONObject selfBillingInfoJson = jsonObject.optJSONObject("SelfBillingInfoDC");
                                    Intrinsics.checkNotNull(selfBillingInfoJson);
                                    JSONObject videosJson = selfBillingInfoJson.optJSONObject("Videos");
                                    // When Videos is absent or not an object, the new object's
                                    // videos stay unset and no video preference is written.
                                    if (videosJson != null) {
                                        VideoResponse videos = (VideoResponse) new Gson().fromJson(videosJson.toString(), VideoResponse.class);
                                        selfBillingInfoDCRes.setVideos(videos);
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        VideoResponse savedVideos = selfBillingInfoDCRes.getVideos();
                                        Intrinsics.checkNotNull(savedVideos);
                                        PrefsUtils.saveSelfBillingVideo(activity, savedVideos);
                                    }
                                    // The whole self-billing object is saved after the videos are
                                    // set on it, so the saved copy includes them when they were
                                    // present.
                                    homeFragment.loginResponse.setSelfBillingInfoDC(selfBillingInfoDCRes);
                                    if (homeFragment.loginResponse.getSelfBillingInfoDC() != null) {
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        SelfBillingInfoDCRes savedSelfBillingInfo = homeFragment.loginResponse.getSelfBillingInfoDC();
                                        Intrinsics.checkNotNull(savedSelfBillingInfo);
                                        PrefsUtils.saveSelfBillingInfo(activity, savedSelfBillingInfo);
                                    }
                                    // These two values come straight from the JSON, without the
                                    // hasNestedKey check. A missing SelfBillingFlag sets the
                                    // fragment flag to false and a missing SelfBillingMsg sets the
                                    // message to the empty string, so a reply that omits them
                                    // turns self billing off.
                                    JSONObject selfBillingInfoForFlag = jsonObject.optJSONObject("SelfBillingInfoDC");
                                    Intrinsics.checkNotNull(selfBillingInfoForFlag);
                                    boolean selfBillingFlag = selfBillingInfoForFlag.optBoolean("SelfBillingFlag");
                                    // In this file the flag is set only here, right after
                                    // setSelfBillingInfoDC. The default branch relies on that when
                                    // it asserts getSelfBillingInfoDC is non-null whenever the
                                    // flag is true.
                                    homeFragment.selfBillingFlag = selfBillingFlag;
                                    JSONObject selfBillingInfoForMsg = jsonObject.optJSONObject("SelfBillingInfoDC");
                                    Intrinsics.checkNotNull(selfBillingInfoForMsg);
                                    String selfBillingMsg = selfBillingInfoForMsg.optString("SelfBillingMsg");
                                    homeFragment.selfBillingMsg = selfBillingMsg;
                                }
                                if (jsonObject.has("ComplaintType") && jsonObject.optJSONArray("ComplaintType") != null) {
                                    JSONArray complaintTypes = jsonObject.optJSONArray("ComplaintType");
                                    ArrayList<ComplaintTypeResponse> complaintTypeList = new ArrayList<>();
                                    Intrinsics.checkNotNull(complaintTypes);
                                    int typeCount = complaintTypes.length();
                                    for (int i = 0; i < typeCount; i++) {
                                        // Each element is turned back into JSON text and parsed by
                                        // its own Gson instance. checkNotNullExpressionValue
                                        // throws rather than let a null parse result into the
                                        // list.
                                        ComplaintTypeResponse complaintTypeResponse = (ComplaintTypeResponse) new Gson().fromJson(complaintTypes.get(i).toString(), ComplaintTypeResponse.class);
                                        Intrinsics.checkNotNullExpressionValue(complaintTypeResponse, "fromJson(...)");
                                        complaintTypeList.add(complaintTypeResponse);
                                    }
                                    // The list is stored on loginResponse even when empty, but
                                    // preferences are written only when it has at least one entry.
                                    // An empty ComplaintType array therefore writes nothing to
                                    // preferences.
                                    homeFragment.loginResponse.setComplaintType(complaintTypeList);
                                    if (homeFragment.loginResponse.getComplaintType() != null) {
                                        ArrayList<ComplaintTypeResponse> savedComplaintTypes = homeFragment.loginResponse.getComplaintType();
                                        Intrinsics.checkNotNull(savedComplaintTypes);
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
                                    int billCount = billList.length();
                                    for (int i = 0; i < billCount; i++) {
                                        // Bills are parsed the same way as complaint types, but
                                        // they are not saved to preferences. The list instead
                                        // drives the bill section of the binding.
                                        BillListRes billListRes = (BillListRes) new Gson().fromJson(billList.get(i).toString(), BillListRes.class);
                                        Intrinsics.checkNotNullExpressionValue(billListRes, "fromJson(...)");
                                        billListItems.add(billListRes);
                                    }
                                    homeFragment.loginResponse.setBillList(billListItems);
                                    // An empty BillList hides the whole bill section.
                                    if (billListItems.isEmpty()) {
                                        homeFragment.getBinding().billListLayout.setVisibility(View.GONE);
                                    } else {
                                        homeFragment.getBinding().billListLayout.setVisibility(View.VISIBLE);
                                        // A new layout manager and a new adapter are attached on
                                        // every reply that has bills, replacing whatever the
                                        // RecyclerView held. The adapter gets the list just stored
                                        // in loginResponse and the handler built from 11 and the
                                        // fragment.
                                        homeFragment.getBinding().billListRecyclerView.setLayoutManager(new LinearLayoutManager(HomeFragment.hostActivity));
                                        RecyclerView recyclerView = homeFragment.getBinding().billListRecyclerView;
                                        HostActivity activity = HomeFragment.hostActivity;
                                        Intrinsics.checkNotNull(activity);
                                        ArrayList<BillListRes> savedBillList = homeFragment.loginResponse.getBillList();
                                        recyclerView.setAdapter(new MultiTypeAdapter(activity, savedBillList, new ListRowClickHandler(11, homeFragment)));
                                    }
                                }
                                // This section must stay before the two chart sections, because
                                // both pass getBillDateChart as their second argument. When this
                                // key is missing from a reply, the charts get whatever date list
                                // loginResponse already held.
                                if (jsonObject.has("BillDate_Chart") && jsonObject.optJSONArray("BillDate_Chart") != null) {
                                    JSONArray billDateChart = jsonObject.optJSONArray("BillDate_Chart");
                                    ArrayList<String> billDates = new ArrayList<>();
                                    Intrinsics.checkNotNull(billDateChart);
                                    int dateCount = billDateChart.length();
                                    for (int i = 0; i < dateCount; i++) {
                                        // Each element is kept as its text form, so a JSON number
                                        // 5 becomes "5".
                                        String billDate = billDateChart.get(i).toString();
                                        billDates.add(billDate);
                                    }
                                    Log.e("AAA", billDates.toString());
                                    homeFragment.loginResponse.setBillDateChart(billDates);
                                }
                                if (jsonObject.has("Payment_Chart_Data") && jsonObject.optJSONArray("Payment_Chart_Data") != null) {
                                    JSONArray paymentChartData = jsonObject.optJSONArray("Payment_Chart_Data");
                                    ArrayList<PaymentChartDataRes> paymentChartList = new ArrayList<>();
                                    Intrinsics.checkNotNull(paymentChartData);
                                    int paymentCount = paymentChartData.length();
                                    for (int i = 0; i < paymentCount; i++) {
                                        PaymentChartDataRes paymentChartDataRes = (PaymentChartDataRes) new Gson().fromJson(paymentChartData.get(i).toString(), PaymentChartDataRes.class);
                                        Intrinsics.checkNotNullExpressionValue(paymentChartDataRes, "fromJson(...)");
                                        paymentChartList.add(paymentChartDataRes);
                                    }
                                    // The parsed list is stored even when empty, but the line
                                    // chart is redrawn only when it has entries. An empty array
                                    // leaves the chart as it was last drawn.
                                    homeFragment.loginResponse.setPaymentChartData(paymentChartList);
                                    if (!paymentChartList.isEmpty()) {
                                        homeFragment.updateLineChart(homeFragment.loginResponse.getPaymentChartData(), homeFragment.loginResponse.getBillDateChart());
                                    }
                                }
                                if (jsonObject.has("Unit_Chart_Data") && jsonObject.optJSONArray("Unit_Chart_Data") != null) {
                                    JSONArray unitChartData = jsonObject.optJSONArray("Unit_Chart_Data");
                                    ArrayList<Double> unitChartList = new ArrayList<>();
                                    Intrinsics.checkNotNull(unitChartData);
                                    int unitCount = unitChartData.length();
                                    for (int i = 0; i < unitCount; i++) {
                                        // Each value goes through its text form and
                                        // Double.parseDouble, so 7 becomes 7.0 and "12.5" becomes
                                        // 12.5. A non-numeric element such as "x" throws
                                        // NumberFormatException and ends the handler before the
                                        // sections after it and before dismissProgress.
                                        unitChartList.add(Double.valueOf(Double.parseDouble(unitChartData.get(i).toString())));
                                    }
                                    homeFragment.loginResponse.setUnitChartData(unitChartList);
                                    // Same rule as the payment chart: an empty array is stored,
                                    // but the bar chart is not redrawn.
                                    if (!unitChartList.isEmpty()) {
                                        homeFragment.updateBarChart(homeFragment.loginResponse.getUnitChartData(), homeFragment.loginResponse.getBillDateChart());
                                    }
                                }
                                if (jsonObject.has("IsPrapaidmeter") && !jsonObject.isNull("IsPrapaidmeter")) {
                                    TextView textView = homeFragment.getBinding().balanceTitle;
                                    Resources resources;
                                    int textRes;
                                    // Unlike optBoolean, getBoolean throws for a value that is
                                    // neither a boolean nor the text "true" or "false", which ends
                                    // the handler early. True shows the available balance caption
                                    // on balanceTitle, and false shows the current outstanding
                                    // caption.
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
                            // Runs after every section for a code 1 reply, even when ResponseData
                            // was empty. dismissProgress comes before updateViews, and the return
                            // here keeps the trailing dismissProgress for other codes from
                            // running.
                            HostActivity activity = HomeFragment.hostActivity;
                            Intrinsics.checkNotNull(activity);
                            activity.dismissProgress();
                            homeFragment.updateViews();
                            return unit;
                        }
                        // Code 6 passes the server message to logout and returns without calling
                        // dismissProgress in this branch.
                        if (responseCode == 6) {
                            HostActivity activity = HomeFragment.hostActivity;
                            Intrinsics.checkNotNull(activity);
                            appUtils.logout(activity, message);
                            return unit;
                        }
                    }
                    // Reached for a null reply and for any code other than 1 and 6. It only
                    // dismisses progress: it shows no message and leaves loginResponse unchanged.
                    HostActivity activity = HomeFragment.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    activity.dismissProgress();
                    return unit;
                }
                // Self meter reading response
                default: {
                    // Here ResponseData is read as an object. If it is missing or is an array,
                    // data stays an empty object, so a code 1 reply still goes on with an empty
                    // GetSelfMeterReadingDc.
                    JSONObject response = (JSONObject) obj;
                    if (response != null) {
                        JSONObject data = new JSONObject();
                        // A new reading object is built for each reply. It is handed only to
                        // SelfBillingLauncher and is never stored on the fragment.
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
                        // Unlike case 0, a failure code other than 6 dismisses progress and then
                        // shows the server message in a type 3 toast. Without a ResponseMsg, the
                        // toast text is empty.
                        if (responseCode != 1) {
                            if (responseCode == 6) {
                                HostActivity activity = HomeFragment.hostActivity;
                                Intrinsics.checkNotNull(activity);
                                appUtils.logout(activity, message);
                            } else {
                                HostActivity activity = HomeFragment.hostActivity;
                                Intrinsics.checkNotNull(activity);
                                activity.dismissProgress();
                                HostActivity toastActivity = HomeFragment.hostActivity;
                                Intrinsics.checkNotNull(toastActivity);
                                AppUtils.showToastOfType$default(appUtils, toastActivity, message, 3);
                            }
                        } else {
                            // Numeric fields are checked with has plus isNull. Text fields go
                            // through JsonUtils.getStringLength and are copied only when its
                            // length is above zero, so an empty MeterCompany leaves that field
                            // unset.
                            if (data.has("ConsumerNumber") && !data.isNull("ConsumerNumber")) {
                                // optLong also accepts numeric text, so "1002003" becomes 1002003.
                                long value = data.optLong("ConsumerNumber");
                                getSelfMeterReadingDc.setConsumerNumber(Long.valueOf(value));
                            }
                            if (data.has("MeterCompany") && JsonUtils.getStringLength(data, "MeterCompany", "optString(...)") > 0) {
                                String value = data.optString("MeterCompany");
                                getSelfMeterReadingDc.setMeterCompany(value);
                            }
                            if (data.has("MeterNumber") && JsonUtils.getStringLength(data, "MeterNumber", "optString(...)") > 0) {
                                String value = data.optString("MeterNumber");
                                getSelfMeterReadingDc.setMeterNumber(value);
                            }
                            if (data.has("MeterType") && JsonUtils.getStringLength(data, "MeterType", "optString(...)") > 0) {
                                String value = data.optString("MeterType");
                                getSelfMeterReadingDc.setMeterType(value);
                            }
                            if (data.has("BillNumber") && !data.isNull("BillNumber")) {
                                long value = data.optLong("BillNumber");
                                getSelfMeterReadingDc.setBillNumber(Long.valueOf(value));
                            }
                            if (data.has("ConnectionStatusName") && JsonUtils.getStringLength(data, "ConnectionStatusName", "optString(...)") > 0) {
                                String value = data.optString("ConnectionStatusName");
                                getSelfMeterReadingDc.setConnectionStatusName(value);
                            }
                            if (data.has("MeterStatusName") && JsonUtils.getStringLength(data, "MeterStatusName", "optString(...)") > 0) {
                                String value = data.optString("MeterStatusName");
                                getSelfMeterReadingDc.setMeterStatusName(value);
                            }
                            if (data.has("PreviousReading") && !data.isNull("PreviousReading")) {
                                // A reading such as 1234.5 is read directly. A non-numeric value
                                // becomes NaN and is passed on to the launcher as NaN.
                                double value = data.optDouble("PreviousReading");
                                getSelfMeterReadingDc.setPreviousReading(Double.valueOf(value));
                            }
                            // The flag comes from the last dashboard reply that included
                            // SelfBillingInfoDC. With the flag true, the reading just built is
                            // opened together with the self-billing videos.
                            if (homeFragment.selfBillingFlag) {
                                LoginResponse loginResponse = homeFragment.loginResponse;
                                SelfBillingInfoDCRes selfBillingInfo = loginResponse.getSelfBillingInfoDC();
                                // The assertion holds whenever the flag was set by the dashboard
                                // branch, because that branch stores the self-billing object on
                                // loginResponse in the same step.
                                Intrinsics.checkNotNull(selfBillingInfo);
                                // Without Videos a new empty VideoResponse is passed instead, so
                                // SelfBillingLauncher.open always receives a non-null videos object.
                                if (selfBillingInfo.getVideos() != null) {
                                    HostActivity activity = HomeFragment.hostActivity;
                                    SelfBillingInfoDCRes currentSelfBillingInfo = loginResponse.getSelfBillingInfoDC();
                                    Intrinsics.checkNotNull(currentSelfBillingInfo);
                                    VideoResponse videos = currentSelfBillingInfo.getVideos();
                                    Intrinsics.checkNotNull(videos);
                                    SelfBillingLauncher.open(activity, getSelfMeterReadingDc, videos);
                                } else {
                                    HostActivity activity = HomeFragment.hostActivity;
                                    VideoResponse emptyVideos = new VideoResponse();
                                    SelfBillingLauncher.open(activity, getSelfMeterReadingDc, emptyVideos);
                                }
                            } else {
                                // With the flag false, the reading is dropped, and the
                                // selfBillingMsg from the same dashboard reply is shown in a type
                                // 0 toast; an empty message gives an empty toast.
                                HostActivity activity = HomeFragment.hostActivity;
                                Intrinsics.checkNotNull(activity);
                                String selfBillingMsg = homeFragment.selfBillingMsg;
                                AppUtils.showToastOfType$default(appUtils, activity, selfBillingMsg, 0);
                            }
                            // Progress is dismissed after the launcher or toast call on both sides
                            // of the flag check, and only on the code 1 path.
                            HostActivity activity = HomeFragment.hostActivity;
                            Intrinsics.checkNotNull(activity);
                            activity.dismissProgress();
                            HostActivity sameActivity = HomeFragment.hostActivity;
                            Intrinsics.checkNotNull(sameActivity);
                            sameActivity.dismissProgress();
                        }
                    } else {
                        // A null reply is the only case in either branch that shows the generic
                        // something_went_wrong string. Case 0 dismisses progress silently for the
                        // same input.
                        HostActivity activity = HomeFragment.hostActivity;
                        Intrinsics.checkNotNull(activity);
                        activity.dismissProgress();
                        HostActivity toastActivity = HomeFragment.hostActivity;
                        Intrinsics.checkNotNull(toastActivity);
                        String errorMessage = homeFragment.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                        AppUtils.showToastOfType$default(appUtils, toastActivity, errorMessage, 3);
                    }
                    // Every path of this branch that does not throw returns here, including logout
                    // on code 6.
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Catches every throwable, such as ClassCastException from the casts, JSONException
            // from getJSONObject or getBoolean, and NumberFormatException from the unit chart, and
            // rethrows it unchanged. sneakyThrow never returns normally; the outer throw only
            // tells the compiler that invoke cannot fall off the end.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or unchecked,
        // propagates without being wrapped and without invoke declaring it. The RuntimeException
        // return type exists so callers can write it after throw.
        throw (T) thrown;
    }
}
