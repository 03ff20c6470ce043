package app.events;

/** Stand-in: com.google.firebase.events.EventHandler (Firebase components, not served): handles one published event. */
public interface EventListener {
    void handle(Object event);
}
