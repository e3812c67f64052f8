/*
 * Replaces one child of a CTSmartTagRunImpl at a given index with a supplied element, with the
 * child kind fixed by the selector passed at construction. accept takes the index as a boxed
 * Integer and the replacement as an Object. It casts the replacement to the schema type the chosen
 * setter expects and calls that set...Array method on the run. Several element kinds share a type,
 * so the cast alone does not pin the selector: CTMarkupRange, for example, fits selectors 4, 5, 9,
 * 14 and 24. Nothing is returned; the run is changed in place.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class RunArraySetter
implements BiConsumer
{

    /**
     * Values 0 to 28 select listed setters. Every other value sets a permission end, so the second
     * argument must then be a CTPerm.
     */
    public final int selector;

    /**
     * The run that accept writes into; the same object is changed on every call.
     */
    public final CTSmartTagRunImpl delegate;

    public RunArraySetter( final CTSmartTagRunImpl delegate, final int selector )
    {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final void accept( final Object object1, final Object object2 )
    {
        // The index is unboxed before the switch, so a null or non-Integer first argument fails
        // with NullPointerException or ClassCastException and no setter runs.
        final int i = ( ( Integer )object1 ).intValue( );

        // The second argument is cast inside each case, so a value of the wrong type fails with
        // ClassCastException only once the selector is known. For example, a non-CTOMath value
        // given with selector 25 fails at that cast. A null second argument passes any cast and is
        // handed to the setter unchanged.
        switch ( this.selector )
        {
            // Example: selector 7 with Integer 0 and a CTHyperlink calls setHyperlinkArray(0,
            // link), which overwrites the first hyperlink rather than adding one.
            case 0  : this.delegate.setFldSimpleArray               ( i , ( CTSimpleField    )object2 ); break ;
            case 1  : this.delegate.setMoveFromRangeStartArray      ( i , ( CTMoveBookmark   )object2 ); break ;
            case 2  : this.delegate.setSdtArray                     ( i , ( CTSdtRun         )object2 ); break ;
            case 3  : this.delegate.setCustomXmlMoveFromRangeStartArray( i , ( CTTrackChange )object2 ); break ;
            case 4  : this.delegate.setCommentRangeStartArray       ( i , ( CTMarkupRange    )object2 ); break ;
            case 5  : this.delegate.setBookmarkEndArray             ( i , ( CTMarkupRange    )object2 ); break ;
            case 6  : this.delegate.setBdoArray                     ( i , ( CTBdoContentRun  )object2 ); break ;
            case 7  : this.delegate.setHyperlinkArray               ( i , ( CTHyperlink      )object2 ); break ;
            case 8  : this.delegate.setMoveToArray                  ( i , ( CTRunTrackChange )object2 ); break ;
            case 9  : this.delegate.setCommentRangeEndArray         ( i , ( CTMarkupRange    )object2 ); break ;
            case 10 : this.delegate.setCustomXmlMoveToRangeStartArray( i , ( CTTrackChange   )object2 ); break ;
            case 11 : this.delegate.setCustomXmlInsRangeStartArray  ( i , ( CTTrackChange    )object2 ); break ;
            case 12 : this.delegate.setCustomXmlMoveFromRangeEndArray( i , ( CTMarkup        )object2 ); break ;
            case 13 : this.delegate.setMoveToRangeStartArray        ( i , ( CTMoveBookmark   )object2 ); break ;
            case 14 : this.delegate.setMoveFromRangeEndArray        ( i , ( CTMarkupRange    )object2 ); break ;
            case 15 : this.delegate.setProofErrArray                ( i , ( CTProofErr       )object2 ); break ;
            case 16 : this.delegate.setMoveFromArray                ( i , ( CTRunTrackChange )object2 ); break ;
            case 17 : this.delegate.setOMathParaArray               ( i , ( CTOMathPara      )object2 ); break ;
            case 18 : this.delegate.setDirArray                     ( i , ( CTDirContentRun  )object2 ); break ;
            case 19 : this.delegate.setCustomXmlDelRangeEndArray    ( i , ( CTMarkup         )object2 ); break ;
            case 20 : this.delegate.setPermStartArray               ( i , ( CTPermStart      )object2 ); break ;
            case 21 : this.delegate.setBookmarkStartArray           ( i , ( CTBookmark       )object2 ); break ;
            case 22 : this.delegate.setCustomXmlInsRangeEndArray    ( i , ( CTMarkup         )object2 ); break ;
            case 23 : this.delegate.setSubDocArray                  ( i , ( CTRel            )object2 ); break ;
            case 24 : this.delegate.setMoveToRangeEndArray          ( i , ( CTMarkupRange    )object2 ); break ;
            case 25 : this.delegate.setOMathArray                   ( i , ( CTOMath          )object2 ); break ;
            case 26 : this.delegate.setCustomXmlArray               ( i , ( CTCustomXmlRun   )object2 ); break ;
            case 27 : this.delegate.setDelArray                     ( i , ( CTRunTrackChange )object2 ); break ;
            case 28 : this.delegate.setCustomXmlDelRangeStartArray  ( i , ( CTTrackChange    )object2 ); break ;
            default : this.delegate.setPermEndArray                 ( i , ( CTPerm           )object2 ); break ;
        }

    }

}
