package chart.format;

/**
 * Superclass for all classes that are used to format values (e.g. "$1,-" or "Total: 100.0")
 * before they are being drawn onto the chart.
 */
public abstract class ValueFormatter
{
    public abstract String formatValue(float value);

    /**
     * Default hook for subclasses that format a value differently from formatValue when drawn.
     */
    public String getFormattedValue(float value)
    {
        return formatValue(value);
    }
}
