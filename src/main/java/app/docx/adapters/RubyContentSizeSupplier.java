/*
 * Gives callers one Supplier that counts any of the delegate's many repeated children, chosen by a
 * number. For each get, the selector picks exactly one sizeOf call, and its count is boxed with
 * Integer.valueOf and returned as Object. The supplier stores nothing besides its two fields, so
 * any number of suppliers can share one delegate.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

/**
 * Supplier that reports, as a boxed Integer, the size of one repeated child list of a ruby content
 * element; the selector fixed at construction picks which list.
 */
public final class RubyContentSizeSupplier
implements Supplier
{

    /**
     * Chooses the list counted by get; any value outside 0 to 24, including negatives, falls to
     * the default branch and counts PermStart elements.
     */
    public final int selector;

    /**
     * Every get reads from this field, and it is never replaced after construction.
     */
    public final CTRubyContentImpl delegate;

    /**
     * Neither argument is checked; a null delegate only fails when get is first called, with a
     * NullPointerException.
     */
    public RubyContentSizeSupplier( final CTRubyContentImpl delegate, final int selector )
    {
        // Both fields are final, so a supplier always counts the same list of the same delegate.
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final Object get( )
    {
        // Each call reads the current size again, so the result follows later inserts and removals
        // on the delegate rather than a value captured at construction.
        final Object get;

        // For example, a delegate with three R children and one Del child gives 3 for selector 12
        // and 1 for selector 16.
        switch ( this.selector )
        {
            // Starts and ends of ranges have separate selectors: MoveToRangeStart is 18 and
            // MoveToRangeEnd is 3, so pairing a start with its end takes two suppliers.
            case 0  : get = Integer.valueOf( this.delegate.sizeOfMoveToArray                   () ) ; break ;
            case 1  : get = Integer.valueOf( this.delegate.sizeOfCustomXmlMoveToRangeStartArray() ) ; break ;
            case 2  : get = Integer.valueOf( this.delegate.sizeOfCommentRangeStartArray        () ) ; break ;
            case 3  : get = Integer.valueOf( this.delegate.sizeOfMoveToRangeEndArray           () ) ; break ;
            case 4  : get = Integer.valueOf( this.delegate.sizeOfCustomXmlMoveFromRangeEndArray() ) ; break ;
            case 5  : get = Integer.valueOf( this.delegate.sizeOfMoveFromArray                 () ) ; break ;
            case 6  : get = Integer.valueOf( this.delegate.sizeOfPermEndArray                  () ) ; break ;
            case 7  : get = Integer.valueOf( this.delegate.sizeOfCommentRangeEndArray          () ) ; break ;
            case 8  : get = Integer.valueOf( this.delegate.sizeOfCustomXmlInsRangeStartArray   () ) ; break ;
            case 9  : get = Integer.valueOf( this.delegate.sizeOfMoveFromRangeStartArray       () ) ; break ;
            // Bookmark starts are 10 and bookmark ends are 19; comment range starts are 2 and
            // comment range ends are 7.
            case 10 : get = Integer.valueOf( this.delegate.sizeOfBookmarkStartArray            () ) ; break ;
            case 11 : get = Integer.valueOf( this.delegate.sizeOfCustomXmlMoveFromRangeStartArray() ); break ;
            case 12 : get = Integer.valueOf( this.delegate.sizeOfRArray                        () ) ; break ;
            case 13 : get = Integer.valueOf( this.delegate.sizeOfOMathParaArray                () ) ; break ;
            case 14 : get = Integer.valueOf( this.delegate.sizeOfProofErrArray                 () ) ; break ;
            case 15 : get = Integer.valueOf( this.delegate.sizeOfMoveFromRangeEndArray         () ) ; break ;
            case 16 : get = Integer.valueOf( this.delegate.sizeOfDelArray                      () ) ; break ;
            case 17 : get = Integer.valueOf( this.delegate.sizeOfOMathArray                    () ) ; break ;
            case 18 : get = Integer.valueOf( this.delegate.sizeOfMoveToRangeStartArray         () ) ; break ;
            case 19 : get = Integer.valueOf( this.delegate.sizeOfBookmarkEndArray              () ) ; break ;
            case 20 : get = Integer.valueOf( this.delegate.sizeOfCustomXmlInsRangeEndArray     () ) ; break ;
            case 21 : get = Integer.valueOf( this.delegate.sizeOfInsArray                      () ) ; break ;
            case 22 : get = Integer.valueOf( this.delegate.sizeOfCustomXmlDelRangeEndArray     () ) ; break ;
            case 23 : get = Integer.valueOf( this.delegate.sizeOfCustomXmlMoveToRangeEndArray  () ) ; break ;
            case 24 : get = Integer.valueOf( this.delegate.sizeOfCustomXmlDelRangeStartArray   () ) ; break ;
            // Catch-all for every unmatched selector, so a mistyped selector silently counts
            // PermStart instead of failing.
            default : get = Integer.valueOf( this.delegate.sizeOfPermStartArray                () ) ;
        }

        // Integer.valueOf returns shared instances for counts from -128 to 127 and new instances
        // beyond that, so callers must compare results with equals rather than ==.
        return( get );

    }

}
