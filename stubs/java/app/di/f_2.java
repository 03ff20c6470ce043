package app.di;

/** Stand-in: com.google.firebase.components.ComponentFactory (not served) under its release-build name; d = create(container). */
public interface f_2 {
    Object d(t_2 container);
}
