/*
 * Reads, under selector 0, the reference at a zero-based index of a pivot-area references
 * container, or for any other selector inserts a new reference at that index and returns it;
 * entries from that point shift up by one.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;

public final class PivotAreaReferencesAdapter implements Function<Integer, Object> {
    public final int selector;
    public final CTPivotAreaReferencesImpl target;

    public PivotAreaReferencesAdapter(final CTPivotAreaReferencesImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {
        switch (this.selector) {
            case 0:
                return this.target.getReferenceArray(index);
            default:
                return this.target.insertNewReference(index);
        }
    }
}
