/*
 * Immutable bundle of a raw ArrayList, an ItemParamType and a name string, all stored as passed.
 */
package app.model;

import java.util.ArrayList;

public final class TypedList {
    public final ArrayList items;
    public final ItemParamType type;
    public final String name;

    public TypedList(ArrayList items, ItemParamType type, String name) {
        this.items = items;
        this.type = type;
        this.name = name;
    }
}
