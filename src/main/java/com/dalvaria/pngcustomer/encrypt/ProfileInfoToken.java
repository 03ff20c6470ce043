package com.dalvaria.pngcustomer.encrypt;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes;

/**
 * TypeToken subclass that keeps ProfileInfoRes available to Gson at runtime.
 */
public final class SecureSharedPreference$Companion$getProfileInfo$type$1 extends TypeToken<ProfileInfoRes>{}
