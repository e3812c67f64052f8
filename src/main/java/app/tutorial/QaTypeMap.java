/*
 * Holds a table with one slot per LoadAction constant; slot 0 maps to switch case 1 and every
 * other slot stays 0.
 */
package app.tutorial;

import app.model.LoadAction;

// Switch cases indexed by LoadAction ordinal.
public abstract class QaTypeMap {
    public static final int[] LOAD_ACTION_CASES;

    static {
        int[] cases = new int[LoadAction.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        LOAD_ACTION_CASES = cases;
    }
}
