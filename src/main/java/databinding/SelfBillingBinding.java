/*
 * Binds activity_self_billing for the meter reading screen. inflate builds the tree with no
 * parent, and the constructor looks up each view once, by id. The reading is spread over eight
 * EditTexts with crEtxt1 last. Two fields alias single views through chained assignment, so code
 * using either name works on the same widget. The photo, location and button fields are filled
 * here and wired up by the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;

import app.components.AppComponent;

/**
 * View binding of activity_self_billing: the toolbar include, the eight reading boxes (digit1 to
 * digit7 and crEtxt1, the last digit, also read as etCurrentReading), the meter details, the photo
 * preview, the location and the four buttons. previousReadingText is also read as
 * tvPreviousReading.
 */
public final class SelfBillingBinding {
    public final ConstraintLayout root;
    /**
     * This binding calls the include toolbar, where the payment and tab bindings call their
     * include header.
     */
    public final AppComponent toolbar;
    public final EditText digit1, digit2, digit3, digit4, digit5, digit6, digit7, crEtxt1, etCurrentReading;
    public final CheckBox lhsCheckBox, rhsCheckBox;
    public final TextView meterCompanyText, meterNumberText, previousReadingText, tvPreviousReading;
    public final TextView tvImageName, tvLatitude, tvLongitude;
    public final View llImagePreview, focusLayout;
    public final ImageView ivImage;
    public final View videoButton, uploadButton, submitButton, clearButton;

    private SelfBillingBinding(ConstraintLayout root) {
        this.root = root;
        toolbar = AppComponent.bind(root.findViewById(R.id.toolbar));
        // The boxes are looked up in reading order, digit1 first; crEtxt1 follows digit7 as the
        // last box.
        digit1 = root.findViewById(R.id.digit1);
        digit2 = root.findViewById(R.id.digit2);
        digit3 = root.findViewById(R.id.digit3);
        digit4 = root.findViewById(R.id.digit4);
        digit5 = root.findViewById(R.id.digit5);
        digit6 = root.findViewById(R.id.digit6);
        digit7 = root.findViewById(R.id.digit7);
        // etCurrentReading is the same EditText as crEtxt1, not a separate box, so text written
        // through one name is read through the other.
        crEtxt1 = etCurrentReading = root.findViewById(R.id.crEtxt1);
        lhsCheckBox = root.findViewById(R.id.lhsCheckBox);
        rhsCheckBox = root.findViewById(R.id.rhsCheckBox);
        meterCompanyText = root.findViewById(R.id.meterCompanyText);
        meterNumberText = root.findViewById(R.id.meterNumberText);
        // The same chained lookup applies here: tvPreviousReading and previousReadingText are one
        // TextView.
        previousReadingText = tvPreviousReading = root.findViewById(R.id.previousReadingText);
        tvImageName = root.findViewById(R.id.tvImageName);
        tvLatitude = root.findViewById(R.id.tvLatitude);
        tvLongitude = root.findViewById(R.id.tvLongitude);
        // llImagePreview and focusLayout are bound as plain Views, so only View members, such as
        // visibility, are reachable through these fields.
        llImagePreview = root.findViewById(R.id.llImagePreview);
        focusLayout = root.findViewById(R.id.focusLayout);
        ivImage = root.findViewById(R.id.ivImage);
        videoButton = root.findViewById(R.id.videoButton);
        uploadButton = root.findViewById(R.id.uploadButton);
        submitButton = root.findViewById(R.id.submitButton);
        clearButton = root.findViewById(R.id.clearButton);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SelfBillingBinding inflate(LayoutInflater inflater) {
        return new SelfBillingBinding((ConstraintLayout) inflater.inflate(R.layout.activity_self_billing, null, false));
    }
}
