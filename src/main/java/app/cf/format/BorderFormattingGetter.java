/*
 * Wraps one border formatting record and a selector fixed at construction, so each get() call
 * reads a single border attribute from the record at that moment.
 */
package app.cf.format;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.BorderFormatting;

/**
 * Reads one of the border settings (sides, colors, diagonals) of a conditional formatting rule,
 * selected by {@code kind}.
 */
@SuppressWarnings("unused")
public final class BorderFormattingGetter implements Supplier {

    public final BorderFormatting formatting;
    public final int kind;

    public BorderFormattingGetter(BorderFormatting formatting, int kind) {
        this.kind = kind;
        this.formatting = formatting;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 3 read the side getters and 4 to 7 the side colors, both in left, right, top,
        // bottom order. Kind 8 reads the forward diagonal, and any other value, such as 9, -1 or
        // 42, falls to the backward diagonal. The boolean results come back boxed as Boolean.
        return switch (kind) {
            case 0 -> formatting.getBorderLeft();
            case 1 -> formatting.getBorderRight();
            case 2 -> formatting.getBorderTop();
            case 3 -> formatting.getBorderBottom();
            case 4 -> formatting.getLeftBorderColor();
            case 5 -> formatting.getRightBorderColor();
            case 6 -> formatting.getTopBorderColor();
            case 7 -> formatting.getBottomBorderColor();
            case 8 -> formatting.isForwardDiagonalOn();
            default -> formatting.isBackwardDiagonalOn();
        };
    }
}
