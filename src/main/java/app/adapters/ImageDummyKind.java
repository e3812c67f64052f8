/*
 * Enumerates Image and Dummy with a static imaging MathFunction(16) FACTORY.
 */
package app.adapters;

import app.imaging.MathFunction;

public enum ImageDummyKind {
    Image,
    Dummy;

    public static final MathFunction FACTORY = new MathFunction(16);
}
