/*
 * Holds a single ConstraintLayout root with no other views or binding state.
 */
package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyLayoutBinding {
  public final ConstraintLayout rootLayout;

  public EmptyLayoutBinding(ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }
}
