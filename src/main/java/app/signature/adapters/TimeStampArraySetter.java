/*
 * Replaces one element of a generic time stamp's list by index, for callers that need a raw
 * BiConsumer taking a boxed position and a value. The kind chosen at construction stays fixed.
 */
package app.signature.adapters;

import java.util.function.BiConsumer;

import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;

// Sets an element of a time stamp array chosen by kind: 0 = XML time stamp, else encapsulated time stamp.
public final class TimeStampArraySetter implements BiConsumer {
    public final int kind;
    public final GenericTimeStampTypeImpl target;

    public TimeStampArraySetter(GenericTimeStampTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object position, Object value) {
        int kind = this.kind;
        // A null position fails on unboxing, and a value of the wrong type fails on its cast,
        // before the target changes.
        int index = (Integer) position;
        switch (kind) {
            case 0: {
                this.target.setXMLTimeStampArray(index, (AnyType)value);
                return;
            }
        }
        this.target.setEncapsulatedTimeStampArray(index, (EncapsulatedPKIDataType)value);
    }

}
