/*
 * Holds one consumer's profile in eighteen fields, four Long and fourteen String, covering names,
 * phone numbers, e-mail, address, city, pin code, ward and meter number. The constructor gives
 * every field a non-null default, and setters overwrite fields one at a time without validation,
 * so any field may later hold null. getSurname and getLastName read the same field. Equality and
 * hash cover all eighteen fields in declaration order, so both change whenever a setter stores a
 * different value.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileInfoRes {
  private Long ConsumerNumber;
  private Long AccountTypeId;
  private Long CustomerId;
  private String AccountTypeName;
  private String OrganizationName;
  private String Surname;
  private String FirstName;
  private String MiddleName;
  private String PhoneNumber;
  private String MobileNumber;
  private String ResidencePhoneNumber;
  private String EmailId;
  private String Address;
  private String City;
  private String PinCode;
  private Long WardId;
  private String WardName;
  private String MeterNumber;



  /**
   * One boxed zero is shared by all four Long fields; Long is immutable and setters replace the
   * reference rather than change it, so the sharing is never visible.
   */
  public ProfileInfoRes() {
    Long zero = 0L;
    this.ConsumerNumber = zero;
    this.AccountTypeId = zero;
    this.CustomerId = zero;
    this.AccountTypeName = "";
    this.OrganizationName = "";
    this.Surname = "";
    this.FirstName = "";
    this.MiddleName = "";
    this.PhoneNumber = "";
    this.MobileNumber = "";
    this.ResidencePhoneNumber = "";
    this.EmailId = "";
    this.Address = "";
    this.City = "";
    this.PinCode = "";
    this.WardId = zero;
    this.WardName = "";
    this.MeterNumber = "";
  }

  /**
   * Assigns without this., which still targets the field because the parameter name differs from
   * it in case.
   */
  public final void setWardName(String wardName) {
    WardName = wardName;
  }
  public final String getAddress() {
    return this.Address;
  }

  public final Long getConsumerNumber() {
    return this.ConsumerNumber;
  }

  public final String getEmailId() {
    return this.EmailId;
  }

  public final String getFirstName() {
    return this.FirstName;
  }

  public final String getMiddleName() {
    return this.MiddleName;
  }

  /**
   * MobileNumber, PhoneNumber and ResidencePhoneNumber are three separate fields, each with its
   * own getter and setter; setting one leaves the others as they were.
   */
  public final String getMobileNumber() {
    return this.MobileNumber;
  }

  public final String getPhoneNumber() {
    return this.PhoneNumber;
  }

  public final String getResidencePhoneNumber() {
    return this.ResidencePhoneNumber;
  }

  public final String getSurname() {
    return this.Surname;
  }

  /** The surname, under the name the change-password screen reads. */
  public final String getLastName() {
    return this.Surname;
  }

  /**
   * Setters store the argument as is, null included; a null stored here is then hashed as 0 and
   * matched in equals only by another null.
   */
  public final void setAccountTypeId(Long accountTypeId) {
    this.AccountTypeId = accountTypeId;
  }

  public final void setAccountTypeName(String accountTypeName) {
    this.AccountTypeName = accountTypeName;
  }

  public final void setAddress(String address) {
    this.Address = address;
  }

  public final void setCity(String city) {
    this.City = city;
  }

  /**
   * Updates only this profile's number; LoginResponse keeps its own ConsumerNumber field, which
   * setConsumerNumber there sets separately.
   */
  public final void setConsumerNumber(Long consumerNumber) {
    this.ConsumerNumber = consumerNumber;
  }

  public final void setCustomerId(Long customerId) {
    this.CustomerId = customerId;
  }

  public final void setEmailId(String emailId) {
    this.EmailId = emailId;
  }

  /**
   * Name parts are stored separately and never joined here; getFirstName, getMiddleName and
   * getSurname return them as set.
   */
  public final void setFirstName(String firstName) {
    this.FirstName = firstName;
  }

  public final void setMeterNumber(String meterNumber) {
    this.MeterNumber = meterNumber;
  }

  public final void setMiddleName(String middleName) {
    this.MiddleName = middleName;
  }

  public final void setMobileNumber(String mobileNumber) {
    this.MobileNumber = mobileNumber;
  }

  /**
   * Lists all eighteen fields under their stored names in declaration order; null fields print as
   * the word null.
   */
  @Override
  public String toString() {
    return "ProfileInfoRes(ConsumerNumber=" + this.ConsumerNumber + ", AccountTypeId=" + this.AccountTypeId + ", CustomerId=" + this.CustomerId + ", AccountTypeName=" + this.AccountTypeName + ", OrganizationName=" + this.OrganizationName + ", Surname=" + this.Surname + ", FirstName=" + this.FirstName + ", MiddleName=" + this.MiddleName + ", PhoneNumber=" + this.PhoneNumber + ", MobileNumber=" + this.MobileNumber + ", ResidencePhoneNumber=" + this.ResidencePhoneNumber + ", EmailId=" + this.EmailId + ", Address=" + this.Address + ", City=" + this.City + ", PinCode=" + this.PinCode + ", WardId=" + this.WardId + ", WardName=" + this.WardName + ", MeterNumber=" + this.MeterNumber + ')';
  }

  public final void setOrganizationName(String organizationName) {
    this.OrganizationName = organizationName;
  }

  public final void setPhoneNumber(String phoneNumber) {
    this.PhoneNumber = phoneNumber;
  }

  public final void setPinCode(String pinCode) {
    this.PinCode = pinCode;
  }

  public final void setResidencePhoneNumber(String residencePhoneNumber) {
    this.ResidencePhoneNumber = residencePhoneNumber;
  }

  public final void setSurname(String surname) {
    this.Surname = surname;
  }

  public final void setWardId(Long wardId) {
    this.WardId = wardId;
  }

  /**
   * Compares field by field in declaration order and returns false at the first mismatch, using
   * null-safe equality, so two profiles fresh from the constructor are equal.
   */
  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(!(o instanceof ProfileInfoRes)) {
      return false;
    } else {
      ProfileInfoRes other = (ProfileInfoRes)o;
      if(!Intrinsics.areEqual(this.ConsumerNumber, other.ConsumerNumber)) {
        return false;
      } else if(!Intrinsics.areEqual(this.AccountTypeId, other.AccountTypeId)) {
        return false;
      } else if(!Intrinsics.areEqual(this.CustomerId, other.CustomerId)) {
        return false;
      } else if(!Intrinsics.areEqual(this.AccountTypeName, other.AccountTypeName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.OrganizationName, other.OrganizationName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.Surname, other.Surname)) {
        return false;
      } else if(!Intrinsics.areEqual(this.FirstName, other.FirstName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.MiddleName, other.MiddleName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.PhoneNumber, other.PhoneNumber)) {
        return false;
      } else if(!Intrinsics.areEqual(this.MobileNumber, other.MobileNumber)) {
        return false;
      } else if(!Intrinsics.areEqual(this.ResidencePhoneNumber, other.ResidencePhoneNumber)) {
        return false;
      } else if(!Intrinsics.areEqual(this.EmailId, other.EmailId)) {
        return false;
      } else if(!Intrinsics.areEqual(this.Address, other.Address)) {
        return false;
      } else if(!Intrinsics.areEqual(this.City, other.City)) {
        return false;
      } else if(!Intrinsics.areEqual(this.PinCode, other.PinCode)) {
        return false;
      } else if(!Intrinsics.areEqual(this.WardId, other.WardId)) {
        return false;
      } else if(!Intrinsics.areEqual(this.WardName, other.WardName)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.MeterNumber, other.MeterNumber);
      }
    }
  }

  /**
   * Each field contributes its own hashCode, or 0 when null, and the results are folded in the
   * same order equals checks them, which keeps equal profiles hashing alike.
   */
  @Override
  public int hashCode() {
    Long number = this.ConsumerNumber;
    // meterNumberHash starts at 0 here so the last field needs only the non-null branch at the
    // end.
    int meterNumberHash = 0;
    int consumerNumberHash;
    if(number == null) {
      consumerNumberHash = 0;
    } else {
      consumerNumberHash = number.hashCode();
    }

    // The local number is reused for the next two Long fields, while WardId later gets its own
    // local.
    number = this.AccountTypeId;
    int accountTypeIdHash;
    if(number == null) {
      accountTypeIdHash = 0;
    } else {
      accountTypeIdHash = number.hashCode();
    }

    number = this.CustomerId;
    int customerIdHash;
    if(number == null) {
      customerIdHash = 0;
    } else {
      customerIdHash = number.hashCode();
    }

    String text = this.AccountTypeName;
    int accountTypeNameHash;
    if(text == null) {
      accountTypeNameHash = 0;
    } else {
      accountTypeNameHash = text.hashCode();
    }

    text = this.OrganizationName;
    int organizationNameHash;
    if(text == null) {
      organizationNameHash = 0;
    } else {
      organizationNameHash = text.hashCode();
    }

    text = this.Surname;
    int surnameHash;
    if(text == null) {
      surnameHash = 0;
    } else {
      surnameHash = text.hashCode();
    }

    text = this.FirstName;
    int firstNameHash;
    if(text == null) {
      firstNameHash = 0;
    } else {
      firstNameHash = text.hashCode();
    }

    text = this.MiddleName;
    int middleNameHash;
    if(text == null) {
      middleNameHash = 0;
    } else {
      middleNameHash = text.hashCode();
    }

    text = this.PhoneNumber;
    int phoneNumberHash;
    if(text == null) {
      phoneNumberHash = 0;
    } else {
      phoneNumberHash = text.hashCode();
    }

    text = this.MobileNumber;
    int mobileNumberHash;
    if(text == null) {
      mobileNumberHash = 0;
    } else {
      mobileNumberHash = text.hashCode();
    }

    text = this.ResidencePhoneNumber;
    int residencePhoneNumberHash;
    if(text == null) {
      residencePhoneNumberHash = 0;
    } else {
      residencePhoneNumberHash = text.hashCode();
    }

    text = this.EmailId;
    int emailIdHash;
    if(text == null) {
      emailIdHash = 0;
    } else {
      emailIdHash = text.hashCode();
    }

    text = this.Address;
    int addressHash;
    if(text == null) {
      addressHash = 0;
    } else {
      addressHash = text.hashCode();
    }

    text = this.City;
    int cityHash;
    if(text == null) {
      cityHash = 0;
    } else {
      cityHash = text.hashCode();
    }

    text = this.PinCode;
    int pinCodeHash;
    if(text == null) {
      pinCodeHash = 0;
    } else {
      pinCodeHash = text.hashCode();
    }

    // WardId is hashed at position sixteen, between PinCode and WardName, matching its place in
    // equals.
    Long wardId = this.WardId;
    int wardIdHash;
    if(wardId == null) {
      wardIdHash = 0;
    } else {
      wardIdHash = wardId.hashCode();
    }

    text = this.WardName;
    int wardNameHash;
    if(text == null) {
      wardNameHash = 0;
    } else {
      wardNameHash = text.hashCode();
    }

    text = this.MeterNumber;
    if(text != null) {
      meterNumberHash = text.hashCode();
    }

    // Folds as h = h * 31 + next across eighteen hashes in int arithmetic that wraps on overflow,
    // so position matters: ConsumerNumber 3 and AccountTypeId 5 give 3 * 31 + 5 = 98 before
    // CustomerId is folded, while swapping those two values gives 5 * 31 + 3 = 158.
    return ((((((((((((((((consumerNumberHash * 31 + accountTypeIdHash) * 31 + customerIdHash) * 31 + accountTypeNameHash) * 31 + organizationNameHash) * 31 + surnameHash) * 31 + firstNameHash) * 31 + middleNameHash) * 31 + phoneNumberHash) * 31 + mobileNumberHash) * 31 + residencePhoneNumberHash) * 31 + emailIdHash) * 31 + addressHash) * 31 + cityHash) * 31 + pinCodeHash) * 31 + wardIdHash) * 31 + wardNameHash) * 31 + meterNumberHash;
  }
}
