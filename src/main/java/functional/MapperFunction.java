package functional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.internal.operators.observable.ObservableTake;

import java.util.List;
import java.util.Map;

public final class MapperFunction implements BiConsumer, Function {
    public final int type;
    public final Function mapper;

    public MapperFunction(Function function, int i) {
        this.type = i;
        this.mapper = function;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        switch (this.type) {
            case 1:
                // A null Iterable from the mapper throws an NPE before wrapping.
                Object mapped = this.mapper.apply(obj);
                FunctionUtils.requireNonNull("The mapper returned a null Iterable", mapped);
                return new ObservableFromIterable((Iterable) mapped);
            case 2:
                Object delaySource = this.mapper.apply(obj);
                FunctionUtils.requireNonNull("The itemDelay returned a null ObservableSource", delaySource);
                // The item is re-emitted when its delay source emits, and defaultIfEmpty still
                // emits it if that source completes empty.
                return new ObservableTake((ObservableSource) delaySource, 1L).map(new MultiCallable(0, obj)).defaultIfEmpty(obj);
            default:
                List list = (List) obj;
                int bufferSize = Observable.bufferSize();
                // Zips the list of sources through mapper with errors not delayed, using the
                // default buffer size.
                return Observable.zipIterable(list, this.mapper, false, bufferSize);
        }
    }

    /**
     * A later value whose mapped key is already present overwrites the earlier entry.
     */
    @Override // io.reactivex.functions.BiConsumer
    public void accept(Object obj, Object obj2) throws Exception {
        ((Map) obj).put(this.mapper.apply(obj2), obj2);
    }
}
