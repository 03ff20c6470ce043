/*
 * Turns RxJava callbacks into Notification objects for one downstream Consumer: accept wraps an
 * error for type 1 or a value for other types, run sends completion, and apply passes an Emitter
 * straight through.
 */
package functional;

import io.reactivex.Emitter;
import io.reactivex.Notification;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

public final class ObserverAdapter implements Action, Consumer, BiFunction {
    public final int type;
    public final Consumer downstream;

    public ObserverAdapter(Consumer downstream, int type) {
        this.type = type;
        this.downstream = downstream;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) throws Exception {
        switch (this.type) {
            case 1:
                Throwable error = (Throwable) value;
                // A null error throws NullPointerException with the message "error is null" before
                // downstream sees anything.
                FunctionUtils.requireNonNull("error is null", error);
                this.downstream.accept(Notification.createOnError(error));
                return;
            default:
                // Null values are rejected the same way, with the message "value is null".
                FunctionUtils.requireNonNull("value is null", value);
                this.downstream.accept(Notification.createOnNext(value));
                return;
        }
    }

    @Override // io.reactivex.functions.Action
    public void run() throws Exception {
        // Always forwards the same shared completion notification.
        Notification completeNotification = Notification.createOnComplete();
        this.downstream.accept(completeNotification);
    }

    /**
     * apply casts its second argument to Emitter, so anything else throws ClassCastException.
     */
    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object state, Object emitterObject) throws Exception {
        // Hands the emitter to downstream and returns the state unchanged.
        Emitter emitter = (Emitter) emitterObject;
        Consumer consumer = this.downstream;
        consumer.accept(emitter);
        return state;
    }
}
