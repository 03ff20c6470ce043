package pf;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;

/** Stand-in: the YouTube player's NetworkObserver.Listener under its release-build name; a = onNetworkAvailable. */
public interface b_2 extends NetworkObserver.Listener {
    void a();

    @Override
    default void onNetworkAvailable() {
        a();
    }

    @Override
    default void onNetworkUnavailable() {
    }
}
