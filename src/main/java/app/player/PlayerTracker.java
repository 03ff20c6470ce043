package app.player;

import kotlin.jvm.internal.Intrinsics;

import lf.c_2;
import lf.d_2;
import lf.e_2;

import mf.a_2;

public final class PlayerTracker extends a_2 {
    /**
     * Playback position as last reported through a(). It is 0 before the first report.
     */
    public float currentSecond;
    public boolean isMuted;
    public boolean isPlaying;

    public c_2 playbackQuality;

    public String videoId;

    @Override
    public final void a(e_2 youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.currentSecond = second;
    }

    @Override
    public final void b(e_2 youTubePlayer, c_2 playbackQuality) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Only HTML_5_PLAYER is stored. Other qualities leave the field unchanged, so it stays
        // null until that value arrives.
        if (playbackQuality == c_2.HTML_5_PLAYER) {
            this.playbackQuality = playbackQuality;
        }
    }

    @Override
    public final void d(e_2 youTubePlayer, d_2 state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Only ENDED, PAUSED and PLAYING change isPlaying. Other states keep the previous value,
        // and a null state throws.
        switch (state) {
            case ENDED:
            case PAUSED:
                this.isPlaying = false;
                break;
            case PLAYING:
                this.isPlaying = true;
                break;
        }

    }

    @Override
    public final void e(e_2 youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.videoId = videoId;
    }

}
