package functional;

import bg.n_2;

import java.util.List;
import java.util.Map;

import kg.k2_2;
import kg.l4_2;

import yf.o_2;
import yf.s_2;

public final class MapperFunction implements bg.b_2, n_2 {
    public final int type;
    public final n_2 mapper;

    public MapperFunction(n_2 function, int i) {
        this.type = i;
        this.mapper = function;
    }

    @Override // bg.n_2
    public Object apply(Object obj) {
        switch (this.type) {
            case 1:
                // A null Iterable from the mapper throws an NPE before wrapping.
                Object mapped = this.mapper.apply(obj);
                FunctionUtils.requireNonNull("The mapper returned a null Iterable", mapped);
                return new k2_2(1, (Iterable) mapped);
            case 2:
                Object delaySource = this.mapper.apply(obj);
                FunctionUtils.requireNonNull("The itemDelay returned a null ObservableSource", delaySource);
                // The item is re-emitted when its delay source emits, and defaultIfEmpty still
                // emits it if that source completes empty.
                return new l4_2((s_2) delaySource, 1L, 2).map(new MultiCallable(0, obj)).defaultIfEmpty(obj);
            default:
                List list = (List) obj;
                int bufferSize = o_2.bufferSize();
                // Zips the list of sources through mapper with errors not delayed, using the
                // default buffer size.
                return o_2.zipIterable(list, this.mapper, false, bufferSize);
        }
    }

    /**
     * A later value whose mapped key is already present overwrites the earlier entry.
     */
    @Override // bg.b_2
    public void g(Object obj, Object obj2) {
        ((Map) obj).put(this.mapper.apply(obj2), obj2);
    }
}
