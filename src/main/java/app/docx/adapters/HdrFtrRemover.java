/*
 * Turns a header or footer element plus a fixed selector into a Consumer that deletes one child,
 * by index, from one of thirty child lists. The constructor stores both values. Each accept call
 * unboxes its argument to an int and dispatches on the selector to the matching remove method, so
 * one instance can be called repeatedly to strip several entries from the same list.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrRemover implements Consumer {
    // picks which remove... accessor accept() calls
    public final int selector;
    /**
     * The header or footer that every removal acts on; set once in the constructor.
     */
    public final CTHdrFtrImpl hdrFtr;

    public HdrFtrRemover(final CTHdrFtrImpl hdrFtr, final int selector) {
        this.selector=selector;
        this.hdrFtr=hdrFtr;
    }

    /**
     * Removing shifts later entries of that list down by one, so delete several entries from the
     * highest index to the lowest: removing 3 then 1 deletes the original entries 3 and 1, while
     * removing 1 then 3 deletes the original entries 1 and 4.
     */
    @Override
    public final void accept(final Object argument) {
        // A null or non-Integer argument fails at the (int) cast before anything is removed;
        // selectors above 28 and negative ones all reach default and remove a math paragraph.
        switch (selector) {
            case 0:
                hdrFtr.removeCustomXmlMoveToRangeEnd((int) argument);
                break;
            case 1:
                hdrFtr.removeBookmarkEnd((int) argument);
                break;
            case 2:
                hdrFtr.removeCommentRangeEnd((int) argument);
                break;
            case 3:
                hdrFtr.removeDel((int) argument);
                break;
            case 4:
                hdrFtr.removeMoveToRangeStart((int) argument);
                break;
            case 5:
                hdrFtr.removeOMath((int) argument);
                break;
            case 6:
                hdrFtr.removeCustomXmlDelRangeEnd((int) argument);
                break;
            case 7:
                hdrFtr.removeMoveFromRangeStart((int) argument);
                break;
            case 8:
                hdrFtr.removeCustomXmlMoveToRangeStart((int) argument);
                break;
            case 9:
                hdrFtr.removeBookmarkStart((int) argument);
                break;
            case 10:
                hdrFtr.removeMoveFrom((int) argument);
                break;
            // Selector 11 removes a paragraph, and HdrFtrSetter also uses 11 for paragraphs, but
            // many other numbers differ between the two classes, so a selector cannot be reused
            // across them.
            case 11:
                hdrFtr.removeP((int) argument);
                break;
            case 12:
                hdrFtr.removeMoveToRangeEnd((int) argument);
                break;
            case 13:
                hdrFtr.removeMoveTo((int) argument);
                break;
            case 14:
                hdrFtr.removeAltChunk((int) argument);
                break;
            case 15:
                hdrFtr.removePermEnd((int) argument);
                break;
            case 16:
                hdrFtr.removeProofErr((int) argument);
                break;
            case 17:
                hdrFtr.removeCustomXmlDelRangeStart((int) argument);
                break;
            case 18:
                hdrFtr.removePermStart((int) argument);
                break;
            case 19:
                hdrFtr.removeCustomXmlMoveFromRangeEnd((int) argument);
                break;
            case 20:
                hdrFtr.removeCustomXmlInsRangeStart((int) argument);
                break;
            case 21:
                hdrFtr.removeMoveFromRangeEnd((int) argument);
                break;
            case 22:
                hdrFtr.removeCommentRangeStart((int) argument);
                break;
            case 23:
                hdrFtr.removeIns((int) argument);
                break;
            case 24:
                hdrFtr.removeCustomXmlMoveFromRangeStart((int) argument);
                break;
            case 25:
                hdrFtr.removeCustomXmlInsRangeEnd((int) argument);
                break;
            case 26:
                hdrFtr.removeSdt((int) argument);
                break;
            case 27:
                hdrFtr.removeTbl((int) argument);
                break;
            case 28:
                hdrFtr.removeCustomXml((int) argument);
                break;
            default:
                hdrFtr.removeOMathPara((int) argument);
                break;
        }
    }
}
