/*
 * Holds one attached file as a name and a URL string, with value equality over both fields. It is
 * Serializable so that it can be written out inside a serialized ComplaintHistoryResponse, which
 * keeps lists of these objects.
 */
package com.dalvaria.pngcustomer.model.response;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ComplaintFileListResponse implements Serializable {

    /**
     * No constructor or setter assigns either field here, so a plain new instance keeps both null.
     * equals and hashCode accept null.
     */
    private String FileName;

    private String FileUrl;

    public final String getFileName() {
        return this.FileName;
    }

    public final String getFileUrl() {
        return this.FileUrl;
    }

    @Override
    public String toString() {
        return "ComplaintFileListResponse(FileName=" + this.FileName + ", FileUrl=" + this.FileUrl + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComplaintFileListResponse)) {
            return false;
        } else {
            ComplaintFileListResponse response = (ComplaintFileListResponse) other;
            if (!Intrinsics.areEqual(this.FileName, response.FileName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.FileUrl, response.FileUrl);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null name counts as 0. For example, when both fields are null the hash is 0 * 31 + 0 =
        // 0.
        int result = this.FileName == null ? 0 : this.FileName.hashCode();
        int scaled = result * 31;
        String url = this.FileUrl;
        result = scaled + (url != null ? url.hashCode() : 0);
        return result;
    }
}
