/*
 * Single-constant enum with a static Resolver created with 16 as FACTORY.
 */
package app.adapters;

import resolvers.Resolver;

public enum TextSubtitleKind {
    ItemImageTextSubtitleBig;

    public static final Resolver FACTORY = new Resolver(16);
}
