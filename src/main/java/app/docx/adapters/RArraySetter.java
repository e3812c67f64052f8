/*
 * Wraps three of a run's indexed array setters in one BiConsumer, so callers can replace an
 * object, a comment reference or a last rendered page break element by position through one
 * interface.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTObject;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

// Sets one element of the run array chosen by index; the first argument is the position.
public final class RArraySetter implements BiConsumer {
    /**
     * Index 0 picks the object array and 1 the comment reference array. Every other value,
     * negative included, writes the last rendered page break array.
     */
    public final int index;
    /**
     * Every call writes into this run, and it is not checked for null.
     */
    public final CTRImpl target;
    public RArraySetter(CTRImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object t, Object u) {
        // A null or non-Integer position throws before any setter runs.
        final int position = (Integer) t;
        // Each element is cast only inside its own branch, so a wrong element type throws
        // ClassCastException and leaves the run unchanged.
        switch (index) {
            case 0: this.target.setObjectArray(position, (CTObject) u); break;
            case 1: this.target.setCommentReferenceArray(position, (CTMarkup) u); break;
            default: this.target.setLastRenderedPageBreakArray(position, (CTEmpty) u); break;
        }
    }
}
