/*
 * Reads or creates one element of a chosen child array of a run-level tracked change node through
 * a generic one-argument function. The constructor fixes the node and operation number. Apply
 * unboxes the index and calls either a getter, which returns the existing element at that
 * position, or an insert method, which creates a new element there and returns it.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

/**
 * Gets or inserts the element at a given index of one of the track change arrays; the operation is chosen by opIndex.
 */
public final class IndexedElementFunction implements Function {

    public final int opIndex;
    public final CTRunTrackChangeImpl target;

    public IndexedElementFunction(CTRunTrackChangeImpl impl, int opIndex) {
        this.opIndex = opIndex;
        this.target = impl;
    }

    @Override
    public final Object apply(Object indexValue) {
        int op = this.opIndex;
        // A null index throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException, before the node is read or changed.
        int index = (Integer)indexValue;
        switch (op) {
            case 0: {
                // GroupChr and BookmarkEnd (cases 0 and 3) have only an insert here, so their
                // existing elements cannot be read through this function.
                return this.target.insertNewGroupChr(index);
            }
            case 1: {
                return this.target.getBorderBoxArray(index);
            }
            case 2: {
                return this.target.insertNewBorderBox(index);
            }
            case 3: {
                return this.target.insertNewBookmarkEnd(index);
            }
            case 4: {
                return this.target.getCustomXmlInsRangeStartArray(index);
            }
            case 5: {
                return this.target.insertNewCustomXmlInsRangeStart(index);
            }
            case 6: {
                return this.target.getLimUppArray(index);
            }
            case 7: {
                return this.target.insertNewLimUpp(index);
            }
            case 8: {
                return this.target.getLimLowArray(index);
            }
            case 9: {
                return this.target.insertNewLimLow(index);
            }
            case 10: {
                return this.target.getCustomXmlMoveToRangeStartArray(index);
            }
            default: {
                // Reached for opIndex 11 and for every value outside 0 to 10, so an unknown number
                // adds a custom XML move-to range start rather than failing.
                return this.target.insertNewCustomXmlMoveToRangeStart(index);
            }
        }
    }
}
