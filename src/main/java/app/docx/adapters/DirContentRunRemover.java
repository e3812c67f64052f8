/*
 * Binds one directional content run and a selector into a Consumer that deletes the child at a
 * given index from one of four child lists. accept unboxes its argument to an int and calls the
 * chosen remove method, returning nothing.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunRemover implements Consumer {
    // picks which remove... accessor accept() calls
    public final int selector;
    public final CTDirContentRunImpl dirContentRun;

    public DirContentRunRemover(final CTDirContentRunImpl dirContentRun, final int selector) {
        this.selector=selector;
        this.dirContentRun=dirContentRun;
    }

    @Override
    public final void accept(final Object argument) {
        // Selectors 0 to 2 pick math, insertion and custom XML move-from range end; every other
        // value removes a comment range end.
        switch (selector) {
            case 0:
                dirContentRun.removeOMath((int) argument);
                break;
            case 1:
                dirContentRun.removeIns((int) argument);
                break;
            case 2:
                dirContentRun.removeCustomXmlMoveFromRangeEnd((int) argument);
                break;
            default:
                dirContentRun.removeCommentRangeEnd((int) argument);
                break;
        }
    }
}
