/*
 * Enumerates User and TipsNull with a static ComponentFactory(17) FACTORY.
 */
package app.adapters;

import components.ComponentFactory;

public enum UserTipKind {
    User,
    TipsNull;

    public static final ComponentFactory FACTORY = new ComponentFactory(17);
}
