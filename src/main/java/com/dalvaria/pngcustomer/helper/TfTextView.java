/*
 * Text view with the same attribute-driven font choice as TfEditText. It is not final, and
 * ShowMoreTextView extends it and so gets the same font.
 */
package com.dalvaria.pngcustomer.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import styleable.FontStyleable;

import androidx.appcompat.widget.AppCompatTextView;

public class TfTextView extends AppCompatTextView {
    public TfTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            // Reads the font flags from the view's XML attributes, with no default style attribute
            // or resource.
            TypedArray ta = context.obtainStyledAttributes(attrs, FontStyleable.attrs, 0, 0);

            boolean isBold;
            boolean isRegular;
            boolean isLight;
            boolean isSemiBold;
            try {
                // Index 0 is bold, 1 light, 2 regular, 3 semi-bold, matching FontStyleable.attrs.
                isBold = ta.getBoolean(0, false);
                isRegular = ta.getBoolean(2, false);
                isLight = ta.getBoolean(1, false);
                isSemiBold = ta.getBoolean(3, false);
            } finally {
                ta.recycle();
            }

            try {
                Typeface tf;
                // Precedence is bold, regular, light, semi-bold, with medium when all four are
                // false.
                if (isBold) {
                    tf = Typeface.createFromAsset(context.getAssets(), "fonts/poppins_bold.otf");
                } else if (isRegular) {
                    tf = Typeface.createFromAsset(context.getAssets(), "fonts/poppins_regular.otf");
                } else if (isLight) {
                    tf = Typeface.createFromAsset(context.getAssets(), "fonts/poppins_light.otf");
                } else if (isSemiBold) {
                    tf = Typeface.createFromAsset(context.getAssets(), "fonts/poppins_semi_bold.otf");
                } else {
                    tf = Typeface.createFromAsset(context.getAssets(), "fonts/poppins_medium.otf");
                }

                this.setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
