/*
 * View binding of the home tab's layout. inflate builds the view tree without a parent, and the
 * private constructor looks up every named view once by its id and keeps it in a public final
 * field, so callers reach views through the fields instead of searching again. The included
 * toolbar is wrapped in an AppComponent that looks up its own children. getRoot returns the
 * inflated tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.components.AppComponent;

import com.dalvaria.pngcustomer.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the home tab (fragment_home): the toolbar include, the balance card, the
 * payment/units tabs with their two charts, the shortcut tiles, the recent bills and the social
 * links.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final View root;
    public final AppComponent header;
    public final TabLayout tabHome;
    public final View tvModify, tvAddNewConnection;
    public final View ivFacebook, ivYoutube, ivWebsite, ivX, ivInsta;
    public final View llUnitsRead, llUnitsConsumed, llGenerateTicket, llReportBreakdown, llPayOnline, llDownloadBill, llMoreTile;
    /** The units chart. */
    public final BarChart chart1;
    /** The invoice (bars) and payment (line) chart. */
    public final CombinedChart chart2;
    public final TextView amountPaid, applicationProcess, balanceTitle, valueLabel;
    public final View billListLayout;
    public final RecyclerView billListRecyclerView;
    public final View invoiceContainer, unitsContainer, invoiceSummary, invoiceDetails, invoiceIndicator, unitsIndicator;

    /**
     * Each findViewById returns null when the layout has no view with that id, and the field stays
     * null; a view of another class than the field's type throws ClassCastException here.
     */
    private FragmentHomeBinding(View root) {
        this.root = root;
        // The layout must contain a view with id header, since AppComponent's constructor calls
        // findViewById on it and a null here throws NullPointerException.
        header = AppComponent.bind(root.findViewById(R.id.header));
        tabHome = root.findViewById(R.id.tabHome);
        tvModify = root.findViewById(R.id.tvModify);
        tvAddNewConnection = root.findViewById(R.id.tvAddNewConnection);
        ivFacebook = root.findViewById(R.id.ivFacebook);
        ivYoutube = root.findViewById(R.id.ivYoutube);
        ivWebsite = root.findViewById(R.id.ivWebsite);
        ivX = root.findViewById(R.id.ivX);
        ivInsta = root.findViewById(R.id.ivInsta);
        llUnitsRead = root.findViewById(R.id.llUnitsRead);
        llUnitsConsumed = root.findViewById(R.id.llUnitsConsumed);
        llGenerateTicket = root.findViewById(R.id.llGenerateTicket);
        llReportBreakdown = root.findViewById(R.id.llReportBreakdown);
        llPayOnline = root.findViewById(R.id.llPayOnline);
        llDownloadBill = root.findViewById(R.id.llDownloadBill);
        llMoreTile = root.findViewById(R.id.llMoreTile);
        chart1 = root.findViewById(R.id.chart1);
        chart2 = root.findViewById(R.id.chart2);
        amountPaid = root.findViewById(R.id.amountPaid);
        applicationProcess = root.findViewById(R.id.applicationProcess);
        balanceTitle = root.findViewById(R.id.balanceTitle);
        valueLabel = root.findViewById(R.id.valueLabel);
        billListLayout = root.findViewById(R.id.billListLayout);
        billListRecyclerView = root.findViewById(R.id.billListRecyclerView);
        invoiceContainer = root.findViewById(R.id.invoiceContainer);
        unitsContainer = root.findViewById(R.id.unitsContainer);
        invoiceSummary = root.findViewById(R.id.invoiceSummary);
        invoiceDetails = root.findViewById(R.id.invoiceDetails);
        invoiceIndicator = root.findViewById(R.id.invoiceIndicator);
        unitsIndicator = root.findViewById(R.id.unitsIndicator);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates fragment_home without a parent and binds its views. */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout parameters from a
        // container and the returned tree is not attached anywhere.
        return new FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, null, false));
    }
}
