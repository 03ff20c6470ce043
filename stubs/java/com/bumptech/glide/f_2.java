package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Glide's GlideExperiments.Builder (Glide is not served) under its release-build name: u maps each experiment class to its setting. */
public final class f_2 {
    public final Map<Class, Object> u = new HashMap<>();
}
