/*
 * Adapts many unrelated callback, service and listener interfaces into one class: the int type
 * picks a behaviour, and the untyped target holds the object that each method casts and delegates
 * to. Each constructor or factory sets type and target together, and a method only works on an
 * instance whose target is the kind it casts to. Map methods need an IGoogleMapDelegate, session
 * methods a SessionTracker, and consent methods an EnumMap over ConsentType; a mismatch fails with
 * ClassCastException at the cast. Map calls write their arguments into a Parcel and send it to the
 * delegate under a fixed transaction code. Location callbacks update the locator activities, save
 * coordinates and start a request, while measurement methods log, register listeners and start
 * sessions.
 */
package app.dispatch;

import android.app.Activity;
import android.app.ActivityManager;
import android.location.Location;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;

import com.bumptech.glide.GlideExperiments;
import com.facebook.soloader.UnpackingSoSource.Dso;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.BaseProxy;
import com.google.android.gms.internal.maps.ParcelWriter;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.OnMarkerClickListenerStub;
import com.google.android.gms.maps.model.AdvancedMarker;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.internal.IMarkerDelegate;
import com.google.android.gms.maps.model.internal.MarkerDelegateProxy;
import com.google.android.gms.internal.measurement.EventListenerWrapper;
import com.google.android.gms.internal.measurement.MeasurementSdkClient;
import com.google.android.gms.internal.measurement.RegisterListenerTask;
import com.google.android.gms.internal.measurement.LogLevel;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dalvaria.pngcustomer.model.request.DeviceInfo;
import com.dalvaria.pngcustomer.model.request.RequestModel;
import com.dalvaria.pngcustomer.ui.cngLocator.CngLocatorActivity;
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity;
import com.dalvaria.pngcustomer.ui.singleCngLocation.SingleCngLocationActivity;

import crypto.CryptoUtils;

import util.AppUtils;

import framemetrics.FrameMetricsApi24Impl;
import com.google.android.gms.measurement.internal.LogsProvider;

import com.google.android.gms.measurement.internal.ConsentStatusCodec;
import com.google.android.gms.measurement.internal.ConsentStatus;
import com.google.android.gms.measurement.internal.MeasurementServiceHandle;
import com.google.android.gms.measurement.internal.ContextComponent;
import com.google.android.gms.measurement.internal.EventLogger;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.EventLoggerApi;
import com.google.android.gms.measurement.internal.SessionTracker;
import com.google.android.gms.measurement.internal.LevelLogger;
import com.google.android.gms.measurement.internal.MeasurementLogs;
import com.google.android.gms.measurement.internal.ConsentSource;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.PersistedState;
import com.google.android.gms.measurement.internal.ConsentType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import json.JsonUtils;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;


import app.location.LocationError;
import app.location.LocationListener;
import app.location.LocationTracker;

import app.binding.ApiResponseHandler;
import app.binding.LocatorLoadJob;
import app.binding.LocatorViewModel;
import app.binding.ObserverWrapper;


import org.json.JSONObject;

import prefs.PrefsUtils;



import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

/**
 * Methods that cast target can only be called on an instance built for that target kind;
 * accept(Provider) and onDiagnosticReceived are the only members here that never read target.
 */
public class Dispatcher implements ProfileInstaller.DiagnosticsCallback, LocationListener, OnCompleteListener, CorruptionHandler, Consumer, Function, DataStore, EventLoggerApi, app.di.spi.ProviderConsumer
{

    /**
     * Being volatile, a reference assigned on one thread is seen by readers on other threads
     * without locking.
     */
    public static volatile Dispatcher instance;

    // Selects which behaviour this instance provides.
    public final int type;
    /**
     * Its runtime class depends on which constructor ran. The int constructor leaves it null for
     * type 5, and the (type, target) constructor stores whatever it is given without checking.
     */
    public Object target;

