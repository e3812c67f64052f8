/*
 * Adapts a CTNumberingImpl to a BiConsumer that replaces the element at a given index. Variant 0
 * writes to the abstract-number list and any other variant writes to the num list.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAbstractNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

public final class NumberingSetter implements BiConsumer {
    // Selects which member of the target this adapter calls
    public final int variant;
    public final CTNumberingImpl target;

    public NumberingSetter(CTNumberingImpl target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object xmlObject) {
        int integer = (Integer) o;
        switch (this.variant) {
            case 0:
                this.target.setAbstractNumArray(integer, (CTAbstractNum) xmlObject);
                break;
            default:
                // Reached for every variant except 0. The element must be a CTNum or the cast
                // throws ClassCastException.
                this.target.setNumArray(integer, (CTNum) xmlObject);
                break;
        }
    }
}
