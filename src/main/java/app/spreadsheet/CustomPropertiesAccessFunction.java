/*
 * Adapts a custom-properties element to a Function whose fixed opcode makes every call either
 * fetch the customPr child at an index or insert a fresh one there.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;

public final class CustomPropertiesAccessFunction implements Function {
    public final CTCustomPropertiesImpl impl;
    public final int opcode;

    public CustomPropertiesAccessFunction(CTCustomPropertiesImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    /**
     * Returns the fetched or newly inserted child; a null or non-Integer index fails in the cast.
     */
    @Override
    public Object apply(Object index) {
        // opcode 0 reads the element, anything else inserts a new one
        switch (opcode) {
            case 0:  return impl.getCustomPrArray((int) index);
            default: return impl.insertNewCustomPr((int) index);
        }
    }
}
