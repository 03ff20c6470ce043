package com.dalvaria.pngcustomer.helper;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.RecordReceiptRes;

public final class SharedPrefManager$Companion$getRecordReceipt$type$1 extends TypeToken<RecordReceiptRes> {}
