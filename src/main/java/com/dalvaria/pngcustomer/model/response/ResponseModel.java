package com.dalvaria.pngcustomer.model.response;

import jh.h_2;

import text.JsonUtils;

/**
 * Carries a single message string. Equality and hash depend on that string alone.
 */
public final class ResponseModel {
    private String MessageResponse;

    public final String toString() {
        return JsonUtils.appendClose(new StringBuilder("ResponseModel(MessageResponse="), this.MessageResponse, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseModel) || !h_2.a(this.MessageResponse, ((ResponseModel) obj).MessageResponse)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.MessageResponse == null ? 0 : this.MessageResponse.hashCode();
    }
}
