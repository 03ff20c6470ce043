/*
 * Captures VideoResponse as a TypeToken so Gson can parse replies into it.
 */
package com.dalvaria.pngcustomer.helper;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.VideoResponse;

public final class SelfBillingVideoToken extends TypeToken<VideoResponse> {}
