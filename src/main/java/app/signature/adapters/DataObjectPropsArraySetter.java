/*
 * Writes one element of a signed-data-object-properties list in place. Kind picks the list once
 * per instance, using the same numbering as the remover and size supplier: 0 data object formats,
 * 1 all-data-objects time stamps, 2 individual time stamps, any other value commitment type
 * indications.
 */
package app.signature.adapters;

import java.util.function.BiConsumer;

import org.etsi.uri.x01903.v13.CommitmentTypeIndicationType;
import org.etsi.uri.x01903.v13.DataObjectFormatType;
import org.etsi.uri.x01903.v13.XAdESTimeStampType;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

// Sets a signed data object property element at an index, chosen by kind.
public final class DataObjectPropsArraySetter implements BiConsumer {
    public final int kind;
    public final SignedDataObjectPropertiesTypeImpl target;

    public DataObjectPropsArraySetter(SignedDataObjectPropertiesTypeImpl signedDataObjectPropertiesTypeImpl, int kind) {
        this.kind = kind;
        this.target = signedDataObjectPropertiesTypeImpl;
    }

    @Override
    public final void accept(Object position, Object value) {
        int kind = this.kind;
        int index = (Integer) position;
        switch (kind) {
            default: {
                this.target.setCommitmentTypeIndicationArray(index, (CommitmentTypeIndicationType)value);
                return;
            }
            case 2: {
                this.target.setIndividualDataObjectsTimeStampArray(index, (XAdESTimeStampType)value);
                return;
            }
            case 1: {
                this.target.setAllDataObjectsTimeStampArray(index, (XAdESTimeStampType)value);
                return;
            }
            // Case 0 is empty and leaves the switch, so only kind 0 reaches the data object format
            // write below. For example, kind 0 with accept(1, f) replaces the second format.
            case 0: 
        }
        this.target.setDataObjectFormatArray(index, (DataObjectFormatType)value);
    }

}
