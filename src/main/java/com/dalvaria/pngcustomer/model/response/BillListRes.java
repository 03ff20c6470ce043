/*
 * Carries the same bill data as BillList, with the receipt list under the field name
 * billReceiptList, and adds getters for the dates, amount, demand id, flag and receipts. CycleNo
 * and BillMonth have no getter but still take part in equals, hashCode and toString. Because it is
 * a separate final class, a BillListRes never equals a BillList holding the same values.
 */
package com.dalvaria.pngcustomer.model.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillListRes {
    private String BillDate;
    private String BillDueDate;
    private String BillMonth;
    private Long CycleNo;
    private Long DemandMasterId;
    private boolean IsSelfBilling;
    private Double PayableAmount;
    /**
     * Holds BillReceiptListResponse items and is null until something assigns it.
     */
    private List<BillReceiptListResponse> billReceiptList;

    public final String getBillDate() {
        return this.BillDate;
    }

    public final String getBillDueDate() {
        return this.BillDueDate;
    }

    /**
     * Returns the raw List type, so callers get untyped elements and must cast each one to
     * BillReceiptListResponse. The stored list itself is handed out, so changes made through it
     * show up in this object.
     */
    public final List getBillReceiptList() {
        return this.billReceiptList;
    }

    public final Long getDemandMasterId() {
        return this.DemandMasterId;
    }

    /**
     * Returns false for a fresh instance, since the field is a primitive boolean.
     */
    public final boolean isSelfBilling() {
        return this.IsSelfBilling;
    }

    /**
     * Boxed, so this is null when the amount was never set, and unboxing that result directly
     * throws NullPointerException.
     */
    public final Double getPayableAmount() {
        return this.PayableAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillListRes)) {
            return false;
        }
        BillListRes billListRes = (BillListRes) obj;
        if (!Intrinsics.areEqual(this.CycleNo, billListRes.CycleNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.BillDate, billListRes.BillDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.BillDueDate, billListRes.BillDueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.BillMonth, billListRes.BillMonth)) {
            return false;
        }
        // The cast sends the comparison through areEqual(Object, Object), so Double.equals
        // applies: NaN equals NaN, while 0.0 and -0.0 do not match.
        if (!Intrinsics.areEqual((Object) this.PayableAmount, billListRes.PayableAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.DemandMasterId, billListRes.DemandMasterId)) {
            return false;
        }
        if (this.IsSelfBilling != billListRes.IsSelfBilling) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billReceiptList, billListRes.billReceiptList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long cycleNo = this.CycleNo;
        int i = 0;
        int hashCode = (cycleNo == null ? 0 : cycleNo.hashCode()) * 31;
        String billDate = this.BillDate;
        int hashCode2 = (hashCode + (billDate == null ? 0 : billDate.hashCode())) * 31;
        String billDueDate = this.BillDueDate;
        int hashCode3 = (hashCode2 + (billDueDate == null ? 0 : billDueDate.hashCode())) * 31;
        String billMonth = this.BillMonth;
        int hashCode4 = (hashCode3 + (billMonth == null ? 0 : billMonth.hashCode())) * 31;
        Double payableAmount = this.PayableAmount;
        int hashCode5 = (hashCode4 + (payableAmount == null ? 0 : payableAmount.hashCode())) * 31;
        Long demandMasterId = this.DemandMasterId;
        if (demandMasterId != null) {
            i = demandMasterId.hashCode();
        }
        // The flag's hash is folded in, then the list's hash, and the list must be non-null
        // because it is dereferenced. For example, with every boxed field null, IsSelfBilling
        // false and an empty list (hash 1): (0 × 31 + 1237) × 31 + 1 = 38348.
        return this.billReceiptList.hashCode() + ((Boolean.hashCode(this.IsSelfBilling) + ((hashCode5 + i) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BillListRes(CycleNo=");
        sb.append(this.CycleNo);
        sb.append(", BillDate=");
        sb.append(this.BillDate);
        sb.append(", BillDueDate=");
        sb.append(this.BillDueDate);
        sb.append(", BillMonth=");
        sb.append(this.BillMonth);
        sb.append(", PayableAmount=");
        sb.append(this.PayableAmount);
        sb.append(", DemandMasterId=");
        sb.append(this.DemandMasterId);
        sb.append(", IsSelfBilling=");
        sb.append(this.IsSelfBilling);
        sb.append(", billReceiptList=");
        sb.append(this.billReceiptList);
        sb.append(')');
        return sb.toString();
    }
}
