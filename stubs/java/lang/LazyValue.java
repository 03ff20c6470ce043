package lang;

/** Stand-in: kotlin.Lazy under the name these files use. */
public interface LazyValue extends kotlin.Lazy<Object> {
}
