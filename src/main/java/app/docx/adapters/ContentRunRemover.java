/*
 * Exposes four index-based removals on a CTSdtContentRunImpl as a Consumer of the index. The
 * variant given to the constructor fixes which list loses its element.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class ContentRunRemover implements Consumer {
    // Selects which member of the target this adapter calls
    public final int variant;
    public final CTSdtContentRunImpl target;

    public ContentRunRemover(CTSdtContentRunImpl target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int integer = (Integer) o;
        // The numbering differs from SdtContentRunSizeSupplier on the same type: here 1 is
        // bookmarkEnd and 2 is bdo. Any value above 2 or below 0 removes a moveToRangeStart.
        switch (this.variant) {
            case 0:
                this.target.removePermStart(integer);
                break;
            case 1:
                this.target.removeBookmarkEnd(integer);
                break;
            case 2:
                this.target.removeBdo(integer);
                break;
            default:
                this.target.removeMoveToRangeStart(integer);
                break;
        }
    }
}
