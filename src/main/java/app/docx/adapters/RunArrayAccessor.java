/*
 * Reads or inserts field, permission-start, bdo and move-to range start children of a
 * CTSdtContentRunImpl at a boxed Integer index. The operation is chosen by a selector set once in
 * the constructor. Selectors 0, 2, 4 and 6 read the existing element. Selectors 1, 3, 5 and any
 * value outside 0 to 6 insert a new element at that index and return it.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class RunArrayAccessor
implements Function
{

    /**
     * Any value above 6 or below 0 takes the default branch and inserts a move-to range start, so
     * an unknown selector never raises an error here.
     */
    public final int selector;

    public final CTSdtContentRunImpl delegate;

    public RunArrayAccessor( final CTSdtContentRunImpl delegate, final int selector )
    {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final Object apply( final Object object )
    {
        final Object apply;

        final int i = ( ( Integer )object ).intValue( );

        switch ( this.selector )
        {
            case 0  : apply = this.delegate.getFldSimpleArray        ( i ) ; break ;
            case 1  : apply = this.delegate.insertNewFldSimple       ( i ) ; break ;
            case 2  : apply = this.delegate.getPermStartArray        ( i ) ; break ;
            case 3  : apply = this.delegate.insertNewPermStart       ( i ) ; break ;
            case 4  : apply = this.delegate.getBdoArray              ( i ) ; break ;
            case 5  : apply = this.delegate.insertNewBdo             ( i ) ; break ;
            case 6  : apply = this.delegate.getMoveToRangeStartArray ( i ) ; break ;
            default : apply = this.delegate.insertNewMoveToRangeStart( i ) ;
        }

        return( apply );

    }

}
