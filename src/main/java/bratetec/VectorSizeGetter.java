/*
 * Reports how many elements one typed list of a CTVectorImpl holds, with the list picked by a
 * selector fixed at construction. Each get call queries the vector afresh, so the count reflects
 * any inserts and removals made since the supplier was built.
 */
package bratetec;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * This is a raw Supplier, but the result is always a boxed Integer, because every branch wraps a
 * sizeOf call in Integer.valueOf.
 */
public final class VectorSizeGetter implements Supplier {
    public final int selector;
    public final CTVectorImpl vector;

    public VectorSizeGetter(CTVectorImpl impl, int i) {
        this.selector = i;
        this.vector = impl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.selector;
        CTVectorImpl impl = this.vector;
        // For example, a vector whose i4 list has three entries gives Integer 3 for selector 12.
        // After one removal from that list, it gives Integer 2.
        switch (i) {
            case 0:
                return Integer.valueOf(impl.sizeOfBstrArray());
            case 1:
                return Integer.valueOf(impl.sizeOfUi2Array());
            case 2:
                return Integer.valueOf(impl.sizeOfUi4Array());
            case 3:
                return Integer.valueOf(impl.sizeOfDateArray());
            case 4:
                return Integer.valueOf(impl.sizeOfClsidArray());
            case 5:
                return Integer.valueOf(impl.sizeOfI2Array());
            case 6:
                return Integer.valueOf(impl.sizeOfBoolArray());
            case 7:
                return Integer.valueOf(impl.sizeOfR4Array());
            case 8:
                return Integer.valueOf(impl.sizeOfI1Array());
            case 9:
                return Integer.valueOf(impl.sizeOfFiletimeArray());
            case 10:
                return Integer.valueOf(impl.sizeOfLpstrArray());
            case 11:
                return Integer.valueOf(impl.sizeOfR8Array());
            case 12:
                return Integer.valueOf(impl.sizeOfI4Array());
            case 13:
                return Integer.valueOf(impl.sizeOfUi8Array());
            case 14:
                return Integer.valueOf(impl.sizeOfLpwstrArray());
            case 15:
                return Integer.valueOf(impl.sizeOfErrorArray());
            case 16:
                return Integer.valueOf(impl.sizeOfVariantArray());
            case 17:
                return Integer.valueOf(impl.sizeOfI8Array());
            case 18:
                return Integer.valueOf(impl.sizeOfCyArray());
            // Selector 19 and every value outside 0 to 18 count ui1 elements.
            default:
                return Integer.valueOf(impl.sizeOfUi1Array());
        }
    }
}
