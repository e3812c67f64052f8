/*
 * Names the two entry kinds of a tip list and keeps a shared BoxCategoryRepository, created at
 * class initialization.
 */
package app.adapters;

import app.category.BoxCategoryRepository;

public enum TipType {
    Item,
    TipsNull;

    public static final BoxCategoryRepository factory = new BoxCategoryRepository(14);

    TipType() {
    }
}
