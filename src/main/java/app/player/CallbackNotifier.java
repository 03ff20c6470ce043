package app.player;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver.Listener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;

public final class CallbackNotifier implements Runnable {

    public final int mode;
    public final NetworkObserver owner;

    public CallbackNotifier(NetworkObserver owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {

        // Mode 0 calls onNetworkAvailable() on every listener. Any other mode calls no listener method.
        switch (this.mode) {
            case 0:
                NetworkObserver owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Assumes owner.listeners is an ArrayList. A listener that adds or removes entries during
                // onNetworkAvailable() breaks this iteration.
                Iterator<Listener> it = ((ArrayList<Listener>) owner.getListeners()).iterator();
                while (it.hasNext()) {
                    it.next().onNetworkAvailable();
                }
                break;
            default:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                it = ((ArrayList<Listener>) owner.getListeners()).iterator();
                while (it.hasNext()) {
                    // Fails only if the list holds a null entry.
                    it.next().getClass();
                }
                break;
        }
    }

}
