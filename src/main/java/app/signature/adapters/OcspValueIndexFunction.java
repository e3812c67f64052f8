package app.signature.adapters;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;

// Kind 0 reads an encapsulated OCSP value at an index, any other kind inserts a new one there.
public final class OcspValueIndexFunction implements Function {
    /**
     * Only 0 reads. Every other value inserts a new encapsulated OCSP value.
     */
    public final int kind;
    public final OCSPValuesTypeImpl target;

    public OcspValueIndexFunction(OCSPValuesTypeImpl oCSPValuesTypeImpl, int kind) {
        this.kind = kind;
        this.target = oCSPValuesTypeImpl;
    }

    @Override
    public final Object apply(Object position) {
        int kind = this.kind;
        // The position must be a non-null Integer. Any other type throws before the target is
        // read.
        int index = (Integer) position;
        switch (kind) {
            case 0: {
                return this.target.getEncapsulatedOCSPValueArray(index);
            }
        }
        // Inserting at the index shifts the existing values from that index up by one.
        return this.target.insertNewEncapsulatedOCSPValue(index);
    }

}
