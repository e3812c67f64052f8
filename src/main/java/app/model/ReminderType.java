/*
 * Four reminder types, each with a numeric value from 1 to 4.
 */
package app.model;

public enum ReminderType {
    ExpiredDate(1),
    RemindDate(2),
    ResidualQuantity(3),
    UsedLeft(4);

    public final int value;

    ReminderType(int value) {
        this.value = value;
    }
}
