/*
 * Reads the sheet name at an index of an external sheet-names bean under selector 0, or inserts
 * and returns a new one at that index for any other selector. A null index throws
 * NullPointerException when unboxed.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class ExternalSheetNamesAdapter implements Function<Integer, Object> {
    public final int selector;
    public final CTExternalSheetNamesImpl target;

    public ExternalSheetNamesAdapter(final CTExternalSheetNamesImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {
        switch (this.selector) {
            case 0:
                return this.target.getSheetNameArray(index);
            default:
                return this.target.insertNewSheetName(index);
        }
    }
}
