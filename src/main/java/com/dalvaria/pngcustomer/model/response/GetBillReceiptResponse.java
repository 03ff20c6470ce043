/*
 * Holds a single receipt URL string behind an empty constructor and no accessors. Equality,
 * hashing and printing are all based on that one field.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class GetBillReceiptResponse {
    private String ReceiptPDFUrl;

    public GetBillReceiptResponse() {
    }

    @Override
    public String toString() {
        // A fresh instance prints as ReceiptPDFUrl=null, because string concatenation writes a
        // null reference as the text null.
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
            return Intrinsics.areEqual(this.ReceiptPDFUrl, response.ReceiptPDFUrl);
        }
    }

    @Override
    public int hashCode() {
        // A newly built instance leaves ReceiptPDFUrl null, which hashes to 0, as equals accepts
        // it.
        return this.ReceiptPDFUrl == null ? 0 : this.ReceiptPDFUrl.hashCode();
    }
}
