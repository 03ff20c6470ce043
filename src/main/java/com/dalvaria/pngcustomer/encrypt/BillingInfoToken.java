package com.dalvaria.pngcustomer.encrypt;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.BillingInfoRes;

/**
 * TypeToken subclass that keeps BillingInfoRes available to Gson at runtime.
 */
public final class BillingInfoToken extends TypeToken<BillingInfoRes> {}
