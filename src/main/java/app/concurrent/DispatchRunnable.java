/*
 * Defers one event delivery so it can be handed to an executor or thread: run passes the stored
 * Event to the stored EventHandler. Every kind value, 0 or otherwise, leads to the same handle
 * call.
 */
package app.concurrent;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final EventHandler target;
    public final Event argument;

    public DispatchRunnable(EventHandler target, Event argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.target.handle(this.argument);
                break;
            default:
                this.target.handle(this.argument);

        }

    }
}
