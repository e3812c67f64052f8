/*
 * Single-constant Item enum holding a static imaging MathFunction created with 15.
 */
package app.adapters;

import app.imaging.MathFunction;

public enum ItemKind {
    Item;

    public static final MathFunction FACTORY = new MathFunction(15);
}
