/*
 * A sentinel class whose one shared instance marks a lazy field that has no value yet.
 */
package app.core.types;

public final class Uninitialized {

    public static final Uninitialized UNINITIALIZED = new Uninitialized();
}
