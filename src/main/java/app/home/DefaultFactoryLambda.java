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
                d1 factory2;
                if (hasDefault != null) {
                    factory2 = hasDefault.h();
                    if (factory2 != null) {
                        return factory2;
                    }
                }
                factory2 = owner.getDefaultViewModelFactory();
                Intrinsics.checkNotNullExpressionValue(factory2, "defaultViewModelProviderFactory");
                return factory2;
            case 2:
                ownerObj = (g1_2) lazyOwner.getValue();
                hasDefault = null;
                if (ownerObj instanceof j) {
                    hasDefault = (j) ownerObj;
                }
                d1 factory3;
                if (hasDefault != null) {
                    factory3 = hasDefault.h();
                    if (factory3 != null) {
                        return factory3;
                    }
                }
                factory3 = owner.getDefaultViewModelFactory();
                Intrinsics.checkNotNullExpressionValue(factory3, "defaultViewModelProviderFactory");
                return factory3;
            case 3:
                ownerObj = (g1_2) lazyOwner.getValue();
                hasDefault = null;
                if (ownerObj instanceof j) {
                    hasDefault = (j) ownerObj;
                }
                d1 factory4;
                if (hasDefault != null) {
                    factory4 = hasDefault.h();
                    if (factory4 != null) {
                        return factory4;
                    }
                }
                factory4 = owner.getDefaultViewModelFactory();
                Intrinsics.checkNotNullExpressionValue(factory4, "defaultViewModelProviderFactory");
                return factory4;
            default:
                ownerObj = (g1_2) lazyOwner.getValue();
                hasDefault = null;
                if (ownerObj instanceof j) {
                    hasDefault = (j) ownerObj;
                }
                d1 factory5;
                if (hasDefault != null) {
                    factory5 = hasDefault.h();
                    if (factory5 != null) {
                        return factory5;
                    }
                }
                factory5 = owner.getDefaultViewModelFactory();
                Intrinsics.checkNotNullExpressionValue(factory5, "defaultViewModelProviderFactory");
                return factory5;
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
