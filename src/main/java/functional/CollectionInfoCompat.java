package functional;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import io.reactivex.functions.Predicate;

import com.bumptech.glide.load.engine.ResourceRecyclerCallback;

/**
 * value is the wrapped object. The lookup and action methods return null or false unless
 * overridden.
 */
public class CollectionInfoCompat implements Predicate, x5.b_2 {
    public static CollectionInfoCompat instance;
    public final Object value;

    public CollectionInfoCompat(int i) {
        switch (i) {
            case 4:
                // On API 26+ value is r0.j, below that r0.i_2.
                this.value = Build.VERSION.SDK_INT >= 26 ? new r0.j(this) : new r0.i_2(this);
                return;
            default:
                this.value = new Object();
                new Handler(Looper.getMainLooper(), new ResourceRecyclerCallback(3, this));
                return;
        }
    }

    public CollectionInfoCompat(Object obj) {
        this.value = obj;
    }

    public static CollectionInfoCompat obtainCollectionInfo(int i, int i2, int i3) {
        // The false argument is the hierarchical flag. The third argument is the selection mode.
        return new CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, false, i3));
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        // Null-safe equality, so a null obj matches only a null value.
        return FunctionUtils.objectsEqual(obj, this.value);
    }

    public r0.h_2 findAccessibilityNode(int i) {
        return null;
    }

    public r0.h_2 findFocusNode(int i) {
        return null;
    }

    @Override
    public Object get() {
        return this.value;
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }
}
