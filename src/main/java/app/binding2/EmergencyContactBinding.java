/*
 * Finds the emergency contacts screen's views once by id on an inflated root and exposes them as
 * final fields. It implements ViewBinding, so getRoot hands back that root. inflate is the only
 * way to construct it, and it inflates the layout with no parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvaria.pngcustomer.R;

import app.components.AppComponent;

/**
 * View binding of the emergency contacts screen (activity_emergency_contact): the toolbar, the
 * 24x7 number with its call button, and the list of cities (recyclerView, which the response
 * handler calls cityRecycler).
 */
public final class EmergencyContactBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppComponent toolbar;
    public final TextView emergencyNumberText;
    public final View actionButton;
    public final RecyclerView recyclerView;
    public final RecyclerView cityRecycler;

    private EmergencyContactBinding(View root) {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) root;
        this.toolbar = AppComponent.bind(root.findViewById(R.id.toolbar));
        this.emergencyNumberText = root.findViewById(R.id.emergencyNumberText);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // cityRecycler refers to the same RecyclerView instance as recyclerView, so setting an
        // adapter through either name affects one list.
        this.cityRecycler = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static EmergencyContactBinding inflate(LayoutInflater inflater) {
        return new EmergencyContactBinding(inflater.inflate(R.layout.activity_emergency_contact, null, false));
    }
}
