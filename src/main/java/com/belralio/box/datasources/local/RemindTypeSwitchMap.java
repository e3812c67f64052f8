/*
 * Builds six static lookup tables at class load, one per enum. Each table is indexed by a
 * constant's ordinal and holds the case label that constant selects in a switch. Every table is
 * sized by its enum's values().length and filled in the static block below. Ordinals that are
 * never set keep the default 0, which no label uses, because labels start at 1.
 */
package com.belralio.box.datasources.local;

import app.model.CategoryField;
import app.model.FilterType;
import app.model.ItemField;
import app.model.RemindType;
import app.model.SortType;
import app.model.TimeRange;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class RemindTypeSwitchMap {
    /**
     * RemindType labels 1 to 9 cover ordinals 0 to 8 out of order: ordinal 8 takes label 2,
     * ordinals 1 to 5 move up to labels 3 to 7, and ordinals 7 and 6 get 8 and 9 in that order.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * ItemField labels 1 to 29 cover ordinals 0 to 28; ordinals 28 and 27 are placed early at
     * labels 4 and 10.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * SortType labels 1 to 17 cover ordinals 0 to 16; ordinals 1 and 0 are swapped, and ordinal 13
     * is placed early at label 7.
     */
    public static final int[] $EnumSwitchMapping$2;
    /**
     * TimeRange labels are the ordinal plus one for ordinals 0 to 3.
     */
    public static final int[] $EnumSwitchMapping$3;
    /**
     * FilterType labels are the ordinal plus one for ordinals 0 to 14, so ordinal 9 yields label
     * 10.
     */
    public static final int[] $EnumSwitchMapping$4;
    /**
     * CategoryField labels 1 to 14 cover ordinals 0 to 13, with ordinal 7 moved ahead to label 2.
     */
    public static final int[] $EnumSwitchMapping$5;

    static {
        // Each array must be longer than the highest ordinal written into it, because its length
        // comes from values().length; this one needs at least nine RemindType constants, since
        // ordinal 8 is written.
        int[] remindTypes = new int[RemindType.values().length];
        try {
            remindTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            remindTypes[8] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            remindTypes[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            remindTypes[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            remindTypes[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            remindTypes[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            remindTypes[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            remindTypes[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            remindTypes[6] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = remindTypes;
        // Because ordinal 28 takes label 4, ordinals 3 to 7 shift to labels 5 to 9; ordinal 27
        // then takes label 10, so ordinal 8 resumes at 11 and ordinal 26 ends at 29.
        int[] itemFields = new int[ItemField.values().length];
        try {
            itemFields[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[28] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[27] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[9] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[10] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[11] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[12] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[13] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[14] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[15] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[16] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[17] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[18] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[19] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[20] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[21] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[22] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[23] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[24] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[25] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            itemFields[26] = 29;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = itemFields;
        // Example lookup: ordinal 13 yields label 7, while ordinal 6 yields 8 because 13 was
        // placed ahead of it; from ordinal 14 on, labels run 15, 16 and 17.
        int[] sortTypes = new int[SortType.values().length];
        try {
            sortTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[13] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[8] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[9] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[10] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[11] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[12] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            sortTypes[16] = 17;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = sortTypes;
        // No reordering here: ordinal 2 yields label 3, and ordinal 3 yields 4, the highest label
        // in this table.
        int[] timeRanges = new int[TimeRange.values().length];
        try {
            timeRanges[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timeRanges[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            timeRanges[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            timeRanges[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = timeRanges;
        // Fifteen ordinals are written, so FilterType must have at least fifteen constants for
        // these assignments to stay inside the array.
        int[] filterTypes = new int[FilterType.values().length];
        try {
            filterTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypes[14] = 15;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$4 = filterTypes;
        // Moving ordinal 7 to label 2 pushes ordinals 1 to 6 onto labels 3 to 8; ordinal 8 then
        // resumes at 9 and ordinal 13 ends at 14.
        int[] categoryFields = new int[CategoryField.values().length];
        try {
            categoryFields[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[7] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            categoryFields[13] = 14;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$5 = categoryFields;
    }
}
