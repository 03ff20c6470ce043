/*
 * Holds one CNG rate row as returned by the server, mapped from JSON by Gson through the
 * SerializedName keys, and exposes only the city name and the rate. All five fields are strings
 * with no default, so a key missing from the JSON leaves its field null. The rate is kept as text
 * and never parsed into a number here. The class is Serializable, so rows can also be written with
 * Java serialization.
 */
package com.dalvaria.pngcustomer.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class CngPriceListResponse implements Serializable {

    /**
     * The JSON keys differ in case from the Java field names, so renaming a field leaves the
     * mapping unchanged, but editing a SerializedName value changes which key is read.
     */
    @SerializedName("CityId")
    private String cityId;
    @SerializedName("CityName")
    private String cityName;
    @SerializedName("CNGRateMasterId")
    private String CNGRateMasterId;
    @SerializedName("EffectiveDate")
    private String effectiveDate;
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
        // toString labels each value with its JSON key rather than with the Java field name.
        StringBuilder sb = new StringBuilder("CngPriceListResponse(CityId=");
        sb.append(this.cityId);
        sb.append(", CityName=");
        sb.append(this.cityName);
        sb.append(", CNGRateMasterId=");
        sb.append(this.CNGRateMasterId);
        sb.append(", EffectiveDate=");
        sb.append(this.effectiveDate);
        sb.append(", Rate=");
        return ToStringHelper.finishString(sb, this.rate, ')');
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
        // Fields are compared in declaration order, returning false at the first difference; two
        // nulls count as equal.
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

    @Override
    public final int hashCode() {
        String cityId = this.cityId;
        int i = 0;
        // Nulls contribute 0; for example, with cityName "a" (hash 97) and every other field null:
        // 97 × 31 = 3007, then × 31 = 93217, then × 31 = 2889727, which is the result.
        int hashCode = (cityId == null ? 0 : cityId.hashCode()) * 31;
        String cityName = this.cityName;
        int hashCode2 = (hashCode + (cityName == null ? 0 : cityName.hashCode())) * 31;
        String cngRateMasterId = this.CNGRateMasterId;
        int hashCode3 = (hashCode2 + (cngRateMasterId == null ? 0 : cngRateMasterId.hashCode())) * 31;
        String effectiveDate = this.effectiveDate;
        int hashCode4 = (hashCode3 + (effectiveDate == null ? 0 : effectiveDate.hashCode())) * 31;
        String rate = this.rate;
        if (rate != null) {
            i = rate.hashCode();
        }
        return hashCode4 + i;
    }
}
