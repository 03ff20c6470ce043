/*
 * Plays one video, handed in as a serialized VideoResponse, in either an embedded YouTube player
 * or ExoPlayer, chosen by the video type. For type 1, a regex pulls the video id from the URL, and
 * the YouTube view loads it once its player is ready and follows the activity lifecycle. Any other
 * type streams the same URL field through ExoPlayer, which is created here and released on back
 * press or destroy. A back press first leaves YouTube fullscreen if it is on, and otherwise closes
 * the screen with a slide animation. onStop and onStart pause ExoPlayer and resume it.
 */
package com.dalvaria.pngcustomer.ui.videoDetail

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.WindowCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.helper.TfTextView
import com.dalvaria.pngcustomer.model.response.VideoResponse
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import app.binding2.VideoDetailBinding
import app.ui.base.BaseNavActivity
import java.util.regex.Pattern
import screen.EdgeToEdgeSetup

class VideoDetailActivity : BaseNavActivity() {
    companion object {
        private const val defaultValue = 0
    }

    private var isFullscreen = false
    private lateinit var youTubePlayer: YouTubePlayer
    var videoResponse: VideoResponse = VideoResponse()

    private val binding by lazy { VideoDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeSetup.setup(this)
        val color = resources.getColor(R.color.colorPrimary, theme)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        // dark status bar icons
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        setContentView(binding.root)
        setupStatusBarOverlay(this@VideoDetailActivity,binding.root)

        binding.header.ivBack.visibility = View.VISIBLE
        (binding.header.tvTitle as TfTextView).text = getString(R.string.video_detail)
        (binding.header.ivAction as ImageView).visibility = View.GONE
        (binding.header.ivOption as ImageView).visibility = View.GONE

        // Without this extra, only the header is set up and neither player is shown.
        if(intent.getSerializableExtra("videoResponse")!=null) {
            videoResponse = intent.getSerializableExtra("videoResponse") as VideoResponse
            binding.tvTitle.text = videoResponse.getTitle().toString()
            binding.tvDescription.text = videoResponse.getDescription().toString()
            // A null video type throws here; any value other than 1 takes the ExoPlayer branch.
            if (videoResponse.getVideoType()!! == 1) {
                binding.youtubeVideoPlayer.visibility = View.VISIBLE
                binding.playerView.visibility = View.GONE
                val youtubeUrl = videoResponse.getYoutubeURl().toString()
                val pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";
                val compiledPattern = Pattern.compile(pattern);
                val matcher = compiledPattern.matcher(youtubeUrl);
                var embId: String? = null;
                if (matcher.find()) {
                    embId = matcher.group(1);
                }
                val videoId = embId.toString()

                // Initialize using IFramePlayerOptions.
                val iFramePlayerOptions = IFramePlayerOptions.Builder()
                    .controls(1)
                    .rel(0)
                    .fullscreen(1) // enable full screen button
                    .build()

                binding.youtubeVideoPlayer.initialize(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // Kept so that onBackPressed can leave fullscreen. isFullscreen only turns
                        // true through the player's own listener, so by then this lateinit is set.
                        this@VideoDetailActivity.youTubePlayer = youTubePlayer
                        youTubePlayer.loadVideo(videoId, 0f)
                    }
                }, iFramePlayerOptions)

                binding.youtubeVideoPlayer.addFullscreenListener(object : FullscreenListener {
                    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                        // Tracked so that a back press exits fullscreen instead of the screen.
                        isFullscreen = true
                    }

                    override fun onExitFullscreen() {
                        isFullscreen = false
                    }
                })

                // As a lifecycle observer, the view pauses and releases its player along with the
                // activity.
                lifecycle.addObserver(binding.youtubeVideoPlayer)

            } else {
                binding.youtubeVideoPlayer.visibility = View.GONE
                binding.playerView.visibility = View.VISIBLE
                // Non-YouTube videos read their direct media URL from the same field.
                val videoUrl = videoResponse.getYoutubeURl().toString()

                // exoPlayer is declared further down as a class property, so it is visible here.
                exoPlayer = ExoPlayer.Builder(this).build()
                exoPlayer?.playWhenReady = true
                binding.playerView.player = exoPlayer

                // Prepare the player with the video URL
                val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(this))
                    .createMediaSource(MediaItem.fromUri(videoUrl))
                exoPlayer?.apply {
                    setMediaSource(mediaSource)
                    seekTo(0)
                    playWhenReady = playWhenReady
                    // Loading starts here. Because playWhenReady was set, playback begins as soon
                    // as enough media is buffered.
                    prepare()
                }
            }
        }

        binding.header.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    var exoPlayer: ExoPlayer? = null

    override fun onBackPressed()
    {
        if (exoPlayer!=null)
        {
            // Nulling after release makes the safe calls in onStop, onStart and onDestroy skip a
            // released player.
            exoPlayer!!.release()
            exoPlayer = null
        }
        if (isFullscreen)
            // In fullscreen, back only exits fullscreen and the screen stays open.
            youTubePlayer.toggleFullscreen()
        else
        {
            finish()
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right)
        }
    }

    // The stream stops while the screen is hidden and plays on when it shows again, if it was
    // playing; the player goes with the screen, however it is left.
    private var playOnStart = false

    override fun onStart() {
        super.onStart()
        if (playOnStart) exoPlayer?.play()
    }

    override fun onStop() {
        super.onStop()
        // This is read before pause(), because pause() clears playWhenReady and would always
        // record false.
        playOnStart = exoPlayer?.playWhenReady == true
        exoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is a no-op when a back press has already released and nulled the player.
        exoPlayer?.release()
    }
}
