package com.dalvaria.pngcustomer.helper;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.VideoResponse;

public final class SharedPrefManager$Companion$getSelfBillingVideo$type$1 extends TypeToken<VideoResponse> {}
