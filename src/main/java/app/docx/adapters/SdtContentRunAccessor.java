/*
 * Gives positional access to the child lists of a structured document tag's run content through
 * one Function. Depending on the fixed index, apply either returns the element already at the
 * given position or inserts a new one there and returns it. The switch does not pair reads and
 * inserts by parity. Some lists have only an insert case, such as moveFromRangeEnd at 2 and
 * commentRangeEnd at 7, so the index table has to be read case by case.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

/**
 * Raw Function, so the result comes back as an Object and callers cast it to the schema type of
 * the chosen list.
 */
public final class SdtContentRunAccessor implements Function {
    // Selects which get/insert method the call dispatches to.
    public final int index;
    /**
     * The run content whose lists are read or grown; inserts change it in place.
     */
    public final CTSdtContentRunImpl target;

    public SdtContentRunAccessor(CTSdtContentRunImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * An insert case moves the existing entries at and after the position up by one. For example,
     * after index 13 with position 0, the entry that index 12 returned for position 0 now sits at
     * 1. The position is unboxed, so null fails with a NullPointerException.
     */
    @Override
    public final Object apply(Object position) {
        switch(this.index) {
            case 0:
                return this.target.getMoveToRangeEndArray((Integer)position);
            case 1:
                return this.target.insertNewMoveToRangeEnd((Integer)position);
            case 2:
                return this.target.insertNewMoveFromRangeEnd((Integer)position);
            case 3:
                return this.target.getSmartTagArray((Integer)position);
            case 4:
                return this.target.insertNewSmartTag((Integer)position);
            case 5:
                return this.target.getCustomXmlMoveToRangeStartArray((Integer)position);
            case 6:
                return this.target.insertNewCustomXmlMoveToRangeStart((Integer)position);
            case 7:
                return this.target.insertNewCommentRangeEnd((Integer)position);
            case 8:
                return this.target.getCustomXmlDelRangeEndArray((Integer)position);
            case 9:
                return this.target.insertNewCustomXmlDelRangeEnd((Integer)position);
            case 10:
                return this.target.getSubDocArray((Integer)position);
            case 11:
                return this.target.insertNewSubDoc((Integer)position);
            case 12:
                return this.target.getCustomXmlArray((Integer)position);
            case 13:
                return this.target.insertNewCustomXml((Integer)position);
            case 14:
                return this.target.getMoveFromArray((Integer)position);
            case 15:
                return this.target.insertNewMoveFrom((Integer)position);
            case 16:
                return this.target.getMoveToArray((Integer)position);
            case 17:
                return this.target.insertNewMoveTo((Integer)position);
            case 18:
                return this.target.getCustomXmlMoveToRangeEndArray((Integer)position);
            case 19:
                return this.target.insertNewCustomXmlMoveToRangeEnd((Integer)position);
            case 20:
                return this.target.getBookmarkEndArray((Integer)position);
            case 21:
                return this.target.getPermEndArray((Integer)position);
            case 22:
                return this.target.insertNewPermEnd((Integer)position);
            case 23:
                return this.target.getCustomXmlInsRangeEndArray((Integer)position);
            case 24:
                return this.target.insertNewCustomXmlInsRangeEnd((Integer)position);
            case 25:
                return this.target.getDirArray((Integer)position);
            case 26:
                return this.target.insertNewDir((Integer)position);
            case 27:
                return this.target.getCustomXmlInsRangeStartArray((Integer)position);
            case 28:
                return this.target.insertNewCustomXmlInsRangeStart((Integer)position);
            // Index 29 and every unlisted value insert a bookmarkEnd; index 20 reads that same
            // list.
            default:
                return this.target.insertNewBookmarkEnd((Integer)position);
        }
    }
}
