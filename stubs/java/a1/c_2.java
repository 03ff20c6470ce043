package a1;

/**
 * Stand-in for data binding's InverseBindingListener under its release-build name: a() is
 * onChange(), called when a two-way bound view's value changes.
 */
public interface c_2 {
    void a();
}
