/*
 * Wraps one indexed setter of a Bdo content run as a BiConsumer, so a caller can replace the
 * element at a position without naming the list it writes to. The selector passed to the
 * constructor decides which of four setXArray methods every accept call reaches. The run is held
 * by reference, so each write lands on the same object the caller passed in.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoRunArraySetter
implements BiConsumer {
    /**
     * Fixed at construction. 0, 1 and 2 pick the comment-range-end, custom-XML-insert-range-end
     * and move-from-range-end lists. Any other value, negatives included, falls to the default
     * branch and writes the run list.
     */
    public final int selector;
    public final CTBdoContentRunImpl target;

    public BdoRunArraySetter(CTBdoContentRunImpl target, int n) {
        this.selector = n;
        this.target = target;
    }

    /**
     * The first argument is unboxed to the index, so a null or non-Integer fails before the target
     * is touched. The second is cast to the chosen list's element type. For example, selector 2
     * with (3, range) calls setMoveFromRangeEndArray(3, range), replacing the fourth
     * move-from-range end.
     */
    @Override
    public final void accept(Object object, Object object2) {
        int n;
        switch (this.selector) {
            case 0: {
                n = (Integer) object;
                object2 = (CTMarkupRange) object2;
                this.target.setCommentRangeEndArray(n, (CTMarkupRange)object2);
                return;
            }
            case 1: {
                n = (Integer) object;
                object2 = (CTMarkup) object2;
                this.target.setCustomXmlInsRangeEndArray(n, (CTMarkup)object2);
                return;
            }
            case 2: {
                n = (Integer) object;
                object2 = (CTMarkupRange) object2;
                this.target.setMoveFromRangeEndArray(n, (CTMarkupRange)object2);
                return;
            }
            // Reached by every selector other than 0 to 2, and the value must be a CTR.
            default: {
                n = (Integer) object;
                object2 = (CTR) object2;
                this.target.setRArray(n, (CTR)object2);
            }
        }
    }
}
