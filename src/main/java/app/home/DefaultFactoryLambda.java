/*
 * A zero-argument function that supplies a ViewModelProvider.Factory. It prefers the factory
 * offered by a lazily resolved store owner and falls back to the fragment's own default factory.
 * Every variant, the default branch included, runs the same steps: resolve the lazy owner, cast it
 * to ViewModelStoreOwner, try its default factory, then ask the fragment. The fragment and the
 * lazy owner are separate fields and may be different objects, so the factory can come from either
 * one.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultFactoryLambda extends Lambda<Object> implements Function0<Object> {
    /**
     * Picks the branch, but cases 0 to 3 and the default hold identical logic, so every int gives
     * the same result.
     */
    public final int variant;
    /**
     * Fallback source, used only when the lazy owner offers no non-null factory.
     */
    public final Fragment owner;
    /**
     * Resolved on each invoke; it must yield a ViewModelStoreOwner or the cast throws
     * ClassCastException.
     */
    public final Lazy lazyOwner;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Resolves the lazy owner on every call; throws ClassCastException if it is not a
                // ViewModelStoreOwner.
                ViewModelStoreOwner ownerObj = (ViewModelStoreOwner) lazyOwner.getValue();
                // Example: if the lazy owner is an activity with a non-null default factory, that
                // factory is returned and the fragment is never asked. If it is a plain
                // ViewModelStoreOwner, the fragment's factory is returned.
                HasDefaultViewModelProviderFactory hasDefault = null;
                if (ownerObj instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) ownerObj;
                }
                ViewModelProvider.Factory factory;
                // The owner's own factory wins when the owner is a HasDefaultViewModelProviderFactory and its factory is non-null.
                // Otherwise the fragment's default is used.
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelProviderFactory();
                // Throws, naming defaultViewModelProviderFactory, if the fragment reports none, so
                // invoke never returns null.
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            case 1:
                ownerObj = (ViewModelStoreOwner) lazyOwner.getValue();
                hasDefault = null;
                if (ownerObj instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) ownerObj;
                }
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            case 2:
                ownerObj = (ViewModelStoreOwner) lazyOwner.getValue();
                hasDefault = null;
                if (ownerObj instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) ownerObj;
                }
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            case 3:
                ownerObj = (ViewModelStoreOwner) lazyOwner.getValue();
                hasDefault = null;
                if (ownerObj instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) ownerObj;
                }
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            // Variants outside 0 to 3 come here and behave exactly like case 0.
            default:
                ownerObj = (ViewModelStoreOwner) lazyOwner.getValue();
                hasDefault = null;
                if (ownerObj instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) ownerObj;
                }
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
        }
    }

    /**
     * Parameters come as fragment, lazy value, variant; super(0) marks the lambda as taking no
     * arguments.
     */
    public DefaultFactoryLambda(Fragment owner, Lazy lazyValue, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
        this.lazyOwner = lazyValue;
    }
}
