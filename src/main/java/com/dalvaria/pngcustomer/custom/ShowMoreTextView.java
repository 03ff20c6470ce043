/*
 * Text view that ends its text with a tappable coloured label, built on TfTextView so it keeps the
 * asset font. onFinishInflate keeps the inflated text in fullText. setShowingChar or
 * setShowingLine then records a character or line limit. When BindingAdapters.deferUntilLayout is
 * set, the rest of the work goes to a TextLayoutListener on the view tree observer; otherwise the
 * line cap is lifted and appendShowLessLink runs at once.
 */
package com.dalvaria.pngcustomer.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import binding.BindingAdapters;

import com.dalvaria.pngcustomer.helper.TfTextView;

import layout.TextLayoutListener;

import spans.ToggleClickSpan;

public class ShowMoreTextView extends TfTextView {
    public static final int DEFAULT_LIMIT = 0;
    public String fullText;
    public int showingChars;
    public int showingLines;
    public boolean isShowingChars;
    public String showMoreText = "More";
    public String showLessText = "Less";
    public int showMoreColor = Color.RED;
    public int showLessTextColor = Color.RED;
    public boolean isExpanded;

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults to one line until setShowingLine supplies another limit.
        this.showingLines = 1;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        fullText = getText().toString();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public void setShowingChar(int limit) {

        // A zero limit only prints a stack trace: nothing reaches the caller and no field changes.
        // Negative limits pass this check.
        if (limit != 0) {
            this.isShowingChars = true;
            this.showingChars = limit;
            if (BindingAdapters.deferUntilLayout) {
                getViewTreeObserver().addOnGlobalLayoutListener(new TextLayoutListener(4, this));
            } else {
                setMaxLines(Integer.MAX_VALUE);
                appendShowLessLink();
            }
        } else {
            try {
                throw new Exception("Character length cannot be 0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setShowingLine(int limit) {
        if (limit != 0) {
            this.isShowingChars = false;
            this.showingLines = limit;
            // In the immediate branch below, this cap is replaced by Integer.MAX_VALUE before the
            // link is added, so there the text is not cut to showingLines.
            setMaxLines(this.showingLines);

            if (BindingAdapters.deferUntilLayout) {
                getViewTreeObserver().addOnGlobalLayoutListener(new TextLayoutListener(4, this));
            } else {
                setMaxLines(Integer.MAX_VALUE);
                appendShowLessLink();
            }
        } else {
            try {
                throw new Exception("Line Number cannot be 0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void appendShowLessLink() {
        // Appends to whatever text is shown now, so a second call adds another "..." plus label.
        String out = getText() + "..." + showLessText;

        SpannableString spannableString = new SpannableString(out);

        // Both spans cover the last showLessText.length() + 3 characters, the ellipsis plus the
        // label. For example, "Hello" with "Less" gives "Hello...Less" (12 chars), spanned from 12
        // - 7 = 5 to 12.
        spannableString.setSpan(new ToggleClickSpan(this,1), out.length() - (showLessText.length() + 3), out.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(showLessTextColor), out.length() - (showLessText.length() + 3), out.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets taps on the text reach click spans.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(spannableString, BufferType.SPANNABLE);

    }



    public void setShowLessTextColor(int showLessTextColor) {
        this.showLessTextColor = showLessTextColor;
    }

    public void setShowMoreColor(int showMoreColor) {
        this.showMoreColor = showMoreColor;
    }
}
