/*
 * Collects billing contact details as eight strings that start empty: a name, an email, a mobile
 * number and a postal address split into city, state, pincode and country. The class has setters
 * but no getters, so its contents are read only through toString, equals and hashCode. All three
 * take the fields in declaration order, City first and MobileNumber last.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class BillingInfoRes {
    /**
     * Every field starts as an empty string, so toString prints empty values rather than null
     * until a setter runs.
     */
    private String City = "";
    private String State = "";
    private String Pincode = "";
    private String Country = "";
    private String FullName = "";
    private String EmailId = "";
    private String Address = "";
    private String MobileNumber = "";

    /**
     * Each setter stores its argument as given, with no null check or trimming, so null can
     * replace the empty default; equals and hashCode both accept null.
     */
    public final void setAddress(String address) {
        this.Address = address;
    }

    public final void setCity(String city) {
        this.City = city;
    }

    public final void setCountry(String country) {
        this.Country = country;
    }

    public final void setEmailId(String emailId) {
        this.EmailId = emailId;
    }

    public final void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public final void setPincode(String pincode) {
        this.Pincode = pincode;
    }

    public final void setState(String state) {
        this.State = state;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BillingInfoRes(City=");
        sb.append(this.City);
        sb.append(", State=");
        sb.append(this.State);
        sb.append(", Pincode=");
        sb.append(this.Pincode);
        sb.append(", Country=");
        sb.append(this.Country);
        sb.append(", FullName=");
        sb.append(this.FullName);
        sb.append(", EmailId=");
        sb.append(this.EmailId);
        sb.append(", Address=");
        sb.append(this.Address);
        sb.append(", MobileNumber=");
        // The last field and the closing ')' are passed to ToStringHelper.finishString, whose
        // result is returned.
        return ToStringHelper.finishString(sb, this.MobileNumber, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingInfoRes)) {
            return false;
        }
        BillingInfoRes billingInfoRes = (BillingInfoRes) obj;
        // Fields are compared one by one, returning false at the first mismatch, with
        // Intrinsics.areEqual treating two nulls as equal.
        if (!Intrinsics.areEqual(this.City, billingInfoRes.City)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.State, billingInfoRes.State)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Pincode, billingInfoRes.Pincode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Country, billingInfoRes.Country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.FullName, billingInfoRes.FullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.EmailId, billingInfoRes.EmailId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Address, billingInfoRes.Address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.MobileNumber, billingInfoRes.MobileNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String city = this.City;
        int i = 0;
        // Each earlier field is multiplied by 31 once per later field, so field order changes the
        // result and int overflow wraps silently. For example, if every field is set to null
        // except MobileNumber "a", only the last step adds a non-zero term and the hash is 97.
        int hashCode = (city == null ? 0 : city.hashCode()) * 31;
        String state = this.State;
        int hashCode2 = (hashCode + (state == null ? 0 : state.hashCode())) * 31;
        String pincode = this.Pincode;
        int hashCode3 = (hashCode2 + (pincode == null ? 0 : pincode.hashCode())) * 31;
        String country = this.Country;
        int hashCode4 = (hashCode3 + (country == null ? 0 : country.hashCode())) * 31;
        String fullName = this.FullName;
        int hashCode5 = (hashCode4 + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String emailId = this.EmailId;
        int hashCode6 = (hashCode5 + (emailId == null ? 0 : emailId.hashCode())) * 31;
        String address = this.Address;
        int hashCode7 = (hashCode6 + (address == null ? 0 : address.hashCode())) * 31;
        String mobileNumber = this.MobileNumber;
        if (mobileNumber != null) {
            i = mobileNumber.hashCode();
        }
        return hashCode7 + i;
    }
}
