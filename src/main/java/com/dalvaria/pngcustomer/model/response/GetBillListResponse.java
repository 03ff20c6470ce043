/*
 * Pairs a list of BillListRes with a consumer number and gives the pair value equality, hashing
 * and a printed form. The class has no accessors, so these three methods are the only readers of
 * its fields.
 */
package com.dalvaria.pngcustomer.model.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetBillListResponse {
    private List<BillListRes> BillList;
    private Long ConsumerNumber;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetBillListResponse)) {
            return false;
        } else {
            GetBillListResponse response = (GetBillListResponse) other;
            if (!Intrinsics.areEqual(this.BillList, response.BillList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ConsumerNumber, response.ConsumerNumber);
            }
        }
    }

    @Override
    public int hashCode() {
        // BillList is hashed without a null test, so hashCode needs it non-null, while equals
        // accepts null. Example: an empty list and a null number give 1 * 31 + 0 = 31.
        int result = this.BillList.hashCode() * 31;
        Long number = this.ConsumerNumber;
        // scaled keeps the list part while result is reused for the number's hash, and then the
        // two are summed.
        int scaled = result;
        result = number == null ? 0 : number.hashCode();
        return scaled + result;
    }

    @Override
    public String toString() {
        return "GetBillListResponse(BillList=" + this.BillList + ", ConsumerNumber=" + this.ConsumerNumber + ')';
    }
}
