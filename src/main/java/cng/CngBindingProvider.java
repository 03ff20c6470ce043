/*
 * Supplies the CNG hub's binding to a lazy holder; returning Object satisfies Function0<Object>,
 * and callers cast the result to ActivityCngBinding.
 */
package cng;

import android.app.Activity;

import app.binding2.ActivityCngBinding;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of the CNG hub's binding: inflates its layout (activity_cng) with the
 * activity's inflater.
 */
public final class CngBindingProvider implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public CngBindingProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every call produces a fresh binding; kind plays no part.
        return ActivityCngBinding.inflate(activity.getLayoutInflater());
    }
}
