package app.rx;

import bg.n_2;

import yf.o_2;

public final class ConcatMapSource extends yf.b_2 {
    public final o_2 source;
    public final n_2 mapper;
    public final pg.e_2 errorMode;
    public final int prefetch;
    public ConcatMapSource(o_2 source, n_2 mapper, pg.e_2 errorMode, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override
    public final void c(yf.d_2 observer) {
        // The source is subscribed only when com.bumptech.glide.c_2.A returns false. Each
        // subscription gets its own ConcatMapObserver.
        if (!com.bumptech.glide.c_2.A(this.source, this.mapper, observer)) {
            this.source.subscribe(new ConcatMapObserver(observer, this.mapper, this.errorMode, this.prefetch));
        }
    }
}
