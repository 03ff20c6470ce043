package com.google.firebase.events;

/** Stand-in for Firebase components' Publisher (not served); none of its members is called by these files. */
public interface Publisher {
}
