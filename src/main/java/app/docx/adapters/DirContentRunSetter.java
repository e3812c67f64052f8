/*
 * Binds one directional content run and a selector into a BiConsumer that replaces the element at
 * an index in one of four child lists. accept unboxes the first argument to an int index, casts
 * the second to the element type the chosen setter expects, then calls that set...Array method.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunSetter implements BiConsumer {
    // picks which set...Array accessor accept() calls
    public final int selector;
    public final CTDirContentRunImpl dirContentRun;

    public DirContentRunSetter(final CTDirContentRunImpl dirContentRun, final int selector) {
        this.selector=selector;
        this.dirContentRun=dirContentRun;
    }

    @Override
    public final void accept(final Object argument1, final Object argument2) {
        // A second argument of the wrong type throws ClassCastException at its cast; any selector
        // other than 0, 1 or 2 sets a comment range end.
        switch (selector) {
            case 0:
                dirContentRun.setSmartTagArray((int) argument1, (CTSmartTagRun) argument2);
                break;
            case 1:
                dirContentRun.setOMathArray((int) argument1, (CTOMath) argument2);
                break;
            case 2:
                dirContentRun.setCustomXmlMoveFromRangeEndArray((int) argument1, (CTMarkup) argument2);
                break;
            default:
                dirContentRun.setCommentRangeEndArray((int) argument1, (CTMarkupRange) argument2);
                break;
        }
    }
}
