/*
 * Handles the JSON reply to a bill PDF request and then opens the PDF, logs the user out or shows
 * a toast. Variant 0 uses HomeFragment.hostActivity and every other variant uses
 * MyBillFragment.hostActivity; otherwise the parsing and branching are the same. ResponseData,
 * ResponseCode and ResponseMsg are read first, then the code picks the path, and invoke returns
 * Unit in every case.
 */
package app.home;

import com.dalvaria.pngcustomer.ui.home.HomeFragment;
import com.dalvaria.pngcustomer.ui.myBill.MyBillFragment;

import org.json.JSONObject;

import app.ui.base.BaseNavActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import navigation.IntentLauncher;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class PdfUrlResponseHandler implements Function1 {
    public final int variant;

    public PdfUrlResponseHandler(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        int variant = this.variant;
        AppUtils appUtils = AppUtils.INSTANCE;
        JSONObject response = (JSONObject) obj;
        // Stays empty when ResponseMsg is missing or null, so the toast may show no text.
        String message = "";
        switch (variant) {
            case 0:
                // A null response does nothing, and any progress indicator is left as it was.
                if (response != null) {
                    // Starts as an empty object, so a missing or non-object ResponseData still
                    // allows the Url checks below.
                    JSONObject data = new JSONObject();
                    if (response.has("ResponseData") && response.optJSONObject("ResponseData") != null) {
                        JSONObject responseData = response.optJSONObject("ResponseData");
                        Intrinsics.checkNotNull(responseData);
                        data = responseData;
                    }
                    // A missing or null ResponseCode becomes -1, which is neither 1 nor 6 and so
                    // takes the failure path with a toast.
                    int code = (!response.has("ResponseCode") || response.isNull("ResponseCode")) ? -1 : response.optInt("ResponseCode");
                    if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                        message = response.optString("ResponseMsg").toString();
                    }
                    BaseNavActivity activity = HomeFragment.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    // Code 1 is success. Code 6 logs out with the message and skips both the
                    // progress dismissal and the toast. Any other code dismisses progress and
                    // falls through to the toast.
                    if (code != 1) {
                        if (code == 6) {
                            appUtils.logout(activity, message);
                            break;
                        }
                        activity.dismissProgress();
                    } else {
                        activity.dismissProgress();
                        if (!data.has("Url")) {
                            // A success reply with no Url key ends here, with no PDF and no toast.
                            break;
                        }
                        if (!data.isNull("Url")) {
                            BaseNavActivity pdfActivity = HomeFragment.hostActivity;
                            String url = data.optString("Url");
                            Intrinsics.checkNotNullExpressionValue(url, "optString(...)");
                            IntentLauncher.openBillPdf(pdfActivity, url);
                            break;
                        }
                    }
                    // Shown for failures and for a success whose "Url" is null
                    BaseNavActivity toastActivity = HomeFragment.hostActivity;
                    Intrinsics.checkNotNull(toastActivity);
                    AppUtils.showToastOfType(appUtils, toastActivity, message, 3);
                }
                break;
            default:
                if (response != null) {
                    JSONObject data = new JSONObject();
                    if (response.has("ResponseData") && response.optJSONObject("ResponseData") != null) {
                        JSONObject responseData = response.optJSONObject("ResponseData");
                        Intrinsics.checkNotNull(responseData);
                        data = responseData;
                    }
                    int code = (!response.has("ResponseCode") || response.isNull("ResponseCode")) ? -1 : response.optInt("ResponseCode");
                    if (response.has("ResponseMsg") && !response.isNull("ResponseMsg")) {
                        message = response.optString("ResponseMsg").toString();
                    }
                    // Same flow as variant 0, but every activity lookup in this branch uses
                    // MyBillFragment.hostActivity, which must be non-null.
                    BaseNavActivity activity = MyBillFragment.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    if (code != 1) {
                        if (code == 6) {
                            appUtils.logout(activity, message);
                            break;
                        }
                        activity.dismissProgress();
                    } else {
                        activity.dismissProgress();
                        if (!data.has("Url")) {
                            break;
                        }
                        if (!data.isNull("Url")) {
                            BaseNavActivity pdfActivity = MyBillFragment.hostActivity;
                            String url = data.optString("Url");
                            Intrinsics.checkNotNullExpressionValue(url, "optString(...)");
                            IntentLauncher.openBillPdf(pdfActivity, url);
                            break;
                        }
                    }
                    BaseNavActivity toastActivity = MyBillFragment.hostActivity;
                    Intrinsics.checkNotNull(toastActivity);
                    AppUtils.showToastOfType(appUtils, toastActivity, message, 3);
                }
                break;
        }
        return unit;
    }
}
