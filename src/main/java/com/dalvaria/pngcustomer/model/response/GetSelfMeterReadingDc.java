/*
 * Carries one consumer's meter details: consumer and bill numbers, meter company, number and type,
 * connection and meter status names, and the previous reading. The constructor gives each field a
 * non-null default (0, 0.0 or an empty string), and a setter can replace each value afterwards.
 * equals, hashCode and toString all walk the eight fields in the same order. The class is
 * Serializable, so an instance can be written out whole.
 */
package com.dalvaria.pngcustomer.model.response;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GetSelfMeterReadingDc implements Serializable {

    /**
     * ConsumerNumber has a setter but no getter, so outside code can write it, but only equals,
     * hashCode and toString read it.
     */
    private Long ConsumerNumber;

    private String MeterCompany;

    private Long BillNumber;

    private String MeterNumber;

    /**
     * A boxed Double, so it can be set to null. Equality goes through Double.equals, under which
     * NaN matches NaN and 0.0 differs from -0.0.
     */
    private Double PreviousReading;

    public final Long getBillNumber() {
        return BillNumber;
    }

    public final void setBillNumber(Long billNumber) {
        BillNumber = billNumber;
    }

    public final Double getPreviousReading() {
        return PreviousReading;
    }

    public final void setPreviousReading(Double previousReading) {
        PreviousReading = previousReading;
    }

    private String ConnectionStatusName;
    private String MeterStatusName;

    public final String getMeterType() {
        return this.MeterType;
    }

    public final void setMeterType(String meterType) {
        this.MeterType = meterType;
    }
    /**
     * Declaration order does not matter here. equals, hashCode and toString place MeterType
     * fourth, after MeterNumber.
     */
    private String MeterType;

    public final void setConsumerNumber(Long consumerNumber) {
        this.ConsumerNumber = consumerNumber;
    }

    public final String getMeterCompany() {
        return this.MeterCompany;
    }

    public final void setMeterCompany(String meterCompany) {
        this.MeterCompany = meterCompany;
    }

    public final String getMeterNumber() {
        return this.MeterNumber;
    }

    public final void setMeterNumber(String meterNumber) {
        this.MeterNumber = meterNumber;
    }

    public final String getConnectionStatusName() {
        return this.ConnectionStatusName;
    }

    public final void setConnectionStatusName(String connectionStatusName) {
        this.ConnectionStatusName = connectionStatusName;
    }

    public final String getMeterStatusName() {
        return this.MeterStatusName;
    }

    public final void setMeterStatusName(String meterStatusName) {
        this.MeterStatusName = meterStatusName;
    }



    /**
     * Long 0, an empty string and Double 0.0 each hash to 0, so a fresh record's hashCode is 0,
     * and any two fresh records are equal.
     */
    public GetSelfMeterReadingDc() {
        ConsumerNumber = 0L;
        MeterCompany = "";
        MeterNumber = "";
        MeterType = "";
        BillNumber = 0L;
        ConnectionStatusName = "";
        MeterStatusName = "";
        PreviousReading = 0.0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetSelfMeterReadingDc)) {
            return false;
        } else {
            GetSelfMeterReadingDc dc = (GetSelfMeterReadingDc) other;
            if (!Intrinsics.areEqual(this.ConsumerNumber, dc.ConsumerNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.MeterCompany, dc.MeterCompany)) {
                return false;
            } else if (!Intrinsics.areEqual(this.MeterNumber, dc.MeterNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.MeterType, dc.MeterType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.BillNumber, dc.BillNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ConnectionStatusName, dc.ConnectionStatusName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.MeterStatusName, dc.MeterStatusName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.PreviousReading, dc.PreviousReading)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in equals order with factor 31, letting int overflow wrap, and a
        // null field adds 0. Example: with only BillNumber set to 1, the running value stays 0
        // until BillNumber adds 1. Three more multiplications by 31 then give 29791.
        Long number = this.ConsumerNumber;
        int result = number == null ? 0 : number.hashCode();
        int scaled = result * 31;
        String text = this.MeterCompany;
        result = scaled + (text == null ? 0 : text.hashCode());
        scaled = result * 31;
        text = this.MeterNumber;
        result = scaled + (text == null ? 0 : text.hashCode());

        scaled = result * 31;
        text = this.MeterType;

        result = scaled + (text == null ? 0 : text.hashCode());
        scaled = result * 31;
        number = this.BillNumber;
        result = scaled + (number == null ? 0 : number.hashCode());
        scaled = result * 31;
        text = this.ConnectionStatusName;
        result = scaled + (text == null ? 0 : text.hashCode());
        scaled = result * 31;
        text = this.MeterStatusName;
        result = scaled + (text == null ? 0 : text.hashCode());
        scaled = result * 31;
        Double reading = this.PreviousReading;
        // Double.hashCode mixes the high and low 32 bits of the value's bit pattern, so 0.0 gives
        // 0 while -0.0 gives Integer.MIN_VALUE.
        result = scaled + (reading == null ? 0 : reading.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GetSelfMeterReadingDc(ConsumerNumber=" + this.ConsumerNumber + ", MeterCompany=" + this.MeterCompany + ", MeterNumber=" + this.MeterNumber + ", MeterType=" + this.MeterType + ", BillNumber=" + this.BillNumber + ", ConnectionStatusName=" + this.ConnectionStatusName + ", MeterStatusName=" + this.MeterStatusName + ", PreviousReading=" + this.PreviousReading + ')';
    }
}
