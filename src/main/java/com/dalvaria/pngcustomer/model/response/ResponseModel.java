/*
 * Wraps a single nullable message string, and equality, hashing and text form depend only on that
 * field. A null message hashes to 0 and equals another instance only when that one's message is
 * also null.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class ResponseModel {
    private String MessageResponse;

    public final String toString() {
        return ToStringHelper.finishString(new StringBuilder("ResponseModel(MessageResponse="), this.MessageResponse, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseModel) || !Intrinsics.areEqual(this.MessageResponse, ((ResponseModel) obj).MessageResponse)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.MessageResponse == null ? 0 : this.MessageResponse.hashCode();
    }
}
