package tariff;

/**
 * The customer slab a rate row applies to (app.dispatch2.RateEntry).
 */
public interface TariffSlab {
}
