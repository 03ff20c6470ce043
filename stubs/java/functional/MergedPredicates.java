package functional;

/**
 * Stand-in for a class R8 merged from several libraries' small singletons (unidentified); here it
 * stands for the predicates FunctionUtils.alwaysTrue and identityCheck. The int picks the merged
 * class. These files only build it, so it keeps just that kind.
 */
public final class MergedPredicates {
    public final int kind;

    public MergedPredicates(int kind) {
        this.kind = kind;
    }
}
