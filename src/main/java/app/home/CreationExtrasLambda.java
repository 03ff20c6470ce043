package app.home;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.j;

import extras.EmptyCreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves lazyOwner again on each call; this class keeps nothing between calls.
 */
public final class CreationExtrasLambda extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final Lazy lazyOwner;

    @Override
    public final Object invoke() {
        // Even variants return the view model store, odd ones the creation extras
        switch (variant) {
            case 0:
                // Throws ClassCastException when the owner is not a g1_2.
                return ((g1_2) lazyOwner.getValue()).l();
            case 1:
                g1_2 ownerObj = (g1_2) lazyOwner.getValue();
                j hasCreationExtras = null;
                if (ownerObj instanceof j) {
                    hasCreationExtras = (j) ownerObj;
                }
                // An owner that is not a j yields EmptyCreationExtras instead of failing.
                return hasCreationExtras != null ? hasCreationExtras.i() : EmptyCreationExtras.INSTANCE;
            case 2:
                return ((g1_2) lazyOwner.getValue()).l();
            case 3:
                ownerObj = (g1_2) lazyOwner.getValue();
                hasCreationExtras = null;
                if (ownerObj instanceof j) {
                    hasCreationExtras = (j) ownerObj;
                }
                return hasCreationExtras != null ? hasCreationExtras.i() : EmptyCreationExtras.INSTANCE;
            case 4:
                return ((g1_2) lazyOwner.getValue()).l();
            case 5:
                ownerObj = (g1_2) lazyOwner.getValue();
                hasCreationExtras = null;
                if (ownerObj instanceof j) {
                    hasCreationExtras = (j) ownerObj;
                }
                return hasCreationExtras != null ? hasCreationExtras.i() : EmptyCreationExtras.INSTANCE;
            case 6:
                return ((g1_2) lazyOwner.getValue()).l();
            case 7:
                ownerObj = (g1_2) lazyOwner.getValue();
                hasCreationExtras = null;
                if (ownerObj instanceof j) {
                    hasCreationExtras = (j) ownerObj;
                }
                return hasCreationExtras != null ? hasCreationExtras.i() : EmptyCreationExtras.INSTANCE;
            case 8:
                return ((g1_2) lazyOwner.getValue()).l();
            // Any variant above 8, or a negative one, takes the odd-variant path.
            default:
                ownerObj = (g1_2) lazyOwner.getValue();
                hasCreationExtras = null;
                if (ownerObj instanceof j) {
                    hasCreationExtras = (j) ownerObj;
                }
                return hasCreationExtras != null ? hasCreationExtras.i() : EmptyCreationExtras.INSTANCE;
        }
    }

    public CreationExtrasLambda(Lazy lazyValue, int variant) {
        super(0);
        this.variant = variant;
        this.lazyOwner = lazyValue;
    }
}
