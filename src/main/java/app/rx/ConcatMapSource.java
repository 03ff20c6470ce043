/*
 * Completable that maps each item of source to a CompletableSource and runs them in order,
 * finishing when source and all mapped sources have completed; errorMode and prefetch pass
 * unchanged to a new ConcatMapObserver per subscriber.
 */
package app.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.util.ErrorMode;

import rxinternal.ScalarXMapZHelper;

public final class ConcatMapSource extends Completable {
    public final Observable source;
    public final Function mapper;
    public final ErrorMode errorMode;
    /**
     * Queue chunk size for items waiting while an inner source runs.
     */
    public final int prefetch;
    public ConcatMapSource(Observable source, Function mapper, ErrorMode errorMode, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        // The source is subscribed only when ScalarXMapZHelper.tryAsCompletable returns
        // false. Each subscription gets its own ConcatMapObserver.
        if (!ScalarXMapZHelper.tryAsCompletable(this.source, this.mapper, observer)) {
            this.source.subscribe(new ConcatMapObserver(observer, this.mapper, this.errorMode, this.prefetch));
        }
    }
}
