/*
 * Immutable holder of one primitive long value, set at construction.
 */
package app.model;

public final class OffsetHolder {
    public final long value;

    public OffsetHolder(long value) {
        this.value = value;
    }
}
