package tariff;

/** Stand-in for the (unidentified, not served) library's customer tariff slab of a rate row; none of its members is called here. */
public final class TariffSlab {
}
