/*
 * Holds one row view for a RecyclerView. Its LedgerItemBinding stays null until other code assigns
 * it.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.LedgerItemBinding;

public final class ListViewHolder extends RecyclerView.ViewHolder {
    public LedgerItemBinding model;

    public ListViewHolder(View view) {
        super(view);
    }
}
