/*
 * Carries one complaint record: its number, type, status, dates, text, remarks and two lists of
 * attached files, one for the user and one for the admin. The no-argument constructor gives every
 * field a non-null default, so a fresh record yields empty strings, zero ids, false and empty
 * lists rather than null. equals and hashCode both cover all twelve fields in the same order,
 * which keeps equal records on equal hashes. The file lists are compared item by item through
 * ComplaintFileListResponse.equals.
 */
package com.dalvaria.pngcustomer.model.response;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ComplaintHistoryResponse implements Serializable {
    /**
     * ComplaintTypeId, FileName and ForRequest have no accessor here, yet they still take part in
     * equals, hashCode and toString.
     */
    private Long ComplaintNumber;
    private String ComplaintType;
    private Long ComplaintTypeId;
    private String ComplaintStatus;
    private String CompaintDate;
    private String ComplaintSolvedDate;
    private String Complaint;
    private String ComplaintSolvedRemarks;
    private String FileName;
    private Boolean ForRequest;

    /**
     * Returns the stored list itself. A caller that adds or removes entries changes this record,
     * its equality and its hashCode.
     */
    public final ArrayList<ComplaintFileListResponse> getUserFileLists() {
        return UserFileLists;
    }

    public final ArrayList<ComplaintFileListResponse> getAdminFileLists() {
        return AdminFileLists;
    }

    /** The user's files (UserFileLists) under the name the details screen reads. */
    public final ArrayList<ComplaintFileListResponse> getFileList() {
        return UserFileLists;
    }

    /** The admin's files (AdminFileLists) under the name the details screen reads. */
    public final ArrayList<ComplaintFileListResponse> getAttachmentList() {
        return AdminFileLists;
    }

    /**
     * The constructor sets both lists to new empty lists. On a fresh record the four list getters
     * therefore return an empty list rather than null.
     */
    private ArrayList<ComplaintFileListResponse> UserFileLists;
    private ArrayList<ComplaintFileListResponse> AdminFileLists;

    public final Long getComplaintNumber() {
        return this.ComplaintNumber;
    }

    /**
     * Only ComplaintNumber, ComplaintStatus, CompaintDate and Complaint have setters. Each of them
     * feeds equals and hashCode, so a record must not be changed while it is held as a key in a
     * hash-based collection.
     */
    public final void setComplaintNumber(Long complaintNumber) {
        this.ComplaintNumber = complaintNumber;
    }

    public final String getComplaintType() {
        return this.ComplaintType;
    }

    public final void setComplaintStatus(String complaintStatus) {
        this.ComplaintStatus = complaintStatus;
    }

    public final String getComplaintStatus() {
        return this.ComplaintStatus;
    }

    public final String getCompaintDate() {
        return this.CompaintDate;
    }

    public final void setCompaintDate(String compaintDate) {
        this.CompaintDate = compaintDate;
    }

    public final String getComplaintSolvedDate() {
        return this.ComplaintSolvedDate;
    }

    public final String getComplaint() {
        return this.Complaint;
    }

    public final void setComplaint(String complaint) {
        this.Complaint = complaint;
    }

    public final String getComplaintSolvedRemarks() {
        return this.ComplaintSolvedRemarks;
    }



    /**
     * Each text field starts as an empty string and each Long id starts at 0, so a fresh record
     * equals any other fresh record.
     */
    public ComplaintHistoryResponse() {
        CompaintDate = "";
        Complaint = "";
        FileName = "";
        ForRequest = (false);
        ComplaintSolvedDate = "";
        ComplaintStatus = "";
        ComplaintSolvedRemarks = "";
        ComplaintType = "";
        UserFileLists = new ArrayList<ComplaintFileListResponse>();
        AdminFileLists = new ArrayList<ComplaintFileListResponse>();
        // The cast widens the int literal to long so that it autoboxes to Long. A bare 0 would box
        // to Integer and would not compile against a Long field.
        ComplaintTypeId = (long) 0;
        ComplaintNumber = (long) 0;

    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then runs a type test that also rejects null, then compares field
        // by field and stops at the first mismatch. Intrinsics.areEqual treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof ComplaintHistoryResponse)) {
            return false;
        } else {
            ComplaintHistoryResponse response = (ComplaintHistoryResponse) other;
            if (!Intrinsics.areEqual(this.ComplaintNumber, response.ComplaintNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ComplaintType, response.ComplaintType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ComplaintTypeId, response.ComplaintTypeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ComplaintStatus, response.ComplaintStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.CompaintDate, response.CompaintDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ComplaintSolvedDate, response.ComplaintSolvedDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.Complaint, response.Complaint)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ComplaintSolvedRemarks, response.ComplaintSolvedRemarks)) {
                return false;
            } else if (!Intrinsics.areEqual(this.FileName, response.FileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ForRequest, response.ForRequest)) {
                // ArrayList equality compares sizes and then each pair of items in order. The same
                // files in a different order make the two records unequal.
                return false;
            } else if (!Intrinsics.areEqual(this.UserFileLists, response.UserFileLists)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.AdminFileLists, response.AdminFileLists);
            }
        }
    }

    @Override
    public int hashCode() {
        // The fields are folded in declaration order with factor 31, and int overflow wraps
        // silently. A default record gives 0 through FileName. Boolean.FALSE adds 1237. Each empty
        // userFileLists adds 1: (1237 * 31 + 1) * 31 + 1 = 1188789.
        int result = this.ComplaintNumber == null ? 0 : this.ComplaintNumber.hashCode();
        int scaled = result * 31;
        String text = this.ComplaintType;
        result = scaled + (text == null ? 0 : text.hashCode());
        scaled = result * 31;
        Long typeId = this.ComplaintTypeId;
        result = scaled + (typeId == null ? 0 : typeId.hashCode());
        scaled = result * 31;
        text = this.ComplaintStatus;
        result = scaled + (text == null ? 0 : text.hashCode());
        scaled = result * 31;
        text = this.CompaintDate;
        result = scaled + (text == null ? 0 : text.hashCode());
        scaled = result * 31;
        text = this.ComplaintSolvedDate;
        result = scaled + (text == null ? 0 : text.hashCode());
        scaled = result * 31;
        text = this.Complaint;
        result = scaled + (text == null ? 0 : text.hashCode());
        scaled = result * 31;
        text = this.ComplaintSolvedRemarks;
        result = scaled + (text == null ? 0 : text.hashCode());
        scaled = result * 31;
        text = this.FileName;
        result = scaled + (text == null ? 0 : text.hashCode());
        scaled = result * 31;
        Boolean forRequest = this.ForRequest;
        result = scaled + (forRequest == null ? 0 : forRequest.hashCode());
        scaled = result * 31;
        ArrayList<ComplaintFileListResponse> userFileLists = this.UserFileLists;
        // A list's hash depends on the order of its items as well as on each
        // ComplaintFileListResponse.hashCode.
        result = scaled + (userFileLists == null ? 0 : userFileLists.hashCode());
        scaled = result * 31;
        // The local named userFileLists is reused here, so this step folds in AdminFileLists, not
        // the user list.
        userFileLists = this.AdminFileLists;
        result = scaled + (userFileLists == null ? 0 : userFileLists.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Both lists are printed through ArrayList.toString, which calls each item's toString, so
        // the output grows with the number of attached files.
        return "ComplaintHistoryResponse(ComplaintNumber=" + this.ComplaintNumber + ", ComplaintType=" + this.ComplaintType + ", ComplaintTypeId=" + this.ComplaintTypeId + ", ComplaintStatus=" + this.ComplaintStatus + ", CompaintDate=" + this.CompaintDate + ", ComplaintSolvedDate=" + this.ComplaintSolvedDate + ", Complaint=" + this.Complaint + ", ComplaintSolvedRemarks=" + this.ComplaintSolvedRemarks + ", FileName=" + this.FileName + ", ForRequest=" + this.ForRequest + ", UserFileLists=" + this.UserFileLists + ", AdminFileLists=" + this.AdminFileLists + ')';
    }
}
