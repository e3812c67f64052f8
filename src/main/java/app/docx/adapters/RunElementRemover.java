/*
 * Deletes one element from a chosen child array of a custom XML run node through a generic
 * one-argument consumer. The constructor fixes the node and operation number. Each accept call
 * unboxes the index and passes it to the matching remove method, which changes the node in place
 * and returns nothing. Removal shifts later elements down, so callers that delete several
 * positions from one array must work from the highest index down or re-read sizes between calls.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

/**
 * Removes the element at a given index from one of the custom XML run arrays; the array is chosen by opIndex.
 */
public final class RunElementRemover implements Consumer {

    /**
     * Values 0 to 28 each name one array. 29 and every other value remove from the OMath array in
     * the default branch, so an unknown number still deletes something.
     */
    public final int opIndex;
    public final CTCustomXmlRunImpl target;

    public RunElementRemover(CTCustomXmlRunImpl impl, int opIndex) {
        this.opIndex = opIndex;
        this.target = impl;
    }

    @Override
    public final void accept(Object indexValue) {
        int op = this.opIndex;
        // A null index throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException, before any element is removed.
        int index = (Integer)indexValue;
        // Take opIndex 3 on a node holding runs at 0, 1 and 2. Removing index 1 and then index 1
        // again deletes the original second and third runs, leaving only the first.
        switch (op) {
            case 0: {
                // Range start and end markers, such as comment range start (case 10) and end (case
                // 0), live in separate arrays, so removing one leaves its partner in place.
                this.target.removeCommentRangeEnd(index);
                return;
            }
            case 1: {
                this.target.removePermEnd(index);
                return;
            }
            case 2: {
                this.target.removeCustomXmlMoveToRangeEnd(index);
                return;
            }
            case 3: {
                this.target.removeR(index);
                return;
            }
            case 4: {
                this.target.removeSdt(index);
                return;
            }
            case 5: {
                this.target.removeDel(index);
                return;
            }
            case 6: {
                this.target.removeCustomXmlMoveToRangeStart(index);
                return;
            }
            case 7: {
                this.target.removeCustomXml(index);
                return;
            }
            case 8: {
                this.target.removeBookmarkEnd(index);
                return;
            }
            case 9: {
                this.target.removeFldSimple(index);
                return;
            }
            case 10: {
                this.target.removeCommentRangeStart(index);
                return;
            }
            case 11: {
                this.target.removeBdo(index);
                return;
            }
            case 12: {
                this.target.removeMoveFrom(index);
                return;
            }
            case 13: {
                this.target.removeCustomXmlMoveFromRangeStart(index);
                return;
            }
            case 14: {
                this.target.removeMoveFromRangeStart(index);
                return;
            }
            case 15: {
                this.target.removeCustomXmlMoveFromRangeEnd(index);
                return;
            }
            case 16: {
                this.target.removeCustomXmlInsRangeStart(index);
                return;
            }
            case 17: {
                this.target.removeCustomXmlDelRangeEnd(index);
                return;
            }
            case 18: {
                this.target.removeCustomXmlDelRangeStart(index);
                return;
            }
            case 19: {
                this.target.removeCustomXmlInsRangeEnd(index);
                return;
            }
            case 20: {
                this.target.removeProofErr(index);
                return;
            }
            case 21: {
                this.target.removeHyperlink(index);
                return;
            }
            case 22: {
                this.target.removePermStart(index);
                return;
            }
            case 23: {
                this.target.removeSmartTag(index);
                return;
            }
            case 24: {
                this.target.removeDir(index);
                return;
            }
            case 25: {
                this.target.removeMoveTo(index);
                return;
            }
            case 26: {
                this.target.removeMoveToRangeEnd(index);
                return;
            }
            case 27: {
                this.target.removeBookmarkStart(index);
                return;
            }
            case 28: {
                this.target.removeIns(index);
                return;
            }
            default: {
                // Reached for opIndex 29 and for any value outside 0 to 28.
                this.target.removeOMath(index);
                return;
            }
        }
    }
}
