package app.cf.format;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.PatternFormatting;

/**
 * Reads the fill pattern or the fill foreground color of a conditional formatting rule.
 */
public final class PatternFormattingGetter implements Supplier {
    public final PatternFormatting formatting;
    public final int kind;

    public PatternFormattingGetter(PatternFormatting formatting, int kind) {
        this.kind = kind;
        this.formatting = formatting;
    }

    @Override
    public final Object get() {
        // Only kind 0 reads the fill pattern. Every other value, negative or large, returns the
        // foreground color.
        return switch (kind) {
            case 0 -> formatting.getFillPattern();
            default -> formatting.getFillForegroundColor();
        };
    }
}
