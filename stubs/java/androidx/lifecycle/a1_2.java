package androidx.lifecycle;

/** Stand-in: androidx.lifecycle.ViewModel under its release-build name (the base of the rate list's view model). */
public abstract class a1_2 extends ViewModel {
}
