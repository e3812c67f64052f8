/*
 * Computes a value on first request by running the stored Action once, using double-checked
 * locking. A volatile read returns a cached value without locking. Otherwise the instance's own
 * monitor is taken and the field is checked again before the initializer runs. Once the result is
 * stored, the initializer reference is cleared.
 */
package app.core.types;

import java.io.Serializable;

import functions.Action;

import internal.Intrinsics;

public final class LazyValue implements Lazy, Serializable {
    public Action initializer;
    public final Object lock;
    public volatile Object value;

    public LazyValue(Action action) {
        this.initializer = action;
        this.value = Uninitialized.UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public Object getValue() {
        Object obj = this.value;
        Uninitialized uninitialized = Uninitialized.UNINITIALIZED;
        if (obj != uninitialized) {
            return obj;
        }
        Object tL2;
        synchronized (this.lock) {
            tL2 = this.value;
            // The second check stops a thread that waited on the lock from running the initializer
            // again after another thread has already stored a value.
            if (tL2 == uninitialized) {
                Action action = this.initializer;
                Intrinsics.checkNotNull(action);
                tL2 = action.invoke();
                this.value = tL2;
                // Later calls never reach this branch because value no longer holds the sentinel,
                // so the cleared initializer is not read again.
                this.initializer = null;
            }
        }
        return tL2;
    }

    public String toString() {
        // Reads the field directly, so printing an unset instance never runs the initializer.
        return this.value != Uninitialized.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
