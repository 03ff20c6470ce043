/*
 * View binding of a video screen: inflate builds the layout with no parent and the constructor
 * keeps the toolbar as an AppComponent, both player views and the two text views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvaria.pngcustomer.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.components.AppComponent;

/**
 * View binding of a video's screen (activity_video_detail): the toolbar, the YouTube player, the
 * stream player, and the video's title and description.
 */
public final class VideoDetailBinding implements ViewBinding {
    public final View root;
    public final AppComponent header;
    public final YouTubePlayerView youtubeVideoPlayer;
    public final PlayerView playerView;
    /**
     * Filled from the id tvVideoTitle, which differs from the field's name.
     */
    public final TextView tvTitle;
    public final TextView tvDescription;

    /**
     * A player id absent from the layout leaves its field null, while a missing header id throws
     * in AppComponent's constructor.
     */
    private VideoDetailBinding(View root) {
        this.root = root;
        this.header = AppComponent.bind(root.findViewById(R.id.header));
        this.youtubeVideoPlayer = root.findViewById(R.id.youtubeVideoPlayer);
        this.playerView = root.findViewById(R.id.playerView);
        this.tvTitle = root.findViewById(R.id.tvVideoTitle);
        this.tvDescription = root.findViewById(R.id.tvDescription);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static VideoDetailBinding inflate(LayoutInflater inflater) {
        return new VideoDetailBinding(inflater.inflate(R.layout.activity_video_detail, null, false));
    }
}
