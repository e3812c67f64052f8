/*
 * Writes one element of a CTVectorImpl, either replacing it or inserting a new one, with the
 * element type and operation picked by a selector fixed at construction. accept takes the index as
 * a boxed Integer and the value as an Object, casts the value to the type the chosen method
 * expects, and calls that method. setXArray and xsetXArray overwrite the element already at the
 * index, while insertX puts a new element there and moves the later ones up by one.
 */
package bratetec;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlUnsignedByte;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.apache.xmlbeans.XmlDateTime;

import java.util.Calendar;
import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;

/**
 * This is a raw BiConsumer, so the compiler checks neither argument, and the caller must match
 * each selector to the value type it casts to.
 */
public final class VectorElementSetter implements BiConsumer {
    public final int selector;
    /**
     * The vector is shared with the caller by reference, so every write lands in the caller's
     * vector.
     */
    public final CTVectorImpl vector;

    public VectorElementSetter(CTVectorImpl impl, int i) {
        this.selector = i;
        this.vector = impl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object value) {
        int i = this.selector;
        // The index is unboxed before the value is cast, so a null index fails first, with
        // NullPointerException.
        int intValue = ((Integer) obj).intValue();
        CTVectorImpl impl = this.vector;
        switch (i) {
            case 0:
                // The xset cases take XMLBeans typed objects, while the set and insert cases take
                // plain Java values such as String or boxed numbers.
                impl.xsetUi2Array(intValue, (XmlUnsignedShort) value);
                return;
            case 1:
                impl.setLpwstrArray(intValue, (String) value);
                return;
            case 2:
                // For example, on an lpwstr list holding "b", selector 2 with index 0 and "a"
                // yields "a","b", while selector 1 with the same arguments yields just "a".
                impl.insertLpwstr(intValue, (String) value);
                return;
            case 3:
                impl.setFiletimeArray(intValue, (Calendar) value);
                return;
            case 4:
                impl.insertFiletime(intValue, (Calendar) value);
                return;
            case 5:
                impl.xsetDateArray(intValue, (XmlDateTime) value);
                return;
            case 6:
                impl.setClsidArray(intValue, (String) value);
                return;
            case 7:
                impl.insertClsid(intValue, (String) value);
                return;
            case 8:
                impl.xsetClsidArray(intValue, (STGuid) value);
                return;
            case 9:
                // Unboxing cases like this one throw NullPointerException on a null value. They
                // throw ClassCastException on another box type, such as a Double passed where a
                // Float is needed.
                impl.setR4Array(intValue, ((Float) value).floatValue());
                return;
            case 10:
                impl.xsetI2Array(intValue, (XmlShort) value);
                return;
            case 11:
                impl.setI2Array(intValue, ((Short) value).shortValue());
                return;
            case 12:
                impl.insertI2(intValue, ((Short) value).shortValue());
                return;
            case 13:
                impl.insertR4(intValue, ((Float) value).floatValue());
                return;
            case 14:
                impl.setBstrArray(intValue, (String) value);
                return;
            case 15:
                impl.insertBstr(intValue, (String) value);
                return;
            case 16:
                impl.xsetUi1Array(intValue, (XmlUnsignedByte) value);
                return;
            case 17:
                impl.setBoolArray(intValue, ((Boolean) value).booleanValue());
                return;
            case 18:
                impl.insertBool(intValue, ((Boolean) value).booleanValue());
                return;
            case 19:
                impl.xsetI8Array(intValue, (XmlLong) value);
                return;
            case 20:
                impl.setErrorArray(intValue, (String) value);
                return;
            case 21:
                impl.insertError(intValue, (String) value);
                return;
            case 22:
                impl.setDateArray(intValue, (Calendar) value);
                return;
            case 23:
                impl.insertDate(intValue, (Calendar) value);
                return;
            case 24:
                impl.xsetBoolArray(intValue, (XmlBoolean) value);
                return;
            case 25:
                impl.setLpstrArray(intValue, (String) value);
                return;
            case 26:
                impl.insertLpstr(intValue, (String) value);
                return;
            case 27:
                // Unsigned 16-bit values arrive as a boxed Integer, matching the Integer that
                // VectorElementGetter returns for the same type.
                impl.setUi2Array(intValue, ((Integer) value).intValue());
                return;
            case 28:
                impl.insertUi2(intValue, ((Integer) value).intValue());
                return;
            default:
                // Selector 29 and any value outside 0 to 28 set an i1 element from an XmlByte.
                impl.xsetI1Array(intValue, (XmlByte) value);
                return;
        }
    }
}
