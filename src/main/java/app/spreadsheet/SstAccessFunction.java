/*
 * Adapts a CTSstImpl element to a Function that reads or inserts an si entry at an index, as
 * chosen once by the opcode.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;

public final class SstAccessFunction implements Function {
    public final CTSstImpl impl;
    public final int opcode;

    public SstAccessFunction(CTSstImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    /**
     * A null or non-Integer index fails in the cast before the element is touched.
     */
    @Override
    public Object apply(Object index) {
        // opcode 0 reads the element, anything else inserts a new one
        switch (opcode) {
            case 0:  return impl.getSiArray((int) index);
            default: return impl.insertNewSi((int) index);
        }
    }
}
