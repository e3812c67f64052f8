/*
 * Replaces an entry at an Integer index in one of two worksheet lists, taking the new value from
 * the second argument: opKind 0 sets a cols element, and any other opKind sets a
 * conditional-formatting element.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetArraySetter implements java.util.function.BiConsumer {

    public final int opKind;
    public final CTWorksheetImpl target;

    public WorksheetArraySetter(CTWorksheetImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public void accept(Object o0, Object o1) {
        // The second argument is cast to the chosen list's element type, so passing conditional
        // formatting with opKind 0 fails with ClassCastException.
        switch (opKind) {
            case 0: {
                target.setColsArray(((Integer) o0).intValue(), (CTCols) o1);
                break;
            }

            default: {
                target.setConditionalFormattingArray(((Integer) o0).intValue(), (CTConditionalFormatting) o1);
                break;
            }
        }
    }

}
