/*
 * Wraps an external-references collection as a Function from an Integer index to an external
 * reference, looking up the existing reference when opKind is 0 and inserting a new one at that
 * index otherwise.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;

public final class ExternalReferenceAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTExternalReferencesImpl target;

    public ExternalReferenceAccessor(CTExternalReferencesImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // The argument is cast and unboxed on every call, so a null or non-Integer index fails
        // before the collection is touched.
        switch (opKind) {
            case 0: return target.getExternalReferenceArray(((Integer) o).intValue());

            default: return target.insertNewExternalReference(((Integer) o).intValue());
        }
    }

}
