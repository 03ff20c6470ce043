package pg;

import io.reactivex.internal.util.ExceptionHelper;

/**
 * Stand-in: io.reactivex.internal.util.ExceptionHelper under its release-build name, handing on to
 * it: a(errors, t) = addThrowable, b(errors) = terminate, field a = TERMINATED.
 */
public final class g_2 {
    public static final Throwable a = ExceptionHelper.TERMINATED;

    public static boolean a(b_2 errors, Throwable t) {
        return ExceptionHelper.addThrowable(errors, t);
    }

    public static Throwable b(b_2 errors) {
        return ExceptionHelper.terminate(errors);
    }
}
