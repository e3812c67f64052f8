/*
 * Value object pairing a DateUnit with an amount, such as MONTH with 3. Two operators are equal
 * only when both unit and value match. hashCode computes the unit's hash times 31 plus the value,
 * so equal operators hash alike, and toString prints both fields.
 */
package app.paging;

public final class DateOperator {

    public final DateUnit unit;
    public final int value;

    public DateOperator(DateUnit unit, int value) {
        this.unit = unit;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DateOperator)) {
            return false;
        }
        DateOperator o = (DateOperator) obj;
        if (this.unit != o.unit) {
            return false;
        }
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value) + (this.unit.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DateOperator(unit=" + this.unit + ", value=" + this.value + ')';
    }
}
