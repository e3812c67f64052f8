/*
 * Removes the element at a given index from one typed list of a CTVectorImpl, with the list chosen
 * by a selector fixed at construction. accept unboxes its Integer argument as the index and calls
 * the matching removeX method, after which later elements of that list sit one index lower.
 */
package bratetec;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * This is a raw Consumer, so any object compiles as an argument, but only a non-null Integer gets
 * past the unboxing in accept.
 */
public final class VectorElementRemover implements Consumer {
    public final int selector;
    public final CTVectorImpl vector;

    public VectorElementRemover(CTVectorImpl impl, int i) {
        this.selector = i;
        this.vector = impl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.selector;
        // Unboxing happens before the switch, so a bad argument fails without changing the vector.
        int intValue = ((Integer) obj).intValue();
        CTVectorImpl impl = this.vector;
        switch (i) {
            case 0:
                impl.removeUi2(intValue);
                return;
            case 1:
                impl.removeDate(intValue);
                return;
            case 2:
                impl.removeClsid(intValue);
                return;
            case 3:
                impl.removeI2(intValue);
                return;
            case 4:
                impl.removeR4(intValue);
                return;
            case 5:
                impl.removeBool(intValue);
                return;
            case 6:
                impl.removeI1(intValue);
                return;
            case 7:
                impl.removeFiletime(intValue);
                return;
            case 8:
                impl.removeLpstr(intValue);
                return;
            case 9:
                impl.removeR8(intValue);
                return;
            case 10:
                impl.removeLpwstr(intValue);
                return;
            case 11:
                impl.removeI4(intValue);
                return;
            case 12:
                impl.removeUi8(intValue);
                return;
            case 13:
                impl.removeError(intValue);
                return;
            case 14:
                impl.removeVariant(intValue);
                return;
            case 15:
                impl.removeI8(intValue);
                return;
            case 16:
                impl.removeCy(intValue);
                return;
            case 17:
                impl.removeUi1(intValue);
                return;
            case 18:
                impl.removeBstr(intValue);
                return;
            // Selector 19 and every value outside 0 to 18 remove a ui4 element. For example,
            // selector 19 with argument 2 on a ui4 list of four entries leaves three, and the old
            // fourth entry is now at index 2.
            default:
                impl.removeUi4(intValue);
                return;
        }
    }
}
