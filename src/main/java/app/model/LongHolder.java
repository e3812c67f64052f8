/*
 * Immutable holder of one primitive long value, set at construction.
 */
package app.model;

public final class LongHolder {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
