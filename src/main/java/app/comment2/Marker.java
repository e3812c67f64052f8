/*
 * Declares an empty final class that holds no state and has no behavior of its own.
 */
package app.comment2;

public final class Marker {
}
