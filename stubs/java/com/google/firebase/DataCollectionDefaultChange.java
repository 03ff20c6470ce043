package com.google.firebase;

/** Stand-in for Firebase's DataCollectionDefaultChange (not served): the event published when the data-collection default changes. */
public final class DataCollectionDefaultChange {
    public final boolean enabled;

    public DataCollectionDefaultChange(boolean enabled) {
        this.enabled = enabled;
    }
}
