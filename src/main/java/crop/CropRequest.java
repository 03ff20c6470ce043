/*
 * Holds a uCrop source and destination Uri in a Bundle under uCrop's own keys, and prepare() wraps
 * that Bundle in a new Intent. of() is the only way to create one; intent stays null until
 * prepare() runs.
 */
package crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.UCrop;

/**
 * A crop request for uCrop's crop screen: of() keeps the source and destination in options (the
 * screen's extras), prepare() makes the intent that carries them; the caller aims it at
 * UCropActivity and copies options onto it.
 */
public final class CropRequest {
    public final Bundle options = new Bundle();
    /**
     * Null until prepare(); each call replaces it with a new Intent.
     */
    public Intent intent;

    private CropRequest(Uri source, Uri destination) {
        // uCrop's screen reads its input and output Uris under these keys.
        options.putParcelable(UCrop.EXTRA_INPUT_URI, source);
        options.putParcelable(UCrop.EXTRA_OUTPUT_URI, destination);
    }

    public static CropRequest of(Uri source, Uri destination) {
        return new CropRequest(source, destination);
    }

    public void prepare() {
        intent = new Intent();
        intent.putExtras(options);
    }
}
