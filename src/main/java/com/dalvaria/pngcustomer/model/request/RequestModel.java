package com.dalvaria.pngcustomer.model.request;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

/**
 * A request model for simple request
 */
public final class RequestModel {
    private String MessageRequest = "";

    public final String getMessageRequest() {
        return this.MessageRequest;
    }

    /**
     * Every write goes through Intrinsics.checkNotNullParameter with the name "<set-?>" before the
     * field is stored.
     */
    public final void setMessageRequest(String messageRequest) {
        Intrinsics.checkNotNullParameter(messageRequest, "<set-?>");
        this.MessageRequest = messageRequest;
    }

    /** The same MessageRequest under the name some screens use. */
    public final String getData() {
        return this.MessageRequest;
    }

    public final void setData(String data) {
        setMessageRequest(data);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finishString(new StringBuilder("RequestModel(MessageRequest="), this.MessageRequest, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestModel) || !Intrinsics.areEqual(this.MessageRequest, ((RequestModel) obj).MessageRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode() with no null branch, so MessageRequest must hold a non-null value here.
        return this.MessageRequest.hashCode();
    }
}
