/*
 * Immutable holder for one BoxCategory, assigned once at construction.
 */
package app.model;

import app.model2.BoxCategory;

public final class CategoryHolder {
    public final BoxCategory category;

    public CategoryHolder(BoxCategory category) {
        this.category = category;
    }
}
