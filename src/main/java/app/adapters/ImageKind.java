/*
 * Enumerates ImageAdd and Image with a static imaging MathFunction(14) FACTORY.
 */
package app.adapters;

import app.imaging.MathFunction;

public enum ImageKind {
    ImageAdd,
    Image;

    public static final MathFunction FACTORY = new MathFunction(14);
}
