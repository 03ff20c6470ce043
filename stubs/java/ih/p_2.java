package ih;

import kotlin.jvm.functions.Function2;

/** Stand-in: kotlin.jvm.functions.Function2 under its release-build name; e = invoke. */
public interface p_2 extends Function2<Object, Object, Object> {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
