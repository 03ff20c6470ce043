/*
 * Holds one value behind get and a null-safe equality test, with the constructors choosing what
 * that value is. Kind 4 builds an accessibility node provider suited to the API level, other kinds
 * a plain Object plus a main-looper Handler whose callback gets this instance, and the other
 * constructor wraps any value, such as the platform CollectionInfo made by obtainCollectionInfo.
 * The node lookups and performAction are empty defaults.
 */
package functional;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import accessibility.AccessibilityNodeProviderApi19;
import accessibility.AccessibilityNodeProviderApi26;

import io.reactivex.functions.Predicate;

import com.bumptech.glide.load.engine.ResourceRecyclerCallback;

public class CollectionInfoCompat implements Predicate, x5.b_2 {
    public static CollectionInfoCompat instance;
    public final Object value;

    public CollectionInfoCompat(int kind) {
        switch (kind) {
            case 4:
                // On API 26+ value is an AccessibilityNodeProviderApi26, below that an AccessibilityNodeProviderApi19.
                this.value = Build.VERSION.SDK_INT >= 26 ? new AccessibilityNodeProviderApi26(this) : new AccessibilityNodeProviderApi19(this);
                return;
            default:
                this.value = new Object();
                new Handler(Looper.getMainLooper(), new ResourceRecyclerCallback(3, this));
                return;
        }
    }

    public CollectionInfoCompat(Object value) {
        this.value = value;
    }

    public static CollectionInfoCompat obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // hierarchical is passed as false, so the info describes a flat collection of rowCount by
        // columnCount items.
        return new CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object other) {
        // Null-safe equality, so a null argument matches only a null value.
        return FunctionUtils.objectsEqual(other, this.value);
    }

    public AccessibilityNodeInfoCompat findAccessibilityNode(int virtualViewId) {
        // No virtual node is found for any id.
        return null;
    }

    public AccessibilityNodeInfoCompat findFocusNode(int focus) {
        return null;
    }

    @Override
    public Object get() {
        return this.value;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // Every action is reported as not handled.
        return false;
    }
}
