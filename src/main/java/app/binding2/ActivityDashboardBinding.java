/*
 * Holds the dashboard root and its BottomNavigationView, which is found by id after
 * activity_dashboard is inflated without a parent.
 */
package app.binding2;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvaria.pngcustomer.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Plain holder for the root layout and its BottomNavigationView; it has no binding logic.
 */
public final class ActivityDashboardBinding {
  public final ConstraintLayout rootLayout;

  public final BottomNavigationView navigationView;

  public ActivityDashboardBinding(ConstraintLayout rootLayout, BottomNavigationView navigationView) {
    this.rootLayout = rootLayout;
    this.navigationView = navigationView;
  }

  /** Inflates the dashboard's layout (activity_dashboard) without a parent and binds its views. */
  public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_dashboard, null, false);
    // The navigation view is looked up only inside the new root, so if the layout lacks
    // R.id.navigationView the field is null. Unlike the other holders here, this class has no
    // getRoot, so callers read rootLayout.
    return new ActivityDashboardBinding(root, root.findViewById(R.id.navigationView));
  }
}
