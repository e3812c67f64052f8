/*
 * Single-constant Item enum holding a static FragmentCallbacks created with 15.
 */
package app.adapters;

import fragments.FragmentCallbacks;

public enum SimpleKind {
    Item;

    public static final FragmentCallbacks FACTORY = new FragmentCallbacks(15);
}
