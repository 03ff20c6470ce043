package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

import strings.JsonUtils;

/**
 * Billing details with eight fields starting as empty strings. Only setters are exposed, so values
 * are read back only through toString, equals and hashCode here.
 */
public final class BillingInfoRes {
    private String City = "";
    private String State = "";
    private String Pincode = "";
    private String Country = "";
    private String FullName = "";
    private String EmailId = "";
    private String Address = "";
    private String MobileNumber = "";

    /**
     * Setters store the argument as given, null included, replacing the empty default.
     */
    public final void setAddress(String str) {
        this.Address = str;
    }

    public final void setCity(String str) {
        this.City = str;
    }

    public final void setCountry(String str) {
        this.Country = str;
    }

    public final void setEmailId(String str) {
        this.EmailId = str;
    }

    public final void setFullName(String str) {
        this.FullName = str;
    }

    public final void setMobileNumber(String str) {
        this.MobileNumber = str;
    }

    public final void setPincode(String str) {
        this.Pincode = str;
    }

    public final void setState(String str) {
        this.State = str;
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
        return JsonUtils.finishString(sb, this.MobileNumber, ')');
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

    /**
     * Folds the eight fields in declaration order, 31 per step, with null as 0. The null branches
     * matter because the setters accept null. Example: every field null except MobileNumber = "A"
     * gives 65.
     */
    @Override
    public final int hashCode() {
        String str = this.City;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.State;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.Pincode;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.Country;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.FullName;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.EmailId;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.Address;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.MobileNumber;
        if (str8 != null) {
            i = str8.hashCode();
        }
        return hashCode7 + i;
    }
}
