package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;

import app.player.NetworkChangeCallback;

/**
 * Stand-in for the YouTube player's NetworkObserver under its release-build name (its listener list
 * is private in the library): v holds the listeners; observeNetwork() registers a
 * NetworkChangeCallback that tells them when the network comes back; destroy() unregisters it.
 */
public final class i_2 {
    public final ArrayList<pf.b_2> v = new ArrayList<>();
    private final Context context;
    private NetworkChangeCallback callback;

    public i_2(Context context) {
        this.context = context;
    }

    public void observeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        callback = new NetworkChangeCallback(this);
        manager.registerDefaultNetworkCallback(callback);
    }

    public void destroy() {
        if (callback != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.unregisterNetworkCallback(callback);
            callback = null;
        }
    }
}
