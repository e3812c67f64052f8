/*
 * Builds lookup tables that turn enum ordinals into small case labels for switch statements.
 */
package app.search;

import app.model.ItemSelectionViewModel;
import app.model.LoadAction;

public abstract class SwitchMapHolder {
    // Maps user list type ordinals to switch labels.
    public static final int[] USER_LIST_TYPE_MAP;

    static {
        // Sized by the enum's constant count; ordinal 1 maps to 1, ordinal 0 to 2, ordinal 4 to 3,
        // and every other ordinal stays 0, which UserListMapper handles in its default branch.
        int[] userListTypes = new int[ItemSelectionViewModel.values().length];
        try {
            userListTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userListTypes[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userListTypes[4] = 3;
        } catch (NoSuchFieldError e) {}
        USER_LIST_TYPE_MAP = userListTypes;
        int[] loadActions = new int[LoadAction.values().length];
        try {
            loadActions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadActions[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
