/*
 * Records player events as plain fields: the last reported second, whether playback is running,
 * the last video id and an HTML5 player error. Other code reads these public fields. Each callback
 * only overwrites its own field, so values persist until the next matching event.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class PlayerTracker extends AbstractYouTubePlayerListener {
    /**
     * Playback position as last reported through onCurrentSecond(). It is 0 before the first report.
     */
    public float currentSecond;
    public boolean isMuted;
    public boolean isPlaying;

    /**
     * Only HTML_5_PLAYER errors are stored. Once set, this class never clears the field.
     */
    public PlayerError playbackQuality;

    public String videoId;

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.currentSecond = second;
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerError playbackQuality) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Other error kinds leave the field as it was, including null before any HTML5 error.
        if (playbackQuality == PlayerError.HTML_5_PLAYER) {
            this.playbackQuality = playbackQuality;
        }
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Only ENDED, PAUSED and PLAYING change isPlaying. Buffering and the other states keep the
        // previous value. A null state makes the enum switch throw NullPointerException.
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
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // This is overwritten on every report, so it holds the most recent id.
        this.videoId = videoId;
    }

}
