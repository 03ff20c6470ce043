/*
 * A plain holder with no logic. Every view field is typed Object and starts null, so a wrong view
 * is caught only by the adapter's cast, as a ClassCastException.
 */
package bindings;

/**
 * The views of one ledger row (item_ledger_of_customer), filled in by PngListAdapter after it has
 * looked each one up; the adapter casts each to its class when it binds the row.
 */
public final class LedgerItemBinding {
    /**
     * Kept as given; nothing here reads it.
     */
    public final int kind;
    public Object depositLayout;
    public Object mainLayout;
    public Object tfTextView8;
    public Object txtDepositAmount;
    public Object txtDepositAmountValue;
    public Object txtDepositMonth;
    public Object txtDepositMonthAmount;
    public Object txtPaidAmount;
    public Object txtPaidAmountValue;
    public Object txtPreviousLeft;
    public Object txtPreviousLeftAmount;
    public Object viewMain;

    public LedgerItemBinding(int kind) {
        this.kind = kind;
    }
}
