/*
 * An immutable three-value holder whose equality, hash and text form are all built component by
 * component in field order. Null components are allowed in each of these.
 */
package app.core.types;

import java.io.Serializable;

import internal.Intrinsics;

public final class ParsedSignature implements Serializable {

    public final Object first;

    public final Object second;

    public final Object third;

    public ParsedSignature(Object a, Object b, Object c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedSignature)) {
            return false;
        }
        ParsedSignature parsedSignature = (ParsedSignature) other;
        // Equal only to another ParsedSignature whose first, second and third components each
        // match through Intrinsics.areEqual, compared in that order.
        return Intrinsics.areEqual(this.first, parsedSignature.first) && Intrinsics.areEqual(this.second, parsedSignature.second) && Intrinsics.areEqual(this.third, parsedSignature.third);
    }

    public int hashCode() {
        Object a = this.first;
        int iHashCode = (a == null ? 0 : a.hashCode()) * 31;
        Object b = this.second;
        // A polynomial hash with null counted as 0. For example, component hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026, while 3, 2, 1 give 3076, so order matters.
        int iHashCode2 = (iHashCode + (b == null ? 0 : b.hashCode())) * 31;
        Object c = this.third;
        return iHashCode2 + (c != null ? c.hashCode() : 0);
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
