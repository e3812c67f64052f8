/*
 * Reads or creates one element of a CTVectorImpl at an index, using typed accessors chosen by a
 * selector fixed at construction. apply unboxes its Integer argument as the index. The getXArray
 * cases return the stored value, the xgetXArray cases return its XMLBeans object, and the
 * insertNewX cases add an empty element at that index and return it for the caller to fill.
 * Primitive results are boxed so that every branch returns an Object.
 */
package bratetec;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * This is a raw Function, so the caller must cast the result to the type the chosen branch
 * produces, which differs from case to case.
 */
public final class VectorNewElementGetter implements Function {
    public final int selector;
    public final CTVectorImpl vector;

    public VectorNewElementGetter(CTVectorImpl impl, int i) {
        this.selector = i;
        this.vector = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.selector;
        int intValue = ((Integer) obj).intValue();
        CTVectorImpl impl = this.vector;
        switch (i) {
            case 0:
                // The insertNew cases grow the vector by one, so a later size query for that list
                // reports one more than before.
                return impl.insertNewI1(intValue);
            case 1:
                return impl.xgetFiletimeArray(intValue);
            case 2:
                return impl.insertNewFiletime(intValue);
            case 3:
                return impl.xgetLpstrArray(intValue);
            case 4:
                return impl.insertNewLpwstr(intValue);
            case 5:
                return impl.insertNewLpstr(intValue);
            case 6:
                return impl.getR8Array(intValue);
            case 7:
                return impl.xgetI4Array(intValue);
            case 8:
                return impl.insertNewI4(intValue);
            case 9:
                return impl.getUi8Array(intValue);
            case 10:
                return impl.xgetErrorArray(intValue);
            case 11:
                return impl.insertNewError(intValue);
            case 12:
                return impl.xgetUi8Array(intValue);
            case 13:
                return impl.insertNewUi8(intValue);
            case 14:
                return impl.xgetR8Array(intValue);
            case 15:
                return impl.insertNewR8(intValue);
            case 16:
                return impl.getVariantArray(intValue);
            case 17:
                return impl.insertNewVariant(intValue);
            case 18:
                // Primitive values are boxed at their own width: i8 as Long, i1 as Byte and i4 as
                // Integer.
                return Long.valueOf(impl.getI8Array(intValue));
            case 19:
                return impl.xgetUi4Array(intValue);
            case 20:
                return Byte.valueOf(impl.getI1Array(intValue));
            case 21:
                return Integer.valueOf(impl.getI4Array(intValue));
            case 22:
                return impl.xgetR4Array(intValue);
            case 23:
                return impl.insertNewR4(intValue);
            case 24:
                return impl.getCyArray(intValue);
            case 25:
                return impl.insertNewUi4(intValue);
            case 26:
                // Unsigned bytes come back as a short, so a stored 200 returns Short 200 rather
                // than a negative Byte.
                return Short.valueOf(impl.getUi1Array(intValue));
            case 27:
                return impl.xgetBstrArray(intValue);
            // Selector 28 and any value outside 0 to 27 insert a new bstr element.
            default:
                return impl.insertNewBstr(intValue);
        }
    }
}
