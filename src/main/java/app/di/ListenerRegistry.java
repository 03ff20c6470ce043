/*
 * Keeps listeners keyed by event type, each type mapping a listener to the Executor it subscribed
 * with; subscribe and unsubscribe always use the DataCollectionDefaultChange type, whatever the
 * listener. Both change the outer HashMap only inside synchronized(this).
 */
package app.di;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;
import com.google.firebase.DataCollectionDefaultChange;

public final class ListenerRegistry implements Subscriber, Publisher {
    public final Executor executor;
    public final HashMap listeners = new HashMap();

    @Override
    public void unsubscribe(EventHandler listener) {
        ConcurrentHashMap map;
        Class eventType = DataCollectionDefaultChange.class;
        synchronized (this) {
            // Calling getClass serves as a null check: a null listener throws NullPointerException
            // before any map is touched.
            listener.getClass();
            if (this.listeners.containsKey(eventType)) {
                map = (ConcurrentHashMap) this.listeners.get(eventType);
                map.remove(listener);
                // Removing the emptied inner map keeps the rule that a type has an entry only
                // while it has listeners.
                if (map.isEmpty()) {
                    this.listeners.remove(eventType);
                }
            }
        }
    }

    @Override
    public void subscribe(Executor executor, EventHandler listener) {
        synchronized (this) {
            // Same null check, here on the executor.
            executor.getClass();
            if (!this.listeners.containsKey(DataCollectionDefaultChange.class)) {
                this.listeners.put(DataCollectionDefaultChange.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listeners.get(DataCollectionDefaultChange.class)).put(listener, executor);
        }
    }


    public ArrayDeque pending = new ArrayDeque<>();

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }


}
