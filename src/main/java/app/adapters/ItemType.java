/*
 * A single-constant item kind carrying a shared FormatterC, created when the enum class
 * initializes.
 */
package app.adapters;

import app.format.FormatterC;

public enum ItemType {
    Item;

    public static final FormatterC factory = new FormatterC(14);

    ItemType() {
    }
}
