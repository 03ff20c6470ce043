package com.dalvaria.pngcustomer.model.response;

import jh.h_2;

/**
 * Holds one receipt URL. The no-arg constructor leaves it null.
 */
public final class GetBillReceiptResponse {
    private String ReceiptPDFUrl;

    public GetBillReceiptResponse() {
    }

    @Override
    public String toString() {
        return "GetBillReceiptResponse(ReceiptPDFUrl=" + this.ReceiptPDFUrl + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetBillReceiptResponse)) {
            return false;
        } else {
            GetBillReceiptResponse response = (GetBillReceiptResponse) other;
            return h_2.a(this.ReceiptPDFUrl, response.ReceiptPDFUrl);
        }
    }

    @Override
    public int hashCode() {
        // Requires ReceiptPDFUrl to be set. A newly built instance leaves it null, so this line
        // would throw NullPointerException on that instance.
        return this.ReceiptPDFUrl.hashCode();
    }
}
