/*
 * Resolves a document's name for display. Content Uris ask the provider for the DISPLAY_NAME
 * column; other Uris, or a query that returns no row, fall back to the path.
 */
package files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** File names of documents given by a Uri. */
object FileNameUtils {

    /**
     * The display name a content Uri reports, else the last segment of the path (the whole Uri text
     * when it has none).
     */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String {
        if (uri.scheme == "content") {
            // use closes the cursor on every path, including the early return from inside the
            // block.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) return it.getString(0)
            }
        }
        return uri.lastPathSegment ?: uri.toString()
    }
}
