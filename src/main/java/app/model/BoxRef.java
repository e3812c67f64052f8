/*
 * Immutable wrapper around one ItemGroup, kept in a field named box.
 */
package app.model;

import app.model2.ItemGroup;

public final class BoxRef {
    public final ItemGroup box;

    public BoxRef(ItemGroup box) {
        this.box = box;
    }
}
