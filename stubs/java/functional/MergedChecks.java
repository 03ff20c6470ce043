package functional;

/**
 * Stand-in for a class R8 merged from several libraries' small singletons (unidentified); here it
 * stands for the check FunctionUtils.nonNullCheck. The int picks the merged
 * class. These files only build it, so it keeps just that kind.
 */
public final class MergedChecks {
    public final int kind;

    public MergedChecks(int kind) {
        this.kind = kind;
    }
}
