/*
 * Immutable bundle of an ItemParamType and two strings, oriName and extra, stored as passed.
 */
package app.model;

public final class TypedName {
    public final ItemParamType type;
    public final String oriName;
    public final String extra;

    public TypedName(ItemParamType type, String oriName, String extra) {
        this.type = type;
        this.oriName = oriName;
        this.extra = extra;
    }
}
