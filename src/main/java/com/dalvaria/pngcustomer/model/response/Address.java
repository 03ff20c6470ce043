/*
 * Holds one centre's address, name and coordinates as four strings, all null until set. It is
 * Serializable, so instances can be written with Java serialization. Only Address and CenterName
 * have setters here, while all four fields have getters and all four take part in toString, equals
 * and hashCode.
 */
package com.dalvaria.pngcustomer.model.response;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class Address implements Serializable {

    private String Address;
    private String CenterName;
    /**
     * Latitude and Longitude are kept as strings and never parsed here; with no setter in this
     * class, they stay null unless assigned some other way, such as deserialization.
     */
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

    public final void setAddress(String address) {
        this.Address = address;
    }

    /**
     * The centre's name, under the name the offices' search reads it.
     */
    public final String getLocationName() {
        return this.CenterName;
    }

    public final void setCenterName(String centerName) {
        this.CenterName = centerName;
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
        return ToStringHelper.finishString(sb, this.Longitude, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        Address address = (Address) obj;
        // Fields are compared in declaration order, returning false at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal.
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

    @Override
    public final int hashCode() {
        String address = this.Address;
        int i = 0;
        // The running value is multiplied by 31 before each next field's hash is added, or 0 for
        // null. For example, with CenterName "a" (hash 97) and the rest null, the result is 97 ×
        // 31 × 31 = 93217.
        int hashCode = (address == null ? 0 : address.hashCode()) * 31;
        String centerName = this.CenterName;
        int hashCode2 = (hashCode + (centerName == null ? 0 : centerName.hashCode())) * 31;
        String latitude = this.Latitude;
        int hashCode3 = (hashCode2 + (latitude == null ? 0 : latitude.hashCode())) * 31;
        String longitude = this.Longitude;
        if (longitude != null) {
            i = longitude.hashCode();
        }
        return hashCode3 + i;
    }
}
