package lf;

/** Stand-in: the YouTube player's PlayerConstants.PlayerState under its release-build name; of() maps the library's constant by name. */
public enum d_2 {
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED;

    public static d_2 of(Enum state) {
        return valueOf(state.name());
    }
}
