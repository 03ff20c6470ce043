package lf;

/** Stand-in: the YouTube player's PlayerConstants.PlayerError under its release-build name; of() maps the library's constant by name. */
public enum c_2 {
    UNKNOWN,
    INVALID_PARAMETER_IN_REQUEST,
    HTML_5_PLAYER,
    VIDEO_NOT_FOUND,
    VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER;

    public static c_2 of(Enum error) {
        return valueOf(error.name());
    }
}
