package com.belralio.box.datasources.local;

import app.model.ItemListMode;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class EnumSwitchMapHolder {
    /**
     * Indexed by ItemListMode ordinal: ordinals 0, 2, 1 give labels 1, 2, 3. Every other slot
     * stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] modes = new int[ItemListMode.values().length];
        try {
            modes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[1] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = modes;
    }
}
