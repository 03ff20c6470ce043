/*
 * Callable and Function whose call result depends on type, while apply ignores its input and
 * returns the stored value. Type 0 hands back the value, 1 wraps a ContextComponent's context in a
 * ValueResult, 2 runs worker-thread and setup checks and then throws, 3 returns a replaying view
 * of an Observable, and other types run DiskLruCache upkeep.
 */
package functional;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.google.android.gms.internal.measurement.ValueResult;

import com.google.android.gms.measurement.internal.ComponentChecks;
import com.google.android.gms.measurement.internal.ContextComponent;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.ClientComponent;
import com.google.android.gms.measurement.internal.Component;
import com.google.android.gms.measurement.internal.EventParcel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class MultiCallable implements Callable, Function {
    public final int type;
    public Object value;

    /**
     * Leaves value null; since type 1 casts value in call, it must be assigned before call runs.
     */
    public MultiCallable() {
        this.type = 1;
    }

    public MultiCallable(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public MultiCallable(ClientComponent source, EventParcel event, String name) {
        this.type = 2;
        this.value = source;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object input) {
        // MapperFunction type 2 relies on this to swap a delay item for the original input.
        return this.value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.type) {
            case 0:
                return this.value;
            case 1:
                return new ValueResult(((ContextComponent) this.value).context);
            case 2:
                ClientComponent source = (ClientComponent) this.value;
                // These checks run first; if none of them throws, the call still ends with an
                // IllegalStateException.
                source.service.checkOnWorkerThread();
                Component component = source.service.mainComponent;
                ComponentChecks.checkCreated(component);
                component.checkInitialized();
                ((MeasurementService) component.service).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            case 3:
                // replay returns a ConnectableObservable, which emits nothing until connect is
                // called.
                return ((Observable) this.value).replay();
            default:
                // The state is rechecked under the cache's lock. Nothing happens when journalWriter is null,
                // and redundantOpCount is reset to 0 only after rebuildJournal runs.
                DiskLruCache cache = (DiskLruCache) this.value;
                synchronized (cache) {
                    DiskLruCache current = (DiskLruCache) this.value;
                    if (current.journalWriter != null) {
                        current.trimToSize();
                        // trimToSize runs before the rebuild check, so entries are evicted even
                        // when the journal is not rebuilt.
                        if (current.journalRebuildRequired()) {
                            current.rebuildJournal();
                            current.redundantOpCount = 0;
                        }
                    }
                }
                return null;
        }
    }
}
