/*
 * Reads or inserts a level override on a CTNumImpl at a boxed Integer index, with the operation
 * picked by a selector fixed at construction. Selector 0 returns the existing override at that
 * index. Any other value inserts a new override there and returns it.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;

public final class NumOverrideAccessor
implements Function
{

    public final int selector;

    public final CTNumImpl delegate;

    public NumOverrideAccessor( final CTNumImpl delegate, final int selector )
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
            case 0  : apply = this.delegate.getLvlOverrideArray( i ) ; break ;
            default : apply = this.delegate.insertNewLvlOverride( i ) ;
        }

        return( apply );

    }

}
