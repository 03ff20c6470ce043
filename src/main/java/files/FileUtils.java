/*
 * Guesses a MIME type from the file name alone, never from the file's contents.
 */
package files;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.util.Locale;

/** Helpers for local files. */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The MIME type of a file from its name's extension, e.g. "application/pdf" for "bill.pdf";
     * null when the extension is unknown or missing.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        // The extension is lowercased so that "BILL.PDF" maps like "bill.pdf". A trailing dot
        // gives an empty extension, which falls through to the second lookup.
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Android's MimeTypeMap is tried first, then the JDK's name-based table, which can also
        // return null.
        return type != null ? type : URLConnection.guessContentTypeFromName(name);
    }
}
