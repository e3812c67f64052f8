/*
 * Writes one element of a CTVectorImpl, either replacing it or inserting a new one, through write
 * methods that VectorElementSetter does not call, with the method picked by a selector fixed at
 * construction. accept unboxes the Integer index, casts the value to the type the chosen method
 * takes, and calls that method. set and xset replace the element at the index, while insert adds
 * one there and moves the later elements up by one index.
 */
package bratetec;

import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.XmlUnsignedLong;
import org.apache.xmlbeans.XmlDateTime;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.CTVariant;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * This is a raw BiConsumer, so a value of the wrong type for the selector still compiles and fails
 * only at run time, with ClassCastException.
 */
public final class VectorTypedElementSetter implements BiConsumer {
    public final int selector;
    public final CTVectorImpl vector;

    public VectorTypedElementSetter(CTVectorImpl impl, int i) {
        this.selector = i;
        this.vector = impl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object value) {
        int i = this.selector;
        int intValue = ((Integer) obj).intValue();
        CTVectorImpl impl = this.vector;
        switch (i) {
            case 0:
                // Unsigned 32-bit values take a boxed Long, so 4294967295 fits. An Integer passed
                // here throws ClassCastException instead of widening.
                impl.setUi4Array(intValue, ((Long) value).longValue());
                return;
            case 1:
                impl.insertUi4(intValue, ((Long) value).longValue());
                return;
            case 2:
                impl.xsetLpwstrArray(intValue, (XmlString) value);
                return;
            case 3:
                impl.xsetFiletimeArray(intValue, (XmlDateTime) value);
                return;
            case 4:
                impl.xsetLpstrArray(intValue, (XmlString) value);
                return;
            case 5:
                impl.setR8Array(intValue, ((Double) value).doubleValue());
                return;
            case 6:
                impl.insertR8(intValue, ((Double) value).doubleValue());
                return;
            case 7:
                impl.xsetI4Array(intValue, (XmlInt) value);
                return;
            case 8:
                // Unsigned 64-bit values can exceed a long, so they arrive as a BigInteger and are
                // passed on without unboxing.
                impl.setUi8Array(intValue, (BigInteger) value);
                return;
            case 9:
                impl.insertUi8(intValue, (BigInteger) value);
                return;
            case 10:
                impl.xsetUi8Array(intValue, (XmlUnsignedLong) value);
                return;
            case 11:
                impl.xsetR8Array(intValue, (XmlDouble) value);
                return;
            case 12:
                impl.setVariantArray(intValue, (CTVariant) value);
                return;
            case 13:
                impl.setI8Array(intValue, ((Long) value).longValue());
                return;
            case 14:
                impl.insertI8(intValue, ((Long) value).longValue());
                return;
            case 15:
                // Unboxing cases like this one throw NullPointerException when the value is null,
                // while the object-typed cases only cast it.
                impl.setI1Array(intValue, ((Byte) value).byteValue());
                return;
            case 16:
                impl.insertI1(intValue, ((Byte) value).byteValue());
                return;
            case 17:
                impl.setI4Array(intValue, ((Integer) value).intValue());
                return;
            case 18:
                impl.xsetUi4Array(intValue, (XmlUnsignedInt) value);
                return;
            case 19:
                impl.insertI4(intValue, ((Integer) value).intValue());
                return;
            case 20:
                impl.xsetR4Array(intValue, (XmlFloat) value);
                return;
            case 21:
                impl.setCyArray(intValue, (String) value);
                return;
            case 22:
                impl.insertCy(intValue, (String) value);
                return;
            case 23:
                // Unsigned bytes take a boxed Short, matching the Short that
                // VectorNewElementGetter returns for the same type, so a value that was read can
                // be written back unchanged.
                impl.setUi1Array(intValue, ((Short) value).shortValue());
                return;
            case 24:
                impl.insertUi1(intValue, ((Short) value).shortValue());
                return;
            // Selector 25 and any value outside 0 to 24 set a bstr element from an XmlString.
            default:
                impl.xsetBstrArray(intValue, (XmlString) value);
                return;
        }
    }
}
