package helpers

import com.dalvaria.pngcustomer.model.request.DeviceInfo
import org.json.JSONObject

/** The request helpers of json.JsonUtils under the names the Domestic PNG and forgot-password screens use. */
object JsonUtils {

    @JvmStatic
    fun putDeviceFields(info: DeviceInfo, request: JSONObject, idKey: String, modelKey: String, tokenKey: String) =
        json.JsonUtils.putDeviceDetails(info, request, idKey, modelKey, tokenKey)

    @JvmStatic
    fun putDeviceIds(info: DeviceInfo, request: JSONObject, idKey: String, modelKey: String, tokenKey: String) =
        json.JsonUtils.putDeviceDetails(info, request, idKey, modelKey, tokenKey)

    @JvmStatic
    fun putPlatformFields(request: JSONObject, osKey: String, os: String, info: DeviceInfo, typeKey: String) =
        json.JsonUtils.putOsDetails(request, osKey, os, info, typeKey)

    @JvmStatic
    fun putOsAndDeviceType(request: JSONObject, osKey: String, os: String, info: DeviceInfo, typeKey: String) =
        json.JsonUtils.putOsDetails(request, osKey, os, info, typeKey)

    @JvmStatic
    fun putWithParser(input: JSONObject, type: String, requestParams: JSONObject) =
        json.JsonUtils.createParser(input, type, requestParams)

    @JvmStatic
    fun putAndCreateParser(input: JSONObject, type: String, requestParams: JSONObject) =
        json.JsonUtils.createParser(input, type, requestParams)
}
