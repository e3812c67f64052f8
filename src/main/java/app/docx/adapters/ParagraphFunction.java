/*
 * Exposes one paragraph as a Function over four child lists, where each even selector reads the
 * element at the given index and the next one inserts a new element there: 0/1 math, 2/3
 * deletions, 4/5 proofing errors, 6 reads a run and 7 or any other value inserts one.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphFunction implements Function {
    // picks which get/insert accessor of the paragraph apply() calls
    public final int selector;
    public final CTPImpl paragraph;

    public ParagraphFunction(final CTPImpl paragraph, final int selector) {
        this.selector=selector;
        this.paragraph=paragraph;
    }

    @Override
    public final Object apply(final Object argument) {
        // The argument is unboxed to an int, so a null or non-Integer throws before the paragraph
        // is touched; selector 6 with 0 returns the first run.
        switch (selector) {
            case 0:
                return paragraph.getOMathArray((int) argument);
            case 1:
                return paragraph.insertNewOMath((int) argument);
            case 2:
                return paragraph.getDelArray((int) argument);
            case 3:
                return paragraph.insertNewDel((int) argument);
            case 4:
                return paragraph.getProofErrArray((int) argument);
            case 5:
                return paragraph.insertNewProofErr((int) argument);
            case 6:
                return paragraph.getRArray((int) argument);
            default:
                return paragraph.insertNewR((int) argument);
        }
    }
}
