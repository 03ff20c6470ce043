package com.google.firebase.inject;

/** Stand-in for Firebase components' Provider (not served): get() answers the provided object. */
public interface Provider {
    Object get();
}
