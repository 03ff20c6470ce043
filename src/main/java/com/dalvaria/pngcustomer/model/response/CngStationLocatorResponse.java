/*
 * Holds one CNG station from the server's station-locator reply: ids, names, distance, address and
 * coordinates, all as strings. Gson fills the final fields by reflection, matching the
 * SerializedName keys, after the no-argument constructor has set each field to an empty string, so
 * a key missing from the JSON leaves that field empty. Getters expose six of the eight fields, and
 * the station and city ids are read only by toString, equals and hashCode.
 */
package com.dalvaria.pngcustomer.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class CngStationLocatorResponse implements Serializable {

    /**
     * Each annotation gives the JSON key for its field, and the Java names differ; for example,
     * stationName is read from "CNGStationName".
     */
    @SerializedName("CNGStationLocatorId")
    private final String cngStationId;
    @SerializedName("CNGStationName")
    private final String stationName;
    @SerializedName("CityId")
    private final String cityId;
    @SerializedName("CityName")
    private final String cityName;
    /**
     * Distance, latitude and longitude stay as strings here, so callers that need numbers must
     * parse them and handle the empty default.
     */
    @SerializedName("Distance")
    private final String distance;
    @SerializedName("Address")
    private final String address;
    @SerializedName("Latitude")
    private final String latitude;
    @SerializedName("Longitude")
    private final String longitude;

    // Assigned here rather than inline so the final fields are not compile-time constants and Gson's values are read
    public CngStationLocatorResponse() {
        this.cngStationId = "";
        this.stationName = "";
        this.cityId = "";
        this.cityName = "";
        this.distance = "";
        this.address = "";
        this.latitude = "";
        this.longitude = "";
    }

    public final String getAddress() {
        return this.address;
    }

    /**
     * Named after the JSON key rather than the field, and returns stationName.
     */
    public final String getCNGStationName() {
        return this.stationName;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    @Override
    public final String toString() {
        // The labels in toString are the JSON keys, not the Java field names.
        StringBuilder sb = new StringBuilder("CngStationLocatorResponse(CNGStationLocatorId=");
        sb.append(this.cngStationId);
        sb.append(", CNGStationName=");
        sb.append(this.stationName);
        sb.append(", CityId=");
        sb.append(this.cityId);
        sb.append(", CityName=");
        sb.append(this.cityName);
        sb.append(", Distance=");
        sb.append(this.distance);
        sb.append(", Address=");
        sb.append(this.address);
        sb.append(", Latitude=");
        sb.append(this.latitude);
        sb.append(", Longitude=");
        return ToStringHelper.finishString(sb, this.longitude, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CngStationLocatorResponse)) {
            return false;
        }
        CngStationLocatorResponse cngStationLocatorResponse = (CngStationLocatorResponse) obj;
        // All eight fields are compared in declaration order, returning at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.cngStationId, cngStationLocatorResponse.cngStationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationName, cngStationLocatorResponse.stationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityId, cngStationLocatorResponse.cityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityName, cngStationLocatorResponse.cityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, cngStationLocatorResponse.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, cngStationLocatorResponse.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, cngStationLocatorResponse.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, cngStationLocatorResponse.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String cngStationId = this.cngStationId;
        int i = 0;
        // The first field's hash is multiplied by 31 seven times (31^7 = 27512614111, well past
        // int range), so the value wraps silently; the null checks give 0 for any field that holds
        // null.
        int hashCode = (cngStationId == null ? 0 : cngStationId.hashCode()) * 31;
        String stationName = this.stationName;
        int hashCode2 = (hashCode + (stationName == null ? 0 : stationName.hashCode())) * 31;
        String cityId = this.cityId;
        int hashCode3 = (hashCode2 + (cityId == null ? 0 : cityId.hashCode())) * 31;
        String cityName = this.cityName;
        int hashCode4 = (hashCode3 + (cityName == null ? 0 : cityName.hashCode())) * 31;
        String distance = this.distance;
        int hashCode5 = (hashCode4 + (distance == null ? 0 : distance.hashCode())) * 31;
        String address = this.address;
        int hashCode6 = (hashCode5 + (address == null ? 0 : address.hashCode())) * 31;
        String latitude = this.latitude;
        int hashCode7 = (hashCode6 + (latitude == null ? 0 : latitude.hashCode())) * 31;
        String longitude = this.longitude;
        if (longitude != null) {
            i = longitude.hashCode();
        }
        return hashCode7 + i;
    }
}
