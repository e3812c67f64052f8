/*
 * Reads or creates one element of a chosen child array of a table cell node through a generic
 * one-argument function. The constructor fixes the node and operation number. Apply unboxes the
 * index and calls either a getter, which returns the existing element at that position, or an
 * insert method, which creates a new element there and returns it. Most arrays occupy a getter
 * case followed by its insert in the next case.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

/**
 * Gets or inserts the element at a given index of one of the table cell arrays; the operation is chosen by opIndex.
 */
public final class TcElementFunction implements Function {

    /**
     * Values 0 to 28 each name one operation. 29 and every other value insert an Sdt element via
     * the default branch, so an unknown number changes the cell.
     */
    public final int opIndex;
    public final CTTcImpl target;

    public TcElementFunction(CTTcImpl impl, int opIndex) {
        this.opIndex = opIndex;
        this.target = impl;
    }

    @Override
    public final Object apply(Object indexValue) {
        int op = this.opIndex;
        // A null index throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException, before the cell is read or changed.
        int index = (Integer)indexValue;
        switch (op) {
            case 0: {
                return this.target.getPermStartArray(index);
            }
            case 1: {
                return this.target.insertNewPermStart(index);
            }
            case 2: {
                return this.target.getDelArray(index);
            }
            case 3: {
                return this.target.insertNewDel(index);
            }
            case 4: {
                return this.target.getPermEndArray(index);
            }
            case 5: {
                return this.target.insertNewPermEnd(index);
            }
            case 6: {
                return this.target.getCommentRangeEndArray(index);
            }
            case 7: {
                return this.target.insertNewCommentRangeEnd(index);
            }
            case 8: {
                return this.target.getBookmarkEndArray(index);
            }
            case 9: {
                return this.target.insertNewBookmarkEnd(index);
            }
            case 10: {
                return this.target.getOMathParaArray(index);
            }
            case 11: {
                return this.target.insertNewOMathPara(index);
            }
            case 12: {
                // This MoveFrom getter pairs with the insert at case 21, not the next case, which
                // moves the later pairs to start at odd numbers.
                return this.target.getMoveFromArray(index);
            }
            case 13: {
                return this.target.getCustomXmlInsRangeEndArray(index);
            }
            case 14: {
                return this.target.insertNewCustomXmlInsRangeEnd(index);
            }
            case 15: {
                return this.target.getBookmarkStartArray(index);
            }
            case 16: {
                return this.target.insertNewBookmarkStart(index);
            }
            case 17: {
                return this.target.getInsArray(index);
            }
            case 18: {
                return this.target.insertNewIns(index);
            }
            case 19: {
                return this.target.getMoveFromRangeStartArray(index);
            }
            case 20: {
                return this.target.insertNewMoveFromRangeStart(index);
            }
            case 21: {
                return this.target.insertNewMoveFrom(index);
            }
            case 22: {
                return this.target.getCustomXmlInsRangeStartArray(index);
            }
            case 23: {
                return this.target.insertNewCustomXmlInsRangeStart(index);
            }
            case 24: {
                // For example, opIndex 24 with index 0 returns the cell's first paragraph. opIndex
                // 25 with index 0 creates a new paragraph ahead of all existing ones and returns
                // it.
                return this.target.getPArray(index);
            }
            case 25: {
                return this.target.insertNewP(index);
            }
            case 26: {
                return this.target.getCustomXmlMoveToRangeEndArray(index);
            }
            case 27: {
                return this.target.insertNewCustomXmlMoveToRangeEnd(index);
            }
            case 28: {
                return this.target.getSdtArray(index);
            }
            default: {
                return this.target.insertNewSdt(index);
            }
        }
    }
}
