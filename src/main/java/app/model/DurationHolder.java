/*
 * Immutable holder of one primitive long value, set at construction.
 */
package app.model;

public final class DurationHolder {
    public final long value;

    public DurationHolder(long value) {
        this.value = value;
    }
}
