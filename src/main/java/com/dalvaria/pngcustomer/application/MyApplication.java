package com.dalvaria.pngcustomer.application;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lifecycle.ActivityLifecycleHandler;

import listeners.MessagingCompleteListener;

import remoteconfig.FetchCompleteListener;

/**
 * Process-wide setup. onCreate runs once per process, before any activity is created.
 */
public final class MyApplication extends Application {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered first so that every activity created afterwards passes through the handler.
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(2,this));

        // Switch the default night mode to 1 (never night); AppCompat re-applies it to every live
        // activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The default Firebase app for the Firebase services below.
        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Local fallback values for the three force-update keys.
        HashMap forceUpdateDefaults = new HashMap();
        forceUpdateDefaults.put("force_update_required", Boolean.FALSE);
        forceUpdateDefaults.put("force_update_current_version", "1.0");
        forceUpdateDefaults.put("force_update_url", "https://play.google.com/store/apps/details?id=com.dalvaria.pngcustomer");

        // Remote config defaults are stored as strings.
        Map stringDefaults = new HashMap();
        for ( Map.Entry entry : (Set<Map.Entry>) forceUpdateDefaults.entrySet() ) {
           Object value = entry.getValue();
            // Byte arrays are decoded with the platform charset. Anything else goes through
            // toString, so Boolean.FALSE is stored as "false". A null value would throw here, but
            // all three defaults are non-null.
            if (  value instanceof byte[] ) {
                stringDefaults.put( entry.getKey(), new String(  (byte[] ) value));
            } else {
                stringDefaults.put( entry.getKey(), value.toString());
            }
        }
        firebaseRemoteConfig.setDefaultsAsync(stringDefaults);

        // 60 is the minimum fetch interval in seconds. A cached result younger than 60 s is reused
        // instead of going to the network.
        firebaseRemoteConfig.fetch(60L).addOnCompleteListener(new FetchCompleteListener(firebaseRemoteConfig));

        // Set value to true to enable Firebase notification auto-init
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // The same setting (true) is passed to the analytics client below.

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.setAnalyticsCollectionEnabled(Boolean.TRUE);


        FirebaseMessaging messaging = FirebaseMessaging.getInstance();

        // completeListener receives the device token once messaging has it.
        MessagingCompleteListener completeListener = new MessagingCompleteListener(this);

        messaging.getToken().addOnCompleteListener(completeListener);

    }

}