    /**
     * Type 5 leaves target null, type 19 builds the frame metrics holder, type 23 an empty EnumMap
     * over ConsentType, and type 29 an OkHttp RealConnectionPool (5 idle connections kept 5 minutes).
     * Every other code gets an empty HashSet.
     */
    public Dispatcher(int type)
    {
        this.type = type;
        switch (type)
        {
        // target stays null here, so any method that dereferences it throws NullPointerException.
        case 5:
            return;

        case 19:
        {
            // Nine slots are allocated, but every SparseIntArray in them starts as null.
            FrameMetricsApi24Impl metricsImpl = new FrameMetricsApi24Impl();
            metricsImpl.metrics = new SparseIntArray[9];
            // Holds WeakReference entries; removeActivity searches it by referent identity.
            metricsImpl.activities = new ArrayList();
            // The listener is built around the same holder, and removeActivity later detaches this
            // exact listener object from a window.
            metricsImpl.listener = new FrameMetricsApi24Impl.Listener(metricsImpl);
            metricsImpl.trackingFlags = 1;
            target = metricsImpl;
            return;
        }

        case 23:
            target = new EnumMap(ConsentType.class);
            return;

        case 29:
        {
            TimeUnit timeunit = TimeUnit.MINUTES;
            // The argument is a constant, so this check always passes.
            Intrinsics.checkNotNullParameter(timeunit, "timeUnit");
            target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, timeunit);
            return;
        }

        default:
            target = new HashSet();
            return;
        }
    }

    /**
     * Nothing checks that target matches type. readManifest uses this constructor with type 13 and
     * an array of Dso, and fromChar uses it with type 24 and a ConsentStatus.
     */
    public Dispatcher(int type, Object target)
    {
        this.type = type;
        this.target = target;
    }

    /**
     * getOverlay is called right away, so a null viewgroup throws NullPointerException before the
     * fields are usable.
     */
    public Dispatcher(ViewGroup viewgroup)
    {
        type = 4;
        target = viewgroup.getOverlay();
    }

    public Dispatcher(IGoogleMapDelegate delegate)
    {
        type = 2;
        new HashMap();
        new HashMap();
        // A null delegate throws here, before target is assigned, so the map methods never cast a
        // null target.
        Preconditions.checkNotNull(delegate);
        target = delegate;
    }

    /**
     * The copy and the read-only wrapper mean later changes to source.experiments are not seen here, and
     * callers cannot modify this map.
     */
    public Dispatcher(GlideExperiments.Builder source)
    {
        type = 12;
        target = Collections.unmodifiableMap(new HashMap(source.experiments));
    }

    public Dispatcher(MeasurementServiceHandle service)
    {
        type = 25;
        // Rejects null the same way the map constructor does, so a null service fails at
        // construction rather than on first use.
        Preconditions.checkNotNull(service);
        target = service;
    }

    public Dispatcher(EnumMap enummap)
    {
        type = 23;
        // The map is always keyed by ConsentType whatever the argument's key type, and it is a
        // separate copy, so later changes to enummap are not seen here.
        EnumMap copy = new EnumMap(ConsentType.class);
        target = copy;
        // EnumMap type-checks keys, so entries whose keys are not ConsentType make putAll throw
        // ClassCastException.
        copy.putAll(enummap);
    }

    /**
     * Reads one version byte, which must be 1, then a signed 4-byte count, then count pairs of
     * modified-UTF-8 strings, one pair per Dso. For example, bytes 1, then the int 2, then four
     * strings, give an array of two Dso. A short file throws EOFException from RandomAccessFile,
     * and the result is wrapped as type 13.
     */
    public static final Dispatcher readManifest(RandomAccessFile file) throws IOException
    {
        if (file.readByte() != 1)
        {
            throw new RuntimeException("wrong dso manifest version");
        }
        int count = file.readInt();
        // Zero is allowed and yields an empty array; only negative counts are rejected.
        if (count < 0)
        {
            throw new RuntimeException("illegal number of shared libraries");
        }
        Dso[] libraries = new Dso[count];
        for (int i = 0; i < count; i++)
        {
            // Java evaluates arguments left to right, so the first string read becomes the first
            // constructor argument.
            libraries[i] = new Dso(file.readUTF(), file.readUTF());
        }
        return new Dispatcher(13, libraries);
    }

    /**
     * Only a string of exactly one character is decoded. null, "" and "ab" all give
     * ConsentStatus.UNINITIALIZED, while "x" gives ConsentStatusCodec.decode('x'). The result is
     * wrapped as type 24.
     */
    public static Dispatcher fromChar(String s)
    {
        return new Dispatcher(24, TextUtils.isEmpty(s) || s.length() > 1 ? ConsentStatus.UNINITIALIZED : ConsentStatusCodec.decode(s.charAt(0)));
    }

    /**
     * target must be an EventLogger. Only a null or empty name is accepted, and it is logged as an
     * "_err" event from origin "auto", stamped with the current wall-clock time. Any non-empty
     * name throws.
     */
    @Override
    public void logEvent(String s, String s1, Bundle bundle)
    {
        EventLogger handler = (EventLogger)target;
        if (TextUtils.isEmpty(s))
        {
            ((MeasurementService)(handler.service)).clock.getClass();
            handler.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        } else
        {
            ((MeasurementService)(handler.service)).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
    }

    /**
     * Each element passed in is ignored; every call just runs the wrapped Action, and anything run
     * throws propagates to the caller.
     */
    @Override
    public void accept(Object obj) throws Exception
    {
        ((Action)target).run();
    }

    /**
     * The no-op deferred handler of an optional provider (DelegateProvider.DEFAULT_CALLBACK): a
     * provider handed to it is ignored.
     */
    @Override
    public void accept(com.google.firebase.inject.Provider provider)
    {
    }

    @Override
    public Object apply(Object obj) throws Exception
    {
        // Type 17 requires exactly two elements and passes them to apply in order. Every other type
        // treats obj as a List, sorts it in place with target's Comparator and returns that same
        // list.
        if (type == 17)
        {
            Object[] values = (Object[])obj;
            if (values.length != 2)
            {
                // For example, a three-element array fails with "Array of size 2 expected but got
                // 3".
                throw new IllegalArgumentException((new StringBuilder("Array of size 2 expected but got ")).append(values.length).toString());
            }
            Object first = values[0];
            Object second = values[1];
            return ((BiFunction)target).apply(first, second);
        }
        List list = (List)obj;
        // The list is sorted in place, so an unmodifiable list makes this throw
        // UnsupportedOperationException, and the caller's own list is what comes back.
        Collections.sort(list, (Comparator)target);
        return list;
    }

    @Override
    public Object updateData(Function2 function2, Continuation continuation)
    {
        // Forwards unchanged to the wrapped DataStore, including the coroutine continuation.
        return ((DataStore)target).updateData(function2, continuation);
    }

    @Override
    public Object handleCorruption(CorruptionException value)
    {
        // Whatever the wrapped function returns is handed back as the replacement data.
        return ((Function1)target).invoke(value);
    }

    @Override
    public void onDiagnosticReceived(int code, Object data)
    {
        // Logs the same fixed message whatever code and data are passed.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Sends the options to the map under transaction code 11 and reads a binder back. A null
     * binder gives a null Marker, and a RemoteException is rethrown unchecked as
     * RuntimeRemoteException.
     */
    public Marker addMarker(MarkerOptions options)
    {
        try
        {
            BaseProxy delegate = (IGoogleMapDelegate)target;
            Parcel parcel = delegate.obtainAndWriteInterfaceToken();
            // The interface token must be written before the arguments, which is why the parcel
            // comes from obtainAndWriteInterfaceToken.
            ParcelWriter.writeParcelable(parcel, options);
            Parcel reply = delegate.transactAndReadException(parcel, 11);
            IBinder binder = reply.readStrongBinder();
            IMarkerDelegate marker;
            if (binder == null)
            {
                marker = null;
            } else
            {
                // queryLocalInterface returns the object itself when the marker lives in this
                // process; otherwise the binder is wrapped in a proxy that forwards calls to it.
                IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (iinterface instanceof IMarkerDelegate)
                {
                    marker = (IMarkerDelegate)iinterface;
                } else
                {
                    marker = new MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4);
                }
            }
            // The binder has already been read into marker, so the reply parcel can be recycled
            // before the Marker is built.
            reply.recycle();
            if (marker == null)
            {
                return null;
            }
            // When options.markerType is 1 the result is an AdvancedMarker; otherwise it is a plain Marker.
            return options.markerType != 1 ? new Marker(marker) : new AdvancedMarker(marker);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e, 3);
        }
    }

    /**
     * Code 9 and unknown codes log an empty string. Codes 6 to 8 log as errors with data as the
     * cause, so for them data must be a Throwable or null. The result code is set on the receiver
     * in every case.
     */
    @Override
    public void onResultReceived(int code, Object data)
    {
        String msg;
        switch (code)
        {
        case 1:
            msg = "RESULT_INSTALL_SUCCESS";
            break;

        case 2:
            msg = "RESULT_ALREADY_INSTALLED";
            break;

        case 3:
            msg = "RESULT_UNSUPPORTED_ART_VERSION";
            break;

        case 4:
            msg = "RESULT_NOT_WRITABLE";
            break;

        case 5:
            msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;

        case 6:
            msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;

        case 7:
            msg = "RESULT_IO_EXCEPTION";
            break;

        case 8:
            msg = "RESULT_PARSE_EXCEPTION";
            break;

        case 10:
            msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;

        case 11:
            msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;

        default:
            msg = "";
            break;
        }
        if (code != 6 && code != 7 && code != 8)
        {
            Log.d("ProfileInstaller", msg);
        } else
        {
            Log.e("ProfileInstaller", msg, (Throwable)data);
        }
        ((ProfileInstallReceiver)target).setResultCode(code);
    }

    @Override
    public void onLocationFailed(LocationError locationerror)
    {
        // Type 6 handles CngLocatorActivity; every other type assumes SingleCngLocationActivity.
        switch (type)
        {
        case 6:
        {
            Intrinsics.checkNotNullParameter(locationerror, "locationFailedEnum");
            CngLocatorActivity activity = (CngLocatorActivity)target;
            // Once a location has arrived, later failures are ignored. Before that, the tracker is
            // asked to check Google Play services, and a null tracker throws from checkNotNull.
            if (!activity.isLocationReceived)
            {
                LocationTracker tracker = activity.locationTracker;
                Intrinsics.checkNotNull(tracker);
                tracker.checkGooglePlayServices();
            }
            return;
        }

        default:
        {
            Intrinsics.checkNotNullParameter(locationerror, "locationFailedEnum");
            SingleCngLocationActivity activity = (SingleCngLocationActivity)target;
            if (!activity.isLocationReceived)
            {
                LocationTracker tracker = activity.locationTracker;
                Intrinsics.checkNotNull(tracker);
                tracker.checkGooglePlayServices();
            }
            return;
        }
        }
    }

    @Override
    public Flow getData()
    {
        // Returns the wrapped store's Flow itself, not a copy or a new stream.
        return ((DataStore)target).getData();
    }

    @Override
    public void onComplete(Task task)
    {
        // A failure takes precedence over cancellation.
        Exception exception = task.getException();
        if (exception == null)
        {
            if (task.isCanceled())
            {
                ((CancellableContinuation)target).cancel(null);
            } else
            {
                ((CancellableContinuation)target).resumeWith(task.getResult());
            }
        } else
        {
            ((CancellableContinuation)target).resumeWith(CryptoUtils.createFailure(exception));
        }
    }

    /**
     * Sends the update's remote object under transaction code 5 through transactOneway, reading no
     * reply. moveCamera differs only in using code 4.
     */
    public void animateCamera(CameraUpdate update)
    {
        try
        {
            if (false)
            {
                throw (RemoteException)null;
            }
            BaseProxy delegate = (IGoogleMapDelegate)target;
            IObjectWrapper wrapped = update.remoteObject;
            Parcel parcel = delegate.obtainAndWriteInterfaceToken();
            ParcelWriter.writeStrongInterface(parcel, wrapped);
            delegate.transactOneway(parcel, 5);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e, 3);
        }
    }

    public void moveCamera(CameraUpdate update)
    {
        try
        {
            if (false)
            {
                throw (RemoteException)null;
            }
            BaseProxy delegate = (IGoogleMapDelegate)target;
            IObjectWrapper wrapped = update.remoteObject;
            Parcel parcel = delegate.obtainAndWriteInterfaceToken();
            ParcelWriter.writeStrongInterface(parcel, wrapped);
            delegate.transactOneway(parcel, 4);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e, 3);
        }
    }

    public void registerEventListener(AppMeasurementSdk.OnEventListener listener)
    {
        // target must be a MeasurementSdkClient.
        MeasurementSdkClient sdk = (MeasurementSdkClient)target;
        sdk.getClass();
        ArrayList listeners = sdk.eventListeners;
        EventListenerWrapper wrapper;
        // The duplicate check and the add run under one lock on the list, so two threads
        // registering the same listener cannot both add it.
        synchronized (listeners)
        {
            for (int i = 0; i < sdk.eventListeners.size(); i++)
            {
                // Duplicates are matched with equals on the stored listener, the first element of
                // each Pair, not on the wrapper.
                if (listener.equals(((Pair)sdk.eventListeners.get(i)).first))
                {
                    Log.w(sdk.logTag, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new EventListenerWrapper(listener);
            sdk.eventListeners.add(new Pair(listener, wrapper));
        }
        // The service call runs outside the lock, so a slow or failing remote call does not block
        // other registrations.
        if (sdk.service != null)
        {
            try
            {
                if (false)
                {
                    throw (RemoteException)null;
                }
                sdk.service.registerOnMeasurementEventListener(wrapper);
                return;
            }
            catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e)
            {
                Log.w(sdk.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when service is null or the direct call threw one of the listed exceptions;
        // registration is then retried through sdk.execute.
        sdk.execute(new RegisterListenerTask(sdk, wrapper, 2));
    }

    /**
     * target must be the frame-metrics holder built by the type 19 constructor.
     */
    public void removeActivity(Activity activity)
    {
        FrameMetricsApi24Impl metricsImpl = (FrameMetricsApi24Impl)target;
        ArrayList arraylist = metricsImpl.activities;
        for (Iterator iterator = arraylist.iterator(); iterator.hasNext();)
        {
            Reference reference = (WeakReference)iterator.next();
            // Entries are matched by identity with ==, so an equal but distinct Activity does not
            // match, and cleared references never match.
            if (reference.get() == activity)
            {
                arraylist.remove(reference);
                // The loop breaks right after removing, so the iterator is never advanced over the
                // changed list, which would throw ConcurrentModificationException.
                break;
            }
        }

        // The listener is detached from the window even when no matching reference was found in
        // the list.
        activity.getWindow().removeOnFrameMetricsAvailableListener(metricsImpl.listener);
    }

    public void enableMyLocation()
    {
        try
        {
            if (false)
            {
                throw (RemoteException)null;
            }
            BaseProxy delegate = (IGoogleMapDelegate)target;
            Parcel parcel = delegate.obtainAndWriteInterfaceToken();
            // Writes the int 1 as the single argument of transaction 22.
            parcel.writeInt(1);
            delegate.transactOneway(parcel, 22);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e, 3);
        }
    }

    public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener)
    {
        BaseProxy delegate = (IGoogleMapDelegate)target;
        try
        {
            if (false)
            {
                throw (RemoteException)null;
            }
            // A null listener is sent as a null interface under the same code 30, with no stub
            // created.
            if (listener == null)
            {
                Parcel parcel = delegate.obtainAndWriteInterfaceToken();
                ParcelWriter.writeStrongInterface(parcel, null);
                delegate.transactOneway(parcel, 30);
                return;
            }
            // The stub wraps the listener so the map process can call back into it.
            OnMarkerClickListenerStub wrapper = new OnMarkerClickListenerStub(listener);
            Parcel parcel = delegate.obtainAndWriteInterfaceToken();
            ParcelWriter.writeStrongInterface(parcel, wrapper);
            delegate.transactOneway(parcel, 30);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e, 3);
        }
    }

    /**
     * Importance 100 is ActivityManager's foreground level. startNewSession is set before startSession, which
     * clears it again only if service.isEnabled() is true.
     */
    public void checkForegroundSession()
    {
        SessionTracker tracker = (SessionTracker)target;
        // Must run on the worker thread; the check enforces this before any state is read.
        tracker.checkOnWorkerThread();
        PersistedState storage = tracker.getState();
        MeasurementService service = (MeasurementService)tracker.service;
        service.clock.getClass();
        if (storage.isSessionTimedOut(System.currentTimeMillis()))
        {
            tracker.getState().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningappprocessinfo = new ActivityManager.RunningAppProcessInfo();
            // Fills the info object with this process's current memory state, including its
            // importance.
            ActivityManager.getMyMemoryState(runningappprocessinfo);
            if (runningappprocessinfo.importance == 100)
            {
                tracker.getLogs().verbose.log("Detected application was in foreground");
                service.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * For type 23 the result is "1" followed by one encoded entry per ConsentType value in declaration
     * order, with missing keys encoded as UNSET. All other types fall back to Object.toString.
     */
    @Override
    public String toString()
    {
        if (type != 23)
        {
            return super.toString();
        }
        StringBuilder stringbuilder = new StringBuilder("1");
        for (ConsentType key : ConsentType.values())
        {
            // A ConsentType with no entry reads as null here and is replaced by UNSET below.
            ConsentSource value = (ConsentSource)((EnumMap)target).get(key);
            if (value == null)
            {
                value = ConsentSource.UNSET;
            }
            stringbuilder.append(ConsentSource.toChar(value));
        }
        return stringbuilder.toString();
    }

    @Override
    public void onLocationResult(ArrayList arraylist)
    {
        try
        {
            // Type 6 handles CngLocatorActivity, and every other type handles
            // SingleCngLocationActivity. Both use only the first Location of a non-empty list.
            switch (type)
            {
            case 6:
                // An empty list does nothing for type 6, so no request is sent.
                if (arraylist.size() > 0)
                {
                    CngLocatorActivity activity = (CngLocatorActivity)target;
                    // Setting this flag makes onLocationFailed ignore any later failure for this
                    // activity.
                    activity.isLocationReceived = true;
                    activity.latitude = ((Location)arraylist.get(0)).getLatitude();
                    activity.longitude = ((Location)arraylist.get(0)).getLongitude();
                    Double latitude = activity.latitude;
                    Intrinsics.checkNotNull(latitude);
                    // The coordinates are saved before the request is built, because the JSON
                    // below reads them back from preferences as strings, not from the Double
                    // fields.
                    PrefsUtils.saveLatitude(activity, latitude);
                    Double longitude = activity.longitude;
                    Intrinsics.checkNotNull(longitude);
                    PrefsUtils.saveLongitude(activity, longitude);
                    activity.onLocationFetched(activity);
                    LocatorViewModel viewModel = (LocatorViewModel)activity.viewModelLazy.getValue();
                    RequestModel model = new RequestModel();
                    kotlin.jvm.internal.Ref.ObjectRef responseRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    responseRef.element = "";
                    // Device details are gathered once and reused for every device field below.
                    DeviceInfo info = AppUtils.buildDeviceInfo(activity);
                    JSONObject object = new JSONObject();
                    object.put("Latitude", PrefsUtils.getString(activity, "pngmitra_latitude"));
                    object.put("Longitude", PrefsUtils.getString(activity, "pngmitra_lognitude"));
                    JSONObject deviceObject = new JSONObject();
                    // The calls run innermost first, putDeviceDetails then putOsDetails, each
                    // given deviceObject, and the return value of putOsDetails is stored under
                    // "AppVersion".
                    deviceObject.put("AppVersion",
                            JsonUtils.putOsDetails(deviceObject, "OS",
                            JsonUtils.putDeviceDetails(info, deviceObject, "DeviceID", "PhoneModel", "DeviceToken"), info, "DeviceType"));
                    // The JSON is put through the parser, and the string form of the result
                    // becomes the plaintext that is encrypted next.
                    String s = JsonUtils.createParser(object, "DeviceRequest", deviceObject).parse(object.toString()).toString();
                    Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                    // The request body carries only ciphertext; the plain JSON is not sent.
                    model.setData(CryptoUtils.encrypt(s, "ENCRYPTION_KEY_PLACEHOLDER"));
                    MutableLiveData liveData = new MutableLiveData();
                    // The job runs in the view model's scope, so it is cancelled when the view
                    // model is cleared. It receives responseRef, which starts as "", and the
                    // liveData to post to.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocatorLoadJob(responseRef, liveData, activity, viewModel, model, null));
                    ApiResponseHandler handler = new ApiResponseHandler(0, activity);
                    // Observing with the activity as lifecycle owner delivers results only while
                    // the activity is active, and detaches the observer when it is destroyed.
                    liveData.observe(activity, new ObserverWrapper(0, handler));
                }
                return;

            default:
            {
                int size = arraylist.size();
                SingleCngLocationActivity activity = (SingleCngLocationActivity)target;
                // Unlike type 6, an empty list still falls through to the map request below; only
                // the coordinate update is skipped.
                if (size > 0)
                {
                    activity.isLocationReceived = true;
                    activity.latitude = ((Location)arraylist.get(0)).getLatitude();
                    activity.longitude = ((Location)arraylist.get(0)).getLongitude();
                    Double latitude = activity.latitude;
                    Intrinsics.checkNotNull(latitude);
                    PrefsUtils.saveLatitude(activity, latitude);
                    Double longitude = activity.longitude;
                    Intrinsics.checkNotNull(longitude);
                    PrefsUtils.saveLongitude(activity, longitude);
                    activity.onLocationFetched(activity);
                }
                SupportMapFragment mapFragment = activity.mapFragment;
                // The fragment must have been assigned before any location result arrives;
                // otherwise this throws the Kotlin uninitialized-property exception.
                if (mapFragment == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
                    throw null;
                }
                // The map calls the activity back at once when it is ready, else once it is.
                mapFragment.getMapAsync(activity);
                return;
            }
            }
        }
        catch (Throwable throwable)
        {
            // Checked exceptions such as JSONException from put are rethrown unchanged, without
            // being declared or wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public void logAtLevel(LogLevel level, String message, List args, boolean flag, boolean flag1)
    {
        // Ordinal 0 picks debug, 1 the error loggers, 3 verbose, 4 the warning loggers, and any
        // other ordinal info.
        int ordinal = level.ordinal();
        LogsProvider provider = (ContextComponent)target;
        LevelLogger logger;
        switch (ordinal)
        {
        case 0:
            logger = provider.getLogs().debug;
            break;

        case 1:
        {
            MeasurementLogs logs = provider.getLogs();
            // For errors and warnings, flag picks the service logger first. Otherwise a false
            // flag1 picks the internal logger and a true flag1 the plain one. For example, flag
            // false and flag1 true at ordinal 4 give logs.warning.
            if (flag)
            {
                logger = logs.serviceError;
            } else
            if (!flag1)
            {
                logger = logs.internalError;
            } else
            {
                logger = logs.error;
            }
            break;
        }

        case 4:
        {
            MeasurementLogs logs = provider.getLogs();
            if (flag)
            {
                logger = logs.serviceWarning;
            } else
            if (!flag1)
            {
                logger = logs.internalWarning;
            } else
            {
                logger = logs.warning;
            }
            break;
        }

        case 3:
            logger = provider.getLogs().verbose;
            break;

        default:
            logger = provider.getLogs().info;
            break;
        }
        // Up to three arguments are forwarded. With none or more than three, only the message is
        // logged and the arguments are dropped.
        switch (args.size())
        {
        case 1:
            logger.log(message, args.get(0));
            return;

        case 2:
            logger.log(args.get(0), args.get(1), message);
            return;

        case 3:
            logger.log(message, args.get(0), args.get(1), args.get(2));
            return;

        default:
            logger.log(message);
            return;
        }
    }

    /**
     * Maps a numeric code to a source before storing it: -30 to TCF, -20 and 0 to API, -10 to
     * MANIFEST, 30 to INITIALIZATION, and any other code, such as 10, to UNSET. Storing again for
     * the same key replaces the earlier source.
     */
    public void putSourceCode(ConsentType key, int code)
    {
        ConsentSource source = ConsentSource.UNSET;
        switch (code)
        {
        case -30:
            source = ConsentSource.TCF;
            break;

        case -20:
            source = ConsentSource.API;
            break;

        case -10:
            source = ConsentSource.MANIFEST;
            break;

        case 0:
            source = ConsentSource.API;
            break;

        case 30:
            source = ConsentSource.INITIALIZATION;
            break;

        default:
            break;
        }
        ((EnumMap)target).put(key, source);
    }

    /**
     * Replaces any source already stored for the key; target must be a type 23 EnumMap.
     */
    public void putSource(ConsentType key, ConsentSource source)
    {
        ((EnumMap)target).put(key, source);
    }

    /**
     * The time is stored in lastActivityTime on every call. A new session starts only when startNewSession is set, either by
     * this call or by an earlier one.
     */
    public void updateSession(boolean flag, long timeMillis)
    {
        SessionTracker tracker = (SessionTracker)target;
        // Both checks run before any state changes, so calling this off the worker thread or
        // before initialization leaves nothing half-written.
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        // The timeout check runs before lastActivityTime is overwritten below.
        if (tracker.getState().isSessionTimedOut(timeMillis))
        {
            // A timed-out session marks a new session as due and resets the identity before the
            // new time is stored.
            tracker.getState().startNewSession.set(true);
            ((MeasurementService)tracker.service).getIdentity().reset();
        }
        tracker.getState().lastActivityTime.set(timeMillis);
        if (tracker.getState().startNewSession.get())
        {
            startSession(timeMillis);
        }
    }

    /**
     * Nothing is written when service.isEnabled() is false. The session id is the time in whole seconds,
     * for example 12345678 ms gives 12345. The same id is stored and sent with the "_s" event.
     * startNewSession is cleared so a later updateSession does not start a second session unless startNewSession is set again.
     */
    public void startSession(long timeMillis)
    {
        SessionTracker tracker = (SessionTracker)target;
        tracker.checkOnWorkerThread();
        MeasurementService service = (MeasurementService)tracker.service;
        // Returning early also leaves startNewSession set, so a later updateSession retries once
        // the service is enabled.
        if (!service.isEnabled())
        {
            return;
        }
        tracker.getState().lastActivityTime.set(timeMillis);
        service.clock.getClass();
        // The elapsed-realtime reading is used only in the log line; the session id comes from the
        // wall-clock time passed in.
        long elapsed = SystemClock.elapsedRealtime();
        MeasurementLogs logs = tracker.getLogs();
        logs.verbose.log("Session started, time", elapsed);
        long sessionId = timeMillis / 1000L;
        // The "_sid" user property, the stored session id and the "_s" event all carry the same
        // value, stamped at timeMillis.
        tracker.getEventLogger().setUserPropertyAt(timeMillis, sessionId, "auto", "_sid");
        tracker.getState().sessionId.set(sessionId);
        tracker.getState().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        tracker.getEventLogger().logEventAt(timeMillis, bundle, "auto", "_s");
        String referrer = tracker.getState().referrer.get();
        // The "_ssr" event is logged only when a non-empty referrer is stored; null and "" both
        // skip it.
        if (!TextUtils.isEmpty(referrer))
        {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            tracker.getEventLogger().logEventAt(timeMillis, referrerBundle, "auto", "_ssr");
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as an unchecked type at the call site, so the compiler requires no throws
        // clause. The method never returns normally, and its RuntimeException return type only
        // lets callers write throw sneakyThrow(e).
        throw (T)thrown;
    }

}
