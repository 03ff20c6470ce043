package eg;

/** Stand-in: io.reactivex.internal.fuseable.QueueFuseable under its release-build name. */
public interface c_2 extends f_2 {
    /** Asks for a fusion mode (1 sync, 2 async, 3 any); answers the mode granted, 0 for none. */
    int requestFusion(int mode);
}
