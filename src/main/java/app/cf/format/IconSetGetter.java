package app.cf.format;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;

/**
 * Reads one of the flags or values that hold icon information for a conditional formatting rule
 */
public final class IconSetGetter implements Supplier {
    public final IconMultiStateFormatting formatting;
    public final int kind;

    public IconSetGetter(IconMultiStateFormatting formatting, int kind) {
        this.kind = kind;
        this.formatting = formatting;
    }

    @Override
    public final Object get() {
        // Kinds 1 and 2 return boxed Boolean flags. Any kind other than 0, 1 or 2 returns the
        // thresholds instead of failing.
        return switch (kind) {
            case 0 -> formatting.getIconSet();
            case 1 -> formatting.isIconOnly();
            case 2 -> formatting.isReversed();
            default -> formatting.getThresholds();
        };
    }
}
