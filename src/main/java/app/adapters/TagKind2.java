package app.adapters;

import app.core.MathFunction;

/**
 * The order of the constants fixes their ordinals; reordering changes any value based on them.
 */
public enum TagKind2 {
    Tag,
    TipsNull,
    Add;

    /**
     * Shared factory built once for the class.
     */
    public static final MathFunction factory = new MathFunction(14);
}
