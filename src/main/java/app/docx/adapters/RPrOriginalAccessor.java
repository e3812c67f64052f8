/*
 * Gives indexed access to the run-property children of a CTParaRPrOriginalImpl through a Function.
 * The selector given at construction chooses the property and whether to read or insert. apply
 * unboxes the Integer index and switches on the selector. Read cases return the existing element
 * at that index, and insert cases add a new element there and return it. The result is typed
 * Object, so callers cast it to the property type that matches their selector.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class RPrOriginalAccessor
implements Function
{

    /**
     * Most properties use adjacent values for read then insert, for example 6 reads a size and 7
     * inserts one. Strike reads at 5 but inserts at 14. Values 0 and 27 only read. Values past 28
     * or below 0 insert a web-hidden element, and 28 reads one.
     */
    public final int selector;

    public final CTParaRPrOriginalImpl delegate;

    public RPrOriginalAccessor( final CTParaRPrOriginalImpl delegate, final int selector )
    {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final Object apply( final Object object )
    {
        final Object apply;

        // A null or non-Integer argument throws here, before the delegate is called. The index
        // itself is not range-checked in this class.
        final int i = ( ( Integer )object ).intValue( );

        switch ( this.selector )
        {
            case 0  : apply = this.delegate.getSpecVanishArray  ( i ) ; break ;
            case 1  : apply = this.delegate.getKernArray        ( i ) ; break ;
            case 2  : apply = this.delegate.insertNewKern       ( i ) ; break ;
            case 3  : apply = this.delegate.getVanishArray      ( i ) ; break ;
            case 4  : apply = this.delegate.insertNewVanish     ( i ) ; break ;
            case 5  : apply = this.delegate.getStrikeArray      ( i ) ; break ;
            case 6  : apply = this.delegate.getSzArray          ( i ) ; break ;
            case 7  : apply = this.delegate.insertNewSz         ( i ) ; break ;
            case 8  : apply = this.delegate.getUArray           ( i ) ; break ;
            case 9  : apply = this.delegate.insertNewU          ( i ) ; break ;
            case 10 : apply = this.delegate.getOutlineArray     ( i ) ; break ;
            case 11 : apply = this.delegate.insertNewOutline    ( i ) ; break ;
            case 12 : apply = this.delegate.getSzCsArray        ( i ) ; break ;
            case 13 : apply = this.delegate.insertNewSzCs       ( i ) ; break ;
            case 14 : apply = this.delegate.insertNewStrike     ( i ) ; break ;
            case 15 : apply = this.delegate.getSnapToGridArray  ( i ) ; break ;
            case 16 : apply = this.delegate.insertNewSnapToGrid ( i ) ; break ;
            case 17 : apply = this.delegate.getImprintArray     ( i ) ; break ;
            case 18 : apply = this.delegate.insertNewImprint    ( i ) ; break ;
            case 19 : apply = this.delegate.getFitTextArray     ( i ) ; break ;
            case 20 : apply = this.delegate.insertNewFitText    ( i ) ; break ;
            case 21 : apply = this.delegate.getNoProofArray     ( i ) ; break ;
            case 22 : apply = this.delegate.insertNewNoProof    ( i ) ; break ;
            case 23 : apply = this.delegate.getVertAlignArray   ( i ) ; break ;
            case 24 : apply = this.delegate.insertNewVertAlign  ( i ) ; break ;
            case 25 : apply = this.delegate.getSmallCapsArray   ( i ) ; break ;
            case 26 : apply = this.delegate.insertNewSmallCaps  ( i ) ; break ;
            case 27 : apply = this.delegate.getOMathArray       ( i ) ; break ;
            case 28 : apply = this.delegate.getWebHiddenArray   ( i ) ; break ;
            default : apply = this.delegate.insertNewWebHidden  ( i ) ;
        }

        // The value returned is whatever the selected delegate method returned.
        return( apply );

    }

}
