/*
 * Three selection states sharing one static LookupMap constructed with argument 16.
 */
package app.adapters;

import app.utils.LookupMap;

public enum ItemSelection {
    Item,
    Selected,
    NotSelected;

    public static final LookupMap LOOKUP = new LookupMap(16);
}
