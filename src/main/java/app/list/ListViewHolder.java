package app.list;

import android.view.View;

import c2.d1;

import databinding.LedgerItemBinding;

public final class ListViewHolder extends d1 {
    /**
     * Stays null until assigned after construction.
     */
    public LedgerItemBinding model;

    public ListViewHolder(View view) {
        super(view);
    }
}
