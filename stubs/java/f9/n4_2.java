package f9;

import android.os.Bundle;

/** Stand-in for play-services-measurement's event logger interface (not served); a = logEvent(origin, name, params). */
public interface n4_2 {
    void a(String origin, String name, Bundle params);
}
