package pricing;

/**
 * The price table of a rate card (app.dispatch2.RateCard).
 */
public interface PriceTable {
}
