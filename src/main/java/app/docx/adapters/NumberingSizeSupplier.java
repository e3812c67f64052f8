/*
 * Reports the size of one list in a numbering element as a boxed Integer through Supplier.
 * Selector 0 gives the abstract-numbering count, 1 the picture-bullet count, and any other value
 * the count of num entries.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

public final class NumberingSizeSupplier
implements Supplier {
    public final int selector;
    public final CTNumberingImpl target;

    public NumberingSizeSupplier(CTNumberingImpl target, int n) {
        this.selector = n;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                return this.target.sizeOfAbstractNumArray();
            }
            case 1: {
                return this.target.sizeOfNumPicBulletArray();
            }
        }
        return this.target.sizeOfNumArray();
    }
}
