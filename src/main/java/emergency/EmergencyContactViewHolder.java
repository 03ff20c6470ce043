/*
 * Holds one city row of the emergency list: super receives binding.getRoot() as the row view, and
 * the binding is kept so the adapter can fill the row.
 */
package emergency;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EmergencyCityBaseBinding;

/**
 * A row of the emergency screen's city list and its binding.
 */
public final class EmergencyContactViewHolder extends RecyclerView.ViewHolder {
    public final EmergencyCityBaseBinding binding;

    public EmergencyContactViewHolder(EmergencyCityBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
