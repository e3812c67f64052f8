/*
 * Reads or inserts mpMap entries of a single cache field by Integer index: opKind 0 returns the
 * existing entry, and any other opKind inserts a new entry at that index.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;

public final class MpMapAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTCacheFieldImpl target;

    public MpMapAccessor(CTCacheFieldImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // The target is one cache field, so indices count only that field's own entries.
        switch (opKind) {
            case 0: return target.getMpMapArray(((Integer) o).intValue());

            default: return target.insertNewMpMap(((Integer) o).intValue());
        }
    }

}
