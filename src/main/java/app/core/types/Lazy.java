/*
 * A single-method contract for objects that return a value through getValue.
 */
package app.core.types;

public interface Lazy {
    Object getValue();
}
