package com.dalvaria.pngcustomer.encrypt;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.SelfBillingInfoDCRes;

/**
 * TypeToken subclass that keeps SelfBillingInfoDCRes available to Gson at runtime.
 */
public final class SelfBillingToken extends TypeToken<SelfBillingInfoDCRes> {}
