/*
 * Holds the device details sent with a request as seven string fields, all starting empty. The
 * fields are filled through setters and read back through getters, through alias getters that
 * return the same fields under other names, or through get(key) with a string key. Two setters
 * take no argument and store fixed literals, and MACAdress can only be reset to empty. toString,
 * equals and hashCode cover the same seven fields, so two instances are equal exactly when every
 * field matches, nulls included.
 */
package com.dalvaria.pngcustomer.model.request;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

/** A request model containing basic device information */
public final class DeviceInfo {

    /**
     * A fresh instance returns an empty string, not null, from every getter; the setters store
     * their argument with no check, so null can still replace these defaults.
     */
    private String DeviceId = "";
    private String DeviceModel = "";
    private String DeviceToken = "";
    private String DeviceType = "";
    /**
     * No getter or setter reads or assigns this field; clearMACAdress is the only way this class
     * changes it, yet it still counts in toString, equals and hashCode.
     */
    private String MACAdress = "";
    private String MobileOS = "";
    private String AppVersion = "";

    public final String getAppVersion() {
        return this.AppVersion;
    }

    public final String getDeviceId() {
        return this.DeviceId;
    }

    public final String getDeviceModel() {
        return this.DeviceModel;
    }

    public final String getDeviceToken() {
        return this.DeviceToken;
    }

    public final String getDeviceType() {
        return this.DeviceType;
    }

    public final String getMobileOS() {
        return this.MobileOS;
    }

    /**
     * Stores a fixed literal and takes no input; until it is called, AppVersion stays the empty
     * default.
     */
    public final void setDefaultAppVersion() {
        this.AppVersion = "1.7";
    }

    public final void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }

    public final void setDeviceModel(String deviceModel) {
        this.DeviceModel = deviceModel;
    }

    public final void setDeviceToken(String deviceToken) {
        this.DeviceToken = deviceToken;
    }

    /**
     * Despite its name this takes no argument and always stores the same literal;
     * setDefaultDeviceType only forwards to it.
     */
    public final void setDeviceType() {
        this.DeviceType = "1";
    }

    public final void clearMACAdress() {
        this.MACAdress = "";
    }

    public final void setMobileOS(String mobileOS) {
        this.MobileOS = mobileOS;
    }

    /** Alias of setDeviceType(): the fixed device type "1". */
    public final void setDefaultDeviceType() {
        setDeviceType();
    }

    // The callers read the fields under the names of the DeviceRequest they build
    // (DeviceID, PhoneModel, OS) or shorter ones; these return the same fields.
    public final String getDeviceID() {
        return this.DeviceId;
    }

    public final String getPhoneModel() {
        return this.DeviceModel;
    }

    public final String getModel() {
        return this.DeviceModel;
    }

    public final String getToken() {
        return this.DeviceToken;
    }

    public final String getOS() {
        return this.MobileOS;
    }

    /**
     * getOS, getOsVersion and getBuildNumber all return the one MobileOS field, so setting
     * MobileOS changes all three.
     */
    public final String getOsVersion() {
        return this.MobileOS;
    }

    public final String getBuildNumber() {
        return this.MobileOS;
    }

    /** The field under its DeviceRequest key (DeviceID, PhoneModel, DeviceToken, OS, DeviceType, AppVersion). */
    public final String get(String key) {
        // Keys must match exactly, case included, and any other key returns null. A null key
        // throws NullPointerException from the String switch, and MACAdress cannot be reached by
        // any key.
        switch (key) {
            case "DeviceID": return this.DeviceId;
            case "PhoneModel": return this.DeviceModel;
            case "DeviceToken": return this.DeviceToken;
            case "OS": return this.MobileOS;
            case "DeviceType": return this.DeviceType;
            case "AppVersion": return this.AppVersion;
            default: return null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceInfo(DeviceId=");
        sb.append(this.DeviceId);
        sb.append(", DeviceModel=");
        sb.append(this.DeviceModel);
        sb.append(", DeviceToken=");
        sb.append(this.DeviceToken);
        sb.append(", DeviceType=");
        sb.append(this.DeviceType);
        sb.append(", MACAdress=");
        sb.append(this.MACAdress);
        sb.append(", MobileOS=");
        sb.append(this.MobileOS);
        sb.append(", AppVersion=");
        // The last field and the closing ')' are passed to ToStringHelper.finishString, whose
        // result is returned.
        return ToStringHelper.finishString(sb, this.AppVersion, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // Fields are compared in declaration order, and the method returns at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.DeviceId, deviceInfo.DeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.DeviceModel, deviceInfo.DeviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.DeviceToken, deviceInfo.DeviceToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.DeviceType, deviceInfo.DeviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.MACAdress, deviceInfo.MACAdress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.MobileOS, deviceInfo.MobileOS)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.AppVersion, deviceInfo.AppVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String deviceId = this.DeviceId;
        int i = 0;
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null. For example,
        // with DeviceType "1" (hash 49) and every other field null, 49 is multiplied by 31 three
        // more times, giving 1459759. Longer values overflow int and wrap silently.
        int hashCode = (deviceId == null ? 0 : deviceId.hashCode()) * 31;
        String deviceModel = this.DeviceModel;
        int hashCode2 = (hashCode + (deviceModel == null ? 0 : deviceModel.hashCode())) * 31;
        String deviceToken = this.DeviceToken;
        int hashCode3 = (hashCode2 + (deviceToken == null ? 0 : deviceToken.hashCode())) * 31;
        String deviceType = this.DeviceType;
        int hashCode4 = (hashCode3 + (deviceType == null ? 0 : deviceType.hashCode())) * 31;
        String macAdress = this.MACAdress;
        int hashCode5 = (hashCode4 + (macAdress == null ? 0 : macAdress.hashCode())) * 31;
        String mobileOS = this.MobileOS;
        int hashCode6 = (hashCode5 + (mobileOS == null ? 0 : mobileOS.hashCode())) * 31;
        String appVersion = this.AppVersion;
        if (appVersion != null) {
            i = appVersion.hashCode();
        }
        return hashCode6 + i;
    }
}
