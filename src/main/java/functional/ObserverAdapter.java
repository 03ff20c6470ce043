package functional;

import io.reactivex.Emitter;
import io.reactivex.Notification;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/**
 * type 1 treats accepted objects as errors. Every other type treats them as values.
 */
public final class ObserverAdapter implements Action, Consumer, BiFunction {
    public final int type;
    public final Consumer downstream;

    public ObserverAdapter(Consumer consumer, int i) {
        this.type = i;
        this.downstream = consumer;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        switch (this.type) {
            case 1:
                Throwable th = (Throwable) obj;
                // Nulls are rejected with an NPE before anything reaches downstream.
                FunctionUtils.requireNonNull("error is null", th);
                this.downstream.accept(Notification.createOnError(th));
                return;
            default:
                FunctionUtils.requireNonNull("value is null", obj);
                this.downstream.accept(Notification.createOnNext(obj));
                return;
        }
    }

    @Override // io.reactivex.functions.Action
    public void run() throws Exception {
        // Always forwards the same shared completion notification.
        Notification completeNotification = Notification.createOnComplete();
        this.downstream.accept(completeNotification);
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) throws Exception {
        // Hands the emitter to downstream and returns the state obj unchanged.
        Emitter emitter = (Emitter) obj2;
        Consumer consumer = this.downstream;
        consumer.accept(emitter);
        return obj;
    }
}
