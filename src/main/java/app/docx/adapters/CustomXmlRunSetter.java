/*
 * Adapts a CTCustomXmlRunImpl to a BiConsumer of an index and an element, which replaces the
 * element at that index in one of four lists chosen by variant.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunSetter implements BiConsumer {
    // Selects which member of the target this adapter calls
    public final int variant;
    public final CTCustomXmlRunImpl target;

    public CustomXmlRunSetter(CTCustomXmlRunImpl target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object xmlObject) {
        int integer = (Integer) o;
        switch (this.variant) {
            case 0:
                // Only the cast in the chosen branch checks the element's class, so a wrong class
                // throws ClassCastException before the list is touched.
                this.target.setOMathArray(integer, (CTOMath) xmlObject);
                break;
            case 1:
                this.target.setSubDocArray(integer, (CTRel) xmlObject);
                break;
            case 2:
                this.target.setOMathParaArray(integer, (CTOMathPara) xmlObject);
                break;
            default:
                // Any variant other than 0, 1 or 2 lands here, so variant 7, for example, replaces
                // a moveToRangeStart entry.
                this.target.setMoveToRangeStartArray(integer, (CTMoveBookmark) xmlObject);
                break;
        }
    }
}
