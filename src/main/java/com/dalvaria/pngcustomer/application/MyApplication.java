package com.dalvaria.pngcustomer.application;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import analytics.AnalyticsHolder;

import com.bumptech.glide.c_2;
import com.facebook.soloader.q_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import configs.ConfigSnapshot;
import configs.ConfigSnapshotBuilder;

import app.di.ListenerRegistry;

import dispatch.TaskContinuation;

import events.EventHandler;

import executors.DirectExecutor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import jobs.MessagingJob;

import lifecycle.ActivityLifecycleHandler;

import listeners.MessagingCompleteListener;

import org.json.JSONException;
import org.json.JSONObject;

import registry.Registrar;

import remoteconfig.FetchCompleteListener;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;

import settings.RemoteSettings;

import tasks.TaskSource;

import theme.ThemeDelegate;
import theme.ThemeDelegateImpl;

import utils.NumericUtils;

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

        // Switch the default night mode to 1 and re-apply it to every live delegate.
        if (ThemeDelegate.nightMode != 1) {
            ThemeDelegate.nightMode = 1;
            // The lock is held while iterating so that delegates added or removed on other threads
            // cannot change the list mid-loop. Entries whose delegate has been collected return
            // null and are skipped.
            synchronized (ThemeDelegate.lock) {
                Iterator iterator = ThemeDelegate.activeDelegates.iterator();
                while (iterator.hasNext()) {
                    ThemeDelegate delegate = (ThemeDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((ThemeDelegateImpl) delegate).applyNightMode(true, true);
                    }
                }
            }
        }

        RemoteConfigComponent DefaultfirebaseRemoteConfig = (RemoteConfigComponent) RemoteSettings.getInstance().get(RemoteConfigComponent.class);
        RemoteConfig firebaseRemoteConfig = DefaultfirebaseRemoteConfig.get("firebase");
        // Local fallback values for the three force-update keys.
        HashMap defaultForceUpdateFlag = new HashMap();
        defaultForceUpdateFlag.put("force_update_required", Boolean.FALSE);
        defaultForceUpdateFlag.put("force_update_current_version", "1.0");
        defaultForceUpdateFlag.put("force_update_url", "https://play.google.com/store/apps/details?id=com.dalvaria.pngcustomer");

        // Remote config defaults are stored as strings.
        Map hmap = new HashMap();
        for ( Map.Entry map : (Set<Map.Entry>) defaultForceUpdateFlag.entrySet() ) {
           Object value = map.getValue();
            // Byte arrays are decoded with the platform charset. Anything else goes through
            // toString, so Boolean.FALSE is stored as "false". A null value would throw here, but
            // all three defaults are non-null.
            if (  value instanceof byte[] ) {
                hmap.put( map.getKey(), new String(  (byte[] ) value));
            } else {
                hmap.put( map.getKey(), value.toString());
            }
        }
        // If the JSON cannot be built, the error is logged and no defaults are stored. The fetch
        // below still runs.
        try {
            ConfigSnapshotBuilder builder =  ConfigSnapshot.newBuilder();
            builder.values = new JSONObject(hmap);
            ConfigSnapshot defaultConfig = builder.build();
            firebaseRemoteConfig.defaultsCache.put(defaultConfig).onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation(1));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            NumericUtils.resultOf(null);
        }

        // 60 is the minimum fetch interval in seconds. A cached result younger than 60 s is reused
        // instead of going to the network.
        firebaseRemoteConfig.fetchHandler.fetch(60L).onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation(2)).addOnCompleteListener(new FetchCompleteListener(firebaseRemoteConfig));

        q_2 autoInit = c_2.v().e;
        Boolean value;

        synchronized (autoInit) {
            autoInit.c();
            EventHandler cachedHandler = (EventHandler) autoInit.c;
            if (cachedHandler != null) {
                ((ListenerRegistry) (Registrar) autoInit.b)
                        .remove(cachedHandler);
                autoInit.c = null;
            }

            // The preference write below uses apply(). The value is visible in memory at once and
            // reaches disk asynchronously.
            RemoteSettings app = ((FirebaseMessaging) autoInit.e).a;
            app.ensureActive();

            // Set value to true to enable Firebase notification auto-init
            SharedPreferences.Editor editor =
                    app.applicationContext.getSharedPreferences("com.google.firebase.messaging", 0)
                            .edit();
            editor.putBoolean("auto_init", true);
            editor.apply();

            ((FirebaseMessaging) autoInit.e).g();

            autoInit.d = Boolean.valueOf(true);
            // Kept outside the lock so that the same setting (true) can be passed to the analytics
            // client below.
            value = Boolean.TRUE;
        }

        // Double-checked initialisation. The second null check inside the lock stops two threads
        // from both creating the instance.
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    RemoteSettings defaultApp = RemoteSettings.getInstance();
                    defaultApp.ensureActive();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(defaultApp.applicationContext);
                }
            }
        }

        FirebaseAnalytics analytics = AnalyticsHolder.instance;
        q1_2 analyticsClient = analytics.a;
        analyticsClient.e(new r1_2(analyticsClient, value, 1));


        FirebaseMessaging messaging = c_2.v();

        // The job completes taskSource. completeListener receives that result once the job has run
        // on the messaging executor.
        MessagingCompleteListener completeListener = new MessagingCompleteListener(this);
        TaskSource taskSource = new TaskSource();
        MessagingJob
                job = new MessagingJob(
                messaging, 16,  taskSource);

        messaging.f.execute( job);

        taskSource.task.addOnCompleteListener(completeListener);

    }

}
