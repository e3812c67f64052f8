/*
 * Reads or inserts children of a CTRubyContentImpl at an index, with the child kind and the
 * operation fixed by the selector passed to the constructor. Each apply call unboxes an Integer
 * index, dispatches through the switch to one get...Array or insertNew... method, and returns that
 * method's element as a plain Object.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyElementAccessor
implements Function
{

    /**
     * Values 0 to 20 are listed cases. Any other value, including negatives, reaches the default
     * and inserts a custom XML deletion range start. Permission start is split across the list: 4
     * reads it and 13 inserts it. Most other kinds sit on adjacent values.
     */
    public final int selector;

    public final CTRubyContentImpl delegate;

    public RubyElementAccessor( final CTRubyContentImpl delegate, final int selector )
    {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final Object apply( final Object object )
    {
        final Object apply;

        // The argument must be a non-null Integer, or the cast or unboxing throws before the
        // delegate is called.
        final int i = ( ( Integer )object ).intValue( );

        // Example: selector 14 with Integer 1 returns the second ins element through
        // getInsArray(1). Selector 15 with the same index inserts a new ins element at position 1
        // and returns it.
        switch ( this.selector )
        {
            case 0  : apply = this.delegate.getMoveFromRangeEndArray          ( i ) ; break ;
            case 1  : apply = this.delegate.insertNewMoveFromRangeEnd         ( i ) ; break ;
            case 2  : apply = this.delegate.getDelArray                       ( i ) ; break ;
            case 3  : apply = this.delegate.insertNewDel                      ( i ) ; break ;
            case 4  : apply = this.delegate.getPermStartArray                 ( i ) ; break ;
            case 5  : apply = this.delegate.getOMathArray                     ( i ) ; break ;
            case 6  : apply = this.delegate.insertNewOMath                    ( i ) ; break ;
            case 7  : apply = this.delegate.getMoveToRangeStartArray          ( i ) ; break ;
            case 8  : apply = this.delegate.insertNewMoveToRangeStart         ( i ) ; break ;
            case 9  : apply = this.delegate.getBookmarkEndArray               ( i ) ; break ;
            case 10 : apply = this.delegate.insertNewBookmarkEnd              ( i ) ; break ;
            case 11 : apply = this.delegate.getCustomXmlInsRangeEndArray      ( i ) ; break ;
            case 12 : apply = this.delegate.insertNewCustomXmlInsRangeEnd     ( i ) ; break ;
            case 13 : apply = this.delegate.insertNewPermStart                ( i ) ; break ;
            case 14 : apply = this.delegate.getInsArray                       ( i ) ; break ;
            case 15 : apply = this.delegate.insertNewIns                      ( i ) ; break ;
            case 16 : apply = this.delegate.getCustomXmlDelRangeEndArray      ( i ) ; break ;
            case 17 : apply = this.delegate.insertNewCustomXmlDelRangeEnd     ( i ) ; break ;
            case 18 : apply = this.delegate.getCustomXmlMoveToRangeEndArray   ( i ) ; break ;
            case 19 : apply = this.delegate.insertNewCustomXmlMoveToRangeEnd  ( i ) ; break ;
            case 20 : apply = this.delegate.getCustomXmlDelRangeStartArray    ( i ) ; break ;
            // Selector 20 reads a custom XML deletion range start, while this default inserts one.
            // Any unlisted selector therefore changes the content instead of failing.
            default : apply = this.delegate.insertNewCustomXmlDelRangeStart   ( i ) ;
        }

        return( apply );

    }

}
