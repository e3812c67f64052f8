/*
 * Writes one property at a given list position within the run properties of a paragraph mark, with
 * the property chosen by an index fixed in the constructor. accept casts the boxed position, and
 * casts the element to the type the chosen setter needs.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrSetter implements BiConsumer {
    // Selects which set method the call dispatches to.
    public final int index;
    public final CTParaRPrImpl target;

    public ParaRPrSetter(CTParaRPrImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Cases 2, 4 and 5 all take CTOnOff, so an on/off element passes the cast for vanish,
     * snapToGrid and specVanish alike, and only the index tells them apart.
     */
    @Override
    public final void accept(Object position, Object element) {
        switch(this.index) {
            case 0:
                this.target.setEmArray((Integer)position, (CTEm)element);
                break;
            case 1:
                this.target.setSpacingArray((Integer)position, (CTSignedTwipsMeasure)element);
                break;
            case 2:
                this.target.setVanishArray((Integer)position, (CTOnOff)element);
                break;
            case 3:
                this.target.setVertAlignArray((Integer)position, (CTVerticalAlignRun)element);
                break;
            case 4:
                this.target.setSnapToGridArray((Integer)position, (CTOnOff)element);
                break;
            case 5:
                this.target.setSpecVanishArray((Integer)position, (CTOnOff)element);
                break;
            // Index 6 and every other value outside 0 to 5 set shading.
            default:
                this.target.setShdArray((Integer)position, (CTShd)element);
        }

    }
}
