/*
 * Exposes a signature policy qualifier list as a raw Function, so callers pass a boxed Integer
 * position and cast the returned Object themselves. The kind is fixed when the instance is built.
 */
package app.signature.adapters;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;

// Kind 0 reads a signature policy qualifier at an index, any other kind inserts a new one there.
public final class SigPolicyQualifierIndexFunction implements Function {
    public final int kind;
    public final SigPolicyQualifiersListTypeImpl target;

    public SigPolicyQualifierIndexFunction(SigPolicyQualifiersListTypeImpl sigPolicyQualifiersListTypeImpl, int kind) {
        this.kind = kind;
        this.target = sigPolicyQualifiersListTypeImpl;
    }

    @Override
    public final Object apply(Object position) {
        int kind = this.kind;
        int index = (Integer) position;
        // Only 0 has a case; every other value, negatives included, leaves the switch and inserts.
        switch (kind) {
            case 0: {
                return this.target.getSigPolicyQualifierArray(index);
            }
        }
        return this.target.insertNewSigPolicyQualifier(index);
    }

}
