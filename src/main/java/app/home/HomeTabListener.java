/*
 * Switches the home screen between an invoice view and a units view when the user picks a tab.
 * Position 0 shows the invoice container, summary, details and indicator and sets the
 * invoice-amount label. Position 1 shows the units container and indicator and sets the units
 * label. Any other position changes nothing. Both branches get resources through the static
 * HomeFragment.hostActivity and throw if it is null.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import com.dalvaria.pngcustomer.R;
import com.dalvaria.pngcustomer.ui.home.HomeFragment;

import activity.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

public final class HomeTabListener implements OnTabSelectedListener {
    /**
     * Its binding supplies every view that is toggled here.
     */
    public final HomeFragment fragment;

    public HomeTabListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // tabs.TabSelectedListener
    public final void onTabUnselected(Tab tab) {
        // Only rejects a null tab; nothing is hidden or restored when a tab is unselected.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabReselected(Tab tab) {
        // Reselecting the shown tab changes nothing.
    }

    @Override // tabs.TabSelectedListener
    public final void onTabSelected(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int tabIndex = tab.getPosition();
        // A position other than 0 or 1, such as 2, returns without touching any view.
        if (tabIndex != 0) {
            if (tabIndex == 1) {
                fragment.getBinding().invoiceContainer.setVisibility(View.GONE);
                fragment.getBinding().unitsContainer.setVisibility(View.VISIBLE);
                fragment.getBinding().invoiceSummary.setVisibility(View.GONE);
                fragment.getBinding().invoiceDetails.setVisibility(View.GONE);
                // Indicators switch between VISIBLE and INVISIBLE, so they keep their layout
                // space, while the containers use GONE and collapse.
                fragment.getBinding().invoiceIndicator.setVisibility(View.INVISIBLE);
                fragment.getBinding().unitsIndicator.setVisibility(View.VISIBLE);
                TextView valueLabel = fragment.getBinding().valueLabel;
                HostActivity activity = HomeFragment.hostActivity;
                Intrinsics.checkNotNull(activity);
                valueLabel.setText(activity.getResources().getString(R.string.units));
                return;
            }
            return;
        }

        fragment.getBinding().invoiceContainer.setVisibility(View.VISIBLE);
        fragment.getBinding().unitsContainer.setVisibility(View.GONE);
        fragment.getBinding().invoiceSummary.setVisibility(View.VISIBLE);
        fragment.getBinding().invoiceDetails.setVisibility(View.VISIBLE);
        fragment.getBinding().invoiceIndicator.setVisibility(View.VISIBLE);
        fragment.getBinding().unitsIndicator.setVisibility(View.INVISIBLE);
        TextView valueLabel = fragment.getBinding().valueLabel;
        HostActivity activity = HomeFragment.hostActivity;
        Intrinsics.checkNotNull(activity);
        valueLabel.setText(activity.getResources().getString(R.string.invoice_amount));
    }
}
