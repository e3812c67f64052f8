/*
 * Three selection scopes, plus a shared static ComponentFactory created when the enum loads.
 */
package app.model;

import component.ComponentFactory;

public enum SelectionScope {
    All,
    Box,
    Item;

    public static final ComponentFactory LOG_CACHE = new ComponentFactory(5);
}
