package com.dalvaria.pngcustomer.helper;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes;

public final class SharedPrefManager$Companion$getProfileInfo$type$1 extends TypeToken<ProfileInfoRes>{}
