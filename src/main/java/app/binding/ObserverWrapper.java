/*
 * Adapts a Kotlin function to Observer: each value the LiveData delivers goes to handler
 * unchanged, and the handler casts it to the type it expects.
 */
package app.binding;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer of a screen's reply LiveData that hands each value to the screen's handler (an
 * ApiResponseHandler, HomeDataCallback, ...). The kind number only tells the creators apart; every
 * kind does the same.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final int kind;
    public final Function1 handler;

    public ObserverWrapper(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        handler.invoke(value);
    }
}
