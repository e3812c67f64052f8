/*
 * Holds one lazily created value shared by the whole process, plus a per-instance count copied
 * from a fresh State.
 */
package holder;

import initializers.ValueInitializer;

import matching.ActivityUtils;

import threading.LazyThreadSafetyMode;

public final class LazyHolder {

    // Shared value created on first use, with synchronized initialization.
    public static final Object lazyValue;
    public final int count;
    public final State state = new State();

    static {
        ValueInitializer initializer = new ValueInitializer(5);
        lazyValue = ActivityUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public LazyHolder() {
        // The state field initializer runs before this constructor body, so state is already set
        // when count is read.
        this.count = this.state.count;
    }
}
