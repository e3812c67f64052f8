/*
 * Exposes one element count of a custom-XML run as a Supplier, boxing the int from the chosen
 * sizeOf method into an Integer. Selectors 0 to 2 read the sub-document, OMath paragraph and
 * move-to-range-start counts. Every other value reads the move-from-range-end count, and nothing
 * is cached, so each get reflects the run at call time.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunSizeSupplier2
implements Supplier {
    public final int selector;
    public final CTCustomXmlRunImpl target;

    public CustomXmlRunSizeSupplier2(CTCustomXmlRunImpl target, int n) {
        this.selector = n;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                return this.target.sizeOfSubDocArray();
            }
            case 1: {
                return this.target.sizeOfOMathParaArray();
            }
            case 2: {
                return this.target.sizeOfMoveToRangeStartArray();
            }
        }
        return this.target.sizeOfMoveFromRangeEndArray();
    }
}
