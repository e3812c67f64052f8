/*
 * Replaces an element at an Integer index in one of two unrelated lists, chosen by opKind: 0 sets
 * a table style in a table-styles element, and any other value sets file-recovery properties in a
 * workbook element. The target is held under the common XMLBeans base type and cast on each call,
 * so the opKind given at construction must match the target's real class.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFileRecoveryPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class TableStyleArraySetter implements java.util.function.BiConsumer {

    public final int opKind;
    /**
     * Typed as the shared base class so that one field can carry either target kind.
     */
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;

    public TableStyleArraySetter(org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public void accept(Object o0, Object o1) {
        switch (opKind) {
            // A mismatch of opKind and target, such as opKind 0 with a workbook target, throws
            // ClassCastException at this cast.
            case 0: {
                ((CTTableStylesImpl) target).setTableStyleArray(((Integer) o0).intValue(), (CTTableStyle) o1);
                break;
            }

            default: {
                ((CTWorkbookImpl) target).setFileRecoveryPrArray(((Integer) o0).intValue(), (CTFileRecoveryPr) o1);
                break;
            }
        }
    }

}
