package com.dalvaria.pngcustomer.encrypt;

import com.google.gson.reflect.TypeToken;
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes;

/**
 * TypeToken subclass that keeps ProfileInfoRes available to Gson at runtime.
 */
public final class ProfileInfoToken extends TypeToken<ProfileInfoRes>{}
