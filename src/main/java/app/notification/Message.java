/*
 * An immutable record of one notification message, holding its text, routing, delivery and
 * tracking fields. Every instance field is final and set once by the constructor. The constructor
 * stores each argument as given without checks, so null strings and enums stay null.
 */
package app.notification;

public final class Message {

    /**
     * Set to 0 in the static initializer.
     */
    public static final int DEFAULT_PRIORITY;
    public final long timestamp;
    public final String title;
    public final String body;
    public final MessageType type;
    public final OsType os;
    public final String topic;
    public final String sender;
    /**
     * Stored as given; the constructor enforces no range on ttl or priority.
     */
    public final int ttl;
    public final int priority;
    public final String payload;
    public final EventType event;
    public final String link;
    public final String campaign;

    static {
        DEFAULT_PRIORITY = 0;
        MessageType defaultType = MessageType.UNKNOWN;
        OsType defaultOs = OsType.UNKNOWN_OS;
        EventType defaultEvent = EventType.UNKNOWN_EVENT;
    }

    public Message(long timestamp, String title, String body, MessageType type, OsType os, String topic, String sender, int ttl, int priority, String payload, EventType event, String link, String campaign) {
        this.timestamp = timestamp;
        this.title = title;
        this.body = body;
        this.type = type;
        this.os = os;
        this.topic = topic;
        this.sender = sender;
        this.ttl = ttl;
        this.priority = priority;
        this.payload = payload;
        this.event = event;
        this.link = link;
        this.campaign = campaign;
    }
}
