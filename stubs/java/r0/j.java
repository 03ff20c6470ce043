package r0;

import functional.CollectionInfoCompat;

/** Stand-in: AccessibilityNodeProviderCompat's framework provider for API 26 and up under its release-build name. */
public class j extends i_2 {
    public j(CollectionInfoCompat compat) {
        super(compat);
    }
}
