/*
 * Wraps one of two item-id checks as a single-argument function: the list fixed at construction is
 * tested against each item, and index chooses the check.
 */
package com.belralio.box.datasources.local;

import java.util.List;

import app.model2.Item;

import ga.b_2;

public final class ListFilterFunction implements b_2 {
    public final List list;
    public final int index;

    public ListFilterFunction(List list, int index) {
        this.index = index;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object obj) {
        boolean matches;
        // Only index 0 uses containsItemId; any other value runs containsItemIdText.
        switch (this.index) {
            case 0:
                matches = ItemLocalDataSource.containsItemId(this.list, (Item) obj);
                break;
            default:
                matches = ItemLocalDataSource.containsItemIdText(this.list, (Item) obj);
                break;
        }
        return matches;
    }
}
