/*
 * Adapts a CTSmartTagRunImpl to a BiConsumer of index and element, replacing one existing child in
 * the R, custom XML move-to range end, Ins or SmartTag list, as chosen by the kind set at
 * construction. The value is cast to the type that list holds, so a value of the wrong type throws
 * ClassCastException before anything changes.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class IndexedArraySetter implements BiConsumer {

    // Selects which element array the call goes to.
    public final int kind;
    public final CTSmartTagRunImpl target;

    public IndexedArraySetter(CTSmartTagRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object value) {
        switch (this.kind) {
            case 0: {
                target.setRArray((int) index, (CTR) value);
                break;
            }
            case 1: {
                target.setCustomXmlMoveToRangeEndArray((int) index, (CTMarkup) value);
                break;
            }
            case 2: {
                target.setInsArray((int) index, (CTRunTrackChange) value);
                break;
            }
            // Kind 3 and any other unlisted value set an element in the nested smart tag list.
            default: {
                target.setSmartTagArray((int) index, (CTSmartTagRun) value);
                break;
            }
        }
    }
}
