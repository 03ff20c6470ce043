/*
 * Both directions start from view.fullText, which TextLayoutListener saved when it cut the text,
 * and both keep view.isExpanded in step with what is shown.
 */
package spans;

import android.text.style.ClickableSpan;
import android.view.View;

import com.dalvaria.pngcustomer.custom.ShowMoreTextView;

import layout.TextLayoutListener;

/**
 * The link at the end of a show-more view's text. Kind 1 is "Less": the text goes back to its cut
 * form. Any other kind is "More": the whole text shows, followed by the "Less" link.
 */
public final class ToggleClickSpan extends ClickableSpan {
    public final ShowMoreTextView view;
    public final int kind;

    public ToggleClickSpan(ShowMoreTextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        if (kind == 1) {
            view.isExpanded = false;
            // In character mode the line limit was never lowered, so only line mode restores it
            // before the text is cut again.
            if (!view.isShowingChars) {
                view.setMaxLines(view.showingLines);
            }
            view.setText(view.fullText);
            // The cut needs a finished layout, so a fresh one-shot listener is added; it removes
            // itself after it runs.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new TextLayoutListener(4, view));
        } else {
            view.isExpanded = true;
            // Lifting the line limit lets the whole text lay out.
            view.setMaxLines(Integer.MAX_VALUE);
            view.setText(view.fullText);
            view.appendShowLessLink();
        }
    }
}
