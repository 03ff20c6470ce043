/*
 * Carries one pair of invoice and payment amounts as boxed Doubles, which start null because no
 * constructor assigns them; the class offers getters only, plus value equality, a hash and a text
 * form.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentChartDataRes {
    private Double InvoiceAmount;
    private Double PaymentAmount;


    public final Double getInvoiceAmount() {
        return this.InvoiceAmount;
    }

    public final Double getPaymentAmount() {
        return this.PaymentAmount;
    }


    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof PaymentChartDataRes)) {
            return false;
        } else {
            PaymentChartDataRes other = (PaymentChartDataRes)o;
            // Double.equals compares bit patterns, so NaN matches NaN, while 0.0 and -0.0 count as
            // different.
            if(!Intrinsics.areEqual(this.InvoiceAmount, other.InvoiceAmount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.PaymentAmount, other.PaymentAmount);
            }
        }
    }


    @Override
    public int hashCode() {
        Double invoiceAmount = this.InvoiceAmount;
        int invoiceAmountHash;
        if(invoiceAmount == null) {
            invoiceAmountHash = 0;
        } else {
            invoiceAmountHash = invoiceAmount.hashCode();
        }

        Double paymentAmount = this.PaymentAmount;
        // A null amount counts as 0, and the invoice hash is weighted by 31, so swapping the two
        // amounts usually changes the hash.
        return invoiceAmountHash * 31 + (paymentAmount == null?0:paymentAmount.hashCode());
    }


    @Override
    public String toString() {
        return "PaymentChartDataRes(InvoiceAmount=" + this.InvoiceAmount + ", PaymentAmount=" + this.PaymentAmount + ')';
    }

}
