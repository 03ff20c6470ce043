package com.dalvaria.pngcustomer.helper;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.ComplaintTypeResponse;

import java.util.List;

public final class SharedPrefManager$Companion$getComplaintType$type$1 extends TypeToken<List<? extends ComplaintTypeResponse>> {}
