/*
 * Reads or inserts cols and conditional-formatting entries of a worksheet by Integer index, with
 * four opKind codes: 0 gets cols, 1 inserts cols, 2 gets conditional formatting, and any other
 * value inserts conditional formatting.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetColumnAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTWorksheetImpl target;

    public WorksheetColumnAccessor(CTWorksheetImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Code 1 inserts cols here, while in WorksheetRemover, WorksheetSizeSupplier and
        // WorksheetArraySetter any nonzero code means conditional formatting.
        switch (opKind) {
            case 0: return target.getColsArray(((Integer) o).intValue());

            case 1: return target.insertNewCols(((Integer) o).intValue());

            case 2: return target.getConditionalFormattingArray(((Integer) o).intValue());

            default: return target.insertNewConditionalFormatting(((Integer) o).intValue());
        }
    }

}
