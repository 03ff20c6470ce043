package f1;

/**
 * Stand-in for DataStore preferences' updateData step (not served) under its release-build name:
 * runs the caller's transform over the current preferences and answers what it returns.
 */
public final class c_2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 transform;

    public c_2(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation completion) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        return transform.invoke(preferences, continuation);
    }
}
