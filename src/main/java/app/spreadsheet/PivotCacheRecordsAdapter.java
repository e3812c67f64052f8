/*
 * Reads the r element at an index of a pivot cache records bean when selector is 0, and otherwise
 * inserts a new r element at that index and returns it. A null index fails on unboxing.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;

public final class PivotCacheRecordsAdapter implements Function<Integer, Object> {
    public final int selector;
    public final CTPivotCacheRecordsImpl target;

    public PivotCacheRecordsAdapter(final CTPivotCacheRecordsImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {
        switch (this.selector) {
            case 0:
                return this.target.getRArray(index);
            default:
                return this.target.insertNewR(index);
        }
    }
}
