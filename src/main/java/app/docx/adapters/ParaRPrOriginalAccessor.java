/*
 * Reads or creates one child element of a CTParaRPrOriginalImpl at a given position, with the
 * property and the action both fixed by caseIndex. Some cases only fetch an existing element,
 * while others insert a new element and return it. Whether apply() changes the bean therefore
 * depends on the case number.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalAccessor implements Function {
    public final int caseIndex;
    public final CTParaRPrOriginalImpl paraRPrOriginal;

    public ParaRPrOriginalAccessor(CTParaRPrOriginalImpl paraRPrOriginal, int caseIndex) {
        this.caseIndex = caseIndex;
        this.paraRPrOriginal = paraRPrOriginal;
    }

    @Override
    public final Object apply(Object index) {
        Object result;

        switch (this.caseIndex) {
            case 0:
                result = this.paraRPrOriginal.getIArray((Integer) index);
                break;
            case 1:
                result = this.paraRPrOriginal.getCapsArray((Integer) index);
                break;
            case 2:
                result = this.paraRPrOriginal.insertNewCaps((Integer) index);
                break;
            case 3:
                result = this.paraRPrOriginal.getRtlArray((Integer) index);
                break;
            case 4:
                result = this.paraRPrOriginal.insertNewRtl((Integer) index);
                break;
            case 5:
                result = this.paraRPrOriginal.getBCsArray((Integer) index);
                break;
            case 6:
                result = this.paraRPrOriginal.insertNewBCs((Integer) index);
                break;
            case 7:
                result = this.paraRPrOriginal.getPositionArray((Integer) index);
                break;
            case 8:
                result = this.paraRPrOriginal.insertNewPosition((Integer) index);
                break;
            case 9:
                result = this.paraRPrOriginal.insertNewI((Integer) index);
                break;
            case 10:
                result = this.paraRPrOriginal.getSpacingArray((Integer) index);
                break;
            case 11:
                result = this.paraRPrOriginal.insertNewSpacing((Integer) index);
                break;
            case 12:
                result = this.paraRPrOriginal.getBArray((Integer) index);
                break;
            case 13:
                result = this.paraRPrOriginal.insertNewB((Integer) index);
                break;
            case 14:
                result = this.paraRPrOriginal.getColorArray((Integer) index);
                break;
            case 15:
                result = this.paraRPrOriginal.insertNewColor((Integer) index);
                break;
            case 16:
                result = this.paraRPrOriginal.getEastAsianLayoutArray((Integer) index);
                break;
            // Every caseIndex above 16 or below 0 inserts an eastAsianLayout element, so an
            // out-of-range case number still adds to the bean rather than throwing.
            default:
                result = this.paraRPrOriginal.insertNewEastAsianLayout((Integer) index);
        }

        return result;
    }
}
