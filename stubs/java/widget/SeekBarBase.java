package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Stands for androidx.appcompat.widget.AppCompatSeekBar under the name the release build gave it
 * (the base of the rating seek bar); it hands everything on to AppCompatSeekBar.
 */
public class SeekBarBase extends AppCompatSeekBar {

    public SeekBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
