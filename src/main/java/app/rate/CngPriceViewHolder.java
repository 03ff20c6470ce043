/*
 * Holds one CNG price row view; its binding stays null until PngListAdapter assigns it right after
 * construction.
 */
package app.rate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.PriceListBinding;

public final class CngPriceViewHolder extends RecyclerView.ViewHolder {
    public PriceListBinding binding;

    public CngPriceViewHolder(View view) {
        super(view);
    }
}
