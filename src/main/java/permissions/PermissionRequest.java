/*
 * A bare holder with public, mutable, loosely typed fields and no behaviour. Every field is null
 * until the asking code fills it, and readers must cast the fields themselves.
 */
package permissions;

import java.lang.ref.WeakReference;

/**
 * The location tracker's permission step: which permissions it needs, the activity that asks for
 * them, and what runs once they are all granted (a Kotlin () -> Unit). LocationCheckTask kind 1
 * asks for them under request code 1243; LocationTracker.onRequestPermissionsResult reads the
 * answer.
 */
public final class PermissionRequest {
    public Object activity;
    public Object permissions;
    public Object onGranted;
    public WeakReference activityRef;
}
