package yf;

/** Stand-in: io.reactivex.ObservableSource under its release-build name. */
public interface s_2 {
    void subscribe(u_2 observer);
}
