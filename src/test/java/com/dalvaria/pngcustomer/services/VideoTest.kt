/*
 * Drives the video list and its player screen against a local server. The list loads five videos,
 * and a tapped row starts the detail screen with that video. The detail screen shows the YouTube
 * view for a YouTube video, or an ExoPlayer bound to a PlayerView that plays the video's URL for a
 * stream video. The second test builds a detail screen straight from an intent and walks it
 * through pause, resume and recreation to check how the stream player follows the screen. Each
 * detail screen is built by hand from the intent that was started.
 */
package com.dalvaria.pngcustomer.services

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.model.response.VideoResponse
import com.dalvaria.pngcustomer.ui.video.VideoActivity
import com.dalvaria.pngcustomer.ui.videoDetail.VideoDetailActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private val server: StandInServer = TestSupport.startServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aVideoOfTheListOpensInItsPlayer() {
        val videos = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        val list = videos.getBinding().recyclerView
        // itemCount shows that all five videos arrived, and childCount above 1 makes sure row 1 is
        // laid out before it is read.
        TestSupport.waitUntil { list.adapter?.itemCount == 5 && list.childCount > 1 }
        assertEquals("Understanding your PNG bill", list.getChildAt(1).findViewById<TextView>(R.id.txtVideoLink).text.toString())

        list.getChildAt(1).performClick()
        val opened: Intent = shadowOf(videos).nextStartedActivity
        val youtube = Robolectric.buildActivity(VideoDetailActivity::class.java, opened).setup().get()
        assertEquals("Understanding your PNG bill", youtube.findViewById<TextView>(R.id.tvVideoTitle).text.toString())
        assertEquals("How to read your PNG bill and pay it online.", youtube.findViewById<TextView>(R.id.tvDescription).text.toString())
        // Row 1 is a YouTube video, so only the YouTube view shows and the stream player view is
        // gone.
        assertEquals(View.VISIBLE, youtube.findViewById<YouTubePlayerView>(R.id.youtubeVideoPlayer).visibility)
        assertEquals(View.GONE, youtube.findViewById<PlayerView>(R.id.playerView).visibility)
        youtube.onBackPressed()
        assertTrue(youtube.isFinishing)

        // The list's stream video (VideoType 2) plays its URL, served by the server, in the stream player.
        list.scrollToPosition(4)
        TestSupport.waitUntil { list.findViewHolderForAdapterPosition(4) != null }
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val player = Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(videos).nextStartedActivity).setup().get()
        assertEquals("Reading your gas meter", player.findViewById<TextView>(R.id.tvVideoTitle).text.toString())
        val url = player.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        // The expected URL is the server's base URL with its /Services/ path swapped for the
        // file's path, so the player points at the same local server.
        assertEquals(server.baseUrl().replace("/Services/", "/Files/seed/meter-reading-guide.mp4"), url)
        // Fetching the URL shows that the server really serves the file; any body over 1000 bytes
        // passes.
        assertTrue(URL(url).readBytes().size > 1000)
        val playerView = player.findViewById<PlayerView>(R.id.playerView)
        assertEquals(View.VISIBLE, playerView.visibility)
        assertEquals(View.GONE, player.findViewById<YouTubePlayerView>(R.id.youtubeVideoPlayer).visibility)
        assertNotNull(playerView.player)
        player.onBackPressed()
        assertTrue(player.isFinishing)
    }

    @Test
    fun theStreamStopsWhileTheScreenIsHiddenAndItsPlayerGoesWithTheScreen() {
        val url = server.baseUrl().replace("/Services/", "/Files/seed/meter-reading-guide.mp4")
        // The video is built from JSON through Gson, with VideoType 2 for a stream, so the detail
        // screen can be tested without going through the list.
        val video = Gson().fromJson("""{"Title":"Reading your gas meter","VideoType":2,"YoutubeURl":"$url"}""", VideoResponse::class.java)
        val screen = Robolectric.buildActivity(VideoDetailActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), VideoDetailActivity::class.java).putExtra("videoResponse", video)).setup()
        val player = screen.get().exoPlayer!!
        // Home pressed: the stream stops; back on the screen, it plays on.
        screen.pause().stop()
        assertFalse(player.playWhenReady)
        screen.start().resume()
        assertTrue(player.playWhenReady)
        // Rotated: the screen is made anew, and the old player's playback thread ends.
        screen.recreate()
        // player still holds the first screen's ExoPlayer, so the test waits on that instance's
        // thread and not on the recreated screen's thread.
        TestSupport.waitUntil { !player.playbackLooper.thread.isAlive }
    }
}
