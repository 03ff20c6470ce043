package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.VideoResponse;

public final class VideoItemBinding extends VideoBinding {

    @Nullable
    public static final SparseIntArray indexMap;

    /**
     * Starts at 0, so L writes nothing until a bit is set.
     */
    public long dirtyFlags;

    static {
        // Slots 2 to 5 are looked up by id, and slots 0 and 1 are not listed.
        indexMap = new SparseIntArray();
        indexMap.put(R.ViewId.cardView, 2);
        indexMap.put(R.ViewId.youtubeIcon, 3);
        indexMap.put(R.ViewId.clYoutubeThumbnail, 4);
        indexMap.put(R.ViewId.youtubeThumbnail, 5);
    }

    public VideoItemBinding(View view, ConstraintLayout layout, TfTextView textView, AppCompatImageView imageView,
            AppCompatImageView imageView2) {
        super(view, layout, textView, imageView, imageView2);
    }

    @Override
    public final void L() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoResponse videoResponse = this.video;
        // Only the title is bound, and it becomes null when bit 1 or 2 is set but there is no
        // video. There is no listener step here.
        String title = ((j & 3) == 0 || videoResponse == null) ? null : videoResponse.getTitle();
        if ((j & 3) != 0) {
            mb.u1_2.r(this.txtVideoLink, title);
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
