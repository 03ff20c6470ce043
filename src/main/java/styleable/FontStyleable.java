/*
 * Exposes the generated styleable array so code outside the resources can pass it to
 * obtainStyledAttributes.
 */
package styleable;

import com.dalvaria.pngcustomer.R;

/**
 * The font attributes of the app's text views and edit texts (declare-styleable TfTextView).
 * Indices in the array: 0 isBold, 1 isLight, 2 isRegular, 3 isSemiBold.
 */
public final class FontStyleable {

    /**
     * This is the same array object the resource class holds, so its order matches the indices
     * above.
     */
    public static final int[] attrs = R.styleable.TfTextView;

    private FontStyleable() {
    }
}
