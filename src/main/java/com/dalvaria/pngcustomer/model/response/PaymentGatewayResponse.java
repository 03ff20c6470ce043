/*
 * Holds an amount, a URL and two wallet strings, and implements Serializable so an instance can be
 * written out with Java serialization. The constructor sets the amount to 0.0 and the strings to
 * empty, and setters store whatever they are given, null included. Equality, hash and text form
 * cover all four fields in declaration order.
 */
package com.dalvaria.pngcustomer.model.response;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentGatewayResponse implements Serializable {
  private Double Amount;
  private String Url;
  private String walletClientCode;
  private String walletRequestMessage;



  /**
   * Non-null defaults let equals, hashCode and toString run on an instance no setter has touched.
   */
  public PaymentGatewayResponse() {
    this.Amount = 0.0;
    this.Url = "";
    this.walletClientCode = "";
    this.walletRequestMessage = "";
  }

  public final String getUrl() {
    return this.Url;
  }

  public final String getWalletClientCode() {
    return this.walletClientCode;
  }

  public final String getWalletRequestMessage() {
    return this.walletRequestMessage;
  }

  public final void setAmount(Double amount) {
    this.Amount = amount;
  }

  public final void setUrl(String url) {
    this.Url = url;
  }

  public final void setWalletClientCode(String walletClientCode) {
    this.walletClientCode = walletClientCode;
  }

  public final void setWalletRequestMessage(String walletRequestMessage) {
    this.walletRequestMessage = walletRequestMessage;
  }

  @Override
  public String toString() {
    return "PaymentGatewayResponse(Amount=" + this.Amount + ", Url=" + this.Url + ", walletClientCode=" + this.walletClientCode + ", walletRequestMessage=" + this.walletRequestMessage + ')';
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(!(o instanceof PaymentGatewayResponse)) {
      return false;
    } else {
      PaymentGatewayResponse other = (PaymentGatewayResponse)o;
      // Fields are compared in declaration order with null-safe equality, returning false at the
      // first mismatch; Amount goes through Double.equals, which compares bit patterns.
      if(!Intrinsics.areEqual(this.Amount, other.Amount)) {
        return false;
      } else if(!Intrinsics.areEqual(this.Url, other.Url)) {
        return false;
      } else if(!Intrinsics.areEqual(this.walletClientCode, other.walletClientCode)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.walletRequestMessage, other.walletRequestMessage);
      }
    }
  }

  @Override
  public int hashCode() {
    Double amount = this.Amount;
    int amountHash;
    if(amount == null) {
      amountHash = 0;
    } else {
      amountHash = amount.hashCode();
    }

    String text = this.Url;
    int urlHash;
    if(text == null) {
      urlHash = 0;
    } else {
      urlHash = text.hashCode();
    }

    text = this.walletClientCode;
    int walletClientCodeHash;
    if(text == null) {
      walletClientCodeHash = 0;
    } else {
      walletClientCodeHash = text.hashCode();
    }

    text = this.walletRequestMessage;
    // Folds the four hashes as ((a * 31 + b) * 31 + c) * 31 + d with null as 0; Double.hashCode of
    // 0.0 is 0, so at construction the amount adds nothing and the hash depends only on the three
    // strings.
    return ((amountHash * 31 + urlHash) * 31 + walletClientCodeHash) * 31 + (text == null?0:text.hashCode());
  }
}
