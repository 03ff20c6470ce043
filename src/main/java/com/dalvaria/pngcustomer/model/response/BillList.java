/*
 * Holds one billing cycle's bill: the dates and month as strings, cycle and demand ids, the
 * payable amount, a self-billing flag and the receipts paid against it. The class exposes no
 * accessors, so its fields are used only by equals, hashCode and toString. All three take the
 * fields in the same order, with CycleNo first and the receipt list last.
 */
package com.dalvaria.pngcustomer.model.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillList {
    private String BillDate;
    private String BillDueDate;
    private String BillMonth;
    private List<BillReceiptListResponse> BillReceiptList;
    private Long CycleNo;
    private Long DemandMasterId;
    /**
     * A primitive flag, so it is false unless set and never null, unlike the boxed ids and amount.
     */
    private boolean IsSelfBilling;
    private Double PayableAmount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillList)) {
            return false;
        }
        BillList billList = (BillList) obj;
        if (!Intrinsics.areEqual(this.CycleNo, billList.CycleNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.BillDate, billList.BillDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.BillDueDate, billList.BillDueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.BillMonth, billList.BillMonth)) {
            return false;
        }
        // The cast routes the comparison through areEqual(Object, Object), so Double.equals
        // decides it: NaN matches NaN, while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual((Object) this.PayableAmount, billList.PayableAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.DemandMasterId, billList.DemandMasterId)) {
            return false;
        }
        if (this.IsSelfBilling != billList.IsSelfBilling) {
            return false;
        }
        // List equality compares the receipts element by element and in order, using
        // BillReceiptListResponse.equals.
        if (!Intrinsics.areEqual(this.BillReceiptList, billList.BillReceiptList)) {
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
        // The last two steps fold in the flag (Boolean.hashCode gives 1231 for true and 1237 for
        // false) and then the receipt list's hash. The list is taken without a null check, so
        // BillReceiptList must be non-null here; int overflow wraps silently.
        return this.BillReceiptList.hashCode() + ((Boolean.hashCode(this.IsSelfBilling) + ((hashCode5 + i) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BillList(CycleNo=");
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
        sb.append(", BillReceiptList=");
        sb.append(this.BillReceiptList);
        sb.append(')');
        return sb.toString();
    }
}
