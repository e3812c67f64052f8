/*
 * The lookup array is built once, in the static initializer, when the class is first loaded.
 */
package app.boxes.byfrom;

import app.model.BoxType;

// Maps BoxType ordinals to switch case labels.
public abstract class BoxSourceSwitchMap {
    public static final int[] $SwitchMap$app$model$BoxType;

    static {
        // Ordinals 0 to 5 each get the label ordinal plus one, so ordinal 2 maps to 3; any entry
        // left at the default 0 has no label.
        int[] cases = new int[BoxType.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$BoxType = cases;
    }
}
