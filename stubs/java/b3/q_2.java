package b3;

import android.graphics.Bitmap;

/** Stand-in for Glide's Downsampler.DecodeCallbacks (Glide is not served): i = onObtainBounds, e = onDecodeComplete. */
public interface q_2 {
    void i();

    void e(Bitmap downsampled, v2.a_2 bitmapPool);
}
