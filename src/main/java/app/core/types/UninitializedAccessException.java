/*
 * A NullPointerException subclass that holds only the message passed to its superclass.
 */
package app.core.types;

public final class UninitializedAccessException extends NullPointerException {
    public UninitializedAccessException(String str) {
        super(str);
    }
}
