/*
 * Single-constant Item enum holding a static Formatter created with 15.
 */
package app.adapters;

import formatting.Formatter;

public enum DividerKind {
    Item;

    public static final Formatter FACTORY = new Formatter(15);
}
