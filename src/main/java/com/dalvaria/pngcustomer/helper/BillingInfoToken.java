/*
 * Captures BillingInfoRes as a TypeToken so Gson can parse replies into it.
 */
package com.dalvaria.pngcustomer.helper;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.BillingInfoRes;

public final class BillingInfoToken extends TypeToken<BillingInfoRes> {}
