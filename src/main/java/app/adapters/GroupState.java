/*
 * Names two item-group row states and holds one shared static FACTORY object.
 */
package app.adapters;

import app.formatting.Formatter;

public enum GroupState {
    ItemGroup,
    ItemGroupNull;

    public static final Formatter FACTORY = new Formatter(16);
}
