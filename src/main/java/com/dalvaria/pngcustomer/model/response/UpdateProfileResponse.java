/*
 * Holds a customer's profile after an update: ids and numbers as boxed Longs, and names, contact
 * and address details as strings, all null until set. The class declares no getters or setters.
 * equals, hashCode and toString visit the seventeen fields in one fixed order.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileResponse {
    /**
     * The fields are declared alphabetically, but every method below uses the order
     * ConsumerNumber, AccountTypeId, AccountTypeName, OrganizationName, Surname, FirstName,
     * CustomerId, MiddleName, PhoneNumber, MobileNumber, EmailId, Address, City, PinCode,
     * WardName, MeterNumber, WardId. A new field must take the same place in all three methods.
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
        // areEqual treats two nulls as equal and otherwise calls equals, so the Long ids compare
        // by value rather than by box identity, and the strings compare by content. The || chain
        // stops at the first field that differs.
        if (!Intrinsics.areEqual(this.ConsumerNumber, updateProfileResponse.ConsumerNumber) || !Intrinsics.areEqual(this.AccountTypeId, updateProfileResponse.AccountTypeId) || !Intrinsics.areEqual(this.AccountTypeName, updateProfileResponse.AccountTypeName) || !Intrinsics.areEqual(this.OrganizationName, updateProfileResponse.OrganizationName) || !Intrinsics.areEqual(this.Surname, updateProfileResponse.Surname) || !Intrinsics.areEqual(this.FirstName, updateProfileResponse.FirstName) || !Intrinsics.areEqual(this.CustomerId, updateProfileResponse.CustomerId) || !Intrinsics.areEqual(this.MiddleName, updateProfileResponse.MiddleName) || !Intrinsics.areEqual(this.PhoneNumber, updateProfileResponse.PhoneNumber) || !Intrinsics.areEqual(this.MobileNumber, updateProfileResponse.MobileNumber) || !Intrinsics.areEqual(this.EmailId, updateProfileResponse.EmailId) || !Intrinsics.areEqual(this.Address, updateProfileResponse.Address) || !Intrinsics.areEqual(this.City, updateProfileResponse.City) || !Intrinsics.areEqual(this.PinCode, updateProfileResponse.PinCode) || !Intrinsics.areEqual(this.WardName, updateProfileResponse.WardName) || !Intrinsics.areEqual(this.MeterNumber, updateProfileResponse.MeterNumber) || !Intrinsics.areEqual(this.WardId, updateProfileResponse.WardId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // i carries the WardId hash and stays 0 when WardId is null, the same null-to-0 rule every
        // other field follows.
        int i = 0;
        Long consumerNumber = this.ConsumerNumber;
        // Each step adds one field's hash to the running total and multiplies by 31, so earlier
        // fields get higher powers of 31, and int overflow simply wraps around.
        int hashCode = (consumerNumber == null ? 0 : consumerNumber.hashCode()) * 31;
        Long accountTypeId = this.AccountTypeId;
        int hashCode2 = (hashCode + (accountTypeId == null ? 0 : accountTypeId.hashCode())) * 31;
        String accountTypeName = this.AccountTypeName;
        int hashCode3 = (hashCode2 + (accountTypeName == null ? 0 : accountTypeName.hashCode())) * 31;
        String organizationName = this.OrganizationName;
        int hashCode4 = (hashCode3 + (organizationName == null ? 0 : organizationName.hashCode())) * 31;
        String surname = this.Surname;
        int hashCode5 = (hashCode4 + (surname == null ? 0 : surname.hashCode())) * 31;
        String firstName = this.FirstName;
        int hashCode6 = (hashCode5 + (firstName == null ? 0 : firstName.hashCode())) * 31;
        Long customerId = this.CustomerId;
        int hashCode7 = (hashCode6 + (customerId == null ? 0 : customerId.hashCode())) * 31;
        String middleName = this.MiddleName;
        int hashCode8 = (hashCode7 + (middleName == null ? 0 : middleName.hashCode())) * 31;
        String phoneNumber = this.PhoneNumber;
        int hashCode9 = (hashCode8 + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String mobileNumber = this.MobileNumber;
        int hashCode10 = (hashCode9 + (mobileNumber == null ? 0 : mobileNumber.hashCode())) * 31;
        String emailId = this.EmailId;
        int hashCode11 = (hashCode10 + (emailId == null ? 0 : emailId.hashCode())) * 31;
        String address = this.Address;
        int hashCode12 = (hashCode11 + (address == null ? 0 : address.hashCode())) * 31;
        String city = this.City;
        int hashCode13 = (hashCode12 + (city == null ? 0 : city.hashCode())) * 31;
        String pinCode = this.PinCode;
        int hashCode14 = (hashCode13 + (pinCode == null ? 0 : pinCode.hashCode())) * 31;
        String wardName = this.WardName;
        int hashCode15 = (hashCode14 + (wardName == null ? 0 : wardName.hashCode())) * 31;
        String meterNumber = this.MeterNumber;
        int hashCode16 = (hashCode15 + (meterNumber == null ? 0 : meterNumber.hashCode())) * 31;
        Long wardId = this.WardId;
        if (wardId != null) {
            i = wardId.hashCode();
        }
        // For example, with only WardId set to 3 the result is 3, and with only MeterNumber set to
        // "A" (hash 65) it is 65 × 31 = 2015. An instance with every field null hashes to 0.
        return hashCode16 + i;
    }

    public final String toString() {
        // Every field is printed in full, including email, phone numbers and address, in the same
        // order that equals uses.
        return "UpdateProfileResponse(ConsumerNumber=" + this.ConsumerNumber + ", AccountTypeId=" + this.AccountTypeId + ", AccountTypeName=" + this.AccountTypeName + ", OrganizationName=" + this.OrganizationName + ", Surname=" + this.Surname + ", FirstName=" + this.FirstName + ", CustomerId=" + this.CustomerId + ", MiddleName=" + this.MiddleName + ", PhoneNumber=" + this.PhoneNumber + ", MobileNumber=" + this.MobileNumber + ", EmailId=" + this.EmailId + ", Address=" + this.Address + ", City=" + this.City + ", PinCode=" + this.PinCode + ", WardName=" + this.WardName + ", MeterNumber=" + this.MeterNumber + ", WardId=" + this.WardId + ')';
    }
}
