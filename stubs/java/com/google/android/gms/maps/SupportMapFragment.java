/*
 * Stand-in for Google Maps' SupportMapFragment (play-services-maps). The Maps SDK is not served by
 * the Maven registry and cannot run under Robolectric, so this project carries a fragment that
 * holds a GoogleMap model and shows an empty grey area where the map would be.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that can stand in a layout (<fragment android:name=...>) or be added in code. Its
 * map is created with the fragment's view; getMapAsync answers at once when the map exists and
 * otherwise keeps the callback until the view is created. Both happen on the main thread.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (map == null) map = new GoogleMap();
        List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (OnMapReadyCallback callback : ready) callback.onMapReady(map);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        if (map != null) callback.onMapReady(map);
        else waiting.add(callback);
    }
}
