/*
 * Immutable wrapper carrying one boolean flag, set at construction.
 */
package app.model;

public final class BooleanHolder {
    public final boolean flag;

    public BooleanHolder(boolean flag) {
        this.flag = flag;
    }
}
