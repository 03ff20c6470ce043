package com.google.firebase.annotations.concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in: com.google.firebase.annotations.concurrent.UiThread (not served): the qualifier of that executor. */
@Retention(RetentionPolicy.RUNTIME)
public @interface UiThread {
}
