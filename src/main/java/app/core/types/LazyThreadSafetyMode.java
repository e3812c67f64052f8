/*
 * Three named modes, declared with no fields or behaviour of their own.
 */
package app.core.types;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
