package app.cf.format;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.ColorGradientFormatting;

/**
 * Reads one of the flags or values that hold gradient information for a conditional formatting rule
 */
public final class ColorGradientGetter implements Supplier {
    public final ColorGradientFormatting formatting;
    public final int kind;

    public ColorGradientGetter(ColorGradientFormatting formatting, int kind) {
        this.kind = kind;
        this.formatting = formatting;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 return boxed Boolean flags and 2 returns the thresholds. Every other
        // value, including negatives, falls through to the colors.
        return switch (kind) {
            case 0 -> formatting.isClampToCurve();
            case 1 -> formatting.isAppliesToBackground();
            case 2 -> formatting.getThresholds();
            default -> formatting.getColors();
        };
    }
}
