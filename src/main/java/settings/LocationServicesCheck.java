/*
 * Each instance serves only the role its constructor picks. The location role leaves provider
 * null, and the view-model role leaves the activity reference empty and both callbacks null, so
 * calls must match the role the instance was built for.
 */
package settings;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.location.LocationError;
import app.location.LocationListener;

import java.lang.ref.WeakReference;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Two small helpers that the release build merged under one name.
 *
 * Made with (activity, onAvailable, onFail) it is the location tracker's services check: the
 * tracker runs onAvailable when location services are usable and onFail when they are not, and
 * reports a failure reason to the tracker's listener through onLocationError.
 *
 * Made with (store, factory, extras) it is a view-model provider: get returns the view model
 * kept in the store under the key, creating it with the factory the first time.
 */
public final class LocationServicesCheck {

    /**
     * A weak hold, so the check does not keep a finished activity alive; onLocationError and the
     * dialog's cancel listener test it first.
     */
    public final WeakReference activityRef;
    /**
     * Both callbacks are stored as Object, and users cast them to Function0 before invoking them.
     */
    public final Object onAvailable;
    public final Object onFail;
    /**
     * Set by LocationTracker right after construction; null until then, and then failures are
     * dropped.
     */
    public LocationListener listener;

    /**
     * This is null in the location role, so get may only be called on an instance made from a
     * ViewModelStore.
     */
    private final ViewModelProvider provider;

    public LocationServicesCheck(Activity activity, Function0 onAvailable, Function0 onFail) {
        this.activityRef = new WeakReference<>(activity);
        this.onAvailable = onAvailable;
        this.onFail = onFail;
        this.provider = null;
    }

    public LocationServicesCheck(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        // An empty reference, so onLocationError never reaches a listener in this role.
        this.activityRef = new WeakReference<>(null);
        this.onAvailable = null;
        this.onFail = null;
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /**
     * Hands the reason to the listener, but only while the activity is still alive.
     */
    public void onLocationError(LocationError error) {
        if (activityRef.get() != null && listener != null) {
            listener.onLocationFailed(error);
        }
    }

    /**
     * The same key always gives the same instance while the store lives.
     */
    public ViewModel get(KClass modelClass, String key) {
        // The Kotlin class is turned into its Java class for ViewModelProvider. If the store holds
        // a model of another class under the same key, a new one replaces it.
        return provider.get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }
}
