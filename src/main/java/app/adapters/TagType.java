/*
 * Names the two tag-list entry kinds and holds a shared MathFunction, created at class
 * initialization.
 */
package app.adapters;

import app.core.MathFunction;

public enum TagType {
    Tag,
    TipsNull;

    public static final MathFunction factory = new MathFunction(15);

    TagType() {
    }
}
