/*
 * Adapts a hyperlinks element to a Function that, depending on the opcode fixed at construction,
 * reads the hyperlink at an index or inserts a new one there.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;

public final class HyperlinksAccessFunction implements Function {
    public final CTHyperlinksImpl impl;
    public final int opcode;

    public HyperlinksAccessFunction(CTHyperlinksImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    /**
     * Any opcode other than 0, negative values included, takes the insert path.
     */
    @Override
    public Object apply(Object index) {
        // opcode 0 reads the element, anything else inserts a new one
        switch (opcode) {
            case 0:  return impl.getHyperlinkArray((int) index);
            default: return impl.insertNewHyperlink((int) index);
        }
    }
}
