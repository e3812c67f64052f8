/*
 * Three list sections: ItemList, ItemGroupSection and Box, carrying no values.
 */
package app.model;

public enum ListSection {
    ItemList,
    ItemGroupSection,
    Box
}
