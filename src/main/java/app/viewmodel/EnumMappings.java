/*
 * Abstract class with no members, so it carries no state or behavior of its own.
 */
package app.viewmodel;

public abstract class EnumMappings {
}
