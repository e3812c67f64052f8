/*
 * Immutable holder of one primitive long value, set at construction.
 */
package app.model;

public final class TimestampHolder {
    public final long value;

    public TimestampHolder(long value) {
        this.value = value;
    }
}
