package ih;

import kotlin.jvm.functions.Function1;

/** Stand-in: kotlin.jvm.functions.Function1 under its release-build name. */
public interface l_2 extends Function1<Object, Object> {
}
