package g1;

import androidx.emoji2.text.EmojiCompat;

/**
 * Stand-in: androidx.emoji2.text.EmojiCompat under its release-build name, handing on to it: k is
 * the configured instance (null until init), a() answers the instance, c() starts loading its font.
 */
public final class i_2 {
    public static volatile EmojiCompat k;

    public static EmojiCompat init(EmojiCompat.Config config) {
        k = EmojiCompat.init(config);
        return k;
    }

    public static i_2 a() {
        if (k == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return new i_2();
    }

    public void c() {
        k.load();
    }
}
