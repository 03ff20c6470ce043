package functional;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * apply throws ClassCastException for non-instances. null passes apply but test returns false for it.
 */
public final class ClassPredicateCast implements Function, Predicate {
    public final Class clazz;

    public ClassPredicateCast(Class cls) {
        this.clazz = cls;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object e) {
        return this.clazz.cast(e);
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object e) {
        return this.clazz.isInstance(e);
    }
}
