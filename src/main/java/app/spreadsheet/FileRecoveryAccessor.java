/*
 * Exposes the file-recovery properties of a workbook element by Integer index: opKind 0 returns
 * the existing entry, and any other opKind inserts a new entry at that index and returns it.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class FileRecoveryAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTWorkbookImpl target;

    public FileRecoveryAccessor(CTWorkbookImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // The target is the whole workbook element, yet only its file-recovery list is read or
        // extended here.
        switch (opKind) {
            case 0: return target.getFileRecoveryPrArray(((Integer) o).intValue());

            default: return target.insertNewFileRecoveryPr(((Integer) o).intValue());
        }
    }

}
