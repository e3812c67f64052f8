/*
 * Turns an extension list into an index-taking Function: opKind 0 returns the ext entry at the
 * given Integer position, and any other opKind inserts a new ext entry there and returns it.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTExtensionListImpl target;

    public ExtensionAccessor(CTExtensionListImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Negative opKind values also fall through to the insert branch.
        switch (opKind) {
            case 0: return target.getExtArray(((Integer) o).intValue());

            default: return target.insertNewExt(((Integer) o).intValue());
        }
    }

}
