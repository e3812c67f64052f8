package app.adapters;

import app.core.TrigFunction;

/**
 * The order of the constants fixes their ordinals; reordering changes any value based on them.
 */
public enum ItemKindLite {
    Item;

    /**
     * Shared factory built once for the class.
     */
    public static final TrigFunction factory = new TrigFunction(16);
}
