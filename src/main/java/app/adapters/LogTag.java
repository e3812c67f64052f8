/*
 * Single-constant enum that holds one shared BoxCategoryRepository, built with 16 when the class
 * first initialises.
 */
package app.adapters;

import app.repository.BoxCategoryRepository;

public enum LogTag {
    Tag;

    public static final BoxCategoryRepository sharedBuffer;

    LogTag() {
    }

    static {
        sharedBuffer = new BoxCategoryRepository(16);
    }
}
