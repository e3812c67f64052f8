/*
 * Names two empty-state kinds and holds one shared static FACTORY object.
 */
package app.adapters;

import app.imaging.MathFunction;

public enum EmptyState {
    QA,
    TipsNull;

    public static final MathFunction FACTORY = new MathFunction(18);
}
