/*
 * Reports how many elements one chosen child-element array of a run-level structured document tag
 * content node holds, exposing the typed XMLBeans size methods through a generic no-argument
 * supplier. The operation number given to the constructor picks the array once. Each get call
 * reads the current count, so the result follows later inserts and removals on the same node.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

/**
 * Supplies the size of one of the run content arrays; the array is chosen by opIndex.
 */
public final class ArraySizeSupplier implements Supplier {

    /**
     * Values 0 to 28 each name one array. Any other value, negative ones included, reads the field
     * simple array in the default branch.
     */
    public final int opIndex;
    /**
     * The node whose counts are read. Every call queries it afresh, and nothing is cached.
     */
    public final CTSdtContentRunImpl target;

    public ArraySizeSupplier(CTSdtContentRunImpl impl, int opIndex) {
        this.opIndex = opIndex;
        this.target = impl;
    }

    @Override
    public final Object get() {
        // Each size method returns an int, which is boxed to Integer because the raw Supplier
        // returns Object, so callers must unbox it. An empty array gives 0. With opIndex 11, a
        // node holding three runs yields 3, and a node with none yields 0.
        switch (this.opIndex) {
            case 0: {
                return this.target.sizeOfCustomXmlMoveFromRangeEndArray();
            }
            case 1: {
                return this.target.sizeOfInsArray();
            }
            case 2: {
                return this.target.sizeOfOMathParaArray();
            }
            case 3: {
                return this.target.sizeOfSdtArray();
            }
            case 4: {
                return this.target.sizeOfBookmarkStartArray();
            }
            case 5: {
                return this.target.sizeOfDelArray();
            }
            case 6: {
                return this.target.sizeOfMoveFromRangeStartArray();
            }
            case 7: {
                return this.target.sizeOfOMathArray();
            }
            case 8: {
                return this.target.sizeOfCommentRangeStartArray();
            }
            case 9: {
                return this.target.sizeOfProofErrArray();
            }
            case 10: {
                return this.target.sizeOfCustomXmlDelRangeStartArray();
            }
            case 11: {
                return this.target.sizeOfRArray();
            }
            case 12: {
                return this.target.sizeOfHyperlinkArray();
            }
            case 13: {
                return this.target.sizeOfCustomXmlMoveFromRangeStartArray();
            }
            case 14: {
                return this.target.sizeOfMoveToRangeEndArray();
            }
            case 15: {
                return this.target.sizeOfMoveFromRangeEndArray();
            }
            case 16: {
                return this.target.sizeOfSmartTagArray();
            }
            case 17: {
                return this.target.sizeOfCustomXmlMoveToRangeStartArray();
            }
            case 18: {
                return this.target.sizeOfCustomXmlDelRangeEndArray();
            }
            case 19: {
                return this.target.sizeOfSubDocArray();
            }
            case 20: {
                return this.target.sizeOfCustomXmlArray();
            }
            case 21: {
                return this.target.sizeOfMoveFromArray();
            }
            case 22: {
                return this.target.sizeOfCommentRangeEndArray();
            }
            case 23: {
                return this.target.sizeOfMoveToArray();
            }
            case 24: {
                return this.target.sizeOfCustomXmlMoveToRangeEndArray();
            }
            case 25: {
                return this.target.sizeOfPermEndArray();
            }
            case 26: {
                return this.target.sizeOfCustomXmlInsRangeEndArray();
            }
            case 27: {
                return this.target.sizeOfDirArray();
            }
            case 28: {
                return this.target.sizeOfCustomXmlInsRangeStartArray();
            }
            default: {
                // Reached for opIndex 29 and for every value outside 0 to 28, so an unknown number
                // still returns a count rather than failing.
                return this.target.sizeOfFldSimpleArray();
            }
        }
    }
}
