/*
 * Builds a Firebase component factory that looks up one of four qualified Executor instances in
 * the component container and wraps it with kotlinx ExecutorsKt.from into a coroutine dispatcher.
 * The int variant, fixed at construction, is the only state and selects the qualifier on each
 * create call; the four static constants are the ready-made instances.
 */
package app.executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.components.ComponentContainer;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

// Wraps the executor registered under the qualifier picked by variant into a dispatcher.
public final class ExecutorProvider implements ComponentFactory {
    /**
     * Final, so a given provider always resolves the same qualifier.
     */
    public final int variant;
    public ExecutorProvider(int variant) {
        this.variant = variant;
    }
    @Override
    public final Object create(ComponentContainer container) {
        // variant 0, 1 and 2 pick the Background, Lightweight and Blocking qualifiers. Any other value, 3 included,
        // picks UiThread. The constants below fix which variant each name gets.
        switch (this.variant) {
            case 0: {
                // Each create call looks the executor up again and wraps it again; the cast
                // assumes the container holds an Executor under this key.
                Object executorObject = container.get(new Qualified(Background.class, Executor.class));
                Executor executor = (Executor) executorObject;
                return ExecutorsKt.from(executor);
            }
            case 1: {
                Object executorObject = container.get(new Qualified(Lightweight.class, Executor.class));
                Executor executor = (Executor) executorObject;
                return ExecutorsKt.from(executor);
            }
            case 2: {
                Object executorObject = container.get(new Qualified(Blocking.class, Executor.class));
                Executor executor = (Executor) executorObject;
                return ExecutorsKt.from(executor);
            }
            default: {
                Object executorObject = container.get(new Qualified(UiThread.class, Executor.class));
                Executor executor = (Executor) executorObject;
                return ExecutorsKt.from(executor);
            }
        }
    }

    /**
     * By the switch above, IO_EXECUTOR resolves Background, MAIN_EXECUTOR Lightweight,
     * COMPUTATION_EXECUTOR Blocking and UNCONFINED_EXECUTOR UiThread.
     */
    public static final ExecutorProvider IO_EXECUTOR = new ExecutorProvider(0);
    public static final ExecutorProvider MAIN_EXECUTOR = new ExecutorProvider(1);
    public static final ExecutorProvider COMPUTATION_EXECUTOR = new ExecutorProvider(2);
    public static final ExecutorProvider UNCONFINED_EXECUTOR = new ExecutorProvider(3);
}
