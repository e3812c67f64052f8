/*
 * Immutable holder for one Box reference, fixed at construction.
 */
package app.model;

import app.model2.Box;

public final class BoxHolder {
    public final Box box;

    public BoxHolder(Box box) {
        this.box = box;
    }
}
