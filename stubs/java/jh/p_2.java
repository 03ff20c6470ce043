package jh;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in: kotlin.jvm.internal.Reflection under its release-build name; a = getOrCreateKotlinClass. */
public final class p_2 {
    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
