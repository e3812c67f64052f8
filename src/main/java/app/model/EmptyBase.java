/*
 * Abstract class with no members, adding no state or behavior.
 */
package app.model;

public abstract class EmptyBase {
}
