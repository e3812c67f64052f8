/*
 * Enumerates Item, SectionHeader and Line with a static Resolver(17) FACTORY.
 */
package app.adapters;

import resolvers.Resolver;

public enum LineKind {
    Item,
    SectionHeader,
    Line;

    public static final Resolver FACTORY = new Resolver(17);
}
