/*
 * Receives the VideoResponse of the row that was tapped.
 */
package videos;

import com.dalvaria.pngcustomer.model.response.VideoResponse;

/**
 * Told when a row of the video list is tapped.
 */
public interface VideoItemListener {

    void onVideoSelected(VideoResponse video);
}
