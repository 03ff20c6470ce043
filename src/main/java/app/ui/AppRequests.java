/*
 * Builds the encrypted RequestModel for calls that need no login. The device fields go into a
 * separate JSONObject, which is joined with the screen's request under "DeviceRequest", and the
 * resulting text is encrypted into messageRequest.
 */
package app.ui;

import com.dalvaria.pngcustomer.model.request.DeviceInfo;
import com.dalvaria.pngcustomer.model.request.RequestModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.BaseNavActivity;
import crypto.CryptoUtils;
import json.JsonUtils;
import util.AppUtils;

/**
 * The request of the calls made without login (videos, emergency contacts, offices, the domestic
 * device call): the screen's fields plus this device's details under "DeviceRequest", passed
 * through Gson like the other requests, and encrypted with the app key.
 */
public final class AppRequests {

    private AppRequests() {
    }

    public static RequestModel appRequest(BaseNavActivity activity, JSONObject request) {
        try {
            DeviceInfo info = AppUtils.buildDeviceInfo(activity);
            JSONObject device = new JSONObject();
            // Evaluated inside out: putDeviceDetails runs first with the three key names, its
            // result goes to putOsDetails with "OS" and "DeviceType", and what that returns is
            // stored under "AppVersion".
            device.put("AppVersion", JsonUtils.putOsDetails(device, "OS",
                    JsonUtils.putDeviceDetails(info, device, "DeviceID", "PhoneModel", "DeviceToken"), info, "DeviceType"));
            String payload = JsonUtils.createParser(request, "DeviceRequest", device).parse(request.toString()).toString();
            RequestModel model = new RequestModel();
            model.setMessageRequest(CryptoUtils.encrypt(payload, "ENCRYPTION_KEY_PLACEHOLDER"));
            return model;
        } catch (JSONException e) {
            // A JSONException from building the JSON is rethrown unchecked, so callers need no try
            // block.
            throw new IllegalStateException(e);
        }
    }
}
