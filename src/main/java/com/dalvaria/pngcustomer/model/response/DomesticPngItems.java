/*
 * Pairs an int icon value and a name with a position, all three set by the single constructor.
 * Equality, hashing and a printed form are built from those three values.
 */
package com.dalvaria.pngcustomer.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class DomesticPngItems {
    private final int icon;
    private final String name;
    /**
     * Unlike the other two fields, position is not final, but nothing in this class changes it
     * after construction.
     */
    private int position;

    public final int getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * The parameters come in the order icon, position, name, which differs from the order used by
     * the fields, equals, hashCode and toString.
     */
    public DomesticPngItems(int icon, int position, String name) {
        this.icon = icon;
        this.name = name;
        this.position = position;
    }

    @Override
    public int hashCode() {
        // Folds icon, name and position with factor 31, and the name is hashed without a null
        // test. Example: icon 5, name "" and position 2 give (5 * 31 + 0) * 31 + 2 = 4807.
        return (Integer.hashCode(this.icon) * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.position);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DomesticPngItems)) {
            return false;
        } else {
            DomesticPngItems items = (DomesticPngItems) other;
            if (this.icon != items.icon) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, items.name)) {
                return false;
            } else {
                return this.position == items.position;
            }
        }
    }

    @Override
    public String toString() {
        return "DomesticPngItems(icon=" + this.icon + ", name=" + this.name + ", position=" + this.position + ')';
    }
}
