/*
 * Turns a combo-box control into a Function from an index to a list item, which is read when
 * variant is 0 and newly inserted otherwise.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;

public final class ComboBoxListItemFunction implements Function {
    // Selects which member of the target this adapter calls
    public final int variant;
    public final CTSdtComboBoxImpl target;

    public ComboBoxListItemFunction(CTSdtComboBoxImpl target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // A null argument throws NullPointerException on unboxing, and any non-Integer throws
        // ClassCastException.
        int integer = (Integer) o;
        switch (this.variant) {
            case 0:
                return this.target.getListItemArray(integer);
            default:
                return this.target.insertNewListItem(integer);
        }
    }
}
