/*
 * Adapts one of two item tests to a single-argument function: index picks the test, the list and
 * id stored at construction go with each item, and the boolean result is returned boxed.
 */
package com.belralio.box.datasources.local;

import java.util.ArrayList;

import app.model2.Item;

import ga.b_2;

public final class ItemIdMatcher implements b_2 {
    public final Long itemId;
    public final ArrayList list;
    public final int index;

    public ItemIdMatcher(int index, Long itemId, ArrayList list) {
        this.index = index;
        this.list = list;
        this.itemId = itemId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object obj) {
        boolean matches;
        // Index 0 selects matchesIdFilter; every other index, not only 1, falls through to
        // matchesIdList.
        switch (this.index) {
            case 0:
                matches = ItemLocalDataSource.matchesIdFilter(this.list, this.itemId, (Item) obj);
                break;
            default:
                matches = ItemLocalDataSource.matchesIdList(this.list, this.itemId, (Item) obj);
                break;
        }
        return matches;
    }
}
