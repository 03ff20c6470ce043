package functions;

/** Stand-in: kotlin.jvm.functions.Function0 under the name these files use. */
public interface Supplier extends kotlin.jvm.functions.Function0<Object> {
}
