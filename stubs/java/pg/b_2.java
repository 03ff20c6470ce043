package pg;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in: io.reactivex.internal.util.AtomicThrowable under its release-build name (see pg.g_2). */
public class b_2 extends AtomicReference<Throwable> {
}
