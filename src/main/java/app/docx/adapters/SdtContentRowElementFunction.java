/*
 * Adapts the content of a row-level structured document tag to a Function of position, where the
 * selector fixed at construction names one child list and whether apply reads from it or inserts
 * into it. A read returns the child at pos; an insert adds a new child at pos and returns it, so
 * an element that sat at pos is afterwards found at pos+1.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtContentRowElementFunction
implements
    Function<Integer,Object>
{
    // Picks which accessor of the target is invoked.
    public final int selector;
    public final CTSdtContentRowImpl target;

    public SdtContentRowElementFunction(
        final CTSdtContentRowImpl ctSdtContentRow,
        final int index
    ) {
        super();
        selector = index;
        target = ctSdtContentRow;
    }

    @Override
    public final Object apply(
        final Integer pos
    ) {
        // A null pos throws on unboxing once a case is chosen, before the target is touched.
        return switch ( selector ) {
            case 0 -> target.getOMathParaArray( pos );
            case 1 -> target.insertNewOMathPara( pos );
            case 2 -> target.getMoveFromRangeEndArray( pos );
            case 3 -> target.insertNewMoveFromRangeEnd( pos );
            case 4 -> target.getCommentRangeStartArray( pos );
            case 5 -> target.insertNewCommentRangeStart( pos );
            case 6 -> target.getMoveToArray( pos );
            case 7 -> target.insertNewMoveTo( pos );
            // Bookmark starts are read with 8 but inserted with 17, so these two selectors are not
            // neighbours as most pairs here are.
            case 8 -> target.getBookmarkStartArray( pos );
            case 9 -> target.getCustomXmlMoveToRangeEndArray( pos );
            case 10 -> target.insertNewCustomXmlMoveToRangeEnd( pos );
            case 11 -> target.getCustomXmlMoveFromRangeEndArray( pos );
            case 12 -> target.insertNewCustomXmlMoveFromRangeEnd( pos );
            case 13 -> target.getPermStartArray( pos );
            case 14 -> target.insertNewPermStart( pos );
            case 15 -> target.getCustomXmlMoveFromRangeStartArray( pos );
            case 16 -> target.insertNewCustomXmlMoveFromRangeStart( pos );
            case 17 -> target.insertNewBookmarkStart( pos );
            case 18 -> target.getBookmarkEndArray( pos );
            case 19 -> target.insertNewBookmarkEnd( pos );
            case 20 -> target.getMoveFromArray( pos );
            case 21 -> target.insertNewMoveFrom( pos );
            case 22 -> target.getCustomXmlDelRangeStartArray( pos );
            case 23 -> target.insertNewCustomXmlDelRangeStart( pos );
            case 24 -> target.getPermEndArray( pos );
            // Selector 25 and any value outside 0 to 24 insert a permission end.
            default -> target.insertNewPermEnd( pos );
        };
    }
}
