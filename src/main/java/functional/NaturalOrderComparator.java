package functional;

import java.util.Comparator;

/**
 * Throws ClassCastException if obj is not Comparable, and NullPointerException if obj is null.
 */
public enum NaturalOrderComparator implements Comparator<Object> {
    INSTANCE;

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo(obj2);
    }
}
