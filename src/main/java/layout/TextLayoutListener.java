/*
 * Runs once per registration: it unhooks itself, records the current text as view.fullText, picks
 * a cut point from either the character limit or the line layout, and swaps in a spanned copy that
 * ends in the link. ToggleClickSpan adds a fresh one whenever the text must be cut again, so the
 * view's limit, colour and link fields are read at that moment.
 */
package layout;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dalvaria.pngcustomer.custom.ShowMoreTextView;

import spans.ToggleClickSpan;

/**
 * Cuts a show-more view's text once the view is laid out (kind 4): to its character count, or to
 * the text of its visible lines, then appends "..." and the "More" link in its colour. A text that
 * fits is left whole. The text shown at that moment is the whole text, which "More" brings back.
 */
public final class TextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ShowMoreTextView view;

    public TextLayoutListener(int kind, ShowMoreTextView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first because the setText below triggers another layout; without this, the
        // listener would cut the already cut text and overwrite fullText with it.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        String text = view.getText().toString();
        view.fullText = text;
        String link = "..." + view.showMoreText;
        int end;
        if (view.isShowingChars) {
            end = view.showingChars;
        } else {
            // Example: showingLines 3, the third line ending at offset 120 and a seven-character
            // link give end 113; lines shorter than the link clamp to 0.
            Layout layout = view.getLayout();
            // No layout yet, or no more lines than allowed, leaves the text whole; fullText is
            // still recorded.
            if (layout == null || layout.getLineCount() <= view.showingLines) {
                return;
            }
            // Room is made on the last visible line for the link.
            end = Math.max(0, layout.getLineEnd(view.showingLines - 1) - link.length());
        }
        // In character mode, a limit at or past the text length leaves the text whole.
        if (end >= text.length()) {
            return;
        }
        String out = text.substring(0, end) + link;
        SpannableString spannableString = new SpannableString(out);
        // Kind 0 makes this the "More" toggle; both spans cover only the appended link, from end
        // to the close.
        spannableString.setSpan(new ToggleClickSpan(view, 0), end, out.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(view.showMoreColor), end, out.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the view would not pass taps on to the ClickableSpan.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
