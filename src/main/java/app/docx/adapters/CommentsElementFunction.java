/*
 * Maps a position to a comment in a comments element: the selector fixed at construction makes
 * apply read the comment at pos or insert a new one there and return it.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;

public final class CommentsElementFunction
implements
    Function<Integer,Object>
{
    // Picks which accessor of the target is invoked.
    public final int selector;
    public final CTCommentsImpl target;

    public CommentsElementFunction(
        final CTCommentsImpl instance,
        final int index
    ) {
        super();
        selector = index;
        target = instance;
    }

    @Override
    public final Object apply(
        final Integer pos
    ) {
        return switch ( selector ) {
            case 0 -> target.getCommentArray( pos );
            // Any selector but 0 lands here, so a stray value inserts rather than reads.
            default -> target.insertNewComment( pos );
        };
    }
}
