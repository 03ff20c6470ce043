package com.dalvaria.pngcustomer.model.response;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.JsonUtils;

/**
 * Response model holding an address, a center name and two coordinates, all as strings. Fields
 * start null. Latitude and Longitude have getters but no setters here.
 */
public final class Address implements Serializable {

    private String Address;
    private String CenterName;
    private String Latitude;
    private String Longitude;

    public final String getAddress() {
        return this.Address;
    }

    public final String getCenterName() {
        return this.CenterName;
    }

    public final String getLatitude() {
        return this.Latitude;
    }

    public final String getLongitude() {
        return this.Longitude;
    }

    public final void setAddress(String str) {
        this.Address = str;
    }

    /**
     * The centre's name, under the name the offices' search reads it.
     */
    public final String getLocationName() {
        return this.CenterName;
    }

    public final void setCenterName(String str) {
        this.CenterName = str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Address(Address=");
        sb.append(this.Address);
        sb.append(", CenterName=");
        sb.append(this.CenterName);
        sb.append(", Latitude=");
        sb.append(this.Latitude);
        sb.append(", Longitude=");
        return JsonUtils.finishString(sb, this.Longitude, ')');
    }

    /**
     * Compares the four fields in the same order hashCode folds them. Keep both lists in step when
     * adding a field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        Address address = (Address) obj;
        if (!Intrinsics.areEqual(this.Address, address.Address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.CenterName, address.CenterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Latitude, address.Latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Longitude, address.Longitude)) {
            return false;
        }
        return true;
    }

    /**
     * Example: Address = "A" (hash 65) with the other three null gives 65 * 31^3 = 1936415.
     */
    @Override
    public final int hashCode() {
        String str = this.Address;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.CenterName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.Latitude;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.Longitude;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }
}
