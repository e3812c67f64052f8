/*
 * Four price-related labels, each with a numeric value from 14 to 17.
 */
package app.model;

public enum PriceLabel {
    Quantity(14),
    Price(15),
    Tag(16),
    PriceOnGroupTitle(17);

    public final int value;

    PriceLabel(int value) {
        this.value = value;
    }
}
