/*
 * Carries a self-billing flag, a message and an optional VideoResponse, each read and written
 * through a paired getter and setter. They start as false, empty and null. Equality and hashing
 * cover all three fields, and the video is compared through VideoResponse.equals.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

import app.home.CommonUtils;

public final class SelfBillingInfoDCRes {
    private boolean SelfBillingFlag = false;
    private String SelfBillingMsg = "";
    private VideoResponse Videos = null;

    public final boolean getSelfBillingFlag() {
        return this.SelfBillingFlag;
    }

    public final String getSelfBillingMsg() {
        return this.SelfBillingMsg;
    }

    public final VideoResponse getVideos() {
        return this.Videos;
    }

    public final void setSelfBillingFlag(boolean selfBillingFlag) {
        this.SelfBillingFlag = selfBillingFlag;
    }

    public final void setSelfBillingMsg(String selfBillingMsg) {
        // The message goes through Intrinsics.checkNotNullParameter before it is stored, and the
        // video setter takes no such step.
        Intrinsics.checkNotNullParameter(selfBillingMsg, "<set-?>");
        // A null argument throws before this assignment, so this setter cannot store null in
        // SelfBillingMsg.
        this.SelfBillingMsg = selfBillingMsg;
    }

    public final void setVideos(VideoResponse videoResponse) {
        this.Videos = videoResponse;
    }

    public final int hashCode() {
        // The flag's hash is first scaled by 31, giving 38347 for false (1237 × 31) or 38161 for
        // true (1231 × 31), before CommonUtils.hashCombine takes in the message.
        int hashCode = CommonUtils.hashCombine(Boolean.hashCode(this.SelfBillingFlag) * 31, 31, this.SelfBillingMsg);
        VideoResponse videoResponse = this.Videos;
        // A null video, the starting state, adds 0 to the combined value.
        return hashCode + (videoResponse == null ? 0 : videoResponse.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfBillingInfoDCRes)) {
            return false;
        }
        SelfBillingInfoDCRes selfBillingInfoDCRes = (SelfBillingInfoDCRes) obj;
        if (this.SelfBillingFlag != selfBillingInfoDCRes.SelfBillingFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.SelfBillingMsg, selfBillingInfoDCRes.SelfBillingMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Videos, selfBillingInfoDCRes.Videos)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "SelfBillingInfoDCRes(SelfBillingFlag=" + this.SelfBillingFlag + ", SelfBillingMsg=" + this.SelfBillingMsg + ", Videos=" + this.Videos + ')';
    }
}
