package functional;

import pg.l_2;

import yf.m_2;

/**
 * type 1 treats accepted objects as errors. Every other type treats them as values.
 */
public final class ObserverAdapter implements bg.a_2, bg.f_2, bg.c_2 {
    public final int type;
    public final bg.f_2 downstream;

    public ObserverAdapter(bg.f_2 consumer, int i) {
        this.type = i;
        this.downstream = consumer;
    }

    @Override // bg.f_2
    public void accept(Object obj) {
        switch (this.type) {
            case 1:
                Throwable th = (Throwable) obj;
                // Nulls are rejected with an NPE before anything reaches downstream.
                FunctionUtils.requireNonNull("error is null", th);
                this.downstream.accept(new m_2(l_2.error(th)));
                return;
            default:
                FunctionUtils.requireNonNull("value is null", obj);
                this.downstream.accept(new m_2(obj));
                return;
        }
    }

    @Override // bg.a_2
    public void run() {
        // Always forwards the same shared m_2.b object.
        m_2 completeNotification = m_2.b;
        this.downstream.accept(completeNotification);
    }

    @Override // bg.c_2
    public Object s(Object obj, Object obj2) {
        // Hands the emitter to downstream and returns the state obj unchanged.
        yf.g_2 emitter = (yf.g_2) obj2;
        bg.f_2 consumer = this.downstream;
        consumer.accept(emitter);
        return obj;
    }
}
