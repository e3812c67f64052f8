/*
 * Reads how many elements one child list of a run track-change element holds and returns the count
 * through Supplier as a boxed Integer. The selector fixed at construction chooses among 30 sizeOf
 * methods: 0 to 28 each have a case, and every other value reads the Del list. The lists include
 * both markup ranges and math structures such as EqArr, Nary and Acc. Nothing is cached, so each
 * get reflects the element's contents at call time and can be re-read after inserts or removals.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeSizeSupplier
implements Supplier {
    /**
     * Values 0 to 28 are listed cases. 29, -1 and anything else fall through to sizeOfDelArray
     * after the switch.
     */
    public final int selector;
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeSizeSupplier(CTRunTrackChangeImpl target, int n) {
        this.selector = n;
        this.target = target;
    }

    /**
     * Each case returns at once, so only unmatched selectors reach the final return. The int is
     * autoboxed, so callers must cast the Object to Integer. For example, selector 10 on an
     * element with no runs returns 0.
     */
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                return this.target.sizeOfCustomXmlDelRangeStartArray();
            }
            case 1: {
                return this.target.sizeOfPermEndArray();
            }
            case 2: {
                return this.target.sizeOfEqArrArray();
            }
            case 3: {
                return this.target.sizeOfMoveToRangeStartArray();
            }
            case 4: {
                return this.target.sizeOfMoveToRangeEndArray();
            }
            case 5: {
                return this.target.sizeOfBookmarkStartArray();
            }
            case 6: {
                return this.target.sizeOfOMathParaArray();
            }
            case 7: {
                return this.target.sizeOfSmartTagArray();
            }
            case 8: {
                return this.target.sizeOfCustomXmlArray();
            }
            case 9: {
                return this.target.sizeOfCustomXmlMoveFromRangeStartArray();
            }
            // Counts run elements only, not the math or markup children the other selectors count.
            case 10: {
                return this.target.sizeOfRArray();
            }
            case 11: {
                return this.target.sizeOfProofErrArray();
            }
            case 12: {
                return this.target.sizeOfSdtArray();
            }
            case 13: {
                return this.target.sizeOfCustomXmlMoveToRangeEndArray();
            }
            case 14: {
                return this.target.sizeOfBoxArray();
            }
            case 15: {
                return this.target.sizeOfCustomXmlDelRangeEndArray();
            }
            case 16: {
                return this.target.sizeOfSSubSupArray();
            }
            case 17: {
                return this.target.sizeOfPermStartArray();
            }
            case 18: {
                return this.target.sizeOfSPreArray();
            }
            case 19: {
                return this.target.sizeOfNaryArray();
            }
            case 20: {
                return this.target.sizeOfDArray();
            }
            case 21: {
                return this.target.sizeOfPhantArray();
            }
            case 22: {
                return this.target.sizeOfBarArray();
            }
            case 23: {
                return this.target.sizeOfMArray();
            }
            case 24: {
                return this.target.sizeOfMoveFromRangeStartArray();
            }
            case 25: {
                return this.target.sizeOfMoveToArray();
            }
            case 26: {
                return this.target.sizeOfDirArray();
            }
            case 27: {
                return this.target.sizeOfAccArray();
            }
            case 28: {
                return this.target.sizeOfMoveFromRangeEndArray();
            }
        }
        // Reached only when the selector matched no case.
        return this.target.sizeOfDelArray();
    }
}
