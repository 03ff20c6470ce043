package com.google.firebase.components;

/** Stand-in for Firebase components' ComponentContainer (not served): get(Qualified) answers a dependency. */
public interface ComponentContainer {
    Object get(Qualified key);
}
