/*
 * Reads or creates one element of a CTVectorImpl at a given index, choosing among 30 typed
 * accessors by a selector fixed at construction. Each apply call unboxes its Integer argument as
 * the index and dispatches on the selector. The getXArray cases return the plain value, the
 * xgetXArray cases return the XMLBeans object, and the insertNewX cases add a fresh element at
 * that index and return it. So some selectors only read, while others grow the vector.
 */
package bratetec;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorElementGetter implements Function {
    public final int selector;
    /**
     * The vector is held by reference, so inserts made through apply change the caller's document.
     */
    public final CTVectorImpl vector;

    public VectorElementGetter(CTVectorImpl impl, int i) {
        this.selector = i;
        this.vector = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.selector;
        // A null argument throws NullPointerException here and a non-Integer throws
        // ClassCastException, both before the vector is touched.
        int intValue = ((Integer) obj).intValue();
        CTVectorImpl impl = this.vector;
        switch (i) {
            case 0:
                return impl.xgetLpwstrArray(intValue);
            case 1:
                return impl.xgetUi2Array(intValue);
            case 2:
                return impl.insertNewUi2(intValue);
            case 3:
                return impl.getLpwstrArray(intValue);
            case 4:
                return impl.getFiletimeArray(intValue);
            case 5:
                return impl.xgetDateArray(intValue);
            case 6:
                return impl.insertNewDate(intValue);
            case 7:
                return impl.getR4Array(intValue);
            case 8:
                return impl.getClsidArray(intValue);
            case 9:
                return impl.xgetClsidArray(intValue);
            case 10:
                return impl.insertNewClsid(intValue);
            case 11:
                return impl.xgetI2Array(intValue);
            case 12:
                return impl.insertNewI2(intValue);
            case 13:
                return impl.getI2Array(intValue);
            case 14:
                return impl.getBstrArray(intValue);
            case 15:
                return impl.xgetUi1Array(intValue);
            case 16:
                return impl.insertNewUi1(intValue);
            case 17:
                return impl.getBoolArray(intValue);
            case 18:
                return impl.xgetI8Array(intValue);
            case 19:
                return impl.insertNewI8(intValue);
            case 20:
                return impl.getErrorArray(intValue);
            case 21:
                return impl.xgetCyArray(intValue);
            case 22:
                return impl.insertNewCy(intValue);
            case 23:
                return impl.getDateArray(intValue);
            case 24:
                return impl.xgetBoolArray(intValue);
            case 25:
                return impl.xgetI1Array(intValue);
            case 26:
                return impl.insertNewBool(intValue);
            case 27:
                return impl.getLpstrArray(intValue);
            case 28:
                // Unsigned 16-bit values come back as int, so they are boxed as Integer; a stored
                // 65535 returns Integer 65535.
                return Integer.valueOf(impl.getUi2Array(intValue));
            default:
                // Selector 29 and any value outside 0 to 28 land here. Unsigned 32-bit values need
                // a long, so they are boxed as Long.
                return Long.valueOf(impl.getUi4Array(intValue));
        }
    }
}
