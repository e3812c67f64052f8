/*
 * Single-constant Item enum holding a static DataMapper created with 16.
 */
package app.adapters;

import app.imaging.DataMapper;

public enum PriceKind {
    Item;

    public static final DataMapper FACTORY = new DataMapper(16);
}
