package app.home;

import androidx.lifecycle.d1;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.j;

import fragments.ScreenFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies a view model factory. Every variant runs the same lookup, so the variant value never
 * changes the result.
 */
public final class DefaultFactoryLambda extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final ScreenFragment owner;
    public final Lazy lazyOwner;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Resolves the lazy owner on every call; throws ClassCastException if it is not a
                // g1_2.
                g1_2 ownerObj = (g1_2) lazyOwner.getValue();
                j hasDefault = null;
                if (ownerObj instanceof j) {
                    hasDefault = (j) ownerObj;
                }
                d1 factory;
                // The owner's own factory wins when the owner is a j and h() returns non-null.
                // Otherwise the fragment's default is used.
                if (hasDefault != null) {
                    factory = hasDefault.h();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelFactory();
                // Throws instead of returning null, so callers always get a factory.
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            case 1:
                ownerObj = (g1_2) lazyOwner.getValue();
                hasDefault = null;
                if (ownerObj instanceof j) {
                    hasDefault = (j) ownerObj;
                }
                if (hasDefault != null) {
                    factory = hasDefault.h();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            case 2:
                ownerObj = (g1_2) lazyOwner.getValue();
                hasDefault = null;
                if (ownerObj instanceof j) {
                    hasDefault = (j) ownerObj;
                }
                if (hasDefault != null) {
                    factory = hasDefault.h();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            case 3:
                ownerObj = (g1_2) lazyOwner.getValue();
                hasDefault = null;
                if (ownerObj instanceof j) {
                    hasDefault = (j) ownerObj;
                }
                if (hasDefault != null) {
                    factory = hasDefault.h();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            default:
                ownerObj = (g1_2) lazyOwner.getValue();
                hasDefault = null;
                if (ownerObj instanceof j) {
                    hasDefault = (j) ownerObj;
                }
                if (hasDefault != null) {
                    factory = hasDefault.h();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
        }
    }

    /**
     * The variant is stored, but every value leads to the same lookup.
     */
    public DefaultFactoryLambda(ScreenFragment owner, Lazy lazyValue, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
        this.lazyOwner = lazyValue;
    }
}
