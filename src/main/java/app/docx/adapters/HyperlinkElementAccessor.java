/*
 * Reads or creates child elements of one hyperlink element at a given position, and the selector
 * fixed at construction picks both the kind of element and whether to read or create. apply
 * unboxes the position, switches on the selector and returns whatever the typed getter or
 * insertNew method returns. The result is typed Object, so callers must cast it to the element
 * type they expect.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkElementAccessor implements Function {
    public final CTHyperlinkImpl target;
    // Chooses which element is read from or inserted into the target.
    public final int selector;

    public HyperlinkElementAccessor(CTHyperlinkImpl c, int selector) {
        this.selector = selector;
        this.target = c;
    }

    /**
     * Not every call is a plain read: selectors 2, 4, 7, 9, 11, 13, 14, 16, 18, 20, 22, 24, 26 and
     * the default insert a new element at the position and return it, which changes the hyperlink.
     * The other selectors only return an element that already exists.
     */
    @Override public Object apply(Object arg0) {
        switch (this.selector) {
        case 0:
            return this.target.getCustomXmlMoveFromRangeStartArray(((Integer) arg0).intValue());
        case 1:
            return this.target.getMoveFromArray(((Integer) arg0).intValue());
        case 2:
            return this.target.insertNewMoveFrom(((Integer) arg0).intValue());
        case 3:
            return this.target.getDelArray(((Integer) arg0).intValue());
        case 4:
            return this.target.insertNewDel(((Integer) arg0).intValue());
        case 5:
            return this.target.getCustomXmlMoveToRangeEndArray(((Integer) arg0).intValue());
        case 6:
            return this.target.getMoveFromRangeStartArray(((Integer) arg0).intValue());
        case 7:
            return this.target.insertNewMoveFromRangeStart(((Integer) arg0).intValue());
        case 8:
            return this.target.getHyperlinkArray(((Integer) arg0).intValue());
        case 9:
            return this.target.insertNewHyperlink(((Integer) arg0).intValue());
        case 10:
            return this.target.getInsArray(((Integer) arg0).intValue());
        case 11:
            return this.target.insertNewIns(((Integer) arg0).intValue());
        case 12:
            return this.target.getCustomXmlMoveToRangeStartArray(((Integer) arg0).intValue());
        case 13:
            // Selectors 12 and 13 read from and insert into the same customXmlMoveToRangeStart
            // list, whereas 14 inserts into the customXmlMoveToRangeEnd list, whose read is
            // selector 5.
            return this.target.insertNewCustomXmlMoveToRangeStart(((Integer) arg0).intValue());
        case 14:
            return this.target.insertNewCustomXmlMoveToRangeEnd(((Integer) arg0).intValue());
        case 15:
            return this.target.getPermEndArray(((Integer) arg0).intValue());
        case 16:
            return this.target.insertNewPermEnd(((Integer) arg0).intValue());
        case 17:
            return this.target.getMoveToRangeStartArray(((Integer) arg0).intValue());
        case 18:
            return this.target.insertNewMoveToRangeStart(((Integer) arg0).intValue());
        case 19:
            return this.target.getProofErrArray(((Integer) arg0).intValue());
        case 20:
            return this.target.insertNewProofErr(((Integer) arg0).intValue());
        case 21:
            return this.target.getSmartTagArray(((Integer) arg0).intValue());
        case 22:
            return this.target.insertNewSmartTag(((Integer) arg0).intValue());
        case 23:
            return this.target.getDirArray(((Integer) arg0).intValue());
        case 24:
            return this.target.insertNewDir(((Integer) arg0).intValue());
        case 25:
            return this.target.getSubDocArray(((Integer) arg0).intValue());
        case 26:
            return this.target.insertNewSubDoc(((Integer) arg0).intValue());
        case 27:
            return this.target.getCustomXmlDelRangeStartArray(((Integer) arg0).intValue());
        case 28:
            return this.target.getOMathArray(((Integer) arg0).intValue());
        // Selector 29 and every value outside 0 to 28 insert a new oMath element, while selector
        // 28 only reads one.
        default:
            return this.target.insertNewOMath(((Integer) arg0).intValue());
        }
    }
}
