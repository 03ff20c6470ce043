/*
 * A zero-argument function that returns either the ViewModelStore or the default creation extras
 * of a lazily supplied owner, chosen by variant. The constructor only stores the lazy value and
 * the variant. invoke reads lazyOwner.getValue() on every call, so the owner is first produced
 * when it is first needed, not at construction. Every path casts the owner to ViewModelStoreOwner,
 * so an owner of any other type fails with ClassCastException.
 */
package app.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda<Object> implements Function0<Object> {
    /**
     * Picks the branch in invoke: 0 to 8 each have a case, and every other int, negatives
     * included, takes the default branch.
     */
    public final int variant;
    /**
     * Its value is read only inside invoke, never in the constructor.
     */
    public final Lazy lazyOwner;

    @Override
    public final Object invoke() {
        // Even variants return the view model store, odd ones the creation extras
        switch (variant) {
            case 0:
                // Throws ClassCastException when the owner is not a ViewModelStoreOwner.
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner ownerObj = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasCreationExtras = null;
                if (ownerObj instanceof HasDefaultViewModelProviderFactory) {
                    hasCreationExtras = (HasDefaultViewModelProviderFactory) ownerObj;
                }
                // An owner that is not a HasDefaultViewModelProviderFactory yields CreationExtras.Empty instead of failing.
                return hasCreationExtras != null ? hasCreationExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Example: variant 2 returns the store and variant 3 the extras.
            case 2:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 3:
                ownerObj = (ViewModelStoreOwner) lazyOwner.getValue();
                hasCreationExtras = null;
                if (ownerObj instanceof HasDefaultViewModelProviderFactory) {
                    hasCreationExtras = (HasDefaultViewModelProviderFactory) ownerObj;
                }
                return hasCreationExtras != null ? hasCreationExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 5:
                ownerObj = (ViewModelStoreOwner) lazyOwner.getValue();
                hasCreationExtras = null;
                if (ownerObj instanceof HasDefaultViewModelProviderFactory) {
                    hasCreationExtras = (HasDefaultViewModelProviderFactory) ownerObj;
                }
                return hasCreationExtras != null ? hasCreationExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 7:
                ownerObj = (ViewModelStoreOwner) lazyOwner.getValue();
                hasCreationExtras = null;
                if (ownerObj instanceof HasDefaultViewModelProviderFactory) {
                    hasCreationExtras = (HasDefaultViewModelProviderFactory) ownerObj;
                }
                return hasCreationExtras != null ? hasCreationExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            // Any variant outside 0 to 8, such as 9 or -2, lands here and gets the creation
            // extras.
            default:
                ownerObj = (ViewModelStoreOwner) lazyOwner.getValue();
                hasCreationExtras = null;
                if (ownerObj instanceof HasDefaultViewModelProviderFactory) {
                    hasCreationExtras = (HasDefaultViewModelProviderFactory) ownerObj;
                }
                return hasCreationExtras != null ? hasCreationExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Arguments come as lazy value then variant, the reverse of the field order; super(0) gives
     * the Kotlin Lambda base an arity of zero.
     */
    public CreationExtrasLambda(Lazy lazyValue, int variant) {
        super(0);
        this.variant = variant;
        this.lazyOwner = lazyValue;
    }
}
