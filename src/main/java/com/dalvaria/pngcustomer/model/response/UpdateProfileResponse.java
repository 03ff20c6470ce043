package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Profile fields returned after an update. All seventeen fields default to null, and equals and
 * hashCode treat null as a value.
 */
public final class UpdateProfileResponse {
    /**
     * Phone, mobile, pin code and meter number are Strings, so leading zeros are kept, and "0123"
     * does not equal "123".
     */
    private Long AccountTypeId;
    private String AccountTypeName;
    private String Address;
    private String City;
    private Long ConsumerNumber;
    private Long CustomerId;
    private String EmailId;
    private String FirstName;
    private String MeterNumber;
    private String MiddleName;
    private String MobileNumber;
    private String OrganizationName;
    private String PhoneNumber;
    private String PinCode;
    private String Surname;
    private Long WardId;
    private String WardName;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProfileResponse)) {
            return false;
        }
        UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse) obj;
        // Fields are checked in ConsumerNumber, AccountTypeId, AccountTypeName, ..., WardId order
        // rather than declaration order. The same order drives hashCode, so a field added to one
        // must go into the other at the same position.
        if (!Intrinsics.areEqual(this.ConsumerNumber, updateProfileResponse.ConsumerNumber) || !Intrinsics.areEqual(this.AccountTypeId, updateProfileResponse.AccountTypeId) || !Intrinsics.areEqual(this.AccountTypeName, updateProfileResponse.AccountTypeName) || !Intrinsics.areEqual(this.OrganizationName, updateProfileResponse.OrganizationName) || !Intrinsics.areEqual(this.Surname, updateProfileResponse.Surname) || !Intrinsics.areEqual(this.FirstName, updateProfileResponse.FirstName) || !Intrinsics.areEqual(this.CustomerId, updateProfileResponse.CustomerId) || !Intrinsics.areEqual(this.MiddleName, updateProfileResponse.MiddleName) || !Intrinsics.areEqual(this.PhoneNumber, updateProfileResponse.PhoneNumber) || !Intrinsics.areEqual(this.MobileNumber, updateProfileResponse.MobileNumber) || !Intrinsics.areEqual(this.EmailId, updateProfileResponse.EmailId) || !Intrinsics.areEqual(this.Address, updateProfileResponse.Address) || !Intrinsics.areEqual(this.City, updateProfileResponse.City) || !Intrinsics.areEqual(this.PinCode, updateProfileResponse.PinCode) || !Intrinsics.areEqual(this.WardName, updateProfileResponse.WardName) || !Intrinsics.areEqual(this.MeterNumber, updateProfileResponse.MeterNumber) || !Intrinsics.areEqual(this.WardId, updateProfileResponse.WardId)) {
            return false;
        }
        return true;
    }

    /**
     * Polynomial hash with multiplier 31. Null fields add 0, so an all-null instance hashes to 0.
     * Only ConsumerNumber set to 1 gives 31^16, wrapped to int.
     */
    public final int hashCode() {
        int i = 0;
        Long l = this.ConsumerNumber;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.AccountTypeId;
        int hashCode2 = (hashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str = this.AccountTypeName;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.OrganizationName;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.Surname;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.FirstName;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l3 = this.CustomerId;
        int hashCode7 = (hashCode6 + (l3 == null ? 0 : l3.hashCode())) * 31;
        String str5 = this.MiddleName;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.PhoneNumber;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.MobileNumber;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.EmailId;
        int hashCode11 = (hashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.Address;
        int hashCode12 = (hashCode11 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.City;
        int hashCode13 = (hashCode12 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.PinCode;
        int hashCode14 = (hashCode13 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.WardName;
        int hashCode15 = (hashCode14 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.MeterNumber;
        int hashCode16 = (hashCode15 + (str13 == null ? 0 : str13.hashCode())) * 31;
        // WardId is the last term and is added without a final multiply by 31.
        Long l4 = this.WardId;
        if (l4 != null) {
            i = l4.hashCode();
        }
        return hashCode16 + i;
    }

    public final String toString() {
        return "UpdateProfileResponse(ConsumerNumber=" + this.ConsumerNumber + ", AccountTypeId=" + this.AccountTypeId + ", AccountTypeName=" + this.AccountTypeName + ", OrganizationName=" + this.OrganizationName + ", Surname=" + this.Surname + ", FirstName=" + this.FirstName + ", CustomerId=" + this.CustomerId + ", MiddleName=" + this.MiddleName + ", PhoneNumber=" + this.PhoneNumber + ", MobileNumber=" + this.MobileNumber + ", EmailId=" + this.EmailId + ", Address=" + this.Address + ", City=" + this.City + ", PinCode=" + this.PinCode + ", WardName=" + this.WardName + ", MeterNumber=" + this.MeterNumber + ", WardId=" + this.WardId + ')';
    }
}
