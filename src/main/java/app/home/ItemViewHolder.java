package app.home;

import android.view.View;

import app.binding2.RupeeItemBinding;
import recycler.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    /**
     * Not set by the constructor; callers must assign it before use.
     */
    public RupeeItemBinding binding;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
