/*
 * Reads or creates a child of a CTCustomXmlRunImpl at an index, with a selector fixed at
 * construction deciding the child kind and the operation. apply unboxes an Integer index and
 * switches on the selector. The get...Array cases return the existing element at that position,
 * and the insertNew... cases insert a fresh element at that position and return it. Both
 * operations share one Function shape, so the signature does not show whether a call only reads
 * the run or also changes it; the selector alone decides.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunAccessor2
implements Function
{

    /**
     * Most kinds use a read/insert pair, for example 12 reads a hyperlink and 13 inserts one. The
     * pairing is not uniform: 2 and 7 insert with no matching read. Any value outside 0 to 28
     * inserts a move-from range end, and 20 reads one.
     */
    public final int selector;

    public final CTCustomXmlRunImpl delegate;

    public CustomXmlRunAccessor2( final CTCustomXmlRunImpl delegate, final int selector )
    {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final Object apply( final Object object )
    {
        final Object apply;

        // A null or non-Integer argument fails here with NullPointerException or
        // ClassCastException before the run is touched.
        final int i = ( ( Integer )object ).intValue( );

        switch ( this.selector )
        {
            case 0  : apply = this.delegate.getMoveFromRangeStartArray        ( i ) ; break ;
            case 1  : apply = this.delegate.insertNewMoveFromRangeStart       ( i ) ; break ;
            case 2  : apply = this.delegate.insertNewCustomXmlMoveFromRangeEnd( i ) ; break ;
            case 3  : apply = this.delegate.getCustomXmlInsRangeStartArray    ( i ) ; break ;
            case 4  : apply = this.delegate.insertNewCustomXmlInsRangeStart   ( i ) ; break ;
            case 5  : apply = this.delegate.getCustomXmlDelRangeEndArray      ( i ) ; break ;
            case 6  : apply = this.delegate.insertNewCustomXmlDelRangeEnd     ( i ) ; break ;
            case 7  : apply = this.delegate.insertNewProofErr                 ( i ) ; break ;
            case 8  : apply = this.delegate.getCustomXmlDelRangeStartArray    ( i ) ; break ;
            case 9  : apply = this.delegate.insertNewCustomXmlDelRangeStart   ( i ) ; break ;
            case 10 : apply = this.delegate.getCustomXmlInsRangeEndArray      ( i ) ; break ;
            case 11 : apply = this.delegate.insertNewCustomXmlInsRangeEnd     ( i ) ; break ;
            case 12 : apply = this.delegate.getHyperlinkArray                 ( i ) ; break ;
            case 13 : apply = this.delegate.insertNewHyperlink                ( i ) ; break ;
            case 14 : apply = this.delegate.getPermStartArray                 ( i ) ; break ;
            case 15 : apply = this.delegate.insertNewPermStart                ( i ) ; break ;
            case 16 : apply = this.delegate.getSmartTagArray                  ( i ) ; break ;
            case 17 : apply = this.delegate.insertNewSmartTag                 ( i ) ; break ;
            case 18 : apply = this.delegate.getDirArray                       ( i ) ; break ;
            case 19 : apply = this.delegate.insertNewDir                      ( i ) ; break ;
            case 20 : apply = this.delegate.getMoveFromRangeEndArray          ( i ) ; break ;
            case 21 : apply = this.delegate.getMoveToArray                    ( i ) ; break ;
            case 22 : apply = this.delegate.insertNewMoveTo                   ( i ) ; break ;
            case 23 : apply = this.delegate.getMoveToRangeEndArray            ( i ) ; break ;
            case 24 : apply = this.delegate.insertNewMoveToRangeEnd           ( i ) ; break ;
            case 25 : apply = this.delegate.getBookmarkStartArray             ( i ) ; break ;
            case 26 : apply = this.delegate.insertNewBookmarkStart            ( i ) ; break ;
            case 27 : apply = this.delegate.getInsArray                       ( i ) ; break ;
            case 28 : apply = this.delegate.insertNewIns                      ( i ) ; break ;
            default : apply = this.delegate.insertNewMoveFromRangeEnd         ( i ) ;
        }

        // The element is returned as a raw Object, so the caller must cast it to the type that the
        // chosen selector produces.
        return( apply );

    }

}
