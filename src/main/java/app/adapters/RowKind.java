/*
 * Enumerates Item, Box, Section and NoMoreData with a FragmentCallbacks(17) FACTORY.
 */
package app.adapters;

import fragments.FragmentCallbacks;

public enum RowKind {
    Item,
    Box,
    Section,
    NoMoreData;

    public static final FragmentCallbacks FACTORY = new FragmentCallbacks(17);
}
