package kg;

import io.reactivex.Observable;

/** Stand-in: RxJava's ObservableFromIterable (kind 1) under its release-build name, handing on to Observable.fromIterable. */
public final class k2_2 extends yf.o_2 {
    public k2_2(int kind, Iterable source) {
        super(Observable.fromIterable(source));
    }
}
