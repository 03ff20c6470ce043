package r0;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in: AccessibilityNodeInfoCompat under its release-build name; info is the framework node it wraps. */
public final class h_2 {
    public final AccessibilityNodeInfo info;

    public h_2(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
