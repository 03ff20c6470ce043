/*
 * Wraps a context in the materialThemeOverlay named by a view's attributes or default style. It
 * then re-applies the view's own theme on top, so those values win over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalvaria.pngcustomer.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlays {

    /**
     * The TypedArray indices follow this order: 0 is the platform android:theme and 1 is the app's
     * theme attribute.
     */
    public static final int[] themeAttrs = {
        android.R.attr.theme,
        R.attr.theme
    };
    public static final int[] overlayAttrs = {
        R.attr.materialThemeOverlay
    };

    // Wraps the context in the overlay theme unless it is already wrapped with it.
    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttributes = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // A value of 0 means no overlay is set, and the context is returned unchanged.
        int overlayId = overlayAttributes.getResourceId(0, 0);
        overlayAttributes.recycle();

        boolean isAlreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayId;
        if (overlayId != 0 && !isAlreadyWrapped) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, overlayId);
            TypedArray typedArray = context.obtainStyledAttributes(attrs, themeAttrs);
            int contextTheme = typedArray.getResourceId(0, 0);
            int theme = typedArray.getResourceId(1, 0);
            typedArray.recycle();
            // The platform android:theme takes precedence, and the app attribute is used only when
            // it is absent.
            if (contextTheme == 0) {
                contextTheme = theme;
            }

            if (contextTheme != 0) {
                // With force set to true, the view's theme T is layered over overlay O, so any
                // attribute both define takes T's value.
                wrapper.getTheme().applyStyle(contextTheme, true);
            }
            return wrapper;
        }

        return context;
    }
}
