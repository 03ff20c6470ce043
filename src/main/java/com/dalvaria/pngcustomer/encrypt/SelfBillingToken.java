package com.dalvaria.pngcustomer.encrypt;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.SelfBillingInfoDCRes;

/**
 * TypeToken subclass that keeps SelfBillingInfoDCRes available to Gson at runtime.
 */
public final class SecureSharedPreference$Companion$getSelfBilling$type$1 extends TypeToken<SelfBillingInfoDCRes> {}
