/*
 * Wraps one server reply: a payload of the type parameter T together with a numeric code and two
 * message strings. Only MessageResponse has a getter here. The other fields are used only by
 * equals, hashCode and toString, which all take them in the order ResponseMsg, ResponseData,
 * MessageResponse, ResponseCode rather than declaration order.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

import app.home.CommonUtils;

/**
 * Generic class representing a response received from the server
 * @param <T> Type of Response
 */
public final class BaseResponse<T> {

    private String MessageResponse;
    private Integer ResponseCode;
    /**
     * Equality and hashing of the payload come from T's own equals and hashCode, so a payload type
     * without them makes two otherwise identical responses unequal.
     */
    private T ResponseData;
    private String ResponseMsg;

    public final String getMessageResponse() {
        return this.MessageResponse;
    }

    @Override
    public final int hashCode() {
        // ResponseMsg is dereferenced with no null check, so it must be set before hashCode runs;
        // the other three fields contribute 0 when null.
        int hashCode = this.ResponseMsg.hashCode() * 31;
        T responseData = this.ResponseData;
        // The running value and MessageResponse go to CommonUtils.hashCombine together with 31,
        // and ResponseCode's hash is added to what it returns.
        int hashCombine = CommonUtils.hashCombine((hashCode + (responseData == null ? 0 : responseData.hashCode())) * 31, 31, this.MessageResponse);
        Integer responseCode = this.ResponseCode;
        return hashCombine + (responseCode != null ? responseCode.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseResponse)) {
            return false;
        }
        // The raw cast ignores the type argument, so responses with different T are compared by
        // their fields alone.
        BaseResponse baseResponse = (BaseResponse) obj;
        if (!Intrinsics.areEqual(this.ResponseMsg, baseResponse.ResponseMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ResponseData, baseResponse.ResponseData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.MessageResponse, baseResponse.MessageResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ResponseCode, baseResponse.ResponseCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BaseResponse(ResponseMsg=");
        sb.append(this.ResponseMsg);
        sb.append(", ResponseData=");
        sb.append(this.ResponseData);
        sb.append(", MessageResponse=");
        sb.append(this.MessageResponse);
        sb.append(", ResponseCode=");
        sb.append(this.ResponseCode);
        sb.append(')');
        return sb.toString();
    }
}
