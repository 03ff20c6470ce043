package r0;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import functional.CollectionInfoCompat;

/**
 * Stand-in: AccessibilityNodeProviderCompat's framework provider (API 19) under its release-build
 * name: every framework call is handed on to the compat object's lookup and action methods.
 */
public class i_2 extends AccessibilityNodeProvider {
    public final CollectionInfoCompat compat;

    public i_2(CollectionInfoCompat compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        h_2 node = compat.findAccessibilityNode(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        h_2 node = compat.findFocusNode(focus);
        return node == null ? null : node.info;
    }
}
