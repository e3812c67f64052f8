/*
 * Four share types, each paired with a lowercase string value.
 */
package app.model;

public enum ShareType {
    Item("item"),
    Box("box"),
    Avatar("avatar"),
    Moment("moment");

    public final String value;

    ShareType(String value) {
        this.value = value;
    }
}
