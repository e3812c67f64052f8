/*
 * Wraps a page-fields collection as an index-taking Function: opKind 0 returns the page field at
 * the Integer position, and every other opKind inserts and returns a new page field there.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;

public final class PageFieldAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTPageFieldsImpl target;

    public PageFieldAccessor(CTPageFieldsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // The raw Function types the result as Object, so callers cast it to the page-field type.
        switch (opKind) {
            case 0: return target.getPageFieldArray(((Integer) o).intValue());

            default: return target.insertNewPageField(((Integer) o).intValue());
        }
    }

}
