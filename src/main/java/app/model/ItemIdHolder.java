/*
 * Immutable pair of an Item and a boxed Long id, both stored as passed.
 */
package app.model;

import app.model2.Item;

public final class ItemIdHolder {
    public final Item item;
    public final Long id;

    public ItemIdHolder(Item item, Long id) {
        this.item = item;
        this.id = id;
    }
}
