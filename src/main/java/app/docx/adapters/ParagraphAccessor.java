/*
 * Gives indexed get and insert access to the child arrays of a paragraph through a single
 * Function. The index fixed at construction selects one call, and apply() unboxes its argument as
 * the position in that array. Most kinds form a get and insert pair on adjacent indices, but not
 * all. FldSimple and CustomXmlMoveFromRangeStart have only an insert here, and
 * CustomXmlMoveFromRangeEnd is read at 20 and inserted by the default branch. Callers must match
 * this exact table when building instances.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphAccessor implements Function {
    public final CTPImpl target;
    // selects which array accessor is called
    public final int index;

    public ParagraphAccessor(final CTPImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The cast to int unboxes an Integer, so a null argument or a non-Integer argument throws
     * before any paragraph content is read or changed.
     */
    @Override
    public final Object apply(final Object o) {
        switch (this.index) {
            case 0: {
                return (Object)this.target.getMoveFromRangeEndArray((int)o);
            }
            case 1: {
                return (Object)this.target.insertNewMoveFromRangeEnd((int)o);
            }
            // Insert only: no index in this switch reads a FldSimple element, so reading one has
            // to go through the paragraph itself.
            case 2: {
                return (Object)this.target.insertNewFldSimple((int)o);
            }
            case 3: {
                return (Object)this.target.getInsArray((int)o);
            }
            case 4: {
                return (Object)this.target.insertNewIns((int)o);
            }
            case 5: {
                return (Object)this.target.getHyperlinkArray((int)o);
            }
            case 6: {
                return (Object)this.target.insertNewHyperlink((int)o);
            }
            // Insert only as well; reading CustomXmlMoveFromRangeStart elements is not offered by
            // any index here.
            case 7: {
                return (Object)this.target.insertNewCustomXmlMoveFromRangeStart((int)o);
            }
            case 8: {
                return (Object)this.target.getSubDocArray((int)o);
            }
            case 9: {
                return (Object)this.target.insertNewSubDoc((int)o);
            }
            case 10: {
                return (Object) this.target.getMoveFromRangeStartArray((int) o);
            }
            case 11: {
                return (Object) this.target.insertNewMoveFromRangeStart((int) o);
            }
            case 12: {
                return (Object) this.target.getCustomXmlArray((int) o);
            }
            case 13: {
                return (Object) this.target.insertNewCustomXml((int) o);
            }
            case 14: {
                return (Object) this.target.getCustomXmlInsRangeEndArray((int) o);
            }
            case 15: {
                return (Object) this.target.insertNewCustomXmlInsRangeEnd((int) o);
            }
            case 16: {
                return (Object) this.target.getOMathParaArray((int) o);
            }
            case 17: {
                return (Object) this.target.insertNewOMathPara((int) o);
            }
            case 18: {
                return (Object) this.target.getPermEndArray((int) o);
            }
            case 19: {
                return (Object) this.target.insertNewPermEnd((int) o);
            }
            case 20: {
                // Read side of CustomXmlMoveFromRangeEnd, whose insert is the default branch
                // rather than index 21, which reads CommentRangeEnd.
                return (Object) this.target.getCustomXmlMoveFromRangeEndArray((int) o);
            }
            case 21: {
                return (Object) this.target.getCommentRangeEndArray((int) o);
            }
            case 22: {
                return (Object) this.target.insertNewCommentRangeEnd((int) o);
            }
            case 23: {
                return (Object) this.target.getBookmarkStartArray((int) o);
            }
            case 24: {
                return (Object) this.target.insertNewBookmarkStart((int) o);
            }
            case 25: {
                return (Object) this.target.getMoveToRangeEndArray((int) o);
            }
            case 26: {
                return (Object) this.target.insertNewMoveToRangeEnd((int) o);
            }
            case 27: {
                return (Object) this.target.getPermStartArray((int) o);
            }
            // Worked case: with index 28 and argument 0, a new PermStart is inserted ahead of any
            // existing ones and returned, so index 27 with argument 0 then returns that new
            // element.
            case 28: {
                return (Object) this.target.insertNewPermStart((int) o);
            }
            // Reached for index 29 and for any unlisted value, so an out-of-range index inserts a
            // CustomXmlMoveFromRangeEnd element instead of signalling an error.
            default: {
                return (Object) this.target.insertNewCustomXmlMoveFromRangeEnd((int) o);
            }
        }
    }
}
