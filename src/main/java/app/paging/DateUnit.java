/*
 * The calendar steps a DateOperator can use: year, month or date.
 */
package app.paging;

public enum DateUnit {
    YEAR, MONTH, DATE;

    DateUnit() {
    }
}
