/*
 * Deletes the element at an index from one signed-data-object-properties list. Kind fixes the list
 * with the array setter's numbering: 0 formats, 1 all-data-objects time stamps, 2 individual time
 * stamps, any other value commitment indications.
 */
package app.signature.adapters;

import java.util.function.Consumer;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

// Removes a signed data object property element at an index, chosen by kind.
public final class DataObjectPropsItemRemover implements Consumer {
    public final int kind;
    public final SignedDataObjectPropertiesTypeImpl target;

    public DataObjectPropsItemRemover(SignedDataObjectPropertiesTypeImpl signedDataObjectPropertiesTypeImpl, int kind) {
        this.kind = kind;
        this.target = signedDataObjectPropertiesTypeImpl;
    }

    @Override
    public final void accept(Object value) {
        // A null position fails on unboxing and a non-Integer one on the cast, before anything is
        // removed.
        Integer index = (Integer) value;
        switch (this.kind) {
        default: {
            this.target.removeCommitmentTypeIndication(index.intValue());
            return;
        }
        case 2: {
            this.target.removeIndividualDataObjectsTimeStamp(index.intValue());
            return;
        }
        case 1: {
            this.target.removeAllDataObjectsTimeStamp(index.intValue());
            return;
        }
        case 0: 
        }
        this.target.removeDataObjectFormat(index.intValue());
    }

}
