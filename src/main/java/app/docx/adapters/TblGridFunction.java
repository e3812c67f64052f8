/*
 * Adapts a table grid to a Function keyed on grid-column index; apply unboxes its Integer argument
 * and either returns the existing column at that index or inserts and returns a new one, as the
 * selector decides.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class TblGridFunction implements Function {
    // 0 reads a grid column, anything else inserts one
    public final int selector;
    public final CTTblGridBaseImpl grid;

    public TblGridFunction(final CTTblGridBaseImpl grid, final int selector) {
        this.selector=selector;
        this.grid=grid;
    }

    @Override
    public final Object apply(final Object argument) {
        // A null argument throws NullPointerException on unboxing before the grid is touched.
        switch (selector) {
            case 0:
                return grid.getGridColArray((int) argument);
            default:
                return grid.insertNewGridCol((int) argument);
        }
    }
}
