/*
 * Builds request JSON in steps that chain values. putDeviceDetails returns the OS value, which
 * putOsDetails takes and puts; putOsDetails in turn returns the app version for the caller to put
 * last. createParser then places the finished block under its key in the outer request. The reply
 * helpers use optString and optJSONObject, so a missing key yields "" or false instead of an
 * exception.
 */
package json

import com.dalvaria.pngcustomer.model.request.DeviceInfo
import com.google.gson.JsonParser
import org.json.JSONObject

/**
 * Helpers of the request and reply JSON, shared by the screens. A request is
 * built as the screen's fields plus a "DeviceRequest" block:
 * {DeviceID, PhoneModel, DeviceToken, OS, DeviceType, AppVersion}. Its first three fields are put
 * by one helper, which hands back the OS value; the next puts OS and DeviceType and hands back the
 * AppVersion value, which the caller puts last.
 */
object JsonUtils {

    /** Puts the device id, model and token under the three given keys; returns the OS value. */
    @JvmStatic
    fun putDeviceDetails(info: DeviceInfo, request: JSONObject, idKey: String, modelKey: String, tokenKey: String): String {
        // The keys come from the caller, so the same helper can fill blocks whose field names
        // differ.
        request.put(idKey, info.deviceId)
        request.put(modelKey, info.deviceModel)
        request.put(tokenKey, info.deviceToken)
        // The OS value is returned rather than put, so the caller passes it, with its own key, to
        // putOsDetails.
        return info.mobileOS
    }

    /** Puts the OS value and the device type; returns the app version. */
    @JvmStatic
    fun putOsDetails(request: JSONObject, osKey: String, os: String, info: DeviceInfo, typeKey: String): String {
        request.put(osKey, os)
        request.put(typeKey, info.deviceType)
        // The app version is returned for the caller to put under the last key of the block.
        return info.appVersion
    }

    /** Puts the device block into the request and returns the parser the caller re-reads it with. */
    @JvmStatic
    fun createParser(input: JSONObject, type: String, requestParams: JSONObject): JsonParser {
        // requestParams is put under the type key, for example "DeviceRequest", replacing any
        // value already stored there.
        input.put(type, requestParams)
        return JsonParser()
    }

    /** Length of the key's text in a reply ("" when absent). */
    @JvmStatic
    fun getStringLength(data: JSONObject, key: String, expression: String): Int = data.optString(key).length

    /** True when the reply holds the object under outerKey and that object holds innerKey. */
    @JvmStatic
    fun hasNestedKey(data: JSONObject, outerKey: String, innerKey: String): Boolean =
        data.optJSONObject(outerKey)?.has(innerKey) == true
}
