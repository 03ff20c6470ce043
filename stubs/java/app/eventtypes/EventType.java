package app.eventtypes;

/** Stand-in: com.google.firebase.DataCollectionDefaultChange (Firebase, not served): the event published when the data-collection default changes. */
public final class EventType {
    public final boolean enabled;

    public EventType(boolean enabled) {
        this.enabled = enabled;
    }
}
