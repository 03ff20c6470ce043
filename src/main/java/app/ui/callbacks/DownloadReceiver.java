/*
 * Reacts to a download broadcast by looking up that download's row in DownloadManager and showing
 * a toast on the host activity that describes its status. Both kinds follow the same steps and
 * messages and differ only in which activity the host is cast to. Success shows a completion toast
 * with type 1; failures and pauses with a recognised reason show a type 3 toast; pending, running
 * and unrecognised reasons show nothing. The cursor from the query is closed on each path that
 * returns normally.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.dalvaria.pngcustomer.ui.billPdf.BillPDFActivity;
import com.dalvaria.pngcustomer.ui.complaintImageDisplay.ComplaintImageDisplayActivity;

import app.ui.base.BaseNavActivity;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

/**
 * kind 0 reports download status on ComplaintImageDisplayActivity. Any other kind reports download
 * status on BillPDFActivity.
 */
public final class DownloadReceiver extends BroadcastReceiver {
    public final int kind;

    /**
     * Held as Object and cast back to DownloadManager on each broadcast; it must be non-null
     * because query is called on it.
     */
    public Object manager;
    /**
     * The host activity, cast in onReceive to the activity the kind selects; a host of the wrong
     * type throws ClassCastException, and only when a matching row is found, since the cast sits
     * inside that check.
     */
    public final Object target;

    public DownloadReceiver(DownloadManager manager, BaseNavActivity host, int kind) {

        this.kind = kind;
        this.manager = manager;
        this.target = host;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String statusMessage;
        switch (this.kind) {
            case 0: {
                // Kotlin's intrinsic check throws if the broadcast delivers a null intent.
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Without the extra the id defaults to -1 and the query filters on that value.
                long downloadId = intent.getLongExtra("extra_download_id", -1L);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                DownloadManager downloadManager = (DownloadManager) manager;
                Cursor cursor = downloadManager.query(query);
                // Throws if DownloadManager returned a null cursor rather than an empty one.
                Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                // With no matching row, every toast is skipped and the method only closes the
                // cursor below.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("status");
                    int status = cursor.getInt(columnIndex);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // Cast here, after a row is known to exist, so the kind must match the host
                    // type from this point on.
                    ComplaintImageDisplayActivity complaintImageDisplayActivity = (ComplaintImageDisplayActivity) target;
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        cursor.getString(cursor.getColumnIndex("local_uri"));
                        // Type 1 is used only for this completion toast; each failure or pause
                        // message uses type 3.
                        AppUtils.showToastOfType(appUtils, complaintImageDisplayActivity, "Downloading Complete...", 1);
                        cursor.close();
                        return;

                    } else if (DownloadManager.STATUS_FAILED == cursor.getInt(columnIndex)) {
                        // The reason column holds a DownloadManager ERROR_* code.
                        int reason = cursor.getInt(cursor.getColumnIndex("reason"));
                        // Example: reason ERROR_INSUFFICIENT_SPACE sets the storage message,
                        // breaks out of the switch, and the toast below shows it with type 3.
                        switch (reason) {
                            case DownloadManager.ERROR_UNKNOWN:
                                statusMessage = "Download Failed.";
                                break;
                            case DownloadManager.ERROR_FILE_ERROR:
                                statusMessage = "Download Failed.File is corrupt.";
                                break;
                            case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                                statusMessage = "Download Failed. Http Code Error Found.";
                                break;
                            // Reason 1003 and any code not listed close the cursor and return, so
                            // no toast appears.
                            case 1003:
                            default:
                                cursor.close();
                                return;
                            case DownloadManager.ERROR_HTTP_DATA_ERROR:
                                statusMessage = "Download Failed.Http Error Found.";
                                break;
                            case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                                statusMessage = "ERROR_TOO_MANY_REDIRECTS";
                                break;
                            case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                                statusMessage = "Download Failed due to insufficient space in internal storage";
                                break;
                            case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                                statusMessage = "ERROR_DEVICE_NOT_FOUND";
                                break;
                            // ERROR_CANNOT_RESUME is the last case, so it leaves the switch
                            // without a break.
                            case DownloadManager.ERROR_CANNOT_RESUME:
                                statusMessage = "ERROR_CANNOT_RESUME";
                        }

                        AppUtils.showToastOfType(appUtils, complaintImageDisplayActivity, statusMessage, 3);
                        cursor.close();
                        return;
                    } else {

                        // Pending and running downloads return silently.
                        if (DownloadManager.STATUS_PAUSED != cursor.getInt(columnIndex)) {
                            cursor.close();
                            return;
                        }

                        // For a paused download the reason column holds a PAUSED_* code rather
                        // than an ERROR_* one.
                        int reason = cursor.getInt(cursor.getColumnIndex("reason"));

                        switch (reason) {
                            case DownloadManager.PAUSED_WAITING_TO_RETRY:
                                statusMessage = "Download Paused. Waiting To Retry.";
                                break;
                            case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                                statusMessage = "Download Paused.Waiting For Network";
                                break;
                            case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                                statusMessage = "Download Paused For WIFI.";
                                break;
                            case DownloadManager.PAUSED_UNKNOWN:
                                statusMessage = "Download Paused For Unknown.";
                                break;
                            // An unlisted pause reason shows nothing.
                            default:
                                cursor.close();
                                return;
                        }
                    }
                    // Reached only from the paused branch, since success and failure already
                    // returned.
                    AppUtils.showToastOfType(appUtils, complaintImageDisplayActivity, statusMessage, 3);

                }
                // Also reached when the cursor has no row.
                cursor.close();
                return;
            }
            // Bill PDF branch: same query, messages and cursor handling as kind 0, with the host
            // cast to BillPDFActivity instead.
            default://2nd one for bill pdf
                Intrinsics.checkNotNullParameter(intent, "intent");
                // As in kind 0, a missing extra makes the filter id -1.
                long downloadId = intent.getLongExtra("extra_download_id", -1L);

