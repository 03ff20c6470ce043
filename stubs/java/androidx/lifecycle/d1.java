package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in: ViewModelProvider.Factory under its release-build name; of() views a library factory as one, every call handed on to it. */
public interface d1 extends ViewModelProvider.Factory {

    static d1 of(final ViewModelProvider.Factory factory) {
        if (factory == null || factory instanceof d1) {
            return (d1) factory;
        }
        return new d1() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
