package functional;

/**
 * Stand-in for a class R8 merged from several libraries' small singletons (unidentified); here it
 * stands for the trimmer FunctionUtils.trimmer. The int picks the merged class. These files only
 * build it, so it keeps just that kind.
 */
public final class MergedTrimmers {
    public final int kind;

    public MergedTrimmers(int kind) {
        this.kind = kind;
    }
}
