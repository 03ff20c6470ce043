package pg;

/** Stand-in: io.reactivex.internal.util.ErrorMode under its release-build name. */
public enum e_2 {
    IMMEDIATE,
    BOUNDARY,
    END
}
