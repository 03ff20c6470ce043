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

    public Object manager;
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
                Intrinsics.checkNotNullParameter(intent, "intent");
                // A missing extra yields -1, which matches no download. The cursor is then empty
                // and no toast appears.
                long downloadId = intent.getLongExtra("extra_download_id", -1L);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                DownloadManager downloadManager = (DownloadManager) manager;
                Cursor cursor = downloadManager.query(query);
                Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                // An empty cursor, such as for a removed download, shows nothing.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("status");
                    int status = cursor.getInt(columnIndex);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    ComplaintImageDisplayActivity complaintImageDisplayActivity = (ComplaintImageDisplayActivity) target;
                    // 8 is DownloadManager.STATUS_SUCCESSFUL.
                    if (8 == status) {
                        cursor.getString(cursor.getColumnIndex("local_uri"));
                        AppUtils.showToastOfType(appUtils, complaintImageDisplayActivity, "Downloading Complete...", 1);
                        cursor.close();
                        return;

                    } else if (16 == cursor.getInt(columnIndex)) {
                        // Status 16 is STATUS_FAILED, and the reason column holds a
                        // DownloadManager ERROR_* code.
                        int reason = cursor.getInt(cursor.getColumnIndex("reason"));
                        // Every path reaching the toast must assign statusMessage. Codes without
                        // text, 1003 included, therefore return without a toast.
                        switch (reason) {
                            case 1000:
                                statusMessage = "Download Failed.";
                                break;
                            case 1001:
                                statusMessage = "Download Failed.File is corrupt.";
                                break;
                            case 1002:
                                statusMessage = "Download Failed. Http Code Error Found.";
                                break;
                            case 1003:
                            default:
                                cursor.close();
                                return;
                            case 1004:
                                statusMessage = "Download Failed.Http Error Found.";
                                break;
                            case 1005:
                                statusMessage = "ERROR_TOO_MANY_REDIRECTS";
                                break;
                            case 1006:
                                statusMessage = "Download Failed due to insufficient space in internal storage";
                                break;
                            case 1007:
                                statusMessage = "ERROR_DEVICE_NOT_FOUND";
                                break;
                            // This is the last case, so leaving the switch without break is fine.
                            case 1008:
                                statusMessage = "ERROR_CANNOT_RESUME";
                        }

                        AppUtils.showToastOfType(appUtils, complaintImageDisplayActivity, statusMessage, 3);
                        cursor.close();
                        return;
                    } else {

                        // 4 is STATUS_PAUSED. Pending and running downloads return silently.
                        if (4 != cursor.getInt(columnIndex)) {
                            cursor.close();
                            return;
                        }

                        int reason = cursor.getInt(cursor.getColumnIndex("reason"));

                        // Pause reasons 1 to 4 are waiting to retry, waiting for network, queued
                        // for Wi-Fi and unknown. Any other value shows nothing.
                        switch (reason) {
                            case 1:
                                statusMessage = "Download Paused. Waiting To Retry.";
                                break;
                            case 2:
                                statusMessage = "Download Paused.Waiting For Network";
                                break;
                            case 3:
                                statusMessage = "Download Paused For WIFI.";
                                break;
                            case 4:
                                statusMessage = "Download Paused For Unknown.";
                                break;
                            default:
                                cursor.close();
                                return;
                        }
                    }
                    // Only the paused branch reaches here; success and failure return earlier.
                    AppUtils.showToastOfType(appUtils, complaintImageDisplayActivity, statusMessage, 3);

                }
                cursor.close();
                return;
            }
            // This repeats the kind 0 status handling, so a change to one branch needs the same
            // change in the other.
            default://2nd one for bill pdf
                Intrinsics.checkNotNullParameter(intent, "intent");
                long downloadId = intent.getLongExtra("extra_download_id", -1L);

                DownloadManager.Query query = new DownloadManager.Query();

                query.setFilterById(downloadId);
                DownloadManager downloadManager = (DownloadManager) manager;
                Cursor cursor = downloadManager.query(query);
                Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("status");
                    int status = cursor.getInt(columnIndex);
                    AppUtils appUtils = AppUtils.INSTANCE;

                    BillPDFActivity billPDFActivity = (BillPDFActivity) target;
                    if (8 == status) {
                        cursor.getString(cursor.getColumnIndex("local_uri"));
                        AppUtils.showToastOfType(appUtils, billPDFActivity, "Downloading Complete...", 1);
                        cursor.close();
                        return;

                    } else if (16 == cursor.getInt(columnIndex)) {

                        int reason = cursor.getInt(cursor.getColumnIndex("reason"));
                        switch (reason) {
                            case 1000:

                                statusMessage = "Download Failed.";
                                break;
                            case 1001:

                                statusMessage = "Download Failed.File is corrupt.";
                                break;
                            case 1002:

                                statusMessage = "Download Failed. Http Code Error Found.";
                                break;
                            case 1003:
                            default:

                                cursor.close();
                                return;
                            case 1004:

                                statusMessage = "Download Failed.Http Error Found.";
                                break;
                            case 1005:

                                statusMessage = "ERROR_TOO_MANY_REDIRECTS";
                                break;
                            case 1006:

                                statusMessage = "Download Failed due to insufficient space in internal storage";
                                break;
                            case 1007:

                                statusMessage = "ERROR_DEVICE_NOT_FOUND";
                                break;
                            case 1008:

                                statusMessage = "ERROR_CANNOT_RESUME";
                        }

                        AppUtils.showToastOfType(appUtils, billPDFActivity, statusMessage, 3);
                        cursor.close();
                        return;
                    } else {

                        if (4 != cursor.getInt(columnIndex)) {
                            cursor.close();
                            return;
                        }

                        int reason = cursor.getInt(cursor.getColumnIndex("reason"));
                        switch (reason) {
                            case 1:

                                statusMessage = "Download Paused. Waiting To Retry.";
                                break;
                            case 2:

                                statusMessage = "Download Paused.Waiting For Network";
                                break;
                            case 3:

                                statusMessage = "Download Paused For WIFI.";
                                break;
                            case 4:

                                statusMessage = "Download Paused For Unknown.";
                                break;
                            default:
                                cursor.close();
                                return;
                        }
                    }

                    AppUtils.showToastOfType(appUtils, billPDFActivity, statusMessage, 3);

                }
                cursor.close();
        }
    }
}
