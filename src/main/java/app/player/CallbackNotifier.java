package app.player;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import pf.b_2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.i_2;

public final class CallbackNotifier implements Runnable {

    public final int mode;
    public final i_2 owner;

    public CallbackNotifier(i_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {

        // Mode 0 calls a() on every listener. Any other mode calls no listener method.
        switch (this.mode) {
            case 0:
                i_2 owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Assumes owner.v is an ArrayList. A listener that adds or removes entries during
                // a() breaks this iteration.
                Iterator<b_2> it = ((ArrayList<b_2>) owner.v).iterator();
                while (it.hasNext()) {
                    it.next().a();
                }
                break;
            default:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                it = ((ArrayList<b_2>) owner.v).iterator();
                while (it.hasNext()) {
                    // Fails only if the list holds a null entry.
                    it.next().getClass();
                }
                break;
        }
    }

}
