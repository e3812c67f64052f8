/*
 * Removes one entry from a worksheet per call: opKind 0 removes the cols element at the Integer
 * index, and any other opKind removes the conditional-formatting element at that index.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetRemover implements java.util.function.Consumer {

    public final int opKind;
    public final CTWorksheetImpl target;

    public WorksheetRemover(CTWorksheetImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // Each branch breaks after its removal, so the other list is left unchanged.
        switch (opKind) {
            case 0: {
                target.removeCols(((Integer) o).intValue());
                break;
            }

            default: {
                target.removeConditionalFormatting(((Integer) o).intValue());
                break;
            }
        }
    }

}
