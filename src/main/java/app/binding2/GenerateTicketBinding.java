/*
 * View binding of the complaint list screen; unlike the other bindings here it does not implement
 * ViewBinding, and inflate and getRoot both work with ConstraintLayout. The constructor looks up
 * each view by id once, wraps the included toolbar in an AppComponent, and stores the list under
 * two names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.components.AppComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaria.pngcustomer.R;

/**
 * View binding of the complaint list screen (activity_generate_ticket): the toolbar ("header"),
 * the latest ticket's card (status, date, number, text), the list (listCompInfo, also read as
 * ticketRecycler), the loader and the empty-state view, and the new-complaint button.
 */
public final class GenerateTicketBinding {
    public final ConstraintLayout root;
    public final AppComponent header;
    public final TextView fabCreateComplaint;
    public final RecyclerView listCompInfo;
    /**
     * The same RecyclerView object as listCompInfo, so setting an adapter or layout manager
     * through either name affects both.
     */
    public final RecyclerView ticketRecycler;
    public final View loaderView;
    public final View noDataLayout;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView ticketNumberText;
    public final TextView complaintText;

    private GenerateTicketBinding(ConstraintLayout root) {
        this.root = root;
        this.header = AppComponent.bind(root.findViewById(R.id.header));
        this.fabCreateComplaint = root.findViewById(R.id.fabCreateComplaint);
        this.listCompInfo = this.ticketRecycler = root.findViewById(R.id.listCompInfo);
        this.loaderView = root.findViewById(R.id.loaderView);
        this.noDataLayout = root.findViewById(R.id.noDataLayout);
        this.statusText = root.findViewById(R.id.statusText);
        this.dateText = root.findViewById(R.id.dateText);
        this.ticketNumberText = root.findViewById(R.id.ticketNumberText);
        this.complaintText = root.findViewById(R.id.complaintText);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static GenerateTicketBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException;
        // the tree is inflated without a parent.
        return new GenerateTicketBinding((ConstraintLayout) inflater.inflate(R.layout.activity_generate_ticket, null, false));
    }
}
