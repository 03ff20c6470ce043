/*
 * Holds one list of strings named Url as a value. Nothing in this class reads or assigns it
 * outside equals, hashCode and toString.
 */
package com.dalvaria.pngcustomer.model.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateBillPDFResponse {
    private List<String> Url;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GenerateBillPDFResponse)) {
            return false;
        } else {
            GenerateBillPDFResponse response = (GenerateBillPDFResponse) other;
            // The lists match when both are null or when they hold equal strings in the same
            // order.
            return Intrinsics.areEqual(this.Url, response.Url);
        }
    }

    @Override
    public int hashCode() {
        // A null Url hashes to 0, as equals accepts it. An empty list hashes to 1.
        return this.Url == null ? 0 : this.Url.hashCode();
    }

    @Override
    public String toString() {
        return "GenerateBillPDFResponse(Url=" + this.Url + ')';
    }
}
