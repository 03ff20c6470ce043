package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Plain holder for the root layout and its BottomNavigationView; it has no binding logic.
 */
public final class BottomNavBinding {
  public final ConstraintLayout rootLayout;

  public final BottomNavigationView navigationView;

  public BottomNavBinding(ConstraintLayout rootLayout, BottomNavigationView navigationView) {
    this.rootLayout = rootLayout;
    this.navigationView = navigationView;
  }
}
