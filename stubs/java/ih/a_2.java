package ih;

import kotlin.jvm.functions.Function0;

/** Stand-in: kotlin.jvm.functions.Function0 under its release-build name; b = invoke. */
public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
