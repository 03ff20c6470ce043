package com.google.firebase.events;

import java.util.concurrent.Executor;

/** Stand-in for Firebase components' Subscriber (not served): subscribes handlers with the executor they run on. */
public interface Subscriber {
    void subscribe(Executor executor, EventHandler handler);

    void unsubscribe(EventHandler handler);
}
