/*
 * Edit text that picks one of five asset fonts from boolean attributes read through
 * FontStyleable.attrs. It uses the medium weight when no flag is set.
 */
package com.dalvaria.pngcustomer.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import styleable.FontStyleable;

public final class TfEditText extends AppCompatEditText {
    @SuppressLint("CustomViewStyleable")
    public TfEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout editor previews skip asset loading and keep the default typeface.
        if (!this.isInEditMode()) {
            TypedArray ta = context.obtainStyledAttributes(attrs, FontStyleable.attrs, 0, 0);

            boolean isBold;
            boolean isRegular;
            boolean isLight;
            boolean isSemiBold;
            try {
                // Indexes follow FontStyleable.attrs: 0 bold, 1 light, 2 regular, 3 semi-bold.
                isBold = ta.getBoolean(0, false);
                isRegular = ta.getBoolean(2, false);
                isLight = ta.getBoolean(1, false);
                isSemiBold = ta.getBoolean(3, false);
            } finally {
                // Recycled in finally so the TypedArray is returned even if a read throws; the
                // flags are already copied out.
                ta.recycle();
            }

            try {
                Typeface tf;
                // The first true flag wins, in the order bold, regular, light, semi-bold. For
                // example, regular and light both true give regular.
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
