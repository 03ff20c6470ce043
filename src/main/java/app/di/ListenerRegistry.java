package app.di;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.events.EventListener;
import app.events.Observer;
import app.events.Registrar;
import app.eventtypes.EventType;

/**
 * Listeners are grouped per event class, each group a ConcurrentHashMap of listener to its
 * Executor. The outer HashMap is touched only while holding this instance's lock.
 */
public final class ListenerRegistry implements Registrar, Observer {
    public final Executor executor;
    public final HashMap listeners = new HashMap();

    @Override
    public void unregister(EventListener listener) {
        ConcurrentHashMap map;
        Class eventType = EventType.class;
        synchronized (this) {
            // Throws NullPointerException for a null listener before any map is touched.
            listener.getClass();
            if (this.listeners.containsKey(eventType)) {
                map = (ConcurrentHashMap) this.listeners.get(eventType);
                map.remove(listener);
                // An empty group is dropped, so containsKey means at least one listener remains.
                if (map.isEmpty()) {
                    this.listeners.remove(eventType);
                }
            }
        }
    }

    @Override
    public void register(Executor executor, EventListener listener) {
        synchronized (this) {
            // A null executor throws here, before anything is stored.
            executor.getClass();
            if (!this.listeners.containsKey(EventType.class)) {
                this.listeners.put(EventType.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listeners.get(EventType.class)).put(listener, executor);
        }
    }


    public ArrayDeque pending = new ArrayDeque<>();

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }


}
