/*
 * Describes one complaint type as a label, an int id and a note. All three fields are final, and
 * in this class only the no-argument constructor sets them. The default instance carries the label
 * "Select Complaint Type" and the id -1, and equals and hashCode compare label, id and note in
 * that order.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class ComplaintTypeResponse {
    private final String ComplaintType;
    private final int ComplaintTypeId;
    private final String Note;

    public final String getComplaintType() {
        return this.ComplaintType;
    }

    public final int getComplaintTypeId() {
        return this.ComplaintTypeId;
    }

    public final String getNote() {
        return this.Note;
    }

    public ComplaintTypeResponse() {
        ComplaintType = "Select Complaint Type";
        ComplaintTypeId = (int) -1;
        Note = "";
    }

    @Override
    public String toString() {
        return "ComplaintTypeResponse(ComplaintType=" + this.ComplaintType + ", ComplaintTypeId=" + this.ComplaintTypeId + ", Note=" + this.Note + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComplaintTypeResponse)) {
            return false;
        } else {
            ComplaintTypeResponse response = (ComplaintTypeResponse) other;
            if (!Intrinsics.areEqual(this.ComplaintType, response.ComplaintType)) {
                return false;
            } else if (this.ComplaintTypeId != response.ComplaintTypeId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.Note, response.Note);
            }
        }
    }

    @Override
    public int hashCode() {
        // The label is hashed without a null test, so this relies on ComplaintType being non-null,
        // as the constructor makes it. Boxing leaves the id's hash equal to the int itself, so the
        // default id -1 adds -1.
        int result = this.ComplaintType.hashCode();
        int scaled = result * 31;
        Integer typeId = this.ComplaintTypeId;
        result = (scaled + typeId.hashCode()) * 31;
        String note = this.Note;
        return result + (note == null ? 0 : note.hashCode());
    }
}
