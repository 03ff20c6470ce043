package pricing;

/** Stand-in for the (unidentified) library's price table as read from its source; it is a PriceTable. */
public class PriceTableSource extends PriceTable {
}
