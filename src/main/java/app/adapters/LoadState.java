/*
 * Two load-state markers, Box and NoMoreData, with a shared FragmentCallbacks, created at class
 * initialization.
 */
package app.adapters;

import app.callbacks.FragmentCallbacks;

public enum LoadState {
    Box,
    NoMoreData;

    public static final FragmentCallbacks factory = new FragmentCallbacks(14);

    LoadState() {
    }
}
