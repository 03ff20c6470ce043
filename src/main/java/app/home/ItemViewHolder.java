/*
 * Holds one RecyclerView item view; the constructor does not set binding, so it stays null until
 * assigned.
 */
package app.home;

import android.view.View;

import app.binding2.RupeeItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public RupeeItemBinding binding;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
