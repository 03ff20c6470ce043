package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's InverseBindingListener (not served): onChange is called
 * when a two-way bound view's value changes.
 */
public interface InverseBindingListener {
    void onChange();
}
