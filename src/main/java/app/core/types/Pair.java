/*
 * An immutable two-value holder with null-tolerant, component-wise equality, a 31-based hash, and
 * a text form like (a, b).
 */
package app.core.types;

import java.io.Serializable;

import internal.Intrinsics;

public final class Pair implements Serializable {

    public final Object first;

    public final Object second;

    public Pair(Object a, Object b) {
        this.first = a;
        this.second = b;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        // Both components must match through Intrinsics.areEqual, and matching is positional, so
        // (a, b) does not equal (b, a).
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    public int hashCode() {
        Object a = this.first;
        // A null component counts as 0. For example, first hash 2 and second hash 5 give 2*31+5 =
        // 67.
        int iHashCode = (a == null ? 0 : a.hashCode()) * 31;
        Object b = this.second;
        return iHashCode + (b != null ? b.hashCode() : 0);
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
