/*
 * Reports the activity on top of a stack of activities, or null when the stack is empty, and
 * shares one lazily built holder that is created under synchronization.
 */
package app.image;

import android.app.Activity;

import app.core.types.LazyThreadSafetyMode;
import app.initializers.Initializer;
import matching.ActivityUtils;

import java.util.Stack;

public final class ActivityTracker {
    public Stack stack;

    public static final Object HOLDER = ActivityUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Initializer(2));

    /**
     * The stack must be set before this is called; its last pushed element is taken as the top and
     * cast to Activity.
     */
    public final Activity getTopActivity() {
        if (stack.empty()) {
            return null;
        } else {
            Object lastElement = stack.lastElement();
            return (Activity) lastElement;
        }
    }
}
