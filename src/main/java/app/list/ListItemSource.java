package app.list;

import d.l_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Picks one of three source accessors by mode.
 */
public final class ListItemSource extends Lambda<Object> implements Function0<Object> {
    public final int sourceMode;
    public final l_2 source;

    public ListItemSource(l_2 source, int mode) {
        super(0);
        this.sourceMode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The modes repeat in a cycle of three: 0, 3 and 6 call i(); 1, 4 and 7 call h(); 2, 5 and
        // 8 call l(). Any other mode falls back to i().
        switch (this.sourceMode) {
            case 0:
                return this.source.i();
            case 1:
                return this.source.h();
            case 2:
                return this.source.l();
            case 3:
                return this.source.i();
            case 4:
                return this.source.h();
            case 5:
                return this.source.l();
            case 6:
                return this.source.i();
            case 7:
                return this.source.h();
            case 8:
                return this.source.l();
            default:
                return this.source.i();
        }
    }
}
