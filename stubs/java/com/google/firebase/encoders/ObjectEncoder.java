package com.google.firebase.encoders;

/** Stand-in for Firebase encoders' ObjectEncoder (not served): a value encoder for one class. */
public interface ObjectEncoder {
}
