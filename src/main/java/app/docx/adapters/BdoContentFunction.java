/*
 * Reads or creates one element of a chosen child-element array of a bidirectional override content
 * node through a generic one-argument function. The constructor fixes the node and an operation
 * number. Each apply call unboxes the index and runs either a getter, which returns the existing
 * element at that position, or an insert method, which creates a new element there and returns it.
 * Get and insert operations for the same array mostly sit in neighbouring cases, but not every
 * array in the switch has both.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

/**
 * Gets or inserts the element at a given index of one of the bidi override content arrays; the operation is chosen by opIndex.
 */
public final class BdoContentFunction implements Function {

    /**
     * Values 0 to 28 each name one operation. Any other value falls to the move-to insert in the
     * default branch, so an unknown number creates an element rather than failing.
     */
    public final int opIndex;
    public final CTBdoContentRunImpl target;

    public BdoContentFunction(CTBdoContentRunImpl impl, int opIndex) {
        this.opIndex = opIndex;
        this.target = impl;
    }

    @Override
    public final Object apply(Object indexValue) {
        int op = this.opIndex;
        // A null index throws NullPointerException when unboxed, and a non-Integer throws
        // ClassCastException; both happen before the node is touched.
        int index = (Integer)indexValue;
        switch (op) {
            case 0: {
                // Getters leave the node unchanged. The insert methods add an element, so calling
                // one repeatedly grows that array by one each time.
                return this.target.getPermStartArray(index);
            }
            case 1: {
                return this.target.getCustomXmlMoveFromRangeEndArray(index);
            }
            case 2: {
                return this.target.insertNewCustomXmlMoveFromRangeEnd(index);
            }
            case 3: {
                return this.target.getMoveFromArray(index);
            }
            case 4: {
                return this.target.insertNewMoveFrom(index);
            }
            case 5: {
                return this.target.getCustomXmlInsRangeStartArray(index);
            }
            case 6: {
                return this.target.getProofErrArray(index);
            }
            case 7: {
                return this.target.insertNewProofErr(index);
            }
            case 8: {
                return this.target.getFldSimpleArray(index);
            }
            case 9: {
                return this.target.insertNewFldSimple(index);
            }
            case 10: {
                return this.target.getHyperlinkArray(index);
            }
            case 11: {
                return this.target.insertNewHyperlink(index);
            }
            case 12: {
                return this.target.getOMathParaArray(index);
            }
            case 13: {
                return this.target.insertNewOMathPara(index);
            }
            case 14: {
                // Insert counterpart of the getter in case 5, placed apart from it in the
                // numbering.
                return this.target.insertNewCustomXmlInsRangeStart(index);
            }
            case 15: {
                return this.target.getDirArray(index);
            }
            case 16: {
                return this.target.insertNewDir(index);
            }
            case 17: {
                return this.target.getCustomXmlArray(index);
            }
            case 18: {
                return this.target.insertNewCustomXml(index);
            }
            case 19: {
                return this.target.getInsArray(index);
            }
            case 20: {
                return this.target.insertNewIns(index);
            }
            case 21: {
                return this.target.getBookmarkStartArray(index);
            }
            case 22: {
                return this.target.insertNewBookmarkStart(index);
            }
            case 23: {
                return this.target.getCustomXmlMoveToRangeEndArray(index);
            }
            case 24: {
                return this.target.insertNewCustomXmlMoveToRangeEnd(index);
            }
            case 25: {
                return this.target.getSubDocArray(index);
            }
            case 26: {
                return this.target.insertNewSubDoc(index);
            }
            case 27: {
                return this.target.getBdoArray(index);
            }
            case 28: {
                return this.target.getMoveToArray(index);
            }
            default: {
                return this.target.insertNewMoveTo(index);
            }
        }
    }
}
