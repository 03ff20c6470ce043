package com.dalvaria.pngcustomer.encrypt;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.RecordReceiptRes;

/**
 * TypeToken subclass that keeps RecordReceiptRes available to Gson at runtime.
 */
public final class RecordReceiptToken extends TypeToken<RecordReceiptRes> {}
