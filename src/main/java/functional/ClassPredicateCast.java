package functional;

import bg.n_2;
import bg.o_2;

/**
 * apply throws ClassCastException for non-instances. null passes apply but a returns false for it.
 */
public final class ClassPredicateCast implements n_2, o_2 {
    public final Class clazz;

    public ClassPredicateCast(Class cls) {
        this.clazz = cls;
    }

    @Override // bg.n_2
    public Object apply(Object e) {
        return this.clazz.cast(e);
    }

    @Override // bg.o_2
    public boolean a(Object e) {
        return this.clazz.isInstance(e);
    }
}
