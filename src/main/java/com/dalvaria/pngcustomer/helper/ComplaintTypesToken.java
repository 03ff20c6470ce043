/*
 * Captures a list of ComplaintTypeResponse; Gson reads the wildcard bound, so each element is
 * built as ComplaintTypeResponse.
 */
package com.dalvaria.pngcustomer.helper;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.ComplaintTypeResponse;

import java.util.List;

public final class ComplaintTypesToken extends TypeToken<List<? extends ComplaintTypeResponse>> {}
