package com.google.firebase.events;

/** Stand-in for Firebase components' EventHandler (not served): handles one published event. */
public interface EventHandler {
    void handle(Event event);
}
