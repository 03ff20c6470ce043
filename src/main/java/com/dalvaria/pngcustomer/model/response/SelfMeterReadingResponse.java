/*
 * Wraps one primitive DemandMasterId that defaults to 0. Instances are equal when the ids match,
 * and the hash is Long.hashCode of the id, so id 5 hashes to 5.
 */
package com.dalvaria.pngcustomer.model.response;

public final class SelfMeterReadingResponse {
    private long DemandMasterId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfMeterReadingResponse) || this.DemandMasterId != ((SelfMeterReadingResponse) obj).DemandMasterId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.DemandMasterId);
    }

    public final String toString() {
        return "SelfMeterReadingResponse(DemandMasterId=" + this.DemandMasterId + ')';
    }
}
