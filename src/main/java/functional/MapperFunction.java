/*
 * Adapts one mapper Function to several RxJava uses chosen by type, and as a BiConsumer stores
 * each value in a map under the key the mapper gives it.
 */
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

    public MapperFunction(Function mapper, int type) {
        this.type = type;
        this.mapper = mapper;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object input) throws Exception {
        switch (this.type) {
            case 1:
                Object mapped = this.mapper.apply(input);
                FunctionUtils.requireNonNull("The mapper returned a null Iterable", mapped);
                // Each mapped Iterable becomes an Observable over its items.
                return new ObservableFromIterable((Iterable) mapped);
            case 2:
                Object delaySource = this.mapper.apply(input);
                FunctionUtils.requireNonNull("The itemDelay returned a null ObservableSource", delaySource);
                // Only the first item of the delay source is used, and MultiCallable type 0
                // replaces it with the original input; if the source completes empty, the input is
                // still emitted.
                return new ObservableTake((ObservableSource) delaySource, 1L).map(new MultiCallable(0, input)).defaultIfEmpty(input);
            default:
                List list = (List) input;
                int bufferSize = Observable.bufferSize();
                // Type 0 and unknown types zip the list of sources with the mapper as zipper,
                // delayError false and the default buffer size.
                return Observable.zipIterable(list, this.mapper, false, bufferSize);
        }
    }

    @Override // io.reactivex.functions.BiConsumer
    public void accept(Object map, Object value) throws Exception {
        ((Map) map).put(this.mapper.apply(value), value);
    }
}
