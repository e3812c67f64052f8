/*
 * Counts one signed-data-object-properties list and returns the count boxed as an Integer. It uses
 * the kind numbering shared with the setter and remover, so callers can bound their indexes.
 */
package app.signature.adapters;

import java.util.function.Supplier;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

// Returns the size of a signed data object property list, chosen by kind.
public final class DataObjectPropsSizeSupplier implements Supplier {
    public final int kind;
    public final SignedDataObjectPropertiesTypeImpl target;

    public DataObjectPropsSizeSupplier(SignedDataObjectPropertiesTypeImpl signedDataObjectPropertiesTypeImpl, int kind) {
        this.kind = kind;
        this.target = signedDataObjectPropertiesTypeImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
        default: {
            return this.target.sizeOfCommitmentTypeIndicationArray();
        }
        case 2: {
            return this.target.sizeOfIndividualDataObjectsTimeStampArray();
        }
        case 1: {
            return this.target.sizeOfAllDataObjectsTimeStampArray();
        }
        // Kind 0 leaves the switch and falls to the data object format count below.
        case 0: 
        }
        return this.target.sizeOfDataObjectFormatArray();
    }
}
