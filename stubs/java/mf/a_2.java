package mf;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import lf.c_2;
import lf.d_2;
import lf.e_2;

/**
 * Stand-in: the YouTube player's AbstractYouTubePlayerListener under its release-build name. It is
 * a real listener: a = onCurrentSecond, b = onError, d = onStateChange, e = onVideoId, each handed
 * the library's call with the release-build types.
 */
public abstract class a_2 extends AbstractYouTubePlayerListener {

    public void a(e_2 youTubePlayer, float second) {
    }

    public void b(e_2 youTubePlayer, c_2 error) {
    }

    public void d(e_2 youTubePlayer, d_2 state) {
    }

    public void e(e_2 youTubePlayer, String videoId) {
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        a(e_2.of(youTubePlayer), second);
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        b(e_2.of(youTubePlayer), c_2.of(error));
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        d(e_2.of(youTubePlayer), d_2.of(state));
    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        e(e_2.of(youTubePlayer), videoId);
    }
}
