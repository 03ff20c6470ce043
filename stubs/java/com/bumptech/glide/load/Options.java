package com.bumptech.glide.load;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Glide's Options (Glide is not served): a map of named option values. */
public final class Options {
    public final Map<String, Object> values = new HashMap<>();
}
