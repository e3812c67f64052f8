/*
 * Wraps one run-properties element as a BiConsumer that replaces the element at a given index in
 * one property array, chosen by a selector fixed at construction. Callers pass the index and the
 * new value. The value's runtime type must match the array the selector picks, because each branch
 * casts it to the matching schema type before writing. Nothing is returned, and no bounds or null
 * checks happen here.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTColor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHighlight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTextScale;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTUnderline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyArraySetter implements BiConsumer {
    // chooses which run property array the call writes to
    public final int selector;
    /**
     * Every write goes to this element. It is stored without a null check, so a null target only
     * fails when accept runs.
     */
    public final CTRPrImpl target;

    public RunPropertyArraySetter(final CTRPrImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object i, final Object v) {
        // The index arrives boxed. Null or a non-Integer fails here, before any write.
        final int idx = (int) i;
        // Selectors 0 to 28 each map to one array, and every other value, including negatives and
        // 29, writes vanish. Many arrays share the on/off type, so a successful cast does not
        // confirm the selector: selector 3 with an on/off value writes caps, while 4 with the same
        // value writes outline.
        switch (selector) {
            // Kern, szCs and sz all take a half-point measure value. A value of any other type
            // throws ClassCastException at the cast, before the setter runs.
            case 0: target.setKernArray(idx, (CTHpsMeasure) v); return;
            case 1: target.setSzCsArray(idx, (CTHpsMeasure) v); return;
            case 2: target.setICsArray(idx, (CTOnOff) v); return;
            case 3: target.setCapsArray(idx, (CTOnOff) v); return;
            case 4: target.setOutlineArray(idx, (CTOnOff) v); return;
            case 5: target.setShadowArray(idx, (CTOnOff) v); return;
            case 6: target.setHighlightArray(idx, (CTHighlight) v); return;
            case 7: target.setVertAlignArray(idx, (CTVerticalAlignRun) v); return;
            case 8: target.setShdArray(idx, (CTShd) v); return;
            case 9: target.setRtlArray(idx, (CTOnOff) v); return;
            case 10: target.setEmbossArray(idx, (CTOnOff) v); return;
            case 11: target.setStrikeArray(idx, (CTOnOff) v); return;
            case 12: target.setRStyleArray(idx, (CTString) v); return;
            case 13: target.setBCsArray(idx, (CTOnOff) v); return;
            case 14: target.setUArray(idx, (CTUnderline) v); return;
            case 15: target.setBArray(idx, (CTOnOff) v); return;
            case 16: target.setSmallCapsArray(idx, (CTOnOff) v); return;
            case 17: target.setSzArray(idx, (CTHpsMeasure) v); return;
            case 18: target.setColorArray(idx, (CTColor) v); return;
            case 19: target.setCsArray(idx, (CTOnOff) v); return;
            case 20: target.setFitTextArray(idx, (CTFitText) v); return;
            case 21: target.setWebHiddenArray(idx, (CTOnOff) v); return;
            case 22: target.setSnapToGridArray(idx, (CTOnOff) v); return;
            case 23: target.setWArray(idx, (CTTextScale) v); return;
            case 24: target.setOMathArray(idx, (CTOnOff) v); return;
            case 25: target.setEmArray(idx, (CTEm) v); return;
            case 26: target.setNoProofArray(idx, (CTOnOff) v); return;
            case 27: target.setImprintArray(idx, (CTOnOff) v); return;
            case 28: target.setIArray(idx, (CTOnOff) v); return;
            default: target.setVanishArray(idx, (CTOnOff) v); return;
        }
    }
}
