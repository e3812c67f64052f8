/*
 * A Lazy whose value is null and whose text form is the word null.
 */
package app.core.types;

import java.io.Serializable;

public final class NullLazy implements Lazy, Serializable {
    @Override
    public Object getValue() {
        return null;
    }

    public String toString() {
        return "null";
    }
}
