/*
 * Supplies the size of a CTSectPrImpl's footer or header reference array as a boxed Integer, read
 * from the target on each call.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

// Returns the footer (selector 0) or header reference array size.
public final class SectPrHeaderFooterSizeSupplier implements Supplier {
    public final int selector;
    public final CTSectPrImpl target;

    public SectPrHeaderFooterSizeSupplier(CTSectPrImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        int size;
        switch (selector) {
            case 0:
                size = target.sizeOfFooterReferenceArray();
                break;
            // Every selector except 0, negatives included, counts header references; for example,
            // selector 1 or 7 does.
            default:
                size = target.sizeOfHeaderReferenceArray();
                break;
        }
        return size;
    }
}
