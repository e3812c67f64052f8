/*
 * Adapts one document body to a java.util.function.Function so generic code can read or create
 * body children by index. The body and an integer selector are fixed at construction; apply
 * unboxes its argument to an int, passes it to the matching getXArray or insertNewX method, and
 * returns the result as Object. Selectors 0 to 11 come in get/insert pairs for the same child
 * kind, but later pairs do not all line up, so check the switch before picking a number.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyFunction implements Function {
    // picks which get/insert accessor of the body apply() calls
    public final int selector;
    /**
     * Target of every apply call; it is never reassigned, so an instance always reads from and
     * inserts into the same body.
     */
    public final CTBodyImpl body;

    public BodyFunction(final CTBodyImpl body, final int selector) {
        this.selector=selector;
        this.body=body;
    }

    /**
     * A null argument throws NullPointerException and a non-Integer throws ClassCastException at
     * the cast, before the body is touched. For example, selector 4 with argument 2 returns the
     * table at index 2.
     */
    @Override
    public final Object apply(final Object argument) {
        switch (selector) {
            case 0:
                return body.getBookmarkStartArray((int) argument);
            case 1:
                return body.insertNewBookmarkStart((int) argument);
            case 2:
                return body.getBookmarkEndArray((int) argument);
            case 3:
                return body.insertNewBookmarkEnd((int) argument);
            case 4:
                return body.getTblArray((int) argument);
            case 5:
                return body.insertNewTbl((int) argument);
            case 6:
                return body.getCustomXmlDelRangeEndArray((int) argument);
            case 7:
                return body.insertNewCustomXmlDelRangeEnd((int) argument);
            case 8:
                return body.getPermStartArray((int) argument);
            case 9:
                return body.insertNewPermStart((int) argument);
            case 10:
                return body.getAltChunkArray((int) argument);
            case 11:
                return body.insertNewAltChunk((int) argument);
            // Move-from range ends are read here but inserted by selector 21; 13 and 14 form the
            // pair for insertions.
            case 12:
                return body.getMoveFromRangeEndArray((int) argument);
            case 13:
                return body.getInsArray((int) argument);
            case 14:
                return body.insertNewIns((int) argument);
            case 15:
                return body.getCustomXmlMoveFromRangeEndArray((int) argument);
            case 16:
                return body.insertNewCustomXmlMoveFromRangeEnd((int) argument);
            case 17:
                return body.getCustomXmlInsRangeEndArray((int) argument);
            case 18:
                return body.insertNewCustomXmlInsRangeEnd((int) argument);
            case 19:
                return body.getMoveToRangeEndArray((int) argument);
            case 20:
                return body.insertNewMoveToRangeEnd((int) argument);
            case 21:
                return body.insertNewMoveFromRangeEnd((int) argument);
            case 22:
                return body.getMoveToRangeStartArray((int) argument);
            case 23:
                return body.insertNewMoveToRangeStart((int) argument);
            case 24:
                return body.getCustomXmlArray((int) argument);
            case 25:
                return body.insertNewCustomXml((int) argument);
            case 26:
                return body.getMoveToArray((int) argument);
            case 27:
                return body.insertNewMoveTo((int) argument);
            case 28:
                return body.getCustomXmlMoveToRangeStartArray((int) argument);
            // Selector 29 and every value outside 0 to 28, negatives included, land here.
            default:
                return body.insertNewCustomXmlMoveToRangeStart((int) argument);
        }
    }
}
