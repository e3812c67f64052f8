/*
 * Single-constant Tag enum holding a static Resolver created with 15.
 */
package app.adapters;

import resolvers.Resolver;

public enum TagKind {
    Tag;

    public static final Resolver FACTORY = new Resolver(15);
}
