package com.google.firebase.encoders.proto;

/** Stand-in for Firebase encoders' ProtoEnum (not served): the wire number of an enum constant. */
public interface ProtoEnum {
    int getNumber();
}
