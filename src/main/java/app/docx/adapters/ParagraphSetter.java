/*
 * Exposes one paragraph as a BiConsumer that replaces the element at an index in its math,
 * deletion, proofing-error or run list, chosen by the selector. accept unboxes the first argument
 * to an int and casts the second to the type the chosen setter takes.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphSetter implements BiConsumer {
    // picks which set...Array accessor accept() calls
    public final int selector;
    public final CTPImpl paragraph;

    public ParagraphSetter(final CTPImpl paragraph, final int selector) {
        this.selector=selector;
        this.paragraph=paragraph;
    }

    @Override
    public final void accept(final Object argument1, final Object argument2) {
        // Selector n here covers the same list that ParagraphFunction reads with 2n; 3 and any
        // other value set a run, so accept(1, r) with selector 3 replaces the second run with r.
        switch (selector) {
            case 0:
                paragraph.setOMathArray((int) argument1, (CTOMath) argument2);
                break;
            case 1:
                paragraph.setDelArray((int) argument1, (CTRunTrackChange) argument2);
                break;
            case 2:
                paragraph.setProofErrArray((int) argument1, (CTProofErr) argument2);
                break;
            default:
                paragraph.setRArray((int) argument1, (CTR) argument2);
                break;
        }
    }
}
