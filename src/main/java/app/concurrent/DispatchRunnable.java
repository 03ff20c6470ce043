package app.concurrent;

import app.payload.Payload;
import gb.b_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final b_2 target;
    public final Payload argument;

    public DispatchRunnable(b_2 target, Payload argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public void run() {
        // Every kind, 0 included, ends in the same call on target with argument.
        switch (this.kind) {
            case 0:
                this.target.a(this.argument);
                break;
            default:
                this.target.a(this.argument);

        }

    }
}
