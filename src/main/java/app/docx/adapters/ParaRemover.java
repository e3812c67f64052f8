/*
 * Removes the element at a given index from one child array of a paragraph (CTPImpl), with the
 * array chosen by an id fixed at construction. Each accept call unboxes the index and hands it to
 * the single remove method picked by the switch. Ids 0 to 28 name arrays, and any other id removes
 * from oMath, an array ParaArraySetter has no id for.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParaRemover implements Consumer<Integer> {

    // Selects which child array of the paragraph the element is removed from
    public final int id;
    public final CTPImpl target;

    public ParaRemover(CTPImpl target, int id){
        this.id = id;
        this.target = target;
    }

    /**
     * A null index throws NullPointerException on unboxing. Ids follow this table only: id 5
     * removes sdt here but sets customXmlMoveToRangeEnd in ParaArraySetter.
     */
    @Override
    public void accept(Integer i) {
        switch (id) {
            case 0 -> target.removeBookmarkEnd(i);
            case 1 -> target.removeMoveToRangeStart(i);
            case 2 -> target.removeCustomXmlInsRangeStart(i);
            case 3 -> target.removeCustomXmlDelRangeStart(i);
            case 4 -> target.removeCustomXmlMoveToRangeEnd(i);
            case 5 -> target.removeSdt(i);
            case 6 -> target.removeBdo(i);
            case 7 -> target.removeDir(i);
            case 8 -> target.removeCommentRangeStart(i);
            case 9 -> target.removeMoveFrom(i);
            case 10 -> target.removeCustomXmlMoveToRangeStart(i);
            case 11 -> target.removeCustomXmlDelRangeEnd(i);
            case 12 -> target.removeSmartTag(i);
            case 13 -> target.removeMoveTo(i);
            case 14 -> target.removeMoveFromRangeEnd(i);
            case 15 -> target.removeFldSimple(i);
            case 16 -> target.removeIns(i);
            case 17 -> target.removeHyperlink(i);
            case 18 -> target.removeSubDoc(i);
            case 19 -> target.removeMoveFromRangeStart(i);
            case 20 -> target.removeCustomXmlMoveFromRangeStart(i);
            case 21 -> target.removeCustomXml(i);
            case 22 -> target.removeCustomXmlInsRangeEnd(i);
            case 23 -> target.removeOMathPara(i);
            case 24 -> target.removePermEnd(i);
            case 25 -> target.removeCommentRangeEnd(i);
            case 26 -> target.removeBookmarkStart(i);
            case 27 -> target.removeMoveToRangeEnd(i);
            case 28 -> target.removePermStart(i);
            default -> target.removeOMath(i);
        };
    }
}
