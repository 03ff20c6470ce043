/*
 * Wraps a contact string together with a list of per-city EmergencyCityWithnumber groups.
 * Equality, hashing and printing work across both fields and reach down into the nested groups.
 */
package com.dalvaria.pngcustomer.model.response;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EmergencyContactListResponse {

    /**
     * No constructor or setter assigns these fields here, so both start null. equals and hashCode
     * accept null as a value.
     */
    private ArrayList<EmergencyCityWithnumber> EmergencyCityWithnumberList;
    private String EmergencyContact;

    /**
     * Returns a raw ArrayList, so callers lose the element type and have to cast each item to
     * EmergencyCityWithnumber. The stored list itself is returned.
     */
    public final ArrayList getEmergencyCityWithnumberList() {
        return this.EmergencyCityWithnumberList;
    }

    public final String getEmergencyContact() {
        return this.EmergencyContact;
    }

    @Override
    public String toString() {
        return "EmergencyContactListResponse(EmergencyCityWithnumberList=" + this.EmergencyCityWithnumberList + ", EmergencyContact=" + this.EmergencyContact + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmergencyContactListResponse)) {
            return false;
        } else {
            EmergencyContactListResponse response = (EmergencyContactListResponse) other;
            if (!Intrinsics.areEqual(this.EmergencyCityWithnumberList, response.EmergencyCityWithnumberList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.EmergencyContact, response.EmergencyContact);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each city group folds its own name and numbers into its hash. Changing any number inside
        // a group therefore changes this value.
        int result = this.EmergencyCityWithnumberList == null ? 0 : this.EmergencyCityWithnumberList.hashCode();
        int scaled = result * 31;
        String contact = this.EmergencyContact;
        result = scaled + (contact != null ? contact.hashCode() : 0);
        return result;
    }
}
