/*
 * Every accessor opens the same private preferences file and stores a string, int or boolean under
 * a fixed key, turning objects into JSON text first. Object reads reverse this through getObject,
 * which needs the Type from a token holder so that lists come back with their element type. Writes
 * use apply, so they are visible to reads at once while the disk write happens later. Two helpers
 * keep no state at all: the media type parser and the OTP screen launcher.
 */
package prefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.dalvaria.pngcustomer.helper.ComplaintTypesToken;
import com.dalvaria.pngcustomer.helper.ProfileInfoToken;
import com.dalvaria.pngcustomer.helper.RecordReceiptToken;
import com.dalvaria.pngcustomer.helper.SelfBillingToken;
import com.dalvaria.pngcustomer.model.response.BillingInfoRes;
import com.dalvaria.pngcustomer.model.response.ComplaintTypeResponse;
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes;
import com.dalvaria.pngcustomer.model.response.RecordReceiptRes;
import com.dalvaria.pngcustomer.model.response.SelfBillingInfoDCRes;
import com.dalvaria.pngcustomer.model.response.VideoResponse;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * The app's stored state (the release build's SharedPrefManager). Plain values are strings under
 * their keys; objects of the login and refresh replies are stored as Gson JSON under their own keys
 * and read back through the TypeToken holders of SharedPrefManager.
 *
 * The "next screen" int: 0-3 pick the Dashboard tab, 4-8 the screen after login, 10 means used.
 * The "came from Domestic PNG" flag: the flow that asked for a tab (Domestic PNG's tiles) keeps it
 * through the login.
 */
public final class PrefsUtils {

    /**
     * Request code that the fragment's result handler compares against when VerifyOtpActivity
     * returns.
     */
    public static final int VERIFY_OTP_REQUEST = 1001;

    private static final String NEXT_SCREEN = "nextScreen";
    private static final String OPENED_FROM_DOMESTIC = "openedFromDomestic";
    /**
     * One Gson instance is reused for every object read and write.
     */
    private static final Gson GSON = new Gson();

    private PrefsUtils() {
    }

    /**
     * All keys live in one file opened by name, so unrelated values must use distinct keys.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("PngCustomerPrefs", Context.MODE_PRIVATE);
    }

    /** The stored text, or "" when nothing is stored under the key. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The consumer (BP) number stored at login as decimal text; 0 when none is stored. */
    public static Long getConsumerNumber(Context context) {
        // Example: " 1234567 " trims to 1234567. An empty or non-numeric value throws
        // NumberFormatException and gives 0, so 0 also means nothing usable is stored.
        String text = getString(context, "consumerNo");
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static int getNextScreen(Context context) {
        // When unset, this reads as 0, the first Dashboard tab.
        return prefs(context).getInt(NEXT_SCREEN, 0);
    }

    public static void setNextScreen(Context context, int value) {
        prefs(context).edit().putInt(NEXT_SCREEN, value).apply();
    }

    public static boolean isOpenedFromDomestic(Context context) {
        // When unset, this reads as false.
        return prefs(context).getBoolean(OPENED_FROM_DOMESTIC, false);
    }

    public static void setOpenedFromDomestic(Context context, boolean value) {
        prefs(context).edit().putBoolean(OPENED_FROM_DOMESTIC, value).apply();
    }

    /** The device location as text, read back by the feedback and station requests. */
    public static void saveLatitude(Context context, Double latitude) {
        // String.valueOf receives the boxed value, so a null latitude is stored as the text
        // "null".
        saveString(context, "pngmitra_latitude", String.valueOf(latitude));
    }

    public static void saveLongitude(Context context, Double longitude) {
        // The key is spelled exactly as here, and readers must use the same spelling.
        saveString(context, "pngmitra_lognitude", String.valueOf(longitude));
    }

    private static void saveObject(Context context, String key, Object value) {
        // A null value becomes the JSON text "null", which getObject turns back into null.
        saveString(context, key, GSON.toJson(value));
    }

    private static <T> T getObject(Context context, String key, Type type) {
        String json = getString(context, key);
        // An empty string means nothing is stored and gives null without calling Gson, so callers
        // of every object getter must handle null.
        return json.isEmpty() ? null : GSON.fromJson(json, type);
    }

    public static void saveProfileInfo(Context context, ProfileInfoRes profileInfo) {
        saveObject(context, "ProfileInfo", profileInfo);
    }

    public static ProfileInfoRes getProfileInfo(Context context) {
        // The token's Type is what lets Gson build a ProfileInfoRes rather than a generic map.
        return getObject(context, "ProfileInfo", new ProfileInfoToken().getType());
    }

    public static void saveBillingInfo(Context context, BillingInfoRes billingInfo) {
        saveObject(context, "BillingInfo", billingInfo);
    }

    public static void saveRecordReceipt(Context context, RecordReceiptRes recordReceipt) {
        saveObject(context, "RecordReceipt", recordReceipt);
    }

    public static RecordReceiptRes getRecordReceipt(Context context) {
        return getObject(context, "RecordReceipt", new RecordReceiptToken().getType());
    }

    public static void saveSelfBillingInfo(Context context, SelfBillingInfoDCRes selfBillingInfo) {
        saveObject(context, "SelfBillingInfo", selfBillingInfo);
    }

    public static SelfBillingInfoDCRes getSelfBillingInfo(Context context) {
        return getObject(context, "SelfBillingInfo", new SelfBillingToken().getType());
    }

    public static void saveComplaintTypes(Context context, List<ComplaintTypeResponse> complaintTypes) {
        // The whole list is stored as one JSON array under "ComplaintType".
        saveObject(context, "ComplaintType", complaintTypes);
    }

    public static ArrayList<ComplaintTypeResponse> getComplaintTypes(Context context) {
        List<ComplaintTypeResponse> list = getObject(context, "ComplaintType", new ComplaintTypesToken().getType());
        // Copied into a new ArrayList so callers always get that concrete type; null still comes
        // back as null.
        return list == null ? null : new ArrayList<>(list);
    }

    /** The self-billing help video, kept as JSON under "SelfBillingVideo" for the meter-reading screens. */
    public static void saveSelfBillingVideo(Context context, VideoResponse video) {
        saveObject(context, "SelfBillingVideo", video);
    }

    public static void saveTotalAmount(Context context, double amount) {
        // Stored as text, so 250.0 becomes "250.0" and a reader must parse it back.
        saveString(context, "totalAmount", String.valueOf(amount));
    }

    public static void saveOutstandingAmount(Context context, double amount) {
        saveString(context, "outstandingAmount", String.valueOf(amount));
    }

    /** The media type of an upload part. */
    public static MediaType parseMediaType(String type) {
        // OkHttp's MediaType.get throws IllegalArgumentException for text that is not a
        // well-formed media type; "image/jpeg" parses.
        return MediaType.get(type);
    }

    /**
     * Opens the verification of a mobile number (verifyType 1), alternate mobile number (2) or
     * e-mail (3), starting from the current value; the result comes back to the fragment.
     */
    public static void openVerifyOtp(Activity activity, Fragment fragment, String phoneOrEmail, int verifyType) {
        // The screen is named by a class string rather than a class reference; activity only
        // supplies the package context.
        Intent intent = new Intent().setClassName(activity, "com.dalvaria.pngcustomer.ui.verifyOtp.VerifyOtpActivity");
        intent.putExtra("verifyType", verifyType);
        intent.putExtra("phoneOrEmail", phoneOrEmail);
        // Started from the fragment, so the fragment's onActivityResult receives the outcome under
        // VERIFY_OTP_REQUEST.
        fragment.startActivityForResult(intent, VERIFY_OTP_REQUEST);
    }
}
