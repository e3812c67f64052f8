/*
 * Writes a replacement element into one slot of a repeated run-property list of a
 * CTRPrOriginalImpl, with the list selected by caseIndex at construction. The position and value
 * come in untyped through the raw BiConsumer interface. They are cast to Integer and to the
 * element type of the chosen list, then passed straight to that list's setter. Nothing here checks
 * the index against the list size or the value for null.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHighlight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLanguage;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTextScale;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTUnderline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalArraySetter implements BiConsumer {
    /**
     * Picks the list: 0 to 28 select the cases below, and any other value targets the bCs list.
     */
    public final int caseIndex;
    /**
     * The bean written to. It is the reference given to the constructor, so changes are seen by
     * every other holder of it.
     */
    public final CTRPrOriginalImpl rPrOriginal;

    public RPrOriginalArraySetter(CTRPrOriginalImpl rPrOriginal, int caseIndex) {
        this.caseIndex = caseIndex;
        this.rPrOriginal = rPrOriginal;
    }

    @Override
    public final void accept(Object index, Object value) {
        switch (this.caseIndex) {
            case 0:
                // Cases 0, 12 and 19 all take CTHpsMeasure, for sz, kern and szCs, so the cast
                // cannot tell these lists apart.
                this.rPrOriginal.setSzArray((Integer) index, (CTHpsMeasure) value);
                break;
            case 1:
                this.rPrOriginal.setPositionArray((Integer) index, (CTSignedHpsMeasure) value);
                break;
            case 2:
                this.rPrOriginal.setRStyleArray((Integer) index, (CTString) value);
                break;
            case 3:
                this.rPrOriginal.setWArray((Integer) index, (CTTextScale) value);
                break;
            case 4:
                // Most cases take CTOnOff: 4, 7, 9, 10, 11, 14, 15, 17, 18, 20, 21, 22, 24, 25,
                // 26, 28 and the default. Since one CTOnOff passes any of these casts, only
                // caseIndex decides whether it lands in, say, the dstrike list or the vanish list.
                this.rPrOriginal.setDstrikeArray((Integer) index, (CTOnOff) value);
                break;
            case 5:
                this.rPrOriginal.setBdrArray((Integer) index, (CTBorder) value);
                break;
            case 6:
                this.rPrOriginal.setFitTextArray((Integer) index, (CTFitText) value);
                break;
            case 7:
                this.rPrOriginal.setSpecVanishArray((Integer) index, (CTOnOff) value);
                break;
            case 8:
                this.rPrOriginal.setLangArray((Integer) index, (CTLanguage) value);
                break;
            case 9:
                this.rPrOriginal.setBArray((Integer) index, (CTOnOff) value);
                break;
            case 10:
                this.rPrOriginal.setNoProofArray((Integer) index, (CTOnOff) value);
                break;
            case 11:
                this.rPrOriginal.setWebHiddenArray((Integer) index, (CTOnOff) value);
                break;
            case 12:
                this.rPrOriginal.setKernArray((Integer) index, (CTHpsMeasure) value);
                break;
            case 13:
                this.rPrOriginal.setUArray((Integer) index, (CTUnderline) value);
                break;
            case 14:
                this.rPrOriginal.setSmallCapsArray((Integer) index, (CTOnOff) value);
                break;
            case 15:
                this.rPrOriginal.setEmbossArray((Integer) index, (CTOnOff) value);
                break;
            case 16:
                this.rPrOriginal.setHighlightArray((Integer) index, (CTHighlight) value);
                break;
            case 17:
                this.rPrOriginal.setCapsArray((Integer) index, (CTOnOff) value);
                break;
            case 18:
                this.rPrOriginal.setImprintArray((Integer) index, (CTOnOff) value);
                break;
            case 19:
                this.rPrOriginal.setSzCsArray((Integer) index, (CTHpsMeasure) value);
                break;
            case 20:
                this.rPrOriginal.setCsArray((Integer) index, (CTOnOff) value);
                break;
            case 21:
                this.rPrOriginal.setShadowArray((Integer) index, (CTOnOff) value);
                break;
            case 22:
                this.rPrOriginal.setVanishArray((Integer) index, (CTOnOff) value);
                break;
            case 23:
                this.rPrOriginal.setVertAlignArray((Integer) index, (CTVerticalAlignRun) value);
                break;
            case 24:
                this.rPrOriginal.setOMathArray((Integer) index, (CTOnOff) value);
                break;
            case 25:
                this.rPrOriginal.setICsArray((Integer) index, (CTOnOff) value);
                break;
            case 26:
                this.rPrOriginal.setIArray((Integer) index, (CTOnOff) value);
                break;
            case 27:
                this.rPrOriginal.setSpacingArray((Integer) index, (CTSignedTwipsMeasure) value);
                break;
            case 28:
                this.rPrOriginal.setOutlineArray((Integer) index, (CTOnOff) value);
                break;
            // Reached by caseIndex 29 and by any value outside 0 to 28. With caseIndex 100,
            // accept(2, onOff) replaces the third bCs entry.
            default:
                this.rPrOriginal.setBCsArray((Integer) index, (CTOnOff) value);
        }

    }
}
