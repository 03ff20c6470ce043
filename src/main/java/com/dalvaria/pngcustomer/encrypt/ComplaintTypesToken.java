package com.dalvaria.pngcustomer.encrypt;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.ComplaintTypeResponse;

import java.util.List;

/**
 * Keeps List<? extends ComplaintTypeResponse> so that Gson builds the elements as
 * ComplaintTypeResponse.
 */
public final class ComplaintTypesToken extends TypeToken<List<? extends ComplaintTypeResponse>> {}
