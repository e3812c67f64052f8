/*
 * Names three selection states and holds one shared static FACTORY object.
 */
package app.adapters;

import app.mapping.ValueFactory;

public enum SelectionState {
    Item,
    Selected,
    NotSelected;

    public static final ValueFactory FACTORY = new ValueFactory(16);
}
