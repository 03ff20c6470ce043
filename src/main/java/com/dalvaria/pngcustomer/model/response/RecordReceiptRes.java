/*
 * Holds one receipt record for a bill: cycle, bill number, payable and due amounts, due date, bill
 * date, month, transaction id and an outstanding flag. All fields start at zero, empty or false
 * rather than null. Callers fill every field through setters but can read back only the due date,
 * due amount and payable amount. equals, hashCode and toString all walk the same nine fields in
 * the same order, so a field added to one of them must be added to all three.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class RecordReceiptRes {
    private Long Cycle = 0L;
    private Long BillNumber = 0L;
    /**
     * PayableAmount is a primitive double and cannot be null, while DueAmount below is a boxed
     * Double that setDueAmount can set to null.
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

    public final void setBillDate(String billDate) {
        this.BillDate = billDate;
    }

    public final void setBillDueDate(String billDueDate) {
        this.BillDueDate = billDueDate;
    }

    public final void setBillMonth(String billMonth) {
        this.BillMonth = billMonth;
    }

    public final void setBillNumber(Long billNumber) {
        this.BillNumber = billNumber;
    }

    public final void setCycle(Long cycle) {
        this.Cycle = cycle;
    }

    public final void setDueAmount(Double dueAmount) {
        this.DueAmount = dueAmount;
    }

    public final void setIsOutstanding(Boolean isOutstanding) {
        this.IsOutstanding = isOutstanding;
    }

    public final void setPayableAmount(double payableAmount) {
        this.PayableAmount = payableAmount;
    }

    public final void setTransactionId(Long transactionId) {
        this.TransactionId = transactionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordReceiptRes)) {
            return false;
        }
        RecordReceiptRes recordReceiptRes = (RecordReceiptRes) obj;
        // Both amounts compare by Double's bit-level rules, Double.compare for the primitive and
        // Double.equals inside areEqual for the boxed one, so two NaN values count as equal while
        // 0.0 and -0.0 do not. The other fields go through areEqual, which treats two nulls as
        // equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.Cycle, recordReceiptRes.Cycle) || !Intrinsics.areEqual(this.BillNumber, recordReceiptRes.BillNumber) || Double.compare(this.PayableAmount, recordReceiptRes.PayableAmount) != 0 || !Intrinsics.areEqual((Object) this.DueAmount, recordReceiptRes.DueAmount) || !Intrinsics.areEqual(this.BillDueDate, recordReceiptRes.BillDueDate) || !Intrinsics.areEqual(this.BillDate, recordReceiptRes.BillDate) || !Intrinsics.areEqual(this.BillMonth, recordReceiptRes.BillMonth) || !Intrinsics.areEqual(this.TransactionId, recordReceiptRes.TransactionId) || !Intrinsics.areEqual(this.IsOutstanding, recordReceiptRes.IsOutstanding)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // i holds the IsOutstanding hash and stays 0 when that field is null, the same null-to-0
        // rule each other field follows.
        int i = 0;
        Long cycle = this.Cycle;
        int hashCode = (cycle == null ? 0 : cycle.hashCode()) * 31;
        Long billNumber = this.BillNumber;
        // The PayableAmount term is added after the partial sum that includes BillNumber has been
        // multiplied by 31, which keeps the order Cycle, BillNumber, PayableAmount, the same as in
        // equals.
        int hashCode2 = (Double.hashCode(this.PayableAmount) + ((hashCode + (billNumber == null ? 0 : billNumber.hashCode())) * 31)) * 31;
        Double dueAmount = this.DueAmount;
        int hashCode3 = (hashCode2 + (dueAmount == null ? 0 : dueAmount.hashCode())) * 31;
        String billDueDate = this.BillDueDate;
        int hashCode4 = (hashCode3 + (billDueDate == null ? 0 : billDueDate.hashCode())) * 31;
        String billDate = this.BillDate;
        int hashCode5 = (hashCode4 + (billDate == null ? 0 : billDate.hashCode())) * 31;
        String billMonth = this.BillMonth;
        int hashCode6 = (hashCode5 + (billMonth == null ? 0 : billMonth.hashCode())) * 31;
        Long transactionId = this.TransactionId;
        int hashCode7 = (hashCode6 + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        Boolean isOutstanding = this.IsOutstanding;
        if (isOutstanding != null) {
            i = isOutstanding.hashCode();
        }
        // For a fresh instance every earlier term is 0 (zero Longs, 0.0 and empty strings), so the
        // result is just Boolean.FALSE's hash, 1237.
        return hashCode7 + i;
    }

    public final String toString() {
        return "RecordReceiptRes(Cycle=" + this.Cycle + ", BillNumber=" + this.BillNumber + ", PayableAmount=" + this.PayableAmount + ", DueAmount=" + this.DueAmount + ", BillDueDate=" + this.BillDueDate + ", BillDate=" + this.BillDate + ", BillMonth=" + this.BillMonth + ", TransactionId=" + this.TransactionId + ", IsOutstanding=" + this.IsOutstanding + ')';
    }
}
