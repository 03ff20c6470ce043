package app.payload;

/** Stand-in: com.google.firebase.events.Event (Firebase components, not served): a published event with its type and payload. */
public final class Payload {
    public final Class type;
    public final Object payload;

    public Payload(Class type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
