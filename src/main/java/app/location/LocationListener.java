/*
 * Receives delivered locations as a list, or a LocationError on failure.
 */
package app.location;

import android.location.Location;

import java.util.ArrayList;

public interface LocationListener {

    void onLocationResult(ArrayList<Location> locationResult);

    void onLocationFailed(LocationError error);

}
