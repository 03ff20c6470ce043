/*
 * Holds a city name and a list of Address entries and implements Serializable; for the whole
 * object to serialize, each Address in the list must be serializable too. The constructor starts
 * with an empty name and an empty list, and both list getters return that same list object.
 */
package com.dalvaria.pngcustomer.model.response;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VelsaZaListResponse implements Serializable{
    private String CityName;
    private ArrayList<Address> addressList;

    public VelsaZaListResponse() {
        this.CityName = "";
        this.addressList = new ArrayList<>();
    }


    /**
     * Raw-typed view of the list; getAddresses returns the identical object with its element type,
     * so changes through either are seen by both.
     */
    public final ArrayList getAddressList() {
        return this.addressList;
    }


    /**
     * The same list, typed (the offices' search reads it under this name).
     */
    public final ArrayList<Address> getAddresses() {
        return this.addressList;
    }

    public final String getCityName() {
        return this.CityName;
    }


    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof VelsaZaListResponse)) {
            return false;
        } else {
            VelsaZaListResponse other = (VelsaZaListResponse)o;
            if(!Intrinsics.areEqual(this.CityName, other.CityName)) {
                return false;
            } else {
                // Lists match when they hold equal Address entries in the same order, as judged by
                // Address.equals.
                return Intrinsics.areEqual(this.addressList, other.addressList);
            }
        }
    }


    @Override
    public int hashCode() {
        String cityName = this.CityName;
        int cityNameHash;
        if(cityName == null) {
            cityNameHash = 0;
        } else {
            cityNameHash = cityName.hashCode();
        }

        // The list hash comes from its current elements, so adding an address through a getter
        // changes this object's hash.
        return cityNameHash * 31 + this.addressList.hashCode();
    }


    @Override
    public String toString() {
        return "VelsaZaListResponse(CityName=" + this.CityName + ", addressList=" + this.addressList + ')';
    }
}
