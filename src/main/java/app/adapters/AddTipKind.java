/*
 * Enumerates Tag, TipsNull and Add with a shared BoxCategoryRepository(15) FACTORY.
 */
package app.adapters;

import categories.BoxCategoryRepository;

public enum AddTipKind {
    Tag,
    TipsNull,
    Add;

    public static final BoxCategoryRepository FACTORY = new BoxCategoryRepository(15);
}
