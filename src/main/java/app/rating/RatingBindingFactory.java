/*
 * Supplies the feedback screen's binding on demand; invoke returns it as Object because the class
 * implements Function0<Object>, so the caller casts it to ActivityRatingBinding.
 */
package app.rating;

import android.app.Activity;

import app.binding2.ActivityRatingBinding;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of the feedback screen's binding: inflates activity_rating with the
 * activity's inflater. kind 1 is the only one made.
 */
public final class RatingBindingFactory implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public RatingBindingFactory(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call inflates a new binding; kind does not affect it.
        return ActivityRatingBinding.inflate(activity.getLayoutInflater());
    }
}
