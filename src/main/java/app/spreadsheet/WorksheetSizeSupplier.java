/*
 * Returns, boxed as Integer, how many cols elements a worksheet holds for opKind 0, or how many
 * conditional-formatting elements it holds for any other opKind.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetSizeSupplier implements java.util.function.Supplier {

    public final int opKind;
    public final CTWorksheetImpl target;

    public WorksheetSizeSupplier(CTWorksheetImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object get() {
        // With three conditional formattings present, opKind 5 yields 3, since every nonzero code
        // takes the default branch.
        switch (opKind) {
            case 0: return target.sizeOfColsArray();

            default: return target.sizeOfConditionalFormattingArray();
        }
    }

}
