package com.google.firebase.components;

/** Stand-in for Firebase components' ComponentFactory (not served): create(container) makes the component. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
