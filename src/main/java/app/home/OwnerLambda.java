/*
 * A zero-argument function that returns the fragment it was built with. Every variant, the default
 * branch included, returns that same fragment, so variant never changes the result.
 */
package app.home;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerLambda extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final Fragment owner;

    /**
     * super(0) marks the lambda as taking no arguments.
     */
    public OwnerLambda(int variant, Fragment owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return owner;
            case 1:
                return owner;
            case 2:
                return owner;
            case 3:
                return owner;
            default:
                return owner;
        }
    }
}
