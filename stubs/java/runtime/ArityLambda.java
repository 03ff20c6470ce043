package runtime;

/** Stand-in: kotlin.jvm.internal.Lambda (the base of a compiled Kotlin lambda with its arity) under the name these files use. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
