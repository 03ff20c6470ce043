/*
 * Holds the views of a dashboard layout as public final fields: a root ConstraintLayout, a toolbar
 * component, seventeen CardView cards and a footer text. It does no view lookup or binding itself,
 * so the caller must pass in views it has already found.
 */
package app.binding2;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.helper.TfTextView;

import app.components.AppComponent;

/**
 * Dashboard binding.
 */
public final class DashboardBinding {
    public final CardView card6;
    public final AppComponent toolbar;
    public final TfTextView footerText;
    public final CardView card3;
    public final CardView card13;
    public final CardView card12;
    public final CardView card10;
    public final CardView card11;
    public final CardView card8;
    public final CardView card9;
    public final CardView card16;
    public final CardView card17;
    public final CardView card14;
    public final CardView card15;
    public final CardView card1;
    public final ConstraintLayout root;
    public final CardView card7;
    public final CardView card5;
    public final CardView card2;
    public final CardView card4;

    /**
     * Arguments are positional: root, toolbar, card1 through card17 in numeric order, then
     * footerText, whatever the field declaration order. Swapping two CardView arguments still
     * compiles but attaches each name to the wrong card.
     */
    public DashboardBinding(ConstraintLayout root, AppComponent toolbar, CardView card1, CardView card2, CardView card3, CardView card4, CardView card5, CardView card6, CardView card7, CardView card8, CardView card9, CardView card10, CardView card11, CardView card12, CardView card13, CardView card14, CardView card15, CardView card16, CardView card17, TfTextView footerText) {
        this.root = root;
        this.toolbar = toolbar;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.card8 = card8;
        this.card9 = card9;
        this.card10 = card10;
        this.card11 = card11;
        this.card12 = card12;
        this.card13 = card13;
        this.card14 = card14;
        this.card15 = card15;
        this.card16 = card16;
        this.card17 = card17;
        this.footerText = footerText;
    }
}
