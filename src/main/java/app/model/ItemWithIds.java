/*
 * Immutable triple of an Item and two boxed Long ids, id and parentId, either of which may be
 * null.
 */
package app.model;

import app.model2.Item;

public final class ItemWithIds {
    public final Item item;
    public final Long id;
    public final Long parentId;

    public ItemWithIds(Item item, Long id, Long parentId) {
        this.item = item;
        this.id = id;
        this.parentId = parentId;
    }
}
