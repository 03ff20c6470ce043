package ab;

import android.os.Bundle;

/** Stand-in for AppMeasurementSdk.OnEventListener (play-services-measurement, not served) under its release-build name. */
public interface b_2 {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
