/*
 * Adapts a controls element to a Function that, per its fixed opcode, fetches the control at a
 * given index or inserts a new one there.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;

public final class ControlsAccessFunction implements Function {
    public final CTControlsImpl impl;
    public final int opcode;

    public ControlsAccessFunction(CTControlsImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    /**
     * The argument must be an Integer, because the cast unboxes it; null or any other type fails
     * there.
     */
    @Override
    public Object apply(Object index) {
        // opcode 0 reads the element, anything else inserts a new one
        switch (opcode) {
            case 0:  return impl.getControlArray((int) index);
            default: return impl.insertNewControl((int) index);
        }
    }
}
