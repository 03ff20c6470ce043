/*
 * Stand-in for uCrop's UCropActivity (com.yalantis.ucrop). uCrop is not served by the Maven
 * registry (JitPack only), so this project carries a screen that does the crop without the
 * library's interactive UI.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the image at the input Uri, cuts the largest centred part that has the asked aspect ratio
 * (the whole image when no ratio was asked), writes it as JPEG at the asked quality to the output
 * Uri and finishes at once. On success the result is RESULT_OK with the output Uri under
 * UCrop.EXTRA_OUTPUT_URI; on any failure it is UCrop.RESULT_ERROR (96) with the exception under
 * UCrop.EXTRA_ERROR.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crop runs here in onCreate with no screen shown, unlike uCrop's activity, which lets
        // the user move and scale the image first.
        Intent request = getIntent();
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("Both input and output Uri must be specified");
            }
            Bitmap source;
            try (InputStream in = open(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) throw new IOException("Cannot decode image " + input);
            Bitmap cropped = centreCrop(source,
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));
            int quality = request.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            try (OutputStream out = create(output)) {
                // The output is always JPEG, whereas uCrop takes the format from its options, with
                // JPEG as the default.
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                    throw new IOException("Cannot write image " + output);
                }
            }
            // Only the output Uri is returned, while uCrop's result also carries the crop's aspect
            // ratio, size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    /**
     * The largest centred rectangle of ratio x:y. With a missing ratio (x or y not above 0) the
     * image is returned as it is. E.g. 400x300 at 1:1 keeps the 300x300 middle (50 px cut each side).
     */
    static Bitmap centreCrop(Bitmap source, float x, float y) {
        if (x <= 0f || y <= 0f) return source;
        int width = source.getWidth(), height = source.getHeight();
        float ratio = x / y;
        int newWidth = width, newHeight = height;
        if ((float) width / height > ratio) {
            newWidth = Math.max(1, Math.round(height * ratio));
        } else {
            newHeight = Math.max(1, Math.round(width / ratio));
        }
        if (newWidth == width && newHeight == height) return source;
        return Bitmap.createBitmap(source, (width - newWidth) / 2, (height - newHeight) / 2, newWidth, newHeight);
    }

    /** file:// Uris are read directly, any other through the content resolver. */
    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(new File(uri.getPath()));
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        return in;
    }

    private OutputStream create(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileOutputStream(new File(uri.getPath()));
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) throw new IOException("Cannot open " + uri);
        return out;
    }
}
