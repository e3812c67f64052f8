/*
 * Reads or inserts brk entries of a page-break element by Integer index, returning the existing
 * break for opKind 0 and a newly inserted break at that index for any other opKind.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;

public final class PageBreakAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTPageBreakImpl target;

    public PageBreakAccessor(CTPageBreakImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Each call unboxes the index afresh, so the same instance can be applied to many
        // positions.
        switch (opKind) {
            case 0: return target.getBrkArray(((Integer) o).intValue());

            default: return target.insertNewBrk(((Integer) o).intValue());
        }
    }

}
