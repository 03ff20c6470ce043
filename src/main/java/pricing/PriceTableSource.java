package pricing;

/**
 * A price table as a rate card is built from it (app.dispatch2.RateCard).
 */
public interface PriceTableSource extends PriceTable {
}
