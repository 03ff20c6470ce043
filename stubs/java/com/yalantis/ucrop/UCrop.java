/*
 * Stand-in for uCrop's UCrop (com.yalantis.ucrop). uCrop is not served by the Maven registry
 * (JitPack only), so this project carries the members the app calls; the crop itself is done by
 * the stand-in UCropActivity.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the intent that starts UCropActivity, and reads its result. All settings travel as
 * intent extras under "com.yalantis.ucrop.*" keys, so a caller may add more with putExtras.
 */
public class UCrop {
    /** Result code of a failed crop; the result intent then holds EXTRA_ERROR. */
    public static final int RESULT_ERROR = 96;

    private static final String PREFIX = "com.yalantis.ucrop.";
    public static final String EXTRA_INPUT_URI = PREFIX + "InputUri";
    public static final String EXTRA_OUTPUT_URI = PREFIX + "OutputUri";
    public static final String EXTRA_ERROR = PREFIX + "Error";
    public static final String EXTRA_ASPECT_RATIO_X = PREFIX + "AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = PREFIX + "AspectRatioY";

    /** Names of the optional settings read by UCropActivity or kept for the crop screen. */
    public static class Options {
        /** JPEG quality 0..100 of the written image (90 when not given). */
        public static final String EXTRA_COMPRESSION_QUALITY = PREFIX + "CompressionQuality";
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = PREFIX + "HideBottomControls";
        public static final String EXTRA_FREE_STYLE_CROP = PREFIX + "FreeStyleCrop";
    }

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** Crop the image at source and write the result to destination. */
    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** Width to height ratio of the cropped image, e.g. 1, 1 for a square. */
    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /** An intent for UCropActivity carrying the source, destination and settings given so far. */
    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    /** The written image's Uri from a RESULT_OK intent, or null. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The failure from a RESULT_ERROR intent, or null. */
    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
