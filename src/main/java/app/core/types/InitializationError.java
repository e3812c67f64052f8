/*
 * An Error subclass that holds only the message passed to its superclass.
 */
package app.core.types;

public final class InitializationError extends Error {
    public InitializationError(String message) {
        super(message);
    }
}
