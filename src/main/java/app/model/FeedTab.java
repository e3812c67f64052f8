/*
 * Three feed tabs, each mapped to a numeric value from 1 to 3.
 */
package app.model;

public enum FeedTab {
    Recommend(1),
    Following(2),
    Mine(3);

    public final int value;

    FeedTab(int value) {
        this.value = value;
    }
}
