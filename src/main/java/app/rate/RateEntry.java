/*
 * Immutable rate entry holding a tier, an effectiveFrom long, a customer slab, rate and surcharge
 * doubles, and a unit. The constructor takes these in a different order from the field
 * declarations, so callers must follow the parameter list.
 */
package app.rate;

import tariff.TariffSlab;

public final class RateEntry {
    public final int tier;
    public final long effectiveFrom;
    public final TariffSlab customer;
    public final double rate;
    public final double surcharge;
    public final RateUnit unit;

    public RateEntry(long effectiveFrom, TariffSlab customer, RateUnit unit, double rate, double surcharge, int tier) {
        this.tier = tier;
        this.effectiveFrom = effectiveFrom;
        this.customer = customer;
        this.rate = rate;
        this.surcharge = surcharge;
        this.unit = unit;
    }
}
