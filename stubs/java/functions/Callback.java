package functions;

import kotlin.jvm.functions.Function1;

/** Stand-in: kotlin.jvm.functions.Function1 under the name the bill-PDF reply handler uses (see ih.l_2). */
public interface Callback extends Function1<Object, Object> {
}
