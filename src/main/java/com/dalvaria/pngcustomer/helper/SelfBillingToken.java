package com.dalvaria.pngcustomer.helper;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.SelfBillingInfoDCRes;

public final class SharedPrefManager$Companion$getSelfBilling$type$1 extends TypeToken<SelfBillingInfoDCRes> {}
