package chart.format;

import java.text.DecimalFormat;

/**
 * This DecimalValueFormatter is used to format the float values to a specific amount of
 * decimal digits (position after the decimal point)
 */
public final class DecimalValueFormatter extends ValueFormatter
{
    /**
     * Must be set before formatValue is called, since the formatter dereferences it without a
     * check.
     */
    public DecimalFormat format;

    /**
     * Not read by formatValue in this class.
     */
    public int digits;

    @Override
    public String formatValue(float value) {
        return format.format(value);
    }
}
