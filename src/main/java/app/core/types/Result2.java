/*
 * Wraps a non-null Throwable as a failure value. Its equality and hash follow the wrapped
 * exception, and its text form reads Failure(...).
 */
package app.core.types;

import java.io.Serializable;

import internal.Intrinsics;

public final class Result2 implements Serializable {

    public final Throwable exception;

    public Result2(Throwable th) {
        // Rejecting null here lets hashCode call the exception without its own null check.
        Intrinsics.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    public boolean equals(Object other) {
        return (other instanceof Result2) && Intrinsics.areEqual(this.exception, ((Result2) other).exception);
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "Failure(" + this.exception + ')';
    }
}
