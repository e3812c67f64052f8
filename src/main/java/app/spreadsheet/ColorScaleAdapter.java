/*
 * Gets or inserts entries in the two lists of a color-scale bean by index: selectors 0 and 1 read
 * and insert cfvo entries, 2 reads a color, and any other value, including negatives, inserts a
 * new color.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleAdapter implements Function<Integer, Object> {
    public final int selector;
    public final CTColorScaleImpl target;

    public ColorScaleAdapter(final CTColorScaleImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {
        switch (this.selector) {
            case 0:
                return this.target.getCfvoArray(index);
            case 1:
                return this.target.insertNewCfvo(index);
            case 2:
                return this.target.getColorArray(index);
            default:
                return this.target.insertNewColor(index);
        }
    }
}
