package app.events;

import java.util.concurrent.Executor;

/** Stand-in: com.google.firebase.events.Subscriber (Firebase components, not served): registers listeners with the executor they run on. */
public interface Registrar {
    void register(Executor executor, EventListener listener);

    void unregister(EventListener listener);
}
