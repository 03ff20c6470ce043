package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stands for androidx.appcompat.widget.AppCompatTextView under the name the release build gave it
 * (the base of the app's font text view); it hands everything on to AppCompatTextView.
 */
public class TextViewBase extends AppCompatTextView {

    public TextViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
