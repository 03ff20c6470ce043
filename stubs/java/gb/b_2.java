package gb;

import app.payload.Payload;

/** Stand-in: com.google.firebase.events.EventHandler (Firebase components, not served) under its release-build name; a = handle. */
public interface b_2 {
    void a(Payload event);
}
