package functional;

/**
 * Stand-in for a class R8 merged from several libraries' small singletons (unidentified); here it
 * stands for the hashing strategy FunctionUtils.hashStrategy. The int picks the merged class.
 * These files only build it, so it keeps just that kind.
 */
public final class MergedHashStrategies {
    public final int kind;

    public MergedHashStrategies(int kind) {
        this.kind = kind;
    }
}
