package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.b1_2;

import a1.g_2;
import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.helper.TfTextView;

/**
 * Base for the CNG home binding. It holds four references passed in by the subclass, and
 * lifecycleOwner may be null.
 */
public abstract class CngLocatorBaseBinding extends g_2 {

    public static final int sNoDirtyFlags = 0;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final b1_2 lifecycleOwner;
    public final TfTextView textBottom;
    // The names the CNG hub reads them under: the toolbar and the navigate text.
    public final b1_2 toolbar;
    public final TfTextView navigateText;

    public CngLocatorBaseBinding(View view, CardView cardFirst, CardView cardSecond, b1_2 lifecycleOwner, TfTextView textBottom) {
        super(null, view, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.lifecycleOwner = lifecycleOwner;
        this.textBottom = textBottom;
        this.toolbar = lifecycleOwner;
        this.navigateText = textBottom;
    }

    /**
     * Inflates the CNG hub's layout (activity_cng) and binds it.
     */
    public static CngLocatorBaseBinding inflate(LayoutInflater inflater) {
        return new CngHomeBinding(inflater.inflate(R.layout.activity_cng, null, false));
    }

}
