package m;

import android.content.Context;

/**
 * Stand-in: androidx.appcompat.view.ContextThemeWrapper under its release-build name; a is the theme
 * resource it was made with (private in the library, getThemeResId() there).
 */
public class d_2 extends androidx.appcompat.view.ContextThemeWrapper {
    public final int a;

    public d_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
