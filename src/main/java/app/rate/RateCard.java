/*
 * Immutable descriptor of one rate card: text fields for its code, name, description, headings,
 * label and footer, a price table and an int sortOrder. The constructor only assigns each argument
 * to the field of the same name, with no checks, so null arguments are stored as null.
 */
package app.rate;

import pricing.PriceTable;
import pricing.PriceTableSource;

/**
 * Rate card descriptor.
 */
public final class RateCard {
    public final String code;
    public final String name;
    public final String description;
    public final String title;
    public final String subtitle;
    public final PriceTable priceTable;
    public final String label;
    public final String footer;
    public final int sortOrder;

    public RateCard(String code, String name, String description, String title, String subtitle, PriceTableSource priceTable, String label, String footer, int sortOrder) {
        this.code = code;
        this.name = name;
        this.description = description;
        this.title = title;
        this.subtitle = subtitle;
        this.priceTable = priceTable;
        this.label = label;
        this.footer = footer;
        this.sortOrder = sortOrder;
    }
}
