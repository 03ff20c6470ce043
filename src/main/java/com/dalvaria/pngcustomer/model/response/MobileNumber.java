/*
 * Wraps a single mobile number string that starts null, since no constructor assigns it; the
 * setter refuses null, and equality compares the stored strings null-safely.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNumber {

    private String MobileNumber;


    public final String getMobileNumber() {
        return this.MobileNumber;
    }

    public final void setMobileNumber(String mobileNumber) {
        // checkNotNullParameter throws when given null, so once set the field always holds a
        // string.
        Intrinsics.checkNotNullParameter(mobileNumber, "<set-?>");
        this.MobileNumber = mobileNumber;
    }

    @Override
    public String toString() {
        return "MobileNumber(MobileNumber=" + this.MobileNumber + ')';
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof MobileNumber)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.MobileNumber, ((MobileNumber)o).MobileNumber);
        }
    }

    @Override
    public int hashCode() {
      return this.MobileNumber.hashCode();
    }

}
