package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the supplier of a group of measurement flags (play-services-measurement, not
 * served): get() answers the group, whose flags are the static fields of its holder class.
 */
public final class FlagGroup {
    public final String name;

    public FlagGroup(String name) {
        this.name = name;
    }

    public FlagGroup get() {
        return this;
    }
}
