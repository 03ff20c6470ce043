package i8;

/**
 * Stand-in for a class R8 merged from several libraries' small singletons under this name; the
 * int picks the merged class. These files only build it, so it keeps just that kind.
 */
public final class ContactsHelper {
    public final int kind;

    public ContactsHelper(int kind) {
        this.kind = kind;
    }
}