                DownloadManager.Query query = new DownloadManager.Query();

                query.setFilterById(downloadId);
                DownloadManager downloadManager = (DownloadManager) manager;
                Cursor cursor = downloadManager.query(query);
                Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                // No row means no toast; the cursor is still closed at the end.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("status");
                    int status = cursor.getInt(columnIndex);
                    AppUtils appUtils = AppUtils.INSTANCE;

                    // Cast only after a row is found, so a mismatched host fails here rather than
                    // in the constructor.
                    BillPDFActivity billPDFActivity = (BillPDFActivity) target;
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        cursor.getString(cursor.getColumnIndex("local_uri"));
                        AppUtils.showToastOfType(appUtils, billPDFActivity, "Downloading Complete...", 1);
                        cursor.close();
                        return;

                    } else if (DownloadManager.STATUS_FAILED == cursor.getInt(columnIndex)) {

                        int reason = cursor.getInt(cursor.getColumnIndex("reason"));
                        switch (reason) {
                            case DownloadManager.ERROR_UNKNOWN:

                                statusMessage = "Download Failed.";
                                break;
                            case DownloadManager.ERROR_FILE_ERROR:

                                statusMessage = "Download Failed.File is corrupt.";
                                break;
                            case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:

                                statusMessage = "Download Failed. Http Code Error Found.";
                                break;
                            // Reason 1003 and unlisted codes return silently after closing the
                            // cursor.
                            case 1003:
                            default:

                                cursor.close();
                                return;
                            case DownloadManager.ERROR_HTTP_DATA_ERROR:

                                statusMessage = "Download Failed.Http Error Found.";
                                break;
                            case DownloadManager.ERROR_TOO_MANY_REDIRECTS:

                                statusMessage = "ERROR_TOO_MANY_REDIRECTS";
                                break;
                            case DownloadManager.ERROR_INSUFFICIENT_SPACE:

                                statusMessage = "Download Failed due to insufficient space in internal storage";
                                break;
                            case DownloadManager.ERROR_DEVICE_NOT_FOUND:

                                statusMessage = "ERROR_DEVICE_NOT_FOUND";
                                break;
                            // Last case, so it falls out of the switch without a break.
                            case DownloadManager.ERROR_CANNOT_RESUME:

                                statusMessage = "ERROR_CANNOT_RESUME";
                        }

                        AppUtils.showToastOfType(appUtils, billPDFActivity, statusMessage, 3);
                        cursor.close();
                        return;
                    } else {

                        // Pending and running downloads end here without a toast.
                        if (DownloadManager.STATUS_PAUSED != cursor.getInt(columnIndex)) {
                            cursor.close();
                            return;
                        }

                        int reason = cursor.getInt(cursor.getColumnIndex("reason"));
                        switch (reason) {
                            case DownloadManager.PAUSED_WAITING_TO_RETRY:

                                statusMessage = "Download Paused. Waiting To Retry.";
                                break;
                            case DownloadManager.PAUSED_WAITING_FOR_NETWORK:

                                statusMessage = "Download Paused.Waiting For Network";
                                break;
                            case DownloadManager.PAUSED_QUEUED_FOR_WIFI:

                                statusMessage = "Download Paused For WIFI.";
                                break;
                            case DownloadManager.PAUSED_UNKNOWN:

                                statusMessage = "Download Paused For Unknown.";
                                break;
                            // Unlisted pause reasons show nothing.
                            default:
                                cursor.close();
                                return;
                        }
                    }

                    // Shown only for a paused download with a listed reason.
                    AppUtils.showToastOfType(appUtils, billPDFActivity, statusMessage, 3);

                }
                // Closes the cursor when no row matched or after the paused toast.
                cursor.close();
        }
    }
}
