package s2;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Glide's Options (Glide is not served): a map of named option values. */
public final class j {
    public final Map<String, Object> values = new HashMap<>();
}
