/*
 * Holds one payment receipt (its id, the amount paid and the payment date as a string), with
 * getters only for the amount and the date; the id is used just by toString, equals and hashCode.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class BillReceiptListResponse {

    private Integer BillReceiptId;
    private Double PaidAmount;
    private String PaymentDate;

    public final Double getPaidAmount() {
        return this.PaidAmount;
    }

    public final String getPaymentDate() {
        return this.PaymentDate;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BillReceiptListResponse(BillReceiptId=");
        sb.append(this.BillReceiptId);
        sb.append(", PaidAmount=");
        sb.append(this.PaidAmount);
        sb.append(", PaymentDate=");
        return ToStringHelper.finishString(sb, this.PaymentDate, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillReceiptListResponse)) {
            return false;
        }
        BillReceiptListResponse billReceiptListResponse = (BillReceiptListResponse) obj;
        if (!Intrinsics.areEqual(this.BillReceiptId, billReceiptListResponse.BillReceiptId)) {
            return false;
        }
        // The cast makes Double.equals decide, so NaN matches NaN and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual((Object) this.PaidAmount, billReceiptListResponse.PaidAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PaymentDate, billReceiptListResponse.PaymentDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer billReceiptId = this.BillReceiptId;
        int i = 0;
        // Nulls count as 0 at each step; for example, BillReceiptId 1 with the other two fields
        // null gives (1 × 31 + 0) × 31 + 0 = 961.
        int hashCode = (billReceiptId == null ? 0 : billReceiptId.hashCode()) * 31;
        Double paidAmount = this.PaidAmount;
        int hashCode2 = (hashCode + (paidAmount == null ? 0 : paidAmount.hashCode())) * 31;
        String paymentDate = this.PaymentDate;
        if (paymentDate != null) {
            i = paymentDate.hashCode();
        }
        return hashCode2 + i;
    }
}
