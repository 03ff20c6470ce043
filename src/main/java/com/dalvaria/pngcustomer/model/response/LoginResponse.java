/*
 * Holds what the login call returns for one consumer: a consumer number, token and key, a flag,
 * two URL strings, four nested records for profile, receipt and billing, and five lists for
 * complaint types, bills and chart series. The constructor gives every field a non-null default,
 * so a fresh instance can be read, compared, hashed and printed before any setter runs. Getters
 * hand out the stored objects themselves and setters replace them, so a change made through either
 * is seen by every holder of this instance. Several fields are reachable under two accessor names
 * that share one field.
 */
package com.dalvaria.pngcustomer.model.response;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {
    private Long ConsumerNumber;
    private String Token;
    private String Key;
    private Boolean IsGail;
    private String Do_Donts_URL;
    private String Ratecard_URL;
    private ProfileInfoRes ProflieInfo;
    private RecordReceiptRes RecordReceipt;
    private BillingInfoRes BillingInfo;
    private SelfBillingInfoDCRes SelfBillingInfoDC;
    private ArrayList<ComplaintTypeResponse> ComplaintType;
    private ArrayList<BillListRes> BillList;
    private ArrayList<PaymentChartDataRes> Payment_Chart_Data;
    private ArrayList<Double> Unit_Chart_Data;
    private ArrayList<String> BillDate_Chart;


    /**
     * Every field starts non-null: numbers at zero, the flag at false, strings empty, nested
     * records built with their own no-argument constructors and lists empty, so code calling
     * getBillList().size() on an instance no setter has touched gets 0 rather than a
     * NullPointerException.
     */
    public LoginResponse() {
        this.ConsumerNumber = 0L;
        this.Token = "";
        this.Key = "";
        this.IsGail = Boolean.FALSE;
        this.Do_Donts_URL = "";
        this.Ratecard_URL = "";
        this.ProflieInfo = new ProfileInfoRes();
        this.RecordReceipt = new RecordReceiptRes();
        this.BillingInfo = new BillingInfoRes();
        this.SelfBillingInfoDC = new SelfBillingInfoDCRes();
        this.ComplaintType = new ArrayList<>();
        this.BillList = new ArrayList<>();
        this.Payment_Chart_Data = new ArrayList<>();
        this.Unit_Chart_Data = new ArrayList<>();
        this.BillDate_Chart = new ArrayList<>();
    }

    /**
     * Returns the live list under a raw ArrayList type, so a caller that adds to it changes this
     * response, and the element type is not checked where the caller uses it.
     */
    public final ArrayList getBillDateChart() {
        return this.BillDate_Chart;
    }

    public final ArrayList getBillList() {
        return this.BillList;
    }

    public final BillingInfoRes getBillingInfo() {
        return this.BillingInfo;
    }

    public final ArrayList getComplaintType() {
        return this.ComplaintType;
    }

    public final Long getConsumerNumber() {
        return this.ConsumerNumber;
    }

    public final String getDo_Donts_URL() {
        return this.Do_Donts_URL;
    }

    public final Boolean getIsGail() {
        return this.IsGail;
    }

    public final String getKey() {
        return this.Key;
    }

    public final ArrayList getPayment_Chart_Data() {
        return this.Payment_Chart_Data;
    }

    public final ProfileInfoRes getProflieInfo() {
        return this.ProflieInfo;
    }

    public final String getRatecard_URL() {
        return this.Ratecard_URL;
    }

    public final RecordReceiptRes getRecordReceipt() {
        return this.RecordReceipt;
    }

    public final SelfBillingInfoDCRes getSelfBillingInfoDC() {
        return this.SelfBillingInfoDC;
    }

    public final String getToken() {
        return this.Token;
    }

    public final ArrayList getUnit_Chart_Data() {
        return this.Unit_Chart_Data;
    }

    /**
     * Setters store the argument as given with no null check; a list passed in stays shared with
     * the caller, so later changes on either side show up on both.
     */
    public final void setBillDateChart(ArrayList billDateChart) {
        this.BillDate_Chart = billDateChart;
    }

    public final void setBillList(ArrayList billList) {
        this.BillList = billList;
    }

    public final void setBillingInfo(BillingInfoRes billingInfo) {
        this.BillingInfo = billingInfo;
    }

    public final void setComplaintType(ArrayList complaintType) {
        this.ComplaintType = complaintType;
    }

    public final void setConsumerNumber(Long consumerNumber) {
        this.ConsumerNumber = consumerNumber;
    }

    public final void setPayment_Chart_Data(ArrayList paymentChartData) {
        this.Payment_Chart_Data = paymentChartData;
    }

    public final void setProflieInfo(ProfileInfoRes proflieInfo) {
        this.ProflieInfo = proflieInfo;
    }

    public final void setRecordReceipt(RecordReceiptRes recordReceipt) {
        this.RecordReceipt = recordReceipt;
    }

    public final void setSelfBillingInfoDC(SelfBillingInfoDCRes selfBillingInfoDC) {
        this.SelfBillingInfoDC = selfBillingInfoDC;
    }

    public final void setUnit_Chart_Data(ArrayList unitChartData) {
        this.Unit_Chart_Data = unitChartData;
    }

    // The screens read and write these fields under names without the JSON keys' spelling
    // ("ProflieInfo", "Do_Donts_URL", ...); the fields keep the keys the server sends.
    public final ProfileInfoRes getProfileInfo() {
        return this.ProflieInfo;
    }

    /**
     * Writes the same field as setProflieInfo, so whichever of the two setters runs last decides
     * what both getProfileInfo and getProflieInfo return.
     */
    public final void setProfileInfo(ProfileInfoRes profileInfo) {
        this.ProflieInfo = profileInfo;
    }

    public final String getDoDontsURL() {
        return this.Do_Donts_URL;
    }

    /**
     * Reads Ratecard_URL, the same field getRatecard_URL reads, so there is no separate copy to
     * keep in step.
     */
    public final String getRatecardURL() {
        return this.Ratecard_URL;
    }

    public final ArrayList getPaymentChartData() {
        return this.Payment_Chart_Data;
    }

    /**
     * Replaces the list that getPayment_Chart_Data also returns; after this call both getters
     * yield the new list.
     */
    public final void setPaymentChartData(ArrayList paymentChartData) {
        this.Payment_Chart_Data = paymentChartData;
    }

    public final ArrayList getUnitChartData() {
        return this.Unit_Chart_Data;
    }

    public final void setUnitChartData(ArrayList unitChartData) {
        this.Unit_Chart_Data = unitChartData;
    }

    /**
     * Two responses are equal when all fifteen fields match, checked in declaration order and
     * stopping at the first difference; nested records go through their own equals and lists
     * through ArrayList.equals, element by element, so the same items in a different order do not
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof LoginResponse)) {
            return false;
        } else {
            LoginResponse other = (LoginResponse)o;
            // Intrinsics.areEqual is a null-safe equals: two nulls match, a null against a value
            // does not, and otherwise the first argument's equals decides.
            if(!Intrinsics.areEqual(this.ConsumerNumber, other.ConsumerNumber)) {
                return false;
            } else if(!Intrinsics.areEqual(this.Token, other.Token)) {
                return false;
            } else if(!Intrinsics.areEqual(this.Key, other.Key)) {
                return false;
            } else if(!Intrinsics.areEqual(this.IsGail, other.IsGail)) {
                return false;
            } else if(!Intrinsics.areEqual(this.Do_Donts_URL, other.Do_Donts_URL)) {
                return false;
            } else if(!Intrinsics.areEqual(this.Ratecard_URL, other.Ratecard_URL)) {
                return false;
            } else if(!Intrinsics.areEqual(this.ProflieInfo, other.ProflieInfo)) {
                return false;
            } else if(!Intrinsics.areEqual(this.RecordReceipt, other.RecordReceipt)) {
                return false;
            } else if(!Intrinsics.areEqual(this.BillingInfo, other.BillingInfo)) {
                return false;
            } else if(!Intrinsics.areEqual(this.SelfBillingInfoDC, other.SelfBillingInfoDC)) {
                return false;
            } else if(!Intrinsics.areEqual(this.ComplaintType, other.ComplaintType)) {
                return false;
            } else if(!Intrinsics.areEqual(this.BillList, other.BillList)) {
                return false;
            } else if(!Intrinsics.areEqual(this.Payment_Chart_Data, other.Payment_Chart_Data)) {
                return false;
            } else if(!Intrinsics.areEqual(this.Unit_Chart_Data, other.Unit_Chart_Data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.BillDate_Chart, other.BillDate_Chart);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each field's hash is 0 when the field is null and its own hashCode otherwise, folded in
        // the same order equals checks them, so equal responses give equal hashes.
        Long consumerNumber = this.ConsumerNumber;
        int complaintTypeHash = 0;
        int consumerNumberHash;
        if(consumerNumber == null) {
            consumerNumberHash = 0;
        } else {
            consumerNumberHash = consumerNumber.hashCode();
        }

        String text = this.Token;
        int tokenHash;
        if(text == null) {
            tokenHash = 0;
        } else {
            tokenHash = text.hashCode();
        }

        text = this.Key;
        int keyHash;
        if(text == null) {
            keyHash = 0;
        } else {
            keyHash = text.hashCode();
        }

        Boolean isGail = this.IsGail;
        int isGailHash;
        if(isGail == null) {
            isGailHash = 0;
        } else {
            isGailHash = isGail.hashCode();
        }

        text = this.Do_Donts_URL;
        int doDontsHash;
        if(text == null) {
            doDontsHash = 0;
        } else {
            doDontsHash = text.hashCode();
        }

        text = this.Ratecard_URL;
        int ratecardHash;
        if(text == null) {
            ratecardHash = 0;
        } else {
            ratecardHash = text.hashCode();
        }

        ProfileInfoRes profileInfo = this.ProflieInfo;
        int profileInfoHash;
        if(profileInfo == null) {
            profileInfoHash = 0;
        } else {
            profileInfoHash = profileInfo.hashCode();
        }

        RecordReceiptRes recordReceipt = this.RecordReceipt;
        int recordReceiptHash;
        if(recordReceipt == null) {
            recordReceiptHash = 0;
        } else {
            recordReceiptHash = recordReceipt.hashCode();
        }

        BillingInfoRes billingInfo = this.BillingInfo;
        int billingInfoHash;
        if(billingInfo == null) {
            billingInfoHash = 0;
        } else {
            billingInfoHash = billingInfo.hashCode();
        }

        SelfBillingInfoDCRes selfBillingInfo = this.SelfBillingInfoDC;
        int selfBillingInfoHash;
        if(selfBillingInfo == null) {
            selfBillingInfoHash = 0;
        } else {
            selfBillingInfoHash = selfBillingInfo.hashCode();
        }

        // complaintTypeHash was set to 0 at the top, so only the non-null case needs assigning
        // here.
        ArrayList complaintType = this.ComplaintType;
        if(complaintType != null) {
            complaintTypeHash = complaintType.hashCode();
        }

        // Folds the hashes as h = h * 31 + next in int arithmetic, which wraps on overflow; for
        // example ConsumerNumber 7 (Long hash 7) and a null Token give 7 * 31 + 0 = 217 before Key
        // is added. Lists hash from their current contents, so mutating one through a getter
        // changes the hash, and an instance used as a key in a hash-based map or set must not be
        // changed while stored there.
        return (((((((((((((consumerNumberHash * 31 + tokenHash) * 31 + keyHash) * 31 + isGailHash) * 31 + doDontsHash) * 31 + ratecardHash) * 31 + profileInfoHash) * 31 + recordReceiptHash) * 31 + billingInfoHash) * 31 + selfBillingInfoHash) * 31 + complaintTypeHash) * 31 + this.BillList.hashCode()) * 31 + this.Payment_Chart_Data.hashCode()) * 31 + this.Unit_Chart_Data.hashCode()) * 31 + this.BillDate_Chart.hashCode();
    }

    /**
     * Prints every field under its stored name, with nested records and lists rendered by their
     * own toString, so the output grows with the lists.
     */
    @Override
    public String toString() {
        return "LoginResponse(ConsumerNumber=" + this.ConsumerNumber + ", Token=" + this.Token + ", Key=" + this.Key + ", IsGail=" + this.IsGail + ", Do_Donts_URL=" + this.Do_Donts_URL + ", Ratecard_URL=" + this.Ratecard_URL + ", ProflieInfo=" + this.ProflieInfo + ", RecordReceipt=" + this.RecordReceipt + ", BillingInfo=" + this.BillingInfo + ", SelfBillingInfoDC=" + this.SelfBillingInfoDC + ", ComplaintType=" + this.ComplaintType + ", BillList=" + this.BillList + ", Payment_Chart_Data=" + this.Payment_Chart_Data + ", Unit_Chart_Data=" + this.Unit_Chart_Data + ", BillDate_Chart=" + this.BillDate_Chart + ')';
    }
}
