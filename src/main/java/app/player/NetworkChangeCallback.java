/*
 * Bridges system connectivity callbacks to the NetworkObserver's listeners by posting
 * CallbackNotifier tasks to the main thread. This keeps listener code off the thread the system
 * calls on.
 */
package app.player;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkObserver owner;
    public final Handler mainHandler;

    public NetworkChangeCallback(NetworkObserver owner) {
        super();
        this.owner = owner;
        // This handler is bound to the main looper, so both posts below run there.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Mode 0 notifies each listener through onNetworkAvailable().
        this.mainHandler.post(new CallbackNotifier(this.owner, 0));
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Mode 1 reaches CallbackNotifier's default branch, which walks the listeners but calls no
        // method on them.
        this.mainHandler.post(new CallbackNotifier(this.owner, 1));
    }
}
