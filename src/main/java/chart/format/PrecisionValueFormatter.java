package chart.format;

import java.text.DecimalFormat;

/**
 * This formatter is used to format the float values to a specific amount of
 * decimal digits (position after the decimal point)
 */
public final class PrecisionValueFormatter extends ValueFormatter
{
    public DecimalFormat format;

    public PrecisionValueFormatter(int digits)
    {
        super();
        setDecimalPlaces(digits);
    }

    @Override
    public String formatValue(float value) {
        return format.format(value);
    }

    /**
     * Builds the pattern from the digit count, e.g. 2 gives "###,###,###,##0.00" so 1234.5 formats
     * as "1,234.50".
     */
    public void setDecimalPlaces(int digits)
    {
        StringBuffer buffer = new StringBuffer();
        // Zero or negative digits add nothing, giving whole numbers with grouping.
        for(int i = 0; i < digits; i++)
        {
            // The decimal point goes in only once, ahead of the first zero.
            if (i == 0)
                buffer.append(".");
            buffer.append("0");
        }
        format = new DecimalFormat("###,###,###,##0" + buffer.toString());
    }
}
