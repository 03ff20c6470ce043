package com.google.firebase.components;

/** Stand-in for Firebase components' Qualified (not served): a component key, a qualifier annotation with the type it qualifies. */
public final class Qualified {
    public final Class qualifier;
    public final Class type;

    public Qualified(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Qualified && ((Qualified) o).qualifier.equals(qualifier) && ((Qualified) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
