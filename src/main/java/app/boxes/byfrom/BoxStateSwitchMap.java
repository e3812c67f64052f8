/*
 * Fills the BoxType and LoadAction lookup arrays once in the static initializer, mapping selected
 * ordinals to small switch labels.
 */
package app.boxes.byfrom;

import app.model.BoxType;
import app.model.LoadAction;

// Maps enum ordinals to switch case labels.
public abstract class BoxStateSwitchMap {
    public static final int[] $SwitchMap$app$model$BoxType;

    static {
        // Only ordinals 4 and 2 get labels (1 and 2); every other BoxType stays 0.
        int[] cases = new int[BoxType.values().length];
        try {
            cases[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$BoxType = cases;
        int[] loadActionCases = new int[LoadAction.values().length];
        try {
            loadActionCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadActionCases[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
