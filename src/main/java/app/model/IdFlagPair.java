/*
 * Immutable pair of a primitive long id and a boolean flag.
 */
package app.model;

public final class IdFlagPair {
    public final long id;
    public final boolean flag;

    public IdFlagPair(long id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }
}
