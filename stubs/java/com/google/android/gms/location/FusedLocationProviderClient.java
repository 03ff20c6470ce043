/*
 * Stand-in for Google Play services' FusedLocationProviderClient (com.google.android.gms.location).
 * See LocationServices for why and for how tests set the location.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Location through the platform LocationManager: the last location is the newest last-known fix
 * of the enabled providers; updates are asked of every enabled provider (passive excluded) and
 * each fix is handed to the callback as a LocationResult. A request with numUpdates stops itself
 * after that many fixes. The caller must hold a location permission, as with the real client.
 */
public class FusedLocationProviderClient {

    /** Registrations of all clients, so removeLocationUpdates finds a callback from any instance. */
    private static final Map<LocationCallback, android.location.LocationListener> REGISTERED = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last-known location of the enabled providers, or null when none has one. */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            // The newest raw fix of any provider is returned, even a coarse one, rather than a
            // fused estimate from Play services.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** Asks every enabled provider for fixes on looper (the main looper when null). */
    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        int wanted = request.getNumUpdates();
        android.location.LocationListener listener = new android.location.LocationListener() {
            private int delivered;

            @Override
            public void onLocationChanged(Location location) {
                delivered++;
                if (delivered >= wanted) {
                    removeLocationUpdates(callback);
                }
                if (delivered <= wanted) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        try {
            // Priority and fastest interval are ignored, and every enabled provider is asked on
            // its own, so one callback can get fixes from both GPS and network; the real fused
            // client weighs priority and merges its sources.
            List<String> providers = new ArrayList<>(locationManager.getProviders(true));
            providers.remove(LocationManager.PASSIVE_PROVIDER);
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                        looper != null ? looper : Looper.getMainLooper());
            }
            synchronized (REGISTERED) {
                REGISTERED.put(callback, listener);
            }
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** Stops the fixes that requestLocationUpdates started for callback; nothing when none. */
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener listener;
        synchronized (REGISTERED) {
            listener = REGISTERED.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
