/*
 * Concrete binding for the video row layout. inflate builds the view tree, picks views out of it
 * by slot and wraps them; executeBindings later copies the bound video's title into the link text.
 * The dirty flags, guarded by this object's lock, are shared by hasPendingBindings and
 * executeBindings and decide whether a pass writes anything.
 */
package app.binding2;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.VideoResponse;

public final class VideoItemBinding extends VideoBinding {

    /**
     * Maps four view ids to slots 2 to 5 of the array mapBindings returns; inflate reads slots 1,
     * 3, 4 and 5 from that array.
     */
    @Nullable
    public static final SparseIntArray indexMap;

    /**
     * Starts at 0, so executeBindings writes nothing until a bit is set.
     */
    public long dirtyFlags;

    static {
        indexMap = new SparseIntArray();
        indexMap.put(R.id.cardView, 2);
        indexMap.put(R.id.youtubeIcon, 3);
        indexMap.put(R.id.clYoutubeThumbnail, 4);
        indexMap.put(R.id.youtubeThumbnail, 5);
    }

    public VideoItemBinding(View view, ConstraintLayout layout, TfTextView textView, AppCompatImageView imageView,
            AppCompatImageView imageView2) {
        super(view, layout, textView, imageView, imageView2);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing the flags together under the lock keeps a bit set after the clear
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoResponse videoResponse = this.video;
        // Mask 3 tests the two low bits. Flags 1 or 2 read the title (null when no video is bound)
        // and set it, while flags 0 or 4 leave the text untouched.
        String title = ((flags & 3) == 0 || videoResponse == null) ? null : videoResponse.getTitle();
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.txtVideoLink, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, meaning the next executeBindings call would write
            // something.
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Inflates a video row (item_video) and binds its views: slot 1 the title, then by id the
     * thumbnail box, the thumbnail and the play icon.
     */
    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_video, parent, false);
        // 6 sizes the returned array to hold slots 0 through 5.
        Object[] views = mapBindings(view, 6, indexMap);
        VideoItemBinding binding = new VideoItemBinding(view, (ConstraintLayout) views[4], (TfTextView) views[1],
                (AppCompatImageView) views[5], (AppCompatImageView) views[3]);
        // Tags the root view with this binding so the binding can be found again from the view.
        binding.setRootTag(view);
        return binding;
    }
}
