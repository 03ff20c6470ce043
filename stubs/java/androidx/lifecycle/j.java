package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in: HasDefaultViewModelProviderFactory under its release-build name; h = the default factory,
 * i = the default creation extras.
 */
public interface j extends HasDefaultViewModelProviderFactory {
    default d1 h() {
        return d1.of(getDefaultViewModelProviderFactory());
    }

    default CreationExtras i() {
        return getDefaultViewModelCreationExtras();
    }
}
