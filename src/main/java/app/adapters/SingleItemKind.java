/*
 * Declares one constant and one static Resolver, built with 14, shared through FACTORY.
 */
package app.adapters;

import resolve.Resolver;

public enum SingleItemKind {
    Item;
    
    public static final Resolver FACTORY = new Resolver(14);
}
