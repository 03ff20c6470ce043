package functional;

import java.util.Comparator;

/**
 * Throws ClassCastException if first is not Comparable, and NullPointerException if first is null.
 */
public enum NaturalOrderComparator implements Comparator<Object> {
    INSTANCE;

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        return ((Comparable) first).compareTo(second);
    }
}
