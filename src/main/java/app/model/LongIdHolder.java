/*
 * Immutable holder of one boxed Long id, which may be null.
 */
package app.model;

public final class LongIdHolder {
    public final Long id;

    public LongIdHolder(Long id) {
        this.id = id;
    }
}
