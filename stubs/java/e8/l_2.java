package e8;

import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for Glide's ResourceRecycler callback (Glide is not served) under its release-build
 * name: message 1 recycles the resource it carries on the owner's handler thread.
 */
public final class l_2 implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public l_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            ((u2.c0_2) msg.obj).recycle();
            return true;
        }
        return false;
    }
}
