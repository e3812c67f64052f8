/*
 * Builds ordinal-to-branch tables for the LoadAction and ItemDeleteFragment switches once, when
 * the class loads. Each slot is filled inside its own try, so a missing enum constant leaves that
 * slot 0 instead of failing class initialization. ItemDeleteFragment ordinal 0 maps to branch 1,
 * and every other ordinal stays 0, which ListLoader rejects.
 */
package app.liked;

import app.model.ItemDeleteFragment;
import app.model.LoadAction;

public abstract class WhenMappings {
    // Maps an item type's ordinal to its branch in ListLoader.
    public static final int[] itemTypes;

    static {
        int[] loadActions = new int[LoadAction.values().length];
        try {
            loadActions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadActions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loadActions[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] types = new int[ItemDeleteFragment.values().length];
        try {
            types[0] = 1;
        } catch (NoSuchFieldError e) {}
        itemTypes = types;
    }
}
