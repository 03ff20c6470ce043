/*
 * Holds one ledger line: the bill amount and date, the amount paid, the previous outstanding
 * balance and the transaction date, with getters only. equals and hashCode compare the five fields
 * in declaration order. The boxed amounts may be null, while PreviousBillOutstanding is a
 * primitive double that cannot be.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class LedgerCustomerListResponse {
    private Double BillAmount;
    private String BillDate;
    private Double Paid;
    /**
     * As a primitive it defaults to 0.0 and needs no null test in equals or hashCode, unlike
     * BillAmount and Paid.
     */
    private double PreviousBillOutstanding;
    private String TransactionDate;

    public final Double getBillAmount() {
        return this.BillAmount;
    }

    public final String getBillDate() {
        return this.BillDate;
    }

    public final Double getPaid() {
        return this.Paid;
    }

    public final double getPreviousBillOutstanding() {
        return this.PreviousBillOutstanding;
    }

    public final String getTransactionDate() {
        return this.TransactionDate;
    }

    @Override
    public String toString() {
        return "LedgerCustomerListResponse(BillAmount=" + this.BillAmount + ", BillDate=" + this.BillDate + ", Paid=" + this.Paid + ", PreviousBillOutstanding=" + this.PreviousBillOutstanding + ", TransactionDate=" + this.TransactionDate + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LedgerCustomerListResponse)) {
            return false;
        } else {
            LedgerCustomerListResponse response = (LedgerCustomerListResponse) other;
            // The Object cast selects Double.equals, so NaN matches NaN and 0.0 does not match
            // -0.0. This is the same rule Double.compare applies to the primitive field below.
            if (!Intrinsics.areEqual((Object) this.BillAmount, response.BillAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.BillDate, response.BillDate)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.Paid, response.Paid)) {
                return false;
            } else if (Double.compare(this.PreviousBillOutstanding, response.PreviousBillOutstanding) != 0) {
                return false;
            } else {
                return Intrinsics.areEqual(this.TransactionDate, response.TransactionDate);
            }
        }
    }

    @Override
    public int hashCode() {
        Double amount = this.BillAmount;
        int part = amount == null ? 0 : amount.hashCode();
        int result = part * 31;
        String text = this.BillDate;
        result += text == null ? 0 : text.hashCode();
        result *= 31;
        amount = this.Paid;
        part = amount == null ? 0 : amount.hashCode();
        result += part;
        // Double.hashCode on the primitive keeps the hash in line with the Double.compare test in
        // equals. Example: with every field null and the outstanding balance at 0.0, each step
        // gives 0, so the hash is 0.
        result = result * 31 + Double.hashCode(this.PreviousBillOutstanding);
        result *= 31;
        text = this.TransactionDate;
        part = text == null ? 0 : text.hashCode();
        return result + part;
    }
}
