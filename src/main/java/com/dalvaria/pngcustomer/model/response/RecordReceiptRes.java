package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response model for one recorded receipt. Every field starts non-null, but the setters accept
 * null, so equals and hashCode allow null in every boxed field.
 */
public final class RecordReceiptRes {
    private Long Cycle = 0L;
    private Long BillNumber = 0L;
    /**
     * A primitive, unlike DueAmount, so it can never be null. Equality uses Double.compare, so NaN
     * equals NaN and 0.0 differs from -0.0. This matches Double.hashCode.
     */
    private double PayableAmount = 0.0d;
    private Double DueAmount = Double.valueOf(0.0d);
    private String BillDueDate = "";
    private String BillDate = "";
    private String BillMonth = "";
    private Long TransactionId = 0L;
    private Boolean IsOutstanding = false;

    public final String getBillDueDate() {
        return this.BillDueDate;
    }

    public final Double getDueAmount() {
        return this.DueAmount;
    }

    public final double getPayableAmount() {
        return this.PayableAmount;
    }

    public final void setBillDate(String str) {
        this.BillDate = str;
    }

    public final void setBillDueDate(String str) {
        this.BillDueDate = str;
    }

    public final void setBillMonth(String str) {
        this.BillMonth = str;
    }

    public final void setBillNumber(Long l) {
        this.BillNumber = l;
    }

    public final void setCycle(Long l) {
        this.Cycle = l;
    }

    public final void setDueAmount(Double d) {
        this.DueAmount = d;
    }

    public final void setIsOutstanding(Boolean bool) {
        this.IsOutstanding = bool;
    }

    public final void setPayableAmount(double d) {
        this.PayableAmount = d;
    }

    public final void setTransactionId(Long l) {
        this.TransactionId = l;
    }

    /**
     * Compares the same nine fields that hashCode mixes. Keep the two lists in step when adding or
     * removing a field.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordReceiptRes)) {
            return false;
        }
        RecordReceiptRes recordReceiptRes = (RecordReceiptRes) obj;
        if (!Intrinsics.areEqual(this.Cycle, recordReceiptRes.Cycle) || !Intrinsics.areEqual(this.BillNumber, recordReceiptRes.BillNumber) || Double.compare(this.PayableAmount, recordReceiptRes.PayableAmount) != 0 || !Intrinsics.areEqual((Object) this.DueAmount, recordReceiptRes.DueAmount) || !Intrinsics.areEqual(this.BillDueDate, recordReceiptRes.BillDueDate) || !Intrinsics.areEqual(this.BillDate, recordReceiptRes.BillDate) || !Intrinsics.areEqual(this.BillMonth, recordReceiptRes.BillMonth) || !Intrinsics.areEqual(this.TransactionId, recordReceiptRes.TransactionId) || !Intrinsics.areEqual(this.IsOutstanding, recordReceiptRes.IsOutstanding)) {
            return false;
        }
        return true;
    }

    /**
     * Each step adds the next field's hash, with null counted as 0, then multiplies by 31.
     * Overflow wraps silently. PayableAmount always contributes, because it cannot be null. If
     * every field is null or zero, the result is 0.
     */
    public final int hashCode() {
        int i = 0;
        Long l = this.Cycle;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.BillNumber;
        int hashCode2 = (Double.hashCode(this.PayableAmount) + ((hashCode + (l2 == null ? 0 : l2.hashCode())) * 31)) * 31;
        Double d = this.DueAmount;
        int hashCode3 = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        String str = this.BillDueDate;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.BillDate;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.BillMonth;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l3 = this.TransactionId;
        int hashCode7 = (hashCode6 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Boolean bool = this.IsOutstanding;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode7 + i;
    }

    public final String toString() {
        return "RecordReceiptRes(Cycle=" + this.Cycle + ", BillNumber=" + this.BillNumber + ", PayableAmount=" + this.PayableAmount + ", DueAmount=" + this.DueAmount + ", BillDueDate=" + this.BillDueDate + ", BillDate=" + this.BillDate + ", BillMonth=" + this.BillMonth + ", TransactionId=" + this.TransactionId + ", IsOutstanding=" + this.IsOutstanding + ')';
    }
}
