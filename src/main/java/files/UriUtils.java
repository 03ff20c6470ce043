/*
 * Finds a file name for a Uri. Content Uris query the provider for OpenableColumns.DISPLAY_NAME;
 * anything else, or a failed or empty query, falls back to the last path segment.
 */
package files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** Helpers for content and file Uris. */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * The display name the Uri's provider gives, else the last segment of its path (e.g.
     * "cropped_1700000000000" for file:///data/.../cache/cropped_1700000000000).
     */
    public static String getFileName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            // Try-with-resources closes the cursor, and a RuntimeException from the provider is
            // swallowed so the path fallback runs instead.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0 && cursor.getString(index) != null) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException ignored) {
            }
        }
        String last = uri.getLastPathSegment();
        // Returns "" rather than null for a Uri with no path segments.
        return last != null ? last : "";
    }
}
