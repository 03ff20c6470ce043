package zf;

import io.reactivex.disposables.Disposable;

/** Stand-in: io.reactivex.disposables.Disposable under its release-build name; of() adopts a real one. */
public interface a_2 extends Disposable {

    static a_2 of(final Disposable d) {
        if (d instanceof a_2) {
            return (a_2) d;
        }
        return new a_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
