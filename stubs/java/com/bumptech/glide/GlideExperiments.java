package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Glide's GlideExperiments (Glide is not served): only its Builder. */
public final class GlideExperiments {
    /** experiments maps each experiment class to its setting. */
    public static final class Builder {
        public final Map<Class, Object> experiments = new HashMap<>();
    }
}
