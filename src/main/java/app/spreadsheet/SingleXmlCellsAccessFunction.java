/*
 * Adapts a single-XML-cells element to a Function that either returns the singleXmlCell child at
 * an index or inserts a new one there, according to the opcode given at construction.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;

public final class SingleXmlCellsAccessFunction implements Function {
    public final CTSingleXmlCellsImpl impl;
    public final int opcode;

    public SingleXmlCellsAccessFunction(CTSingleXmlCellsImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    /**
     * Only opcode 0 reads; every other value, 1 or -1 alike, inserts. The index must be a non-null
     * Integer.
     */
    @Override
    public Object apply(Object index) {
        // opcode 0 reads the element, anything else inserts a new one
        switch (opcode) {
            case 0:  return impl.getSingleXmlCellArray((int) index);
            default: return impl.insertNewSingleXmlCell((int) index);
        }
    }
}
