/*
 * One static flag per process, false when the process starts.
 */
package state;

/**
 * Whether a screen that sets it (the complaint details) has been paused since the app started;
 * set on pause and read by nothing else in the app.
 */
public final class PauseState {
    public static boolean paused;

    private PauseState() {
    }
}
