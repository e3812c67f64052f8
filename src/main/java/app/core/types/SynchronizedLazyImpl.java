/*
 * Computes a value lazily without locking. A caller that sees the sentinel runs the initializer
 * itself and tries to publish the result with compare-and-set. Several threads may run the
 * initializer at once, but only the first published result is stored, and later callers get that
 * stored value.
 */
package app.core.types;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import functions.Action;

public final class SynchronizedLazyImpl implements Lazy, Serializable {
    // Updates the field "b" by name.
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazyImpl.class, Object.class,
            "b");
    public volatile Action initializer;
    public volatile Object b = Uninitialized.UNINITIALIZED;

    @Override
    public Object getValue() {
        Object objL = this.b;
        Uninitialized uninitialized = Uninitialized.UNINITIALIZED;
        if (objL != uninitialized) {
            return objL;
        }
        Action action = this.initializer;
        // If no initializer is present, no computation happens and the current field value is
        // returned as it is.
        if (action != null) {
            Object newValue = action.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // Keeps retrying only while the field still holds the sentinel. If another thread
            // publishes first, the loop ends, this thread's result is discarded, and the stored
            // value is returned.
            do {
                if (updater.compareAndSet(this, uninitialized, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.b;
    }

    public String toString() {
        return this.b != Uninitialized.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
