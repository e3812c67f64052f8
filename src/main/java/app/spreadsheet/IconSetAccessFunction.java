/*
 * Adapts an icon-set element to a Function that reads or inserts its cfvo children by index, with
 * the choice fixed by the opcode.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;

public final class IconSetAccessFunction implements Function {
    public final CTIconSetImpl impl;
    public final int opcode;

    public IconSetAccessFunction(CTIconSetImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    /**
     * The index argument is unboxed by the cast, so it must be a non-null Integer.
     */
    @Override
    public Object apply(Object index) {
        // opcode 0 reads the element, anything else inserts a new one
        switch (opcode) {
            case 0:  return impl.getCfvoArray((int) index);
            default: return impl.insertNewCfvo((int) index);
        }
    }
}
