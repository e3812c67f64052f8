/*
 * Binds one indexed replace operation on a run-properties element to the BiConsumer interface,
 * taking an Integer position and the new child element. Selectors 0 to 5 pick the fonts, language,
 * spacing, SpecVanish, border and Dstrike lists. Any other value writes the position list. Nothing
 * is returned, so the effect is visible only through the target object the constructor received.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLanguage;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrArraySetter
implements BiConsumer {
    /**
     * Fixed at construction. 6, -1 or any value outside 0 to 5 selects setPositionArray, which
     * needs a CTSignedHpsMeasure as the value.
     */
    public final int selector;
    public final CTRPrImpl target;

    public RPrArraySetter(CTRPrImpl target, int n) {
        this.selector = n;
        this.target = target;
    }

    /**
     * The index is unboxed first, so a null or non-Integer fails before any write, and the value
     * is then cast to the list's element type. SpecVanish (3) and Dstrike (5) both take CTOnOff,
     * so the cast cannot tell a value meant for one from a value meant for the other. For example,
     * selector 1 with (0, lang) overwrites the first language element.
     */
    @Override
    public final void accept(Object object, Object object2) {
        int n;
        switch (this.selector) {
            case 0: {
                n = (Integer) object;
                object2 = (CTFonts) object2;
                this.target.setRFontsArray(n, (CTFonts)object2);
                return;
            }
            case 1: {
                n = (Integer) object;
                object2 = (CTLanguage) object2;
                this.target.setLangArray(n, (CTLanguage)object2);
                return;
            }
            // Spacing takes a CTSignedTwipsMeasure, not the CTSignedHpsMeasure the default branch
            // writes into the position list.
            case 2: {
                n = (Integer) object;
                object2 = (CTSignedTwipsMeasure) object2;
                this.target.setSpacingArray(n, (CTSignedTwipsMeasure)object2);
                return;
            }
            case 3: {
                n = (Integer) object;
                object2 = (CTOnOff) object2;
                this.target.setSpecVanishArray(n, (CTOnOff)object2);
                return;
            }
            // Borders are the only list here typed CTBorder.
            case 4: {
                n = (Integer) object;
                object2 = (CTBorder) object2;
                this.target.setBdrArray(n, (CTBorder)object2);
                return;
            }
            case 5: {
                n = (Integer) object;
                object2 = (CTOnOff) object2;
                this.target.setDstrikeArray(n, (CTOnOff)object2);
                return;
            }
            // Handles 6 and every value outside 0 to 5.
            default: {
                n = (Integer) object;
                object2 = (CTSignedHpsMeasure) object2;
                this.target.setPositionArray(n, (CTSignedHpsMeasure)object2);
            }
        }
    }
}
