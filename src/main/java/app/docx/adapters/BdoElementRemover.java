/*
 * Removes one child element, of a kind fixed by a selector, from a CTBdoContentRunImpl at an index
 * supplied later through the Consumer interface. A caller builds an instance from the run and a
 * selector, then calls accept with a boxed Integer index. accept unboxes the index and dispatches
 * through a switch to the matching remove method on the run. The selector cannot change after
 * construction, so one instance always removes the same kind of child, and each call removes
 * whatever sits at the given index at that moment.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoElementRemover
implements Consumer
{

    /**
     * Chooses which remove method accept calls. Values 0 to 28 map to listed element kinds, and
     * every other value, including negatives, falls through to removeCommentRangeEnd.
     */
    public final int selector;

    /**
     * The run whose children are removed; accept changes this object in place on every call.
     */
    public final CTBdoContentRunImpl delegate;

    public BdoElementRemover( final CTBdoContentRunImpl delegate, final int selector )
    {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final void accept( final Object object )
    {
        // The argument must be a non-null Integer. Any other type fails the cast with
        // ClassCastException, and null fails on unboxing with NullPointerException. The index is
        // passed on without a range check, so range errors come from the delegate.
        final int i = ( ( Integer )object ).intValue( );

        // Example: selector 9 with index 2 calls removeIns(2), and selector 15 with index 0 calls
        // removeBdo(0).
        switch ( this.selector )
        {
            case 0  : this.delegate.removeCustomXmlMoveFromRangeEnd ( i ) ; break ;
            case 1  : this.delegate.removeMoveFrom                  ( i ) ; break ;
            case 2  : this.delegate.removeProofErr                  ( i ) ; break ;
            case 3  : this.delegate.removeFldSimple                 ( i ) ; break ;
            case 4  : this.delegate.removeHyperlink                 ( i ) ; break ;
            case 5  : this.delegate.removeOMathPara                 ( i ) ; break ;
            case 6  : this.delegate.removeDir                       ( i ) ; break ;
            case 7  : this.delegate.removeCustomXml                 ( i ) ; break ;
            case 8  : this.delegate.removeCustomXmlInsRangeStart    ( i ) ; break ;
            case 9  : this.delegate.removeIns                       ( i ) ; break ;
            case 10 : this.delegate.removeBookmarkStart             ( i ) ; break ;
            case 11 : this.delegate.removeCustomXmlMoveToRangeEnd   ( i ) ; break ;
            case 12 : this.delegate.removeSubDoc                    ( i ) ; break ;
            case 13 : this.delegate.removeMoveTo                    ( i ) ; break ;
            case 14 : this.delegate.removeCustomXmlDelRangeEnd      ( i ) ; break ;
            case 15 : this.delegate.removeBdo                       ( i ) ; break ;
            case 16 : this.delegate.removeMoveFromRangeStart        ( i ) ; break ;
            case 17 : this.delegate.removeCustomXmlDelRangeStart    ( i ) ; break ;
            case 18 : this.delegate.removeBookmarkEnd               ( i ) ; break ;
            case 19 : this.delegate.removeCommentRangeStart         ( i ) ; break ;
            case 20 : this.delegate.removePermStart                 ( i ) ; break ;
            case 21 : this.delegate.removeMoveToRangeStart          ( i ) ; break ;
            case 22 : this.delegate.removeCustomXmlMoveFromRangeStart( i ) ; break ;
            case 23 : this.delegate.removePermEnd                   ( i ) ; break ;
            case 24 : this.delegate.removeSdt                       ( i ) ; break ;
            case 25 : this.delegate.removeCustomXmlMoveToRangeStart ( i ) ; break ;
            case 26 : this.delegate.removeDel                       ( i ) ; break ;
            case 27 : this.delegate.removeMoveToRangeEnd            ( i ) ; break ;
            case 28 : this.delegate.removeSmartTag                  ( i ) ; break ;
            // Catch-all branch: selectors 29, 100 and -1 all reach removeCommentRangeEnd, so an
            // unlisted selector removes a comment range end rather than raising an error.
            default : this.delegate.removeCommentRangeEnd           ( i ) ;
        }

    }

}
