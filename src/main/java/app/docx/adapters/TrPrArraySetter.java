/*
 * Overwrites one table-row property element of a CTTrPrBaseImpl at an index, with the property
 * chosen by a selector fixed when the instance is built. accept unboxes the index from its first
 * argument, casts the second argument to the type the chosen setter needs, and calls the matching
 * set...Array method.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCnf;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDecimalNumber;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHeight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTJcTable;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class TrPrArraySetter
implements BiConsumer
{

    /**
     * Values 0 to 10 are listed, and any other value sets a table-header element. Several
     * properties share value types: CTOnOff serves 0, 7 and the default, CTDecimalNumber serves 2,
     * 3 and 5, and CTTblWidth serves 6, 8 and 10.
     */
    public final int selector;

    public final CTTrPrBaseImpl delegate;

    public TrPrArraySetter( final CTTrPrBaseImpl delegate, final int selector )
    {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final void accept( final Object object1, final Object object2 )
    {
        // A null or non-Integer first argument fails here, before the row properties are touched.
        final int i = ( ( Integer )object1 ).intValue( );

        // Example: selector 1 with Integer 0 and a CTHeight replaces the first row-height element.
        // Passing a CTOnOff with selector 1 instead fails the cast with ClassCastException.
        switch ( this.selector )
        {
            case 0  : this.delegate.setCantSplitArray( i , ( CTOnOff         )object2 ); break ;
            case 1  : this.delegate.setTrHeightArray ( i , ( CTHeight        )object2 ); break ;
            case 2  : this.delegate.setGridAfterArray( i , ( CTDecimalNumber )object2 ); break ;
            case 3  : this.delegate.setDivIdArray    ( i , ( CTDecimalNumber )object2 ); break ;
            case 4  : this.delegate.setCnfStyleArray ( i , ( CTCnf           )object2 ); break ;
            case 5  : this.delegate.setGridBeforeArray( i , ( CTDecimalNumber )object2 ); break ;
            case 6  : this.delegate.setWAfterArray   ( i , ( CTTblWidth      )object2 ); break ;
            case 7  : this.delegate.setHiddenArray   ( i , ( CTOnOff         )object2 ); break ;
            case 8  : this.delegate.setWBeforeArray  ( i , ( CTTblWidth      )object2 ); break ;
            case 9  : this.delegate.setJcArray       ( i , ( CTJcTable       )object2 ); break ;
            case 10 : this.delegate.setTblCellSpacingArray( i , ( CTTblWidth )object2 ); break ;
            // Every selector outside 0 to 10, including negatives, ends here, so the second
            // argument must then be a CTOnOff.
            default : this.delegate.setTblHeaderArray( i , ( CTOnOff         )object2 ); break ;
        }

    }

}
