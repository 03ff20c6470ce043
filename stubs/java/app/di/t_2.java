package app.di;

/** Stand-in: com.google.firebase.components.ComponentContainer (not served) under its release-build name; g = get(Qualified). */
public interface t_2 {
    Object g(r_2 key);
}
