package app.location;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.location.LocationRequest;

import h8.a0_2;
import h8.i_2;
import h8.w_2;

import i8.c0_2;

import java.util.concurrent.atomic.AtomicInteger;

import jh.h_2;

/**
 * Starts updates on ON_RESUME and stops them on ON_PAUSE, so they only run while the activity is
 * resumed.
 */
public final class LocationLifecycleObserver implements LifecycleObserver {

    public final LocationTracker tracker;

    public LocationLifecycleObserver(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void connectListener() {
        // Once the activity has been collected, neither registering nor unregistering is
        // attempted.
        if (this.tracker.activityRef.get() == null) {
            return;
        }
        LocationTracker tracker = this.tracker;
        if (tracker.activityRef.get() != null) {
            // A new callback each resume, stored so disconnectListener removes this same instance.
            tracker.locationCallback = new LocationCallback(tracker);
            z8.b_2 client = tracker.fusedLocationClient;
            if (client == null) {
                h_2.l("fusedLocationClient");
                throw null;
            }
            long interval = tracker.interval;
            boolean oneShot = tracker.oneShot;
            // High-accuracy request; a one-shot tracker asks for a single update
            LocationRequest request = new LocationRequest();
            LocationRequest.f(interval);
            request.u = interval;
            // Until the fastest interval is explicit, it defaults to interval / 6, e.g. 6000 ms
            // gives 1000 ms.
            if (!request.w) {
                request.v = (long) (interval / 6.0);
            }
            LocationRequest.f(interval);
            // Marking it explicit pins the fastest interval to the interval itself; with this
            // tracker's interval of 0 both are 0.
            request.w = true;
            request.v = interval;
            request.t = 100;
            if (oneShot) {
                request.y = 1;
            }
            LocationCallback callback = tracker.locationCallback;
            if (callback == null) {
                h_2.l("locationCallback");
                throw null;
            }
            // Updates arrive on the calling thread's Looper; lifecycle events come on the main
            // thread.
            Looper looper = Looper.myLooper();
            v8.h_2 requestWrapper = new v8.h_2(request, v8.h_2.A, null, false, false, false, null);
            if (looper == null) {
                c0_2.k("Can't create handler inside thread that has not called Looper.prepare()",
                        Looper.myLooper() != null);
                looper = Looper.myLooper();
            }
            String simpleName = LocationCallback.class.getSimpleName();
            c0_2.j("Looper must not be null", looper);
            fb.b_2 listenerHolder = new fb.b_2(looper, callback, simpleName);
            t5.b_2 registerCall = new t5.b_2(listenerHolder, requestWrapper, listenerHolder, 12);
            i_2 listenerKey = (i_2) listenerHolder.c;
            w2.g_2 unregisterCall = new w2.g_2(client, listenerKey);
            c0_2.j("Listener has already been released.", (i_2) listenerHolder.c);
            c0_2.j("Listener has already been released.", listenerKey);
            // Register and unregister must share one listener key, or removal would not find this
            // registration.
            c0_2.a("Listener registration and unregistration methods must be constructed with the same ListenerHolder.",
                    c0_2.l((i_2) listenerHolder.c, listenerKey));
            h8.f_2 apiManager = client.j;
            j9.h_2 taskSource = new j9.h_2();
            apiManager.f(taskSource, 0, client);
            a0_2 registration = new a0_2(new w_2(registerCall, unregisterCall), taskSource);
            AtomicInteger counter = apiManager.B;
            h8.v_2 message = new h8.v_2(registration, counter.get(), client);
            Handler handler = apiManager.G;
            // Registration is posted as a message, so it finishes after this method returns.
            handler.sendMessage(handler.obtainMessage(8, message));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void disconnectListener() {
        LocationTracker tracker = this.tracker;
        if (tracker.activityRef.get() == null) {
            return;
        }
        z8.b_2 client = tracker.fusedLocationClient;
        if (client == null) {
            h_2.l("fusedLocationClient");
            throw null;
        }
        LocationCallback callback = tracker.locationCallback;
        if (callback == null) {
            h_2.l("locationCallback");
            throw null;
        }
        // Removes the callback from the latest resume.
        client.c(callback);
    }

}
