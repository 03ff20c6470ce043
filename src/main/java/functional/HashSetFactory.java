/*
 * Singleton Callable that returns a new, empty HashSet on each call, so no two callers share one
 * set.
 */
package functional;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

public enum HashSetFactory implements Callable<Set<Object>> {
    INSTANCE;

    @Override
    public Set<Object> call() throws Exception {
        return new HashSet();
    }
}
