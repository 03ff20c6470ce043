package app.di;

/** Stand-in: com.google.firebase.components.Qualified (Firebase components, not served) under its release-build name: a component key, a qualifier annotation with the type it qualifies. */
public final class r_2 {
    public final Class qualifier;
    public final Class type;

    public r_2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && ((r_2) o).qualifier.equals(qualifier) && ((r_2) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
