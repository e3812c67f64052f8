/*
 * Category row kinds, plus one ComponentFactory instance built when the enum loads.
 */
package app.adapters;

import app.components.ComponentFactory;

public enum CategoryKind {
    BoxCategory,
    TipsNull,
    Add;

    public static final ComponentFactory factory = new ComponentFactory(14);
}
