/*
 * Gives positional access to four child lists of a simple field element: selectors 0, 2, 4 and 6
 * read the entry at pos, while 1, 3, 5 and every other value insert a new entry there and return
 * it.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldElementFunction
implements
    Function<Integer,Object>
{
    // Picks which accessor of the target is invoked.
    public final int selector;
    public final CTSimpleFieldImpl target;

    public SimpleFieldElementFunction(
        final CTSimpleFieldImpl ctSimpleField,
        final int index
    ) {
        super();
        selector = index;
        target = ctSimpleField;
    }

    @Override
    public final Object apply(
        final Integer pos
    ) {
        return switch ( selector ) {
            case 0 -> target.getCustomXmlMoveToRangeEndArray( pos );
            case 1 -> target.insertNewCustomXmlMoveToRangeEnd( pos );
            case 2 -> target.getBookmarkEndArray( pos );
            case 3 -> target.insertNewBookmarkEnd( pos );
            case 4 -> target.getMoveFromArray( pos );
            case 5 -> target.insertNewMoveFrom( pos );
            case 6 -> target.getBookmarkStartArray( pos );
            // Selector 7 and any value outside 0 to 6, even 8 or -2, insert a bookmark start.
            default -> target.insertNewBookmarkStart( pos );
        };
    }
}
