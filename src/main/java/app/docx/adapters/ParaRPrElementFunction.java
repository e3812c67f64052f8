/*
 * Wraps the run properties attached to a paragraph mark as a Function of position over one
 * property list, picked by the selector fixed at construction. Depending on the selector, apply
 * returns the existing entry at pos or inserts a fresh entry there and returns it, so some
 * selectors read and others change the target.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrElementFunction
implements
    Function<Integer,Object>
{
    // Picks which accessor of the target is invoked.
    public final int selector;
    public final CTParaRPrImpl target;

    public ParaRPrElementFunction(
        final CTParaRPrImpl ctParaRPr,
        final int index
    ) {
        super();
        selector = index;
        target = ctParaRPr;
    }

    @Override
    public final Object apply(
        final Integer pos
    ) {
        // The integer pos is unboxed on each call, so a null argument throws before any target
        // method runs.
        return switch ( selector ) {
            case 0 -> target.getHighlightArray( pos );
            case 1 -> target.insertNewHighlight( pos );
            case 2 -> target.getKernArray( pos );
            case 3 -> target.insertNewKern( pos );
            case 4 -> target.getBdrArray( pos );
            case 5 -> target.insertNewBdr( pos );
            // Selectors 6 and 17 only insert, for effect and size; no case here reads those lists.
            case 6 -> target.insertNewEffect( pos );
            case 7 -> target.getFitTextArray( pos );
            case 8 -> target.insertNewFitText( pos );
            case 9 -> target.getBCsArray( pos );
            case 10 -> target.insertNewBCs( pos );
            case 11 -> target.getBArray( pos );
            case 12 -> target.insertNewB( pos );
            case 13 -> target.getWArray( pos );
            case 14 -> target.insertNewW( pos );
            case 15 -> target.getRStyleArray( pos );
            case 16 -> target.insertNewRStyle( pos );
            case 17 -> target.insertNewSz( pos );
            case 18 -> target.getEmbossArray( pos );
            case 19 -> target.insertNewEmboss( pos );
            case 20 -> target.getImprintArray( pos );
            case 21 -> target.insertNewImprint( pos );
            case 22 -> target.getEastAsianLayoutArray( pos );
            case 23 -> target.insertNewEastAsianLayout( pos );
            case 24 -> target.getColorArray( pos );
            case 25 -> target.insertNewColor( pos );
            case 26 -> target.getUArray( pos );
            case 27 -> target.insertNewU( pos );
            case 28 -> target.getLangArray( pos );
            // Selector 29 and any value beyond the listed ones insert a language entry.
            default -> target.insertNewLang( pos );
        };
    }
}
