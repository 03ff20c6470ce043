/*
 * Button whose constructor applies the bold font from app assets, except in the layout editor
 * preview. If loading fails, the stack trace is printed and the default typeface stays.
 */
package com.dalvaria.pngcustomer.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public final class TfButton extends AppCompatButton {
    public TfButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            try {
                Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/poppins_bold.otf");
                this.setTypeface(customFont);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
