package app.signature.adapters;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;

// Kind 0 reads an OCSP reference at an index, any other kind inserts a new one there.
public final class OcspRefIndexFunction implements Function {
    /**
     * Only 0 reads. Every other value inserts, so a mistyped kind inserts a new element instead of
     * failing.
     */
    public final int kind;
    public final OCSPRefsTypeImpl target;

    public OcspRefIndexFunction(OCSPRefsTypeImpl oCSPRefsTypeImpl, int kind) {
        this.kind = kind;
        this.target = oCSPRefsTypeImpl;
    }

    @Override
    public final Object apply(Object position) {
        int kind = this.kind;
        // A null position fails here on unboxing, before the target is touched.
        int index = (Integer) position;
        switch (kind) {
            case 0: {
                return this.target.getOCSPRefArray(index);
            }
        }
        // This branch adds an element, so later indexes shift up by one.
        return this.target.insertNewOCSPRef(index);
    }

}
