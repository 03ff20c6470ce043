/*
 * Abstract data binding for a video row. It keeps the row's layout, link text and two image views
 * in final fields, and exposes a VideoResponse field that subclasses read when they bind.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.VideoResponse;

public abstract class VideoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clVideoLayout;

    @NonNull
    public final TfTextView txtVideoLink;

    @NonNull
    public final AppCompatImageView youtubeThumbnail;

    @NonNull
    public final AppCompatImageView youtubeVideoIcon;
    /**
     * A plain field with no setter here; subclasses read it during executeBindings.
     */
    public VideoResponse video;

    public VideoBinding(@NonNull View view,@NonNull ConstraintLayout constraintLayout,@NonNull TfTextView tfTextView,
                        @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2) {
        // Passes no binding component and zero local observable fields, so no model field is
        // watched for automatic rebinding.
        super(null, view, 0);

        this.clVideoLayout = constraintLayout;
        this.txtVideoLink = tfTextView;
        this.youtubeThumbnail = appCompatImageView;
        this.youtubeVideoIcon = appCompatImageView2;
    }
}
