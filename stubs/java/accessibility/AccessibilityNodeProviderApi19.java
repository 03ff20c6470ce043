/*
 * Unlike the androidx provider, this one does not hand findAccessibilityNodeInfosByText on to the
 * compat object, so text searches get the framework's default null.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import functional.CollectionInfoCompat;

/**
 * Stand-in: AccessibilityNodeProviderCompat's framework provider for API 19 (package-private in
 * androidx.core): every framework call is handed on to the compat object's lookup and action methods.
 */
public class AccessibilityNodeProviderApi19 extends AccessibilityNodeProvider {
    public final CollectionInfoCompat compat;

    public AccessibilityNodeProviderApi19(CollectionInfoCompat compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = compat.findAccessibilityNode(virtualViewId);
        return node == null ? null : node.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat node = compat.findFocusNode(focus);
        return node == null ? null : node.unwrap();
    }
}
