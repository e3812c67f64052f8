/*
 * Single-constant Item enum holding a static DataMapper created with 15.
 */
package app.adapters;

import app.imaging.DataMapper;

public enum FooterKind {
    Item;

    public static final DataMapper FACTORY = new DataMapper(15);
}
