/*
 * Wraps one simple-field element as a Consumer that removes the child at a given index from one of
 * four child arrays, picked by a fixed selector. Selectors other than 0, 1 and 2 remove from
 * bookmarkStart.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldChildRemover implements Consumer {
    // chooses which child array an element is removed from
    public final int selector;
    public final CTSimpleFieldImpl target;

    public SimpleFieldChildRemover(final CTSimpleFieldImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object i) {
        // A null or non-Integer index fails here, before anything is removed.
        final int idx = (int) i;
        switch (selector) {
            case 0: target.removeBookmarkEnd(idx); return;
            case 1: target.removeIns(idx); return;
            case 2: target.removeMoveFrom(idx); return;
            default: target.removeBookmarkStart(idx); return;
        }
    }
}
