/*
 * Exposes a numbering definition's level list as a Function of position, where the selector fixed
 * at construction chooses between reading a level and inserting one.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;

public final class AbstractNumLvlFunction
implements
    Function<Integer,Object>
{
    // Picks which accessor of the target is invoked.
    public final int selector;
    public final CTAbstractNumImpl target;

    public AbstractNumLvlFunction(
        final CTAbstractNumImpl ctAbstractNum,
        final int index
    ) {
        super();
        selector = index;
        target = ctAbstractNum;
    }

    @Override
    public final Object apply(
        final Integer pos
    ) {
        return switch ( selector ) {
            case 0 -> target.getLvlArray( pos );
            // Every selector other than 0, such as 1 or -1, inserts at pos rather than reading.
            default -> target.insertNewLvl( pos );
        };
    }
}
