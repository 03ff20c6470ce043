/*
 * Unlike the androidx provider, it adds no addExtraDataToAccessibilityNodeInfo hand-off, so
 * extra-data requests get the framework's empty default.
 */
package accessibility;

import functional.CollectionInfoCompat;

/** Stand-in: AccessibilityNodeProviderCompat's framework provider for API 26 and up (package-private in androidx.core). */
public class AccessibilityNodeProviderApi26 extends AccessibilityNodeProviderApi19 {
    public AccessibilityNodeProviderApi26(CollectionInfoCompat compat) {
        super(compat);
    }
}
