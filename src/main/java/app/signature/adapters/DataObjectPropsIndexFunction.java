/*
 * Gives index-based access to one signed-data-object-properties list. Kind picks both the list and
 * whether the call reads the existing element at the index or inserts a new element there and
 * returns it.
 */
package app.signature.adapters;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

// Reads or inserts a signed data object property element at an index, chosen by kind.
public final class DataObjectPropsIndexFunction implements Function {
    public final int kind;
    public final SignedDataObjectPropertiesTypeImpl target;

    public DataObjectPropsIndexFunction(SignedDataObjectPropertiesTypeImpl signedDataObjectPropertiesTypeImpl, int kind) {
        this.kind = kind;
        this.target = signedDataObjectPropertiesTypeImpl;
    }

    @Override
    public final Object apply(Object position) {
        Integer index = (Integer) position;
        // This numbering differs from the setter, remover and size supplier: 0 reads individual
        // time stamps, 1 and 2 read and insert data object formats, 3 and 4 all-data-objects time
        // stamps, 5 inserts individual time stamps, and 6 reads commitment indications while any
        // other value inserts one.
        switch (this.kind) {
        default: {
            return this.target.insertNewCommitmentTypeIndication(index.intValue());
        }
        case 6: {
            return this.target.getCommitmentTypeIndicationArray(index.intValue());
        }
        case 5: {
            return this.target.insertNewIndividualDataObjectsTimeStamp(index.intValue());
        }
        case 4: {
            return this.target.insertNewAllDataObjectsTimeStamp(index.intValue());
        }
        case 3: {
            return this.target.getAllDataObjectsTimeStampArray(index.intValue());
        }
        case 2: {
            return this.target.insertNewDataObjectFormat(index.intValue());
        }
        case 1: {
            return this.target.getDataObjectFormatArray(index.intValue());
        }
        case 0: 
        }
        return this.target.getIndividualDataObjectsTimeStampArray(index.intValue());
    }
}
