/*
 * Builds lookup tables from enum ordinals to case numbers for switches over MenuAction and
 * DisplayMode. MenuAction ordinals 2, 1, 4, 9 and 6 map to 1 through 5, and every other ordinal
 * stays 0. DisplayMode ordinals 0 and 1 map to 1 and 2.
 */
package app.detail;

import app.model.DisplayMode;
import app.model.MenuAction;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$model$MenuAction;

    static {
        // The table is sized by the number of MenuAction constants, so the assignment to index 9
        // needs at least ten of them.
        int[] map = new int[MenuAction.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$MenuAction = map;
        int[] modeMap = new int[DisplayMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
