/*
 * Seek bar that paints its own layers instead of the stock drawing: tick marks, the progress
 * drawable and the thumb are pushed 35px down, and a numeric label sits above each tick. onDraw
 * runs drawTickMarks, then the progress and thumb drawables, then drawTickLabels, so the labels
 * are painted last. Both tick helpers derive the same count and spacing, so marks and labels line
 * up column by column.
 */
package com.dalvaria.pngcustomer.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import com.dalvaria.pngcustomer.R;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekBarWithNew extends AppCompatSeekBar {


    public CustomSeekBarWithNew(Context context,
                                AttributeSet attrs) {
        super(context, attrs);

    }


    public final void drawTickMarks(Canvas canvas) {
        Drawable tickMark = getTickMark();
        if (tickMark != null) {
            // The interval count is getMax(); from API 26, where getMin() exists, it is max minus
            // min. Fewer than two intervals draws nothing.
            int count = getMax();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                count = getMax() - getMin() ;
            }
            if (count > 1) {
                // Spacing splits the padded width evenly. For example, width 1000, padding 50 on
                // each side and max 10 give 900 / 10 = 90px, and the loop draws count + 1 = 11
                // marks at 0, 90, ... 900.
                float spacing = (getWidth() - getPaddingLeft() - getPaddingRight())
                        / ((float) count);
                final int w = tickMark.getIntrinsicWidth();
                final int h = tickMark.getIntrinsicHeight();
                // A drawable with no intrinsic size reports -1 and then gets a 2x2 box centred on
                // the origin.
                final int halfW = w >= 0 ? w / 2 : 1;
                final int halfH = h >= 0 ? h / 2 : 1;
                tickMark.setBounds(-halfW,-halfH,halfW, halfH);
                // restoreToCount undoes the translations, so later layers start from the plain
                // canvas.
                final int saveCount = canvas.save();

                canvas.translate(getPaddingLeft(), getHeight() / 2);

                // Tick marks sit 35px below the vertical centre.
                canvas.translate(0f, 35f);
                for (int i = 0; i <= count; i++) {
                    tickMark.draw(canvas);
                    canvas.translate(spacing, 0);
                }

                canvas.restoreToCount(saveCount);
            }
        }
    }



    public final void drawTickLabels(Canvas canvas) {
        Drawable tickMark = getTickMark();
        if (tickMark != null) {
            int count = getMax();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                count = getMax() - getMin() ;
            }
            if (count > 1) {
                float spacing = (getWidth() - getPaddingLeft() - getPaddingRight())
                        / ((float) count);

                final int saveCount = canvas.save();
                canvas.translate(getPaddingLeft(), getHeight() / 2 - 35);
                for(int i=0; i<=count; i++) {
                    // Labels run from 0 to count, whatever getMin() is.
                    String progressText = String.valueOf(i);

                    // The font and Paint are rebuilt for every label on every draw.
                    Typeface font = Typeface.createFromAsset(getContext().getAssets(),"fonts/poppins_medium.otf");
                    Paint textPaint = new Paint();
                    textPaint.setAntiAlias(true);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextSize(40);
                    // Centre alignment puts each label's middle on its tick's x. Text is drawn at
                    // y 0, so its baseline sits 35px above the vertical centre.
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTypeface(font);

                    textPaint.setColor( getContext().getResources().getColor(R.color.black,getContext().getTheme()));
                    canvas.drawText(progressText, 0f, 0f , textPaint);

                    canvas.translate( 1 * spacing, 0);
                }

                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        drawTickMarks(canvas);
        Drawable drawable = getProgressDrawable();
        if (drawable != null) {
            final int saveCount = canvas.save();
            // Offset 35px from the top edge, not from the centre as the tick marks are.
            canvas.translate(getPaddingLeft(), 35f);
            drawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }

        drawable = getThumb();
        if (drawable != null) {
            final int saveCount = canvas.save();
            // The thumb is shifted left by its offset, then placed 35px below the top padding.
            canvas.translate(getPaddingLeft() - getThumbOffset() , getPaddingTop() + 35);
            drawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }

        drawTickLabels(canvas);
    }
}
