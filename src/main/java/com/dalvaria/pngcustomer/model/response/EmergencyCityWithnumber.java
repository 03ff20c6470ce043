/*
 * Groups a city name with a list of MobileNumber entries and compares, hashes and prints both
 * fields as one value.
 */
package com.dalvaria.pngcustomer.model.response;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EmergencyCityWithnumber {

    /**
     * No constructor sets either field, so a new instance has a null city and a null list until
     * something assigns them. Only CityName has a setter.
     */
    private String CityName;
    private ArrayList<MobileNumber> mobileNumberList;

    public final String getCityName() {
        return this.CityName;
    }

    public final void setCityName(String cityName) {
        this.CityName = cityName;
    }

    /**
     * Returns the stored list itself or null, so callers have to test for null before they
     * iterate.
     */
    public final ArrayList<MobileNumber> getMobileNumberList() {
        return this.mobileNumberList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmergencyCityWithnumber)) {
            return false;
        } else {
            EmergencyCityWithnumber withnumber = (EmergencyCityWithnumber) other;
            if (!Intrinsics.areEqual(this.CityName, withnumber.CityName)) {
                return false;
            } else {
                // The lists match when both are null or when they hold equal MobileNumber items in
                // the same order.
                return Intrinsics.areEqual(this.mobileNumberList, withnumber.mobileNumberList);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null city and a null list give 0 * 31 + 0 = 0.
        int result = this.CityName == null ? 0 : this.CityName.hashCode();
        int scaled = result * 31;
        ArrayList<MobileNumber> numbers = this.mobileNumberList;
        result = scaled + (numbers != null ? numbers.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EmergencyCityWithnumber(CityName=" + this.CityName + ", mobileNumberList=" + this.mobileNumberList + ')';
    }
}
