package hashing;

import app.home.CommonUtils;

/** The hash step of SelfBillingInfoDCRes; the same as CommonUtils.hashCombine. */
public final class HashUtils {

    public static int combine(int seed, int factor, String text) {
        return CommonUtils.hashCombine(seed, factor, text);
    }
}
