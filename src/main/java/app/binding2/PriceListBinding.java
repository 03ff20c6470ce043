/*
 * Abstract binding base for a price row that stores an icon and two texts and exposes a mutable
 * priceList response. ViewDataBinding gets a null component and zero observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.CngPriceListResponse;

/**
 * Price list binding.
 */
public abstract class PriceListBinding extends ViewDataBinding {
    public final TfTextView unitText;
    public CngPriceListResponse priceList;
    public final AppCompatImageView iconView;
    public final TfTextView rateText;

    public PriceListBinding(View view, AppCompatImageView iconView, TfTextView rateText, TfTextView unitText) {
        super(null, view, 0);
        this.iconView = iconView;
        this.rateText = rateText;
        this.unitText = unitText;
    }

}
