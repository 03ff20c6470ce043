package app.events;

/** Stand-in: com.google.firebase.events.Publisher (Firebase components, not served); none of its members is called by these files. */
public interface Observer {
}
