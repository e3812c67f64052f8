/*
 * Adapts a sort-state element to a Function whose fixed opcode makes each call either fetch or
 * insert a sort condition at the given index.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;

public final class SortStateAccessFunction implements Function {
    public final CTSortStateImpl impl;
    public final int opcode;

    public SortStateAccessFunction(CTSortStateImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    /**
     * Both branches return the child itself, so callers get the inserted condition back.
     */
    @Override
    public Object apply(Object index) {
        // opcode 0 reads the element, anything else inserts a new one
        switch (opcode) {
            case 0:  return impl.getSortConditionArray((int) index);
            default: return impl.insertNewSortCondition((int) index);
        }
    }
}
