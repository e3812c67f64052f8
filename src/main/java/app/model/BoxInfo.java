/*
 * Immutable wrapper around one Box, assigned once in the constructor.
 */
package app.model;

import app.model2.Box;

public final class BoxInfo {
    public final Box box;

    public BoxInfo(Box box) {
        this.box = box;
    }
}
