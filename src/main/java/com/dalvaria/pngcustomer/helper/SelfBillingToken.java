/*
 * Captures SelfBillingInfoDCRes as a TypeToken so Gson can parse replies into it.
 */
package com.dalvaria.pngcustomer.helper;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.SelfBillingInfoDCRes;

public final class SelfBillingToken extends TypeToken<SelfBillingInfoDCRes> {}
