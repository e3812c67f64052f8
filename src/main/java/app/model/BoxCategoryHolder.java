/*
 * Immutable holder for one BoxCategory reference, stored as passed in.
 */
package app.model;

import app.model2.BoxCategory;

public final class BoxCategoryHolder {
    public final BoxCategory boxCategory;

    public BoxCategoryHolder(BoxCategory boxCategory) {
        this.boxCategory = boxCategory;
    }
}
