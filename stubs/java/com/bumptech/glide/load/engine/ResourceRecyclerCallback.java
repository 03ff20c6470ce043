package com.bumptech.glide.load.engine;

import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for Glide's ResourceRecycler callback (Glide is not served): message 1 recycles the resource it carries on the owner's handler thread.
 */
public final class ResourceRecyclerCallback implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public ResourceRecyclerCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            ((Resource) msg.obj).recycle();
            return true;
        }
        return false;
    }
}
