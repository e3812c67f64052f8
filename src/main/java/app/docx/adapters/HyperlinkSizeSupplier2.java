/*
 * Reports the element count of one of four child-element arrays of a hyperlink node through a
 * generic supplier. The constructor's operation number picks the array, and each get call reads
 * the current count, boxed to Integer.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

/**
 * Supplies the size of one of the hyperlink content arrays; the array is chosen by opIndex.
 */
public final class HyperlinkSizeSupplier2 implements Supplier {

    public final int opIndex;
    public final CTHyperlinkImpl target;

    public HyperlinkSizeSupplier2(CTHyperlinkImpl impl, int opIndex) {
        this.opIndex = opIndex;
        this.target = impl;
    }

    @Override
    public final Object get() {
        switch (this.opIndex) {
            case 0: {
                return this.target.sizeOfFldSimpleArray();
            }
            case 1: {
                return this.target.sizeOfMoveToArray();
            }
            case 2: {
                return this.target.sizeOfOMathParaArray();
            }
            default: {
                // Reached for opIndex 3 and for any value outside 0 to 2, so an unknown number
                // reads the custom XML array count.
                return this.target.sizeOfCustomXmlArray();
            }
        }
    }
}
