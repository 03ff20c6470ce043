package ji;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

/**
 * Stand-in for OkHttp's RealConnectionPool (internal) under its release-build name, with the
 * defaults the copy folded in (5 idle connections kept 5 units): it hands on to a public
 * okhttp3.ConnectionPool on the given task runner's default.
 */
public final class l_2 {
    public final ConnectionPool pool;

    public l_2(Object taskRunner, TimeUnit timeUnit) {
        this.pool = new ConnectionPool(5, 5L, timeUnit);
    }
}
