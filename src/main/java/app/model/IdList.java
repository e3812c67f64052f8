/*
 * Immutable pair of a raw ArrayList and a boxed Long id, which may be null.
 */
package app.model;

import java.util.ArrayList;

public final class IdList {
    public final ArrayList items;
    public final Long id;

    public IdList(ArrayList items, Long id) {
        this.items = items;
        this.id = id;
    }
}
