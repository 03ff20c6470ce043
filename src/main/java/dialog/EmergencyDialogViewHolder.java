/*
 * Holds one row of a city's numbers: super receives binding.getRoot() as the row view, and the
 * binding is kept so the adapter can fill the row.
 */
package dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EmergencyDialogItemBinding;

/**
 * A row of a city's numbers in the emergency dialog and its binding.
 */
public final class EmergencyDialogViewHolder extends RecyclerView.ViewHolder {
    public final EmergencyDialogItemBinding binding;

    public EmergencyDialogViewHolder(EmergencyDialogItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
