package com.dalvaria.pngcustomer.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.JsonUtils;

public final class CngPriceListResponse implements Serializable {

    @SerializedName("CityId")
    private String cityId;
    @SerializedName("CityName")
    private String cityName;
    /**
     * The field name matches its key exactly. The annotation still pins the key if the field is
     * renamed.
     */
    @SerializedName("CNGRateMasterId")
    private String CNGRateMasterId;
    @SerializedName("EffectiveDate")
    private String effectiveDate;
    /**
     * Rate and EffectiveDate stay strings. This class does no parsing or numeric conversion.
     */
    @SerializedName("Rate")
    private String rate;

    public final String getCityName() {
        return this.cityName;
    }

    public final String getRate() {
        return this.rate;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CngPriceListResponse(CityId=");
        sb.append(this.cityId);
        sb.append(", CityName=");
        sb.append(this.cityName);
        sb.append(", CNGRateMasterId=");
        sb.append(this.CNGRateMasterId);
        sb.append(", EffectiveDate=");
        sb.append(this.effectiveDate);
        sb.append(", Rate=");
        return JsonUtils.finishString(sb, this.rate, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CngPriceListResponse)) {
            return false;
        }
        CngPriceListResponse cngPriceListResponse = (CngPriceListResponse) obj;
        if (!Intrinsics.areEqual(this.cityId, cngPriceListResponse.cityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityName, cngPriceListResponse.cityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.CNGRateMasterId, cngPriceListResponse.CNGRateMasterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effectiveDate, cngPriceListResponse.effectiveDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, cngPriceListResponse.rate)) {
            return false;
        }
        return true;
    }

    /**
     * Example: cityId = "A" (hash 65) with the other four null gives 65 * 31^4 = 60352465.
     */
    @Override
    public final int hashCode() {
        String str = this.cityId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.cityName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.CNGRateMasterId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.effectiveDate;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.rate;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }
}
