/*
 * Immutable wrapper holding one ItemGroup in a field named box.
 */
package app.model;

import app.model2.ItemGroup;

public final class BoxWrapper {
    public final ItemGroup box;

    public BoxWrapper(ItemGroup box) {
        this.box = box;
    }
}
