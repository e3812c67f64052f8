/*
 * Gives Function-style access to a defined-names collection, fetching the name at an Integer index
 * for opKind 0 and inserting a new name at that index for all other opKind values.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

public final class DefinedNameAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTDefinedNamesImpl target;

    public DefinedNameAccessor(CTDefinedNamesImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // With opKind 1, applying the function to 3 inserts a new defined name at index 3.
        switch (opKind) {
            case 0: return target.getDefinedNameArray(((Integer) o).intValue());

            default: return target.insertNewDefinedName(((Integer) o).intValue());
        }
    }

}
