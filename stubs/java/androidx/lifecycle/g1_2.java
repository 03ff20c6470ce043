package androidx.lifecycle;

/** Stand-in: ViewModelStoreOwner under its release-build name; l = getViewModelStore. */
public interface g1_2 extends ViewModelStoreOwner {
    default ViewModelStore l() {
        return getViewModelStore();
    }
}
