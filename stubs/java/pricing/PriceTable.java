package pricing;

/** Stand-in for the (unidentified, not served) library's price table that RateCard holds; none of its members is called here. */
public class PriceTable {
}
