/*
 * Section row kinds for boxes, headers and unboxed items, plus one BoxCategoryRepository built
 * when the enum loads.
 */
package app.adapters;

import app.data.BoxCategoryRepository;

public enum SectionKind3 {
    Box,
    BoxNull,
    SectionHeader,
    UnboxItems,
    SectionBoxGroupHeader;

    public static final BoxCategoryRepository factory = new BoxCategoryRepository(17);
}
