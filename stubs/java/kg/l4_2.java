package kg;

/** Stand-in: RxJava's ObservableTake (kind 2) under its release-build name: the first count items of source. */
public final class l4_2 extends yf.o_2 {
    public l4_2(yf.s_2 source, long count, int kind) {
        super(yf.o_2.toObservable(source).take(count));
    }
}
